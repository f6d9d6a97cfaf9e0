// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import com.t3.t3opengl.Image;

/** A button with two states: a press flips the state and calls state_change(handle). */
public abstract class StateButton extends Button {
	Image[] images;
	int state;

	public StateButton(float x, float y, Image[] images) {
		super(x, y, images[0]);
		this.images = images;
	}

	public abstract void state_change(int handle);

	@Override
	public void down(int handle) {
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	void press() {
		state = 1 - state;
		state_change(handle());
	}

	@Override
	Image picture() {
		return images[state];
	}
}
