/*
 * Drives the pause menu and the shop as a player. The menu stops GameScene updates and swaps the
 * game music bj for bj0 until continue is pressed. Leaving needs the confirm dialog's neutral
 * button, and it empties every enemy slot. The shop charges medals per item, saves the result at
 * once, and refuses with a dialog when an item isn't needed or medals are short.
 */
package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.st.denglu.layer.layer_bisha;
import com.st.enemy.Enemy;
import com.st.tools.Tools;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;

import org.junit.Test;

public class MenuShopTest extends GameTest {
	@Test
	public void pauseMenuFreezesGameContinuesAndLeavesOnConfirm() {
		enterGame();
		// Waits past the first wave so enemys[0] holds an enemy to watch.
		idle(1100);
		Enemy e = GameScene.gameScene.enemyManager.enemys[0];
		tap(384, 24);
		assertTrue(shown("menu"));
		assertTrue(shown("game"));
		assertFalse(GameScene.isUpdata);
		assertTrue(playing("bj0"));
		assertFalse(playing("bj"));
		// The enemy's y is compared before and after a second of pause; it must not move.
		float y = e.y;
		idle(1000);
		assertEquals(y, e.y, 0.001); // frozen
		tap(240, 470);
		assertFalse(shown("menu"));
		assertTrue(GameScene.isUpdata);
		assertTrue(playing("bj"));
		assertFalse(playing("bj0"));
		// 100 ms after continue, the same enemy has walked down, so updates run again.
		idle(100);
		assertTrue(e.y > y);
		tap(384, 24);
		tap(240, 670);
		assertEquals("确定返回列表?", dialogMessage());
		// Negative keeps the menu open; only neutral confirms the return.
		clickDialog(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(shown("menu"));
		tap(240, 670);
		clickDialog(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(shown("xg"));
		assertFalse(shown("menu"));
		assertFalse(shown("game"));
		for (Enemy left : GameScene.gameScene.enemyManager.enemys)
			assertNull(left);
	}

	@Test
	public void shopSellsEachItemAndSavesIt() {
		// Saved first and then relaunched, because medals are read into Player.Money at launch.
		Tools.SaveMoney(7000, main);
		relaunch();
		enterGame();
		tap(450, 22);
		assertTrue(shown("shop"));
		assertFalse(shown("game"));
		assertFalse(GameScene.isUpdata);
		Player.player_hp = 500;
		// Each item is selected by its tile and bought with the button at (75, 765).
		tap(100, 150); // item 1: hp
		tap(75, 765);
		// Repair costs 200 and adds 200 hp: 500 to 700 hp, 7000 to 6800 medals.
		assertEquals(700, Player.player_hp, 0.01);
		assertEquals(6800, Tools.LoadMoney(main));
		tap(350, 280); // item 2: weapon
		tap(75, 765);
		// The weapon costs 5000 (6800 to 1800) and raises damage to 2.
		assertEquals(2, Tools.LoadWeapon(main));
		assertEquals(2, GameScene.gameScene.player.damage);
		assertEquals(1800, Tools.LoadMoney(main));
		layer_bisha.entrench_hp = 100;
		tap(100, 400); // item 3: entrenchment
		tap(75, 765);
		// The entrenchment costs 500 (1800 to 1300) and refills it from 100 to 500.
		assertEquals(500, layer_bisha.entrench_hp, 0.01);
		assertEquals(1300, Tools.LoadMoney(main));
		tap(350, 520); // item 4: one more special attack
		tap(75, 765);
		// One charge costs 1000 (1300 to 300), and the saved count goes from 1 to 2.
		assertEquals(2, Tools.LoadBiSha(main));
		assertEquals(300, Tools.LoadMoney(main));
		// Back from a shop opened in game returns to the game and restarts updates.
		tap(406, 765);
		assertTrue(shown("game"));
		assertTrue(GameScene.isUpdata);
	}

	@Test
	public void shopRefusesWithItsDialogs() {
		tap(240, 680);
		tap(430, 710); // the shop from level select
		assertTrue(shown("shop"));
		tap(75, 765); // item 1 with hp full
		assertEquals("不需要修复防御工事", dialogMessage());
		Player.player_hp = 500;
		tap(75, 765); // 1 medal only
		assertEquals("勋章不足", dialogMessage());
		assertEquals(500, Player.player_hp, 0.01);
		// Set both in memory and in the save so the shop sees the newest weapon either way.
		Player.weapon = 2;
		Tools.SaveWeapon(2, main);
		tap(350, 280);
		tap(75, 765);
		assertEquals("已是最新武器，不需要再购买", dialogMessage());
		tap(100, 400);
		tap(75, 765);
		assertEquals("防护装甲未破损暂时不需要购买", dialogMessage());
		tap(350, 520);
		tap(75, 765);
		assertEquals("勋章不足", dialogMessage());
		// Every refusal left the starting single medal untouched.
		assertEquals(1, Tools.LoadMoney(main));
		tap(406, 765);
		assertTrue(shown("xg"));
		assertFalse(shown("shop"));
	}
}
