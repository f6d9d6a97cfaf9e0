package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.st.enemy.Enemy;
import com.st.tools.Tools;
import com.t3.denglu.Scene.GameScene;
import com.t3.t3opengl.t3;

import org.junit.Test;

public class LevelEndTest extends GameTest {
	/** Kills a boss of the level and lets its bomb effect run out. */
	void killBoss() {
		GameScene.gameScene.enemyManager.create(11, 240, 300);
		for (Enemy e : GameScene.gameScene.enemyManager.enemys) {
			if (e != null && e.id == 11)
				e.hp = 0;
		}
		idle(1000);
	}

	@Test
	public void bossDeathShowsWinWithoutUnlockUnlessPaid() {
		enterGame();
		killBoss();
		assertTrue(GameScene.gameScene.lWin.visible);
		assertFalse(GameScene.gameScene.lPass.visible);
		assertTrue(t3.gameAudio.get("shengli").plays > 0);
		assertEquals(1, Tools.LoadLevel(main)); // not paid: no unlock
		assertEquals(1, Main.LEVEL);
		tap(240, 775); // next, not paid: purchase dialog
		assertEquals(2, Main.state);
		assertEquals("确认花费2元全部关卡吗?", dialogMessage());
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0, GameScene.LEVEL_ID);
		tap(240, 715); // retry: game reset, stay
		assertFalse(GameScene.gameScene.lWin.visible);
		assertTrue(shown("game"));
		killBoss();
		tap(240, 655); // back to level select
		assertTrue(shown("xg"));
		assertFalse(shown("game"));
		assertFalse(GameScene.gameScene.lWin.visible);
		assertTrue(playing("bj0"));
	}

	@Test
	public void paidWinUnlocksNextLevelAndNextPlaysIt() {
		Tools.Savechenggong(2, main);
		enterGame();
		killBoss();
		assertEquals(2, Main.LEVEL);
		assertEquals(2, Tools.LoadLevel(main));
		tap(240, 775);
		assertEquals(1, GameScene.LEVEL_ID);
		assertFalse(GameScene.gameScene.lWin.visible);
		killBoss(); // the newest level won again: the next unlocks
		assertEquals(3, Tools.LoadLevel(main));
		tap(240, 715);
		killBoss(); // an older level won: nothing more unlocks
		assertEquals(3, Main.LEVEL);
	}

	@Test
	public void lastLevelBossShowsPass() {
		Tools.SaveLevel(5, main);
		relaunch();
		tap(240, 680);
		for (int i = 0; i < 4; i++)
			swipe(400, 20);
		tap(235, 728);
		assertEquals(4, GameScene.LEVEL_ID);
		killBoss();
		assertTrue(GameScene.gameScene.lPass.visible);
		assertFalse(GameScene.gameScene.lWin.visible);
		tap(240, 670);
		assertTrue(shown("xg"));
	}
}
