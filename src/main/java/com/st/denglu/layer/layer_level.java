/*
 * Draws the level_13 image at both side edges, x 26 and x 454 at height 400, with the right copy
 * turned by -180.
 */
package com.st.denglu.layer;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Layer;

public class layer_level extends Layer {

	public layer_level(float x, float y, float w, float h, float ax, float ay) {
		super(x, y, w, h, ax, ay);

	}

	@Override
	public void paint(Graphics g) {
		g.drawImagef(t3.imgMgr.getImage("level_13"), 26, 400, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(t3.imgMgr.getImage("level_13"), 454, 400, 0.5f, 0.5f, 1, 1, -180, -1);

	}

}
