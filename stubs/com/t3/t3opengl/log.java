// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import android.util.Log;

public class log {
	public static void v(String s) {
		Log.v("t3", s);
	}

	public static void e(String s) {
		Log.e("t3", s);
	}
}
