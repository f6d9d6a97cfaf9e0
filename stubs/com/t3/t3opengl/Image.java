// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import android.graphics.Bitmap;

/** A picture; Graphics draws its bitmap. */
public class Image {
	public final Bitmap bitmap;

	public Image(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}
}
