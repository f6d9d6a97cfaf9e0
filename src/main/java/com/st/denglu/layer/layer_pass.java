/*
 * Draws pass_0 over a menu_0 background and adds two buttons that reuse one press action and one
 * release action. The button at (240, 670) hides this layer, resets Select_Snece, hides the game
 * scene, shows the xg scene and resets GameScene. The button at (240, 750) only resets GameScene
 * and hides this layer. Touch and key handlers all return true.
 */
package com.st.denglu.layer;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Select_Snece;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_pass extends Layer {
	/**
	 * Index 0 holds the picture painted over the background, and indexes 1 and 2 hold the faces of
	 * the two buttons.
	 */
	Image[] im = new Image[3];

	public layer_pass(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		im[0] = t3.imgMgr.getImage("pass_0");
		im[1] = t3.imgMgr.getImage("win_1");
		im[2] = t3.imgMgr.getImage("win_2");
		downAction = t3.cactMgr.create(true);
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1.0f, 1.0f));
		Button back = new Button(240, 670, im[1]) {
			@Override
			public void down(int i) {
				this.father().hide(true);
				Select_Snece.select_Snece.reset();
				t3.sceneMgr.getScene("game").hide(true);
				t3.sceneMgr.getScene("xg").show(true);
				GameScene.gameScene.reset();
				// Music is swapped only when CoverScene.Music is set: bj is paused and bj0 is
				// started.
				if (CoverScene.Music) {
					t3.gameAudio.pauseSound("bj");
					t3.gameAudio.playSound("bj0");
				}
			}
		};
		back.setDownAction(downAction.getID());
		back.setMoveAction(-1);
		back.setUpAction(upAction.getID());
		this.addChild(back);
		// This button takes its actions from the same downAction and upAction IDs as the one
		// above.
		Button reset = new Button(240, 750, im[2]) {
			@Override
			public void down(int i) {
				GameScene.gameScene.reset();
				this.father().hide(true);
			}
		};
		reset.setDownAction(downAction.getID());
		reset.setMoveAction(-1);
		reset.setUpAction(upAction.getID());
		this.addChild(reset);

	}

	ComboAction downAction;
	ComboAction upAction;

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.imgMgr.getImage("menu_0"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(im[0], 0, 0, 0, 0, 1, 1, 0, -1);
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return true;

	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;

	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return true;

	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return true;

	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return true;
	}
}
