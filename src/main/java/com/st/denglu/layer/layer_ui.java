/*
 * Draws the in-game status bar: a panel tinted by flashColor, a health bar scaled by
 * Player.player_hp / 1000, the level number LEVEL_ID + 1, Player.life and Player.Money. While
 * GameScene.isUpdata is set, upDate flashes the tint when health is low. The shop and menu buttons
 * both clear GameScene.isUpdata before changing scenes, and shop also sets Main.shops to 1 and
 * hides the game scene.
 */
package com.st.denglu.layer;

import com.st.denglu.Main;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_ui extends Layer {

	public layer_ui(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		// The nine images ui_0 to ui_8 fill im_ui; indexes 5 and 6 become the menu and shop button
		// faces.
		for (int i = 0; i < im_ui.length; i++) {
			im_ui[i] = t3.imgMgr.getImage("ui_" + i);
		}
		downAction = t3.cactMgr.create(true);
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1.0f, 1.0f));
		Button shop = new Button(450, 22, im_ui[6]) {
			@Override
			public void down(int i) {
				GameScene.isUpdata = false;
				Main.shops = 1;
				t3.sceneMgr.getScene("game").hide(true);
				t3.sceneMgr.getScene("shop").show(true);
			}
		};
		shop.setDownAction(downAction.getID());
		shop.setMoveAction(-1);
		shop.setUpAction(upAction.getID());
		this.addChild(shop);
		Button menu = new Button(384, 24, im_ui[5]) {
			@Override
			public void down(int i) {
				if (CoverScene.Music) {
					t3.gameAudio.pauseSound("bj");
					t3.gameAudio.playSound("bj0");
				}
				GameScene.isUpdata = false;
				t3.sceneMgr.getScene("menu").show(true);
			}
		};
		menu.setDownAction(downAction.getID());
		menu.setMoveAction(-1);
		menu.setUpAction(upAction.getID());
		this.addChild(menu);
	}

	ComboAction downAction;
	ComboAction upAction;
	Image[] im_ui = new Image[9];
	Image im1 = t3.imgMgr.getImage("ui_8N");
	Image im2 = t3.imgMgr.getImage("ui_9N");
	Image im = t3.imgMgr.getImage("ui_11N");

	@Override
	public void paint(Graphics g) {
		// flashColor is the tint chosen in upDate, either red or white.
		g.drawImagef(im_ui[0], 0, 0, 0, 0, 1, 1, 0, flashColor);
		g.drawImagef(im_ui[1], 60, 2, 0, 0, 1, 1, 0, -1);
		g.drawImagef(im_ui[2], 60, 17, 0, 1, Player.player_hp / 1000, 1, 0, -1);
		g.drawImagef(im_ui[3], 50, 25, 0, 0, 1, 1, 0, -1);
		g.drawImagef(im_ui[4], 250, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(im_ui[8], 165, 33, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawNumber(im, 165, 33, 0.5f, 0.5f, 1, 1, 0, GameScene.LEVEL_ID + 1, 1, -1);
		if (Player.life < 10) {
			g.drawNumber(im1, 80, 35, 0.5f, 0.5f, 0.7f, 0.7f, 0, Player.life, 1, -1);
		} else {
			g.drawNumber(im1, 90, 35, 0.5f, 0.5f, 0.7f, 0.7f, 0, Player.life, 1, -1);
		}
		// The x moves right by 6 for each extra digit: 7 at 305, 42 at 311, 250 at 317, 5000 at
		// 323. At 1000000 or more no number is drawn.
		if (Player.Money < 10) {
			g.drawNumber(im2, 305, 35, 0.5f, 0.5f, 0.6f, 0.6f, 0, Player.Money, 1, -1);
		} else if (Player.Money < 100) {
			g.drawNumber(im2, 311, 35, 0.5f, 0.5f, 0.6f, 0.6f, 0, Player.Money, 1, -1);
		} else if (Player.Money < 1000) {
			g.drawNumber(im2, 317, 35, 0.5f, 0.5f, 0.6f, 0.6f, 0, Player.Money, 1, -1);
		} else if (Player.Money < 1000000) {
			g.drawNumber(im2, 323, 35, 0.5f, 0.5f, 0.6f, 0.6f, 0, Player.Money, 1, -1);
		}
	}

	long st;
	long et;
	public static int flashColor = 0xFFFFFFFF;
	/**
	 * t counts 300 ms steps of the flash: 0 is red, 1 is white, and 2 goes back to 0.
	 */
	int t;

	@Override
	public void upDate() {
		if (GameScene.isUpdata) {
			// low health: the panel tint toggles between red and white every 300 ms
			if (Player.player_hp < 200) {
				// st starts at 0, so the first low-health update already sees more than 300 ms
				// passed and moves t to 1, white. When t reaches 2 it is reset to 0 without a new
				// tint, so red shows on the next update. Once health is 200 or more the tint goes
				// back to white, but t and st keep their values.
				et = System.currentTimeMillis();
				if (et - st > 300) {
					t++;
					et = st = System.currentTimeMillis();
				}
				switch (t) {
				case 0:
					flashColor = 0xFFFF0000;
					break;
				case 1:
					flashColor = 0xFFFFFFFF;
					break;
				case 2:
					t = 0;
					break;
				}
			} else {
				flashColor = 0xFFFFFFFF;
			}
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return true;

	}

	/**
	 * Presses return true while moves and releases return false.
	 */
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;

	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;

	}
}
