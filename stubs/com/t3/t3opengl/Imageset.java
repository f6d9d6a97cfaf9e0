// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

/** One picture file and the images cut from it, by name. */
public class Imageset {
	final Bitmap source;
	final LinkedHashMap<String, Image> images = new LinkedHashMap<String, Image>();

	Imageset(String name, Bitmap source) {
		this.source = source;
		images.put(name, new Image(source));
	}

	/** Cuts the picture into rows x cols equal cells named prefix+1, prefix+2, ... row by row. */
	public void createImage(String prefix, int rows, int cols) {
		int cw = source.getWidth() / cols, ch = source.getHeight() / rows;
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < cols; c++) {
				String name = prefix + (r * cols + c + 1);
				images.put(name, new Image(Bitmap.createBitmap(source, c * cw, r * ch, cw, ch)));
			}
		}
	}
}
