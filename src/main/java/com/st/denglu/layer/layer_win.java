/*
 * Win overlay that draws a menu backdrop with the win panel on top and holds three buttons: back,
 * reset and next. The buttons shrink to 0.88 when pressed and return to 1.0 when released. Back
 * hides this layer and the game scene, resets the level-select and game scenes, shows the "xg"
 * scene and, with music on, pauses "bj" and plays "bj0". Reset restarts the current level. Next
 * moves to the following level only when the stored chenggong value is 2. Every touch and key
 * handler returns true, whatever the position or key.
 */
package com.st.denglu.layer;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.st.tools.Tools;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Select_Snece;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_win extends Layer {
	/**
	 * Slot 0 is the panel drawn in paint; slots 1 to 3 are the back, reset and next button images,
	 * loaded as "win_0" to "win_3".
	 */
	Image[] images;
	ComboAction downAction;
	ComboAction upAction;
	public layer_win(float x, float y, float w, float h, float Px, float Py) {
		super(x, y, w, h, Px, Py);
		images = new Image[4];
		for (int i = 0; i < images.length; i++) {
			this.images[i] = t3.imgMgr.getImage("win_" + i);
		}
		// The two actions are made once here and shared by all three buttons, which keep only
		// their IDs.
		downAction = t3.cactMgr.create(true); 
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1.0f, 1.0f));
		Button back = new Button(240, 655 ,images[1]){
			@Override
			public void down(int index) {
				// The overlay is hidden before the game scene is hidden and "xg" is shown, so it
				// does not stay over the next scene.
				father().hide(true);
				Select_Snece.select_Snece.reset();
				t3.sceneMgr.getScene("game").hide(true);
				t3.sceneMgr.getScene("xg").show(true);
				GameScene.gameScene.reset();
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
		
		Button reset = new Button(240, 715,images[2]){
			@Override
			public void down(int index) {
				// The level is reset before the overlay hides, so the replay starts from a fresh
				// state with the same LEVEL_ID.
				GameScene.gameScene.reset();
				father().hide(true);
				
			}
		
		};
		reset.setDownAction(downAction.getID());
		reset.setMoveAction(-1);
		reset.setUpAction(upAction.getID());
		this.addChild(reset);
		Button next = new Button(240, 775 ,images[3]){
			@Override
			public void down(int index) {
				
				// chenggong is reloaded from storage on each press, so a value saved since the
				// last load decides the branch.
				Main.chenggong=Tools.Loadchenggong(Main.d_activity);
				if (Main.chenggong == 2) {
				   // LEVEL_ID is raised before reset(), so the reset builds the next level; for
				   // example, level 2 becomes 3.
				   GameScene.LEVEL_ID++;
					GameScene.gameScene.reset();
					father().hide(true);
			 }else{
				 // When chenggong is not 2, the level stays the same and the overlay stays open
				 // while Main.buy2 is shown as a dialog.
				 Main.state=2;
				 MainGame.Dialog(Main.buy2);
			 }
			}
			
		};
		next.setDownAction(downAction.getID());
		next.setMoveAction(-1);
		next.setUpAction(upAction.getID());
		this.addChild(next);
		
		
	}
	@Override
	public void paint(Graphics g) {
		// The backdrop "menu_0" is drawn first at the origin, so the win panel at slot 0 covers
		// it.
		g.drawImagef(t3.imgMgr.getImage("menu_0"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(this.images[0], 0, 0, 0, 0, 1, 1, 0, -1);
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
