/*
 * Shows a full-screen about image with a back strip, and a back button at the same point (240,
 * 780) whose press hides the button's father() node. Its touch and key handlers all return true
 * without reading their input.
 */
package com.st.denglu.layer;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_about extends Layer {
	public layer_about(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1.0f, 1.0f));	
		Button back = new Button(240, 780, t3.imgMgr.getImage("back")) {
			@Override
			public void down(int i) {
				this.father().hide(true);
			}
		};
		back.setDownAction(downAction.getID());
		back.setMoveAction(-1);
		back.setUpAction(upAction.getID());
		this.addChild(back);
	}
	/**
	 * Field initializers run after super() and before the constructor body, so this action already
	 * exists when the constructor adds its scale step; upAction has no initializer and is created
	 * in the constructor instead.
	 */
	ComboAction downAction = t3.cactMgr.create(true);
	ComboAction upAction;

	@Override
	public void paint(Graphics g) {
		// A last argument of -1 is 0xFFFFFFFF as an int, the same white tint layer_ui passes
		// through its field flashColor.
		g.drawImagef(t3.imgMgr.getImage("about"), 0, 0, 0, 0, 1, 1, 0, -1);
		g.drawImagef(t3.imgMgr.getImage("backtiao"), 240, 780, 0.5f, 0.5f, 1, 1, 0, -1);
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
