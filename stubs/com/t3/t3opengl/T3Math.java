// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

public class T3Math {
	public static float DegToRad(float deg) {
		return (float) Math.toRadians(deg);
	}

	/**
	 * Direction from one point to another in degrees, counter-clockwise from the right as seen on
	 * screen (y grows down): straight up is 90, up-right under 90, up-left over 90, below negative.
	 */
	public static float getAngle(Vector2 from, Vector2 to) {
		return (float) Math.toDegrees(Math.atan2(from.d_y - to.d_y, to.d_x - from.d_x));
	}
}
