package com.st.denglu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.t3.denglu.Scene.CoverScene;

import org.junit.Test;

public class CoverTest extends GameTest {
	@Test
	public void musicButtonsToggleMusicAndMenuShowsState() {
		tap(30, 30);
		assertFalse(CoverScene.Music);
		assertFalse(playing("bj0"));
		enterGame();
		assertFalse(playing("bj"));
		tap(384, 24);
		assertTrue(shown("menu"));
		tap(240, 570); // the menu's sound button showed "off" on enter: a press turns music on
		assertTrue(CoverScene.Music);
		assertTrue(playing("bj0"));
		tap(240, 570);
		assertFalse(CoverScene.Music);
		assertFalse(playing("bj0"));
	}

	@Test
	public void helpAndAboutShowOverCoverClaimTouchesAndGoBack() {
		tap(80, 770);
		tap(30, 30); // the help layer claims the music button's touch
		assertTrue(CoverScene.Music);
		tap(240, 780);
		tap(30, 30); // back hid it: the music button answers again
		assertFalse(CoverScene.Music);
		tap(240, 770);
		tap(240, 680); // the about layer claims the start button's touch
		assertTrue(shown("cover"));
		tap(240, 780);
		tap(240, 680);
		assertTrue(shown("xg"));
	}

	@Test
	public void exitButtonClosesGame() {
		tap(400, 770);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backKeyOnCoverClosesGame() {
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(main.isFinishing());
	}
}
