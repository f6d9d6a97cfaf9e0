/*
 * Runs the shop scene named shop, where num (1 to 4) picks one of four goods by touch and the buy
 * button applies that good to shared player state. paint highlights the picked slot and shows its
 * price along with Player.Money. Every completed purchase subtracts the price and saves money
 * through Tools, while a refused one shows a MainGame dialog. Main.shops records which scene
 * opened the shop: 1 for the game and 2 for level select. It decides where back returns and which
 * music track pause and resume control.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.st.denglu.layer.layer_bisha;
import com.st.tools.Tools;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class ShopScenen extends Scene {

	/**
	 * shop_0 to shop_4, used below as the background, buy button, back button, the frame drawn
	 * over the picked slot, and the more button.
	 */
	Image[] im = new Image[5];
	ComboAction downAction;
	ComboAction upAction;
	int num;
	int price1;
	int price2;
	int price3;
	int price4;

	public ShopScenen() {
		super("shop");
		// images
		for (int i = 0; i < im.length; i++) {
			im[i] = t3.imgMgr.getImage("shop_" + i);
		}
		// Item 1 is selected when the scene is built, and touches change it later.
		num = 1;
		price1 = 200;
		price2 = 5000;
		price3 = 500;
		price4 = 1000;
		// button press actions
		downAction = t3.cactMgr.create(true);
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1, 1));
		// buy
		Button buy = new Button(75, 765, im[1]) {
			@Override
			public void down(int handle) {
				switch (num) {
				case 1:
					// The health item needs hp below 1000 and 200 money. It adds 200 and clamps
					// the result to 1000, so hp 900 becomes 1000 while the full price is still
					// taken.
					if (Player.player_hp < 1000) {
						if (Player.Money >= price1) {
							Player.player_hp += 200;
							if (Player.player_hp > 1000)
								Player.player_hp = 1000;
							Player.Money -= price1;
							Tools.SaveMoney(Player.Money, Main.d_activity);
						} else
							MainGame.Dialog(Main.shopCanCel2);
					} else
						MainGame.Dialog(Main.shopCanCel1);
					break;
				case 2:
					// The weapon upgrade is offered only at level 1. Buying it sets the level to
					// 2, sets the game scene player's damage to 2, and saves both money and
					// weapon, so GameScene.gameScene must already exist.
					if (Player.weapon == 1) {
						if (Player.Money >= price2) {
							Player.weapon = 2;
							GameScene.gameScene.player.damage = 2;
							Player.Money -= price2;
							Tools.SaveMoney(Player.Money, Main.d_activity);
							Tools.SaveWeapon(Player.weapon, Main.d_activity);
						} else
							MainGame.Dialog(Main.shopCanCel2);
					} else
						MainGame.Dialog(Main.shopCanCel3);
					break;
				case 3:
					// entrench_hp is refilled to 500 only when it is below 500; the new value
					// itself is not saved here.
					if (layer_bisha.entrench_hp < 500) {

						if (Player.Money >= price3) {
							layer_bisha.entrench_hp=500;
							
							Player.Money -= price3;
							Tools.SaveMoney(Player.Money, Main.d_activity);
						} else
							MainGame.Dialog(Main.shopCanCel2);
					} else
						MainGame.Dialog(Main.shopCanCel4);
					break;
				case 4:
					// SLAY has no cap and is saved right after each purchase.
					if (Player.Money >= price4) {
						layer_bisha.SLAY++;
						Tools.SaveBiSha(layer_bisha.SLAY, Main.d_activity);
						Player.Money -= price4;
						Tools.SaveMoney(Player.Money, Main.d_activity);
					} else
						MainGame.Dialog(Main.shopCanCel2);
					break;
				}
			}
		};
		buy.setDownAction(downAction.getID());
		buy.setMoveAction(-1);
		buy.setUpAction(upAction.getID());
		this.addChild(buy);
		// back
		Button back = new Button(406, 765, im[2]) {
			@Override
			public void down(int handle) {
				// Returning to the game also sets GameScene.isUpdata. A shops value other than 1
				// or 2 leaves the button doing nothing.
				if (Main.shops == 1) {
					t3.sceneMgr.getScene("shop").hide(true);
					t3.sceneMgr.getScene("game").show(true);
					GameScene.isUpdata = true;
				} else if (Main.shops == 2) {
					t3.sceneMgr.getScene("shop").hide(true);
					t3.sceneMgr.getScene("xg").show(true);
				}
			}
		};
		back.setDownAction(downAction.getID());
		back.setMoveAction(-1);
		back.setUpAction(upAction.getID());
		this.addChild(back);
		// more
		Button more = new Button(420, 85, im[4]) {
			@Override
			public void down(int handle) {
				Main.state = 1;
				MainGame.Dialog(Main.buy1);
			}
		};
		more.setDownAction(downAction.getID());
		more.setMoveAction(-1);
		more.setUpAction(upAction.getID());
		this.addChild(more);

	}

	@Override
	public void init() {

	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {

	}

	@Override
	public void pause() {
		// Without braces, the else pairs with the inner shops check, so nothing happens when music
		// is off.
		if(CoverScene.Music)
		if (Main.shops == 1)
			t3.gameAudio.pauseSound("bj");
		else if (Main.shops == 2)
			t3.gameAudio.pauseSound("bj0");

	}

	@Override
	public void resume() {
		if(CoverScene.Music)
		if (Main.shops == 1)
			t3.gameAudio.playSound("bj");
		else if (Main.shops == 2)
			t3.gameAudio.playSound("bj0");

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im[0], 0, 0, 0, 0, 1, 1, 0, -1);
		switch (num) {
		case 1:
			g.drawImagef(im[3], 31, 108, 0, 0, 1, 1, 0, -1);
			// Each price is drawn at the same spot, scaled to 0.7.
			g.drawNumber(t3.imgMgr.getImage("ui_9N"), 195, 615,  0.5f, 0.5f, 0.7f, 0.7f, 0, price1, 1, -1);
			break;
		case 2:
			// While item 2 is selected, the weapon level is reloaded from storage on every frame.
			Player.weapon=Tools.LoadWeapon(Main.d_activity);
			g.drawImagef(im[3], 284, 230, 0, 0, 1, 1, 0, -1);
			g.drawNumber(t3.imgMgr.getImage("ui_9N"), 195, 615,  0.5f, 0.5f, 0.7f, 0.7f, 0, price2, 1, -1);
			break;
		case 3:
			g.drawImagef(im[3], 31, 348, 0, 0, 1, 1, 0, -1);
			g.drawNumber(t3.imgMgr.getImage("ui_9N"), 195, 615,  0.5f, 0.5f, 0.7f, 0.7f, 0, price3, 1, -1);
			break;
		case 4:
			g.drawImagef(im[3], 284, 469, 0, 0, 1, 1, 0, -1);
			g.drawNumber(t3.imgMgr.getImage("ui_9N"), 195, 615,  0.5f, 0.5f, 0.7f, 0.7f, 0, price4, 1, -1);
			break;
		}
		

		// player money
		g.drawImagef(t3.imgMgr.getImage("ui_4"), 165, 766,  0.5f, 0.5f, 0.7f, 0.7f, 0, -1);
		g.drawNumber(t3.imgMgr.getImage("ui_9N"), 240, 765,  0.5f,0.5f, 0.7f, 0.7f, 0, Player.Money, 1, -1);

	}

	@Override
	public void upDate() {
		

	}

	@Override
	public void action_end(int id) {
		

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Each rectangle selects one slot, and the rectangles do not overlap. A touch outside all
		// of them keeps the current choice, and every touch is claimed.
		if(x>=37&&x<=197&&y>=115&&y<=211){
			num=1;
		}
		if(x>=290&&x<=441&&y>=237&&y<=333){
			num=2;
		}
		if(x>=37&&x<=197&&y>=355&&y<=451){
			num=3;
		}
		if(x>=290&&x<=550&&y>=476&&y<=572){
			num=4;
		}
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
		// Every key, back included, is reported as handled, and nothing else is done with it here.
		return true;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		

		return true;
	}

}
