// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

public class Vector2 {
	public float d_x, d_y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		d_x = x;
		d_y = y;
	}
}
