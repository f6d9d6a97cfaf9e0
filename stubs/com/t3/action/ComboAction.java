// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.action;

import com.t3.t3window.Window;

import java.util.ArrayList;

/** Steps played one after another on a window; made by t3.cactMgr.create. */
public class ComboAction {
	final int id;
	final ArrayList<Action> actions = new ArrayList<Action>();

	public ComboAction(int id) {
		this.id = id;
	}

	public int getID() {
		return id;
	}

	public void addAction(Action action) {
		actions.add(action);
	}

	public void apply(Window w) {
		for (Action a : actions)
			a.apply(w);
	}
}
