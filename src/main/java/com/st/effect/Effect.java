/*
 * Abstract base for a screen effect: a position, an optional image and animation, and an isDie
 * flag that ends it.
 */
package com.st.effect;

import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

public abstract class Effect {
	int effect_ID;
	float x;float y;
	Image image;
	boolean isDie;
	FrameAnimation frameAnimation;
	int frameIndex;
	public abstract void render(Graphics g);
	public abstract void updata();
}
