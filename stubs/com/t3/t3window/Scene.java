// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import com.t3.t3opengl.t3;

/** A full-screen window with a name; shown scenes get upDate() every frame, the last shown on top. */
public abstract class Scene extends Window {
	public static final int PRESSED = 0, MOVED = 1, RELEASED = 2;
	public final String name;
	boolean started;
	int showAction = -1;

	public Scene(String name) {
		this.name = name;
		setSize(480, 800);
		visible = false;
	}

	public abstract void init();

	public abstract void enter();

	public abstract void exit();

	public abstract void pause();

	public abstract void resume();

	@Override
	public void show(boolean action) {
		if (!started) {
			started = true;
			init();
		}
		visible = true;
		t3.sceneMgr.toTop(this);
		if (showAction != -1)
			play_action(showAction, 1);
		enter();
	}

	@Override
	public void hide(boolean action) {
		if (visible) {
			visible = false;
			exit();
		}
	}

	public void gotoScene(String name, boolean action) {
		hide(action);
		t3.sceneMgr.getScene(name).show(action);
	}

	public void set_show_action(int id) {
		showAction = id;
	}
}
