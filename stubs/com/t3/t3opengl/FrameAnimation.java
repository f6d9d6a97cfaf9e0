// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import com.t3.t3window.Graphics;

/** Plays a frame sequence by frame time; mode 0 plays it once, then calls playEnd. */
public abstract class FrameAnimation {
	int mode = 1;
	FrameSequence seq;
	int frame;
	long elapsed;
	boolean ended;

	public abstract void playEnd(String name);

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void playFrameSequence(int id) {
		seq = t3.frameMgr.get(id);
		frame = 0;
		elapsed = 0;
		ended = false;
	}

	public void upDate() {
		if (seq == null || ended || seq.frames.isEmpty())
			return;
		elapsed += MainGame.lastTime();
		while (!ended && elapsed >= seq.frames.get(frame).ms) {
			elapsed -= seq.frames.get(frame).ms;
			if (frame + 1 < seq.frames.size()) {
				frame++;
			} else if (mode == 0) {
				ended = true;
				playEnd(seq.name);
			} else {
				frame = 0;
			}
		}
	}

	public void paintf(Graphics g, float x, float y, float ax, float ay, float sx, float sy, float degree, int argb) {
		if (seq == null || seq.frames.isEmpty())
			return;
		FrameSequence.Frame f = seq.frames.get(frame);
		g.drawImagef(f.image, x + f.offset.d_x, y + f.offset.d_y, ax, ay, sx * f.scale.d_x, sy * f.scale.d_y, degree + f.degree, argb);
	}
}
