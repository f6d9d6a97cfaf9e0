// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import android.view.KeyEvent;

/** A window whose handlers do nothing until overridden; only paint must be written. */
public abstract class Layer extends Window {
	public Layer(float x, float y, float w, float h, float ax, float ay) {
		setSize(w, h);
		setAnchorf(ax, ay);
		setPosition(x, y);
	}

	@Override
	public void upDate() {
	}

	@Override
	public void action_end(int id) {
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
}
