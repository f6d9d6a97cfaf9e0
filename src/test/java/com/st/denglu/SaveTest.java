/*
 * Checks persistence. Each value saved through Tools is read back into the game's statics after a
 * relaunch, and each one reads as 1 when no save exists. Pausing the activity stops whichever
 * music the shown scene plays, and resuming starts it again.
 */
package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.st.denglu.layer.layer_bisha;
import com.st.tools.Tools;
import com.t3.denglu.Scene.Player;

import org.junit.Test;

public class SaveTest extends GameTest {
	@Test
	public void progressSurvivesRestart() {
		Tools.SaveMoney(1234, main);
		Tools.SaveLevel(3, main);
		Tools.SaveWeapon(2, main);
		Tools.SaveBiSha(4, main);
		Tools.SaveLife(5, main);
		Tools.Savechenggong(2, main);
		// The values are read at launch, so only a relaunch can show them.
		relaunch();
		assertEquals(1234, Player.Money);
		assertEquals(3, Main.LEVEL);
		assertEquals(2, Player.weapon);
		assertEquals(4, layer_bisha.SLAY);
		assertEquals(5, Player.life);
		assertEquals(2, Main.chenggong);
	}

	@Test
	public void missingFilesReadAsOne() {
		// Robolectric gives each test fresh app storage, so these values come from the
		// missing-file default.
		assertEquals(1, Player.Money);
		assertEquals(1, Main.LEVEL);
		assertEquals(1, Player.weapon);
		assertEquals(1, layer_bisha.SLAY);
		assertEquals(1, Player.life);
		assertEquals(1, Main.chenggong);
	}

	@Test
	public void pausingTheAppPausesMusicOfShownScenes() {
		// Tried on the cover with bj0 and again in game with bj.
		controller.pause();
		assertFalse(playing("bj0"));
		controller.resume();
		assertTrue(playing("bj0"));
		enterGame();
		controller.pause();
		assertFalse(playing("bj"));
		controller.resume();
		assertTrue(playing("bj"));
	}
}
