// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

/** A colour with its channels from 0 to 1. */
public class Colour {
	public float r, g, b, a;

	public Colour(float r, float g, float b, float a) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}

	public int argb() {
		return ((int) (a * 255) << 24) | ((int) (r * 255) << 16) | ((int) (g * 255) << 8) | (int) (b * 255);
	}
}
