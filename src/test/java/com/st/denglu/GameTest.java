package com.st.denglu;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.t3.t3opengl.t3;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Launches Main as Android does and drives it as a player: touches, keys, dialog buttons, time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected ActivityController<Main> controller;
	protected Main main;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		idle(300);
	}

	/** Closes the game and launches it anew, as after a restart. */
	protected void relaunch() {
		controller.pause().stop().destroy();
		launch();
	}

	protected void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * main.view.getWidth() / 480, y * main.view.getHeight() / 800, 0);
		main.view.dispatchTouchEvent(e);
		e.recycle();
	}

	/** A press and release at the logical point (x, y), then one frame. */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(20);
	}

	/** A horizontal drag from x0 to x1 at y 400. */
	protected void swipe(float x0, float x1) {
		touch(MotionEvent.ACTION_DOWN, x0, 400);
		touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, 400);
		touch(MotionEvent.ACTION_UP, x1, 400);
		idle(20);
	}

	/** From the cover through level select's start button into the game scene. */
	protected void enterGame() {
		tap(240, 680);
		tap(235, 728);
	}

	protected void key(int code) {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		idle(20);
	}

	/** Clicks a button of the dialog shown last. */
	protected void clickDialog(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		idle(20);
	}

	/** The message of the dialog shown last, or null when it is closed. */
	protected String dialogMessage() {
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? shadowOf(d).getMessage().toString() : null;
	}

	protected boolean shown(String scene) {
		return t3.sceneMgr.getScene(scene).visible;
	}

	protected boolean playing(String sound) {
		return t3.gameAudio.get(sound).playing;
	}
}
