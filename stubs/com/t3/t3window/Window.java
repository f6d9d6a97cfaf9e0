// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import android.view.KeyEvent;

import com.t3.action.ComboAction;
import com.t3.t3opengl.t3;

import java.util.ArrayList;

/**
 * A rectangle in its parent, placed at its anchor point, with children drawn over it. Touches reach
 * the visible children under the point first (last added first), then the window's own handler.
 */
public abstract class Window {
	static int count;
	final int handle = ++count;
	float x, y, w, h, fx, fy, sx = 1, sy = 1;
	public boolean visible = true;
	Window father;
	final ArrayList<Window> children = new ArrayList<Window>();
	int colour = -1;

	public abstract void paint(Graphics g);

	public abstract void upDate();

	public abstract void action_end(int id);

	public void child_event(int type, int handle) {
	}

	public void this_event(int type) {
	}

	public void father_event(int type) {
	}

	public abstract boolean OnTouchPressed(int id, float x, float y);

	public abstract boolean OnTouchMoved(int id, float x, float y);

	public abstract boolean OnTouchReleased(int id, float x, float y);

	public abstract boolean KeyPressed(int keyCode, KeyEvent event);

	public abstract boolean KeyReleased(int keyCode, KeyEvent event);

	public void setSize(float w, float h) {
		this.w = w;
		this.h = h;
	}

	/** The anchor in pixels of this window. */
	public void setAnchor(float px, float py) {
		fx = w == 0 ? 0 : px / w;
		fy = h == 0 ? 0 : py / h;
	}

	/** The anchor in fractions of this window's size. */
	public void setAnchorf(float fx, float fy) {
		this.fx = fx;
		this.fy = fy;
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setScale(float sx, float sy) {
		this.sx = sx;
		this.sy = sy;
	}

	public void setColour(int argb) {
		colour = argb;
	}

	public void show(boolean action) {
		visible = true;
	}

	public void hide(boolean action) {
		visible = false;
	}

	public void addChild(Window child) {
		child.father = this;
		children.add(child);
	}

	public Window father() {
		return father;
	}

	public int handle() {
		return handle;
	}

	/** Applies each step of the combo action at once, then reports its end. */
	public void play_action(int id, int times) {
		ComboAction ca = t3.cactMgr.get(id);
		if (ca == null)
			return;
		ca.apply(this);
		action_end(id);
	}

	float left() {
		return (father == null ? 0 : father.left()) + x - fx * w;
	}

	float top() {
		return (father == null ? 0 : father.top()) + y - fy * h;
	}

	boolean contains(float px, float py) {
		float l = left(), t = top();
		return px >= l && py >= t && px < l + w && py < t + h;
	}

	public boolean touch(int type, int id, float px, float py) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Window c = children.get(i);
			if (c.visible && c.contains(px, py) && c.touch(type, id, px, py))
				return true;
		}
		switch (type) {
		case Scene.PRESSED:
			return OnTouchPressed(id, px, py);
		case Scene.MOVED:
			return OnTouchMoved(id, px, py);
		default:
			return OnTouchReleased(id, px, py);
		}
	}

	public boolean key(boolean pressed, int keyCode, KeyEvent event) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Window c = children.get(i);
			if (c.visible && c.key(pressed, keyCode, event))
				return true;
		}
		return pressed ? KeyPressed(keyCode, event) : KeyReleased(keyCode, event);
	}

	/** Paints this window, then its visible children, in its own coordinates. */
	public void paintAll(Graphics g) {
		g.canvas.save();
		g.canvas.translate(x - fx * w, y - fy * h);
		paint(g);
		for (Window c : new ArrayList<Window>(children)) {
			if (c.visible)
				c.paintAll(g);
		}
		g.canvas.restore();
	}
}
