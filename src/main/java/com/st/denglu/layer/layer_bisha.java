/*
 * Keeps a stored count of charges in the static SLAY and lets a button spend one, saving the new
 * count through Tools.SaveBiSha. A spend sets isLock, which makes paint show a falling, shrinking
 * bisha image and makes upDate move it down and spawn effect rows. The last row calls jiance to
 * damage enemies, and once y passes -200 the start state is restored. paint also shows the count
 * and a bar scaled by entrench_hp / entrench_ls.
 */
package com.st.denglu.layer;

import com.st.denglu.Main;
import com.st.tools.Tools;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_bisha extends Layer {
	public layer_bisha(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1.0f, 1.0f));
		isLock = false;
		// Both static values are set to 500 here, so the bar drawn by paint starts at full height,
		// 500 / 500 = 1.
		entrench_ls = 500;
		entrench_hp = 500;
		this.reset();
		Button bisha = new Button(20, 520, im) {

			@Override
			public void down(int i) {
				// With no charges left, or while the last one is still falling, a press does
				// nothing. Otherwise the new count is saved at once and the falling animation starts.
				if (SLAY > 0 && !isLock) {
					SLAY--;
					Tools.SaveBiSha(SLAY, Main.d_activity);
					isLock = true;
					if (CoverScene.Music) {
						t3.gameAudio.playSfx("bs2");
					}
				}
			}
		};

		bisha.setDownAction(downAction.getID());
		bisha.setMoveAction(-1);
		bisha.setUpAction(upAction.getID());
		this.addChild(bisha);

	}

	public void reset() {
		SLAY = Tools.LoadBiSha(Main.d_activity);
	}

	/**
	 * y, c_x and c_y start at the same values upDate restores them to when a fall ends.
	 */
	float y = 940;
	float c_x = 1.6f;
	float c_y = 1.6f;
	boolean isLock;
	public static int SLAY;
	ComboAction downAction = t3.cactMgr.create(true);
	ComboAction upAction;
	Image im = t3.imgMgr.getImage("ui_7");
	Image im1 = t3.imgMgr.getImage("ui_9");
	Image im2 = t3.imgMgr.getImage("ui_10");
	Image im_num = t3.imgMgr.getImage("numN");
	Image im_bisha = t3.imgMgr.getImage("bisha");
	public static float entrench_hp;
	public static float entrench_ls;

	@Override
	public void paint(Graphics g) {
		g.drawImagef(im1, 464, 540, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(im2, 468, 620, 0, 1, 1, entrench_hp / entrench_ls, 0, -1);
		g.drawNumber(im_num, 16, 580, 0.5f, 0.5f, 1, 1, 0, SLAY, 1, -1);
		if (isLock) {
			g.drawImagef(im_bisha, 240, y, 0.5f, 0.5f, c_x, c_y, 0, -1);
		}
	}

	/**
	 * num names the next effect row that is due, from 1 to 7; it becomes 8 after the last row, so
	 * no branch fires until the reset sets it back to 1.
	 */
	int num = 1;

	@Override
	public void upDate() {
		if (isLock) {
			// Each update lowers the image scale by 0.0002 and y by 0.4 per unit of
			// MainGame.lastTime(). The full fall from 940 to -200 covers 1140, which takes 2850
			// units and brings the scale from 1.6 down to 1.03.
			c_x -= 0.0002 * MainGame.lastTime();
			c_y -= 0.0002 * MainGame.lastTime();
			y -= 0.4 * MainGame.lastTime();
			// The else-if chain fires at most one row per update, and num keeps each row to a
			// single firing, in order. Rows alternate three effects at x 100, 240 and 380 with two
			// at 170 and 310, one row every 100 of y.
			if (y <= 590 && num == 1) {
				GameScene.gameScene.effectManager.create(1, 100, 600, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 240, 600, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 380, 600, 0.6f, 0.6f);
				num++;
			} else if (y <= 490 && num == 2) {
				GameScene.gameScene.effectManager.create(1, 170, 500, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 310, 500, 0.6f, 0.6f);
				num++;
			} else if (y <= 390 && num == 3) {
				GameScene.gameScene.effectManager.create(1, 100, 400, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 240, 400, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 380, 400, 0.6f, 0.6f);
				num++;
			} else if (y <= 290 && num == 4) {
				GameScene.gameScene.effectManager.create(1, 170, 300, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 310, 300, 0.6f, 0.6f);
				num++;
			} else if (y <= 190 && num == 5) {
				GameScene.gameScene.effectManager.create(1, 100, 200, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 240, 200, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 380, 200, 0.6f, 0.6f);
				num++;
			} else if (y <= 90 && num == 6) {
				GameScene.gameScene.effectManager.create(1, 170, 100, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 310, 100, 0.6f, 0.6f);
				num++;
			} else if (y <= -10 && num == 7) {
				GameScene.gameScene.effectManager.create(1, 100, 0, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 240, 0, 0.6f, 0.6f);
				GameScene.gameScene.effectManager.create(1, 380, 0, 0.6f, 0.6f);
				jiance();
				num++;
			}

			if (y <= -200) {
				y = 940;
				isLock = false;
				c_y = 1.6f;
				c_x = 1.6f;
				num = 1;
			}
		}
	}

	public void jiance() {
		// Only non-null enemies with y at or above 0 are hit. Ids 1-3, 5-8 and 10 drop to 0 hp,
		// ids 4 and 9 lose 100, ids 11-15 lose 200, and any other id is left untouched; an id 9
		// enemy with 250 hp ends at 150.
		for (int i = 0; i < GameScene.gameScene.enemyManager.enemys.length; i++) {
			if (GameScene.gameScene.enemyManager.enemys[i] != null && GameScene.gameScene.enemyManager.enemys[i].y >= 0) {
				switch (GameScene.gameScene.enemyManager.enemys[i].id) {
				case 1:
				case 2:
				case 3:
				case 5:
				case 6:
				case 7:
				case 8:
				case 10:
					GameScene.gameScene.enemyManager.enemys[i].hp = 0;
					break;
				case 4:
				case 9:
					GameScene.gameScene.enemyManager.enemys[i].hp -= 100;
					break;
				case 11:
				case 12:
				case 13:
				case 14:
				case 15:
					GameScene.gameScene.enemyManager.enemys[i].hp -= 200;
					break;
				}
			}
		}
	}

}
