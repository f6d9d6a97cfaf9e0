/*
 * Exercises the level select scene xg. Swipes turn among five pages, and ts.line() reports the
 * page index. Tiles carry their pictures and the state stored under "normal". Start opens the game
 * on a page below Main.LEVEL, or offers the all-levels purchase otherwise.
 */
package com.t3.denglu.Scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;

import com.st.denglu.GameTest;
import com.st.denglu.Main;
import com.t3.Store.SimpleStore;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class LevelSelectTest extends GameTest {
	/**
	 * The current page index, 0 to 4.
	 */
	int page() {
		return Select_Snece.select_Snece.ts.line();
	}

	@Test
	public void swipesPageThroughFivePagesAndBackReturnsToCover() {
		tap(240, 680);
		assertTrue(shown("xg"));
		assertEquals(0, page());
		// A 20-unit drag doesn't turn the page; a 180-unit drag does.
		swipe(300, 320); // too short to turn
		assertEquals(0, page());
		swipe(200, 20); // far enough: next page
		swipe(300, 320);
		assertEquals(1, page());
		swipe(20, 400);
		assertEquals(0, page());
		swipe(400, 20); // no page before the first
		assertEquals(1, page());
		// Five more swipes from page 1 stop at the last page, 4.
		for (int i = 0; i < 5; i++)
			swipe(400, 20);
		assertEquals(4, page());
		tap(100, 210); // the fifth page's tile: entry 36
		assertTrue(SLMgr.get().getModel("normal").get(36).found);
		// The back button returns to the cover. The back key does too, without finishing the
		// activity as it does on the cover.
		tap(45, 710);
		assertTrue(shown("cover"));
		assertFalse(shown("xg"));
		tap(240, 680);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(shown("cover"));
		assertFalse(main.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void firstPageShowsItsWholePicture() {
		tap(240, 680);
		Bitmap shot = Bitmap.createBitmap(main.view.getWidth(), main.view.getHeight(), Bitmap.Config.ARGB_8888);
		main.view.draw(new Canvas(shot));
		// The pixel at logical (20, 20) must match level_0's own pixel there. Logical points scale
		// from 480 by 800 to the bitmap size, and a point at the lower right must differ from it.
		int back = t3.imgMgr.getImage("level_0").bitmap.getPixel(20, 20);
		assertEquals(back, shot.getPixel(20 * shot.getWidth() / 480, 20 * shot.getHeight() / 800)); // above the picture
		assertNotEquals(back, shot.getPixel(400 * shot.getWidth() / 480, 500 * shot.getHeight() / 800)); // its lower right
	}

	@Test
	public void levelTilesHoldPicturesAndShowStoredState() {
		SelectLevelDate first = SLMgr.get().getLevelDate("normal", 1);
		assertNotNull(first.d_openLevel);
		assertNotNull(first.d_closeLevel);
		assertNotNull(first.d_levelNumber);
		// With nothing stored, tile 1 reads as CLOSE.
		assertEquals(SelectLevelDate.CLOSE, first.d_state); // nothing stored: locked
		// State and stars are stored under the keys "1state" and "1star" of store "normal", then
		// read back on relaunch.
		SimpleStore.get("normal").fastPutInt("1state", SelectLevelDate.PERFECT);
		SimpleStore.get("normal").fastPutInt("1star", 3);
		relaunch();
		first = SLMgr.get().getLevelDate("normal", 1);
		assertEquals(SelectLevelDate.PERFECT, first.d_state);
		assertEquals(3, first.d_starN);
	}

	@Test
	public void startOpensUnlockedPageAndOffersPurchaseForLockedOne() {
		tap(240, 680);
		swipe(400, 20);
		// Page 1 needs LEVEL 2, so start stays on xg, marks a levels purchase with state 2 and
		// shows its prompt.
		tap(235, 728); // page 1 with LEVEL 1: locked
		assertTrue(shown("xg"));
		assertEquals(2, Main.state);
		assertEquals("确认花费2元全部关卡吗?", dialogMessage());
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		// Back on page 0, start opens level 0 and swaps bj0 for bj.
		swipe(20, 400);
		tap(235, 728);
		assertTrue(shown("game"));
		assertFalse(shown("xg"));
		assertEquals(0, GameScene.LEVEL_ID);
		assertTrue(playing("bj"));
		assertFalse(playing("bj0"));
	}
}
