// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
// No GL: a plain View draws the visible scenes on its Canvas, and a main-looper Handler runs the frames.
package com.t3.t3opengl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.t3.t3window.AndroidDialog;
import com.t3.t3window.Graphics;
import com.t3.t3window.Loading;
import com.t3.t3window.Scene;

import java.util.ArrayList;

/**
 * onCreate resets the t3 managers, calls init, then main, and then adds a loading scene. onResume
 * starts a main-looper loop that, every 16 ms, records the frame time, updates the visible scenes
 * and redraws; onPause stops it. Touches are scaled to the logical screen set by setSize (480x800
 * unless changed), and both touches and keys go to the visible scenes top first until one takes
 * them. onDraw paints the scenes bottom first, scaled to the view.
 */
public abstract class MainGame extends Activity {
	public static MainGame d_activity;
	static int background = 0xFF000000;
	static long frameTime;
	public static final int FRAME_MS = 16;

	int width = 480, height = 800;
	long lastFrame;
	public GameView view;
	final Handler handler = new Handler(Looper.getMainLooper());
	final ArrayList<AndroidDialog> dialogs = new ArrayList<AndroidDialog>();
	final Runnable frame = new Runnable() {
		public void run() {
			long now = System.currentTimeMillis();
			frameTime = now - lastFrame;
			lastFrame = now;
			for (Scene s : t3.sceneMgr.visible()) {
				if (s.visible)
					s.upDate();
			}
			view.invalidate();
			handler.postDelayed(this, FRAME_MS);
		}
	};

	public abstract void init();

	public abstract void main();

	public boolean KeyUp(int key, KeyEvent event) {
		return false;
	}

	public void isShowFps(boolean show) {
	}

	/** The logical screen: touches are mapped to it and drawing is scaled from it. */
	public void setSize(int w, int h) {
		width = w;
		height = h;
	}

	public int addAndroidDialog(AndroidDialog dialog) {
		dialogs.add(dialog);
		return dialogs.size() - 1;
	}

	public static void Dialog(final int id) {
		d_activity.runOnUiThread(new Runnable() {
			public void run() {
				d_activity.dialogs.get(id).showDialog();
			}
		});
	}

	public static void setBackgroundColour(int argb) {
		background = argb;
	}

	/** Milliseconds the last frame took. */
	public static long lastTime() {
		return frameTime;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		d_activity = this;
		t3.create();
		view = new GameView(this);
		setContentView(view);
		init();
		main();
		Loading loading = new Loading();
		t3.sceneMgr.addScene(loading, true);
		loading.show(false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		for (Scene s : t3.sceneMgr.visible())
			s.resume();
		lastFrame = System.currentTimeMillis() - FRAME_MS;
		handler.post(frame);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(frame);
		for (Scene s : t3.sceneMgr.visible())
			s.pause();
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return key(true, keyCode, event) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return KeyUp(keyCode, event) || key(false, keyCode, event) || super.onKeyUp(keyCode, event);
	}

	boolean key(boolean pressed, int keyCode, KeyEvent event) {
		ArrayList<Scene> scenes = t3.sceneMgr.visible();
		for (int i = scenes.size() - 1; i >= 0; i--) {
			if (scenes.get(i).key(pressed, keyCode, event))
				return true;
		}
		return false;
	}

	/** The game's view: maps touches to the logical screen and paints the visible scenes. */
	public class GameView extends View {
		final Graphics graphics = new Graphics();

		GameView(Context context) {
			super(context);
			setFocusable(true);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			int type;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				type = Scene.PRESSED;
				break;
			case MotionEvent.ACTION_MOVE:
				type = Scene.MOVED;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				type = Scene.RELEASED;
				break;
			default:
				return true;
			}
			int index = event.getActionIndex();
			float x = event.getX(index) * width / getWidth(), y = event.getY(index) * height / getHeight();
			ArrayList<Scene> scenes = t3.sceneMgr.visible();
			for (int i = scenes.size() - 1; i >= 0; i--) {
				if (scenes.get(i).touch(type, event.getPointerId(index), x, y))
					break;
			}
			return true;
		}

		@Override
		protected void onDraw(Canvas canvas) {
			canvas.drawColor(background);
			canvas.save();
			canvas.scale((float) getWidth() / width, (float) getHeight() / height);
			graphics.canvas = canvas;
			for (Scene s : t3.sceneMgr.visible())
				s.paintAll(graphics);
			canvas.restore();
		}
	}
}
