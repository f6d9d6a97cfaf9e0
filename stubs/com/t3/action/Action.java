// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
// No tweening: an action applies its end value to the window at once.
package com.t3.action;

import com.t3.t3window.Window;

public abstract class Action {
	public abstract void apply(Window w);
}
