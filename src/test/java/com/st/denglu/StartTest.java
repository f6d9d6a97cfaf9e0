/*
 * Checks what launch leaves on screen: the title, a closed progress dialog, and the cover with
 * looping bj0 and no other scene. It also counts the frames that loading takes.
 */
package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.st.template.R;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest {
	@Test
	public void launchLoadsEverythingAndShowsCoverWithMusic() {
		assertEquals(main.getString(R.string.app_name) + "(APPID:YOUR_APP_ID)", main.getTitle().toString());
		assertFalse(main.mProgressDialog.isShowing());
		assertTrue(shown("cover"));
		assertFalse(shown("loading"));
		assertTrue(t3.gameAudio.get("bj0").looping);
		assertTrue(playing("bj0"));
		for (String s : new String[] { "game", "menu", "shop", "xg" })
			assertFalse(shown(s));
	}

	@Test
	public void loadingTakesOneStepPerFrame() {
		// The first launch has already loaded everything, so it is destroyed and a new Main is
		// built to watch loading from its start.
		controller.pause().stop().destroy();
		main = Robolectric.buildActivity(Main.class).setup().get();
		int frames = 0;
		// Steps one frame at a time until the cover scene exists, capped at 20 frames so a stuck
		// load fails instead of looping.
		for (; t3.sceneMgr.getScene("cover") == null && frames < 20; frames++) {
			assertTrue(shown("loading"));
			idle(MainGame.FRAME_MS);
		}
		assertTrue("frames " + frames, frames >= 9 && frames <= 12); // 12 steps, some run while launching
		assertTrue(shown("cover"));
		assertFalse(shown("loading"));
	}
}
