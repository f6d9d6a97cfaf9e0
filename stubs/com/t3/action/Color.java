// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.action;

import com.t3.t3opengl.Colour;
import com.t3.t3window.Window;

public class Color {
	/** Tints the window from one colour to another over ms after delayMs; here it takes the end colour at once. */
	public static Action To(Colour from, final Colour to, int ms, int delayMs) {
		return new Action() {
			@Override
			public void apply(Window w) {
				w.setColour(to.argb());
			}
		};
	}
}
