/*
 * Loading screen scene that fades in through a chained colour action, draws a background with a
 * second image over it, and drives loading progress from its update loop by passing Main.onLoading
 * a step count each frame until it hides itself.
 */
package com.t3.t3window;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.t3.action.Color;
import com.t3.action.ComboAction;
import com.t3.t3opengl.Colour;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;

public class Loading extends Scene {

	Image im = t3.imgMgr.loadImage("loading_2.png");
	Image back = t3.imgMgr.loadImage("loading.png");
	int count = 0;
	public Loading() {
		super("loading");
		
		ComboAction show = t3.cactMgr.create(true);
		// The first step moves only the first colour channel from 0 to 1, ending at white; the
		// second step holds white.
		show.addAction(Color.To(new Colour(0.f,1.f,1.f,1.f),new Colour(1.f,1.f,1.f,1.f),200,0));
		show.addAction(Color.To(new Colour(1.f,1.f,1.f,1.f),new Colour(1.f,1.f,1.f,1.f),200,200));
		this.set_show_action(show.getID());
	}

	@Override
	public void init() {

	}

	@Override
	public void enter() {

	}

	@Override
	public void exit() {
		t3.imgMgr.deleteImageset("loading");
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void paint(Graphics g) {
		// Only the background's load is checked before both images are drawn.
		if (back!=null) {
			g.drawImage(back,0.f,0.f);
			g.drawImage(im, 50.f,720.f);
		}
	}

	@Override
	public void upDate() {
		// The post-increment passes 0, 1, … 11; after the call with 11, count becomes 12 and the
		// scene hides, so twelve steps run.
		Main.onLoading(count++);
		if (count>11) {
			hide(false);
		}
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return false;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public void action_end(int id) {
	}

}
