// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import com.t3.t3opengl.Image;

/**
 * Pages laid out in rows x lines, one shown at a time; a horizontal drag that ends far enough from
 * where it started turns to the next or previous page. Dots under the pages mark the page shown.
 */
public class TagSlide extends Layer {
	int rows = 1, lines = 1, line;
	float intervalW, intervalH, tabX, tabY, tabW, startX, dragX;
	boolean pressed;
	Image tabOn, tabOff;
	final java.util.HashMap<Window, int[]> tags = new java.util.HashMap<Window, int[]>();

	public TagSlide() {
		super(0, 0, 0, 0, 0, 0);
	}

	public void set_row_line(int rows, int lines) {
		this.rows = rows;
		this.lines = lines;
	}

	public void set_interval(float w, float h) {
		intervalW = w;
		intervalH = h;
	}

	/** Pages turn only sideways here, locked or not. */
	public void lengthways_lock(boolean lock) {
	}

	public void setTabPosition(float x, float y) {
		tabX = x;
		tabY = y;
	}

	public void setTabInterval(float w, float h) {
		tabW = w;
	}

	public void setTabImage(Image on, Image off) {
		tabOn = on;
		tabOff = off;
	}

	public void addTag(Window page, int row, int line) {
		tags.put(page, new int[] { row, line });
		addChild(page);
		place();
	}

	/** The page shown, 0 first. */
	public int line() {
		return line;
	}

	void place() {
		for (Window page : children) {
			int[] at = tags.get(page);
			page.setPosition((at[1] - line) * intervalW + dragX, at[0] * intervalH);
		}
	}

	@Override
	public boolean touch(int type, int id, float px, float py) {
		if (type == Scene.PRESSED) {
			pressed = true;
			startX = px;
		} else if (pressed) {
			dragX = px - startX;
			if (type == Scene.RELEASED) {
				pressed = false;
				dragX = 0;
				float far = intervalW / 6;
				if (px - startX < -far && line < lines - 1)
					line++;
				else if (px - startX > far && line > 0)
					line--;
			}
			place();
		}
		super.touch(type, id, px, py);
		return true;
	}

	@Override
	public void paintAll(Graphics g) {
		super.paintAll(g);
		for (int i = 0; i < lines; i++)
			g.drawImage(i == line ? tabOn : tabOff, tabX + i * tabW, tabY);
	}

	@Override
	public void paint(Graphics g) {
	}
}
