// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
// The renderer: plain drawing of the pictures' bitmaps on an android.graphics.Canvas.
package com.t3.t3window;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;

import com.t3.t3opengl.Image;

public class Graphics {
	public Canvas canvas;
	final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public void drawImage(Image im, float x, float y) {
		drawImagef(im, x, y, 0, 0, 1, 1, 0, -1);
	}

	public void drawImage(Image im, float x, float y, float ax, float ay, float sx, float sy, float degree, int argb) {
		drawImagef(im, x, y, ax, ay, sx, sy, degree, argb);
	}

	/** Draws im with its point (ax, ay), in fractions of its size, at (x, y), scaled, turned and tinted (-1: none). */
	public void drawImagef(Image im, float x, float y, float ax, float ay, float sx, float sy, float degree, int argb) {
		if (im == null)
			return;
		begin(x, y, sx, sy, degree, argb);
		canvas.drawBitmap(im.bitmap, -ax * im.getWidth(), -ay * im.getHeight(), paint);
		canvas.restore();
	}

	/** Draws number with the digits 0-9 of ten equal cells of strip, interval apart, the whole anchored at (ax, ay). */
	public void drawNumber(Image strip, float x, float y, float ax, float ay, float sx, float sy, float degree, int number, float interval, int argb) {
		if (strip == null)
			return;
		String digits = String.valueOf(Math.abs(number));
		int cw = strip.getWidth() / 10, ch = strip.getHeight();
		float total = digits.length() * cw + (digits.length() - 1) * interval;
		begin(x, y, sx, sy, degree, argb);
		canvas.translate(-ax * total, -ay * ch);
		for (int i = 0; i < digits.length(); i++) {
			int d = digits.charAt(i) - '0';
			float left = i * (cw + interval);
			canvas.drawBitmap(strip.bitmap, new Rect(d * cw, 0, d * cw + cw, ch), new RectF(left, 0, left + cw, ch), paint);
		}
		canvas.restore();
	}

	void begin(float x, float y, float sx, float sy, float degree, int argb) {
		canvas.save();
		canvas.translate(x, y);
		canvas.rotate(degree);
		canvas.scale(sx, sy);
		paint.setColorFilter(argb == -1 ? null : new PorterDuffColorFilter(argb | 0xFF000000, PorterDuff.Mode.MULTIPLY));
		paint.setAlpha(argb >>> 24);
	}
}
