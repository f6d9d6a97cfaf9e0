// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import com.t3.t3opengl.Image;

/** A picture centred on (x, y); a press inside calls down(handle). */
public abstract class Button extends Layer {
	Image image;
	int downAction = -1, moveAction = -1, upAction = -1;

	public Button(float x, float y, Image image) {
		super(x, y, image == null ? 0 : image.getWidth(), image == null ? 0 : image.getHeight(), 0.5f, 0.5f);
		this.image = image;
	}

	public abstract void down(int handle);

	public void setDownAction(int id) {
		downAction = id;
	}

	public void setMoveAction(int id) {
		moveAction = id;
	}

	public void setUpAction(int id) {
		upAction = id;
	}

	void press() {
		down(handle());
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		play_action(downAction, 1);
		press();
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		play_action(moveAction, 1);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		play_action(upAction, 1);
		return true;
	}

	Image picture() {
		return image;
	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(picture(), w / 2, h / 2, 0.5f, 0.5f, sx, sy, 0, colour);
	}
}
