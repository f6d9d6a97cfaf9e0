// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.action;

import com.t3.t3window.Window;

public class Scale {
	/** Scales the window to (sx, sy) of its size. */
	public static Action By(final float sx, final float sy) {
		return new Action() {
			@Override
			public void apply(Window w) {
				w.setScale(sx, sy);
			}
		};
	}
}
