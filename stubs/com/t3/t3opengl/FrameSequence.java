// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import java.util.ArrayList;

public class FrameSequence {
	static class Frame {
		Image image;
		Vector2 offset, anchor, scale;
		int argb, ms;
		float degree;
	}

	final String name;
	final int id;
	final ArrayList<Frame> frames = new ArrayList<Frame>();

	FrameSequence(String name, int id) {
		this.name = name;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void addFramef(Image image, Vector2 offset, Vector2 anchor, Vector2 scale, int argb, float degree, int ms) {
		Frame f = new Frame();
		f.image = image;
		f.offset = offset;
		f.anchor = anchor;
		f.scale = scale;
		f.argb = argb;
		f.degree = degree;
		f.ms = ms;
		frames.add(f);
	}
}
