/*
 * Plays the game scene through touches and the enemy manager. A press puts the crosshair 100
 * logical units above the finger and turns the gun toward it. Held fire wears an enemy down, and a
 * kill pays medals that are saved at once. Other tests cover the spawn timetable, enemies hitting
 * the entrenchment before the player, lives spent when hp empties, and the special attack's saved
 * charge.
 */
package com.st.denglu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.st.denglu.layer.layer_bisha;
import com.st.enemy.Enemy;
import com.st.enemy.EnemyManager;
import com.st.tools.Tools;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.t3;

import org.junit.Test;

public class PlayTest extends GameTest {
	EnemyManager enemies() {
		return GameScene.gameScene.enemyManager;
	}

	/** Creates an enemy of the id at (x, y) and returns it. */
	Enemy spawn(int id, float x, float y) {
		// create returns nothing, so the new enemy is found by id and exact position; if two
		// enemies share both, the first slot in the array wins.
		enemies().create(id, x, y);
		for (Enemy e : enemies().enemys) {
			if (e != null && e.x == x && e.y == y && e.id == id)
				return e;
		}
		throw new AssertionError("not created");
	}

	/**
	 * Counts occupied slots; empty slots are null.
	 */
	int count() {
		int n = 0;
		for (Enemy e : enemies().enemys) {
			if (e != null)
				n++;
		}
		return n;
	}

	@Test
	public void touchAimsTurnsGunFiresAndKillsEnemyForSavedMedals() {
		enterGame();
		Enemy e = spawn(1, 250, 300);
		int money = Player.Money;
		// A press at (250, 380) puts the crosshair at (250, 280), straight above, which gives the
		// gun angle 270.
		touch(MotionEvent.ACTION_DOWN, 250, 380);
		assertEquals(250, Player.x, 0.01);
		assertEquals(280, Player.y, 0.01); // crosshair 100 above the touch
		assertEquals(270, Player.goal_degree, 0.01);
		idle(500);
		assertTrue(t3.gameAudio.get("fire").plays > 0);
		// Half a second of fire must leave hp between 10 and 20, with 10 written as 20 - 500 / 50.
		assertTrue(e.hp < 20);
		assertTrue(e.hp > 20 - 500 / 50);
		// After 3 more seconds the enemy has died and left its slot, paying 4 medals to memory and
		// the save.
		idle(3000);
		assertFalse(java.util.Arrays.asList(enemies().enemys).contains(e));
		assertEquals(money + 4, Player.Money);
		assertEquals(money + 4, Tools.LoadMoney(main));
		// Moves keep aiming without a new press: the bottom-left corner gives 320 and the
		// bottom-right gives 220.
		touch(MotionEvent.ACTION_MOVE, 0, 790);
		idle(20);
		assertEquals(320, Player.goal_degree, 0.01);
		touch(MotionEvent.ACTION_MOVE, 480, 700);
		idle(20);
		assertEquals(220, Player.goal_degree, 0.01);
		touch(MotionEvent.ACTION_MOVE, 100, 300);
		idle(20);
		assertTrue(Player.goal_degree > 270 && Player.goal_degree < 320); // up-left of the gun
		// Release ends aiming.
		touch(MotionEvent.ACTION_UP, 100, 300);
		assertFalse(Player.isTouch);
	}

	@Test
	public void crosshairAwayFromEnemyDoesNoHarm() {
		enterGame();
		Enemy e = spawn(2, 250, 300);
		// The enemy at y 300 sits above the crosshair at y 500; its hp must stay equal to l_hp
		// after half a second.
		touch(MotionEvent.ACTION_DOWN, 250, 600); // crosshair at y 500, below the enemy
		idle(500);
		assertEquals(e.l_hp, e.hp, 0.01);
		assertFalse(e.isHit);
	}

	@Test
	public void enemiesSpawnPerTimetableWalkAndAttackTrenchThenPlayer() {
		enterGame();
		// Four enemies after 1.1 s; eight at 6.6 s, once the second wave has come.
		idle(1100);
		assertEquals(4, count());
		float y = enemies().enemys[0].y;
		idle(500);
		assertTrue(enemies().enemys[0].y > y);
		idle(5000);
		assertEquals(8, count()); // the second wave at 6 s
		// Spawned at y 579, next to the entrenchment: in 1.1 s it damages the trench while the
		// player's 1000 hp stay full.
		spawn(1, 250, 579);
		idle(1100);
		assertTrue(layer_bisha.entrench_hp < 500);
		assertEquals(1000, Player.player_hp, 0.01);
		// Once the trench is at 0, the same enemy hurts the player instead.
		layer_bisha.entrench_hp = 0;
		idle(1100);
		assertTrue(Player.player_hp < 1000);
	}

	@Test
	public void emptyHpSpendsSavedLifeThenShowsOver() {
		enterGame();
		assertEquals(1, Player.life);
		// The first empty hp spends the one saved life, saves 0 and refills hp to 1000; the
		// second, with no life left, shows the over layer and stops updates.
		Player.player_hp = 0;
		idle(20);
		assertEquals(0, Player.life);
		assertEquals(0, Tools.LoadLife(main));
		assertEquals(1000, Player.player_hp, 0.01);
		assertFalse(GameScene.gameScene.lOver.visible);
		Player.player_hp = 0;
		idle(20);
		assertTrue(GameScene.gameScene.lOver.visible);
		assertFalse(GameScene.isUpdata);
		assertTrue(t3.gameAudio.get("over").plays > 0);
		tap(240, 100); // the over layer claims touches: no aiming
		assertFalse(Player.isTouch);
		tap(240, 750); // retry: game reset, stay
		assertFalse(GameScene.gameScene.lOver.visible);
		assertTrue(GameScene.isUpdata);
		assertTrue(shown("game"));
		// Life is still 0 after retry, so emptying hp shows the over layer again at once.
		Player.player_hp = 0;
		idle(20);
		tap(240, 670); // back to level select
		assertTrue(shown("xg"));
		assertFalse(shown("game"));
		assertTrue(playing("bj0"));
		assertFalse(playing("bj"));
	}

	@Test
	public void specialAttackSpendsSavedChargeAndHitsEnemiesOnScreen() {
		enterGame();
		Enemy e = spawn(1, 250, 300);
		Enemy boss = spawn(11, 240, 200);
		// The button at (20, 520) spends the one charge, saves 0 and plays bs2, and the press does
		// not aim the gun.
		assertEquals(1, layer_bisha.SLAY);
		tap(20, 520);
		assertEquals(0, layer_bisha.SLAY);
		assertEquals(0, Tools.LoadBiSha(main));
		assertTrue(t3.gameAudio.get("bs2").plays > 0);
		assertFalse(Player.isTouch);
		layer_bisha.SLAY = 1;
		tap(20, 520); // still falling: the press spends no charge
		assertEquals(1, layer_bisha.SLAY);
		// After 2.6 s the small enemy is dead and the boss has lost 200 of its 800 hp.
		idle(2600);
		assertTrue(e.hp <= 0);
		assertEquals(800 - 200, boss.hp, 0.01);
		// With no charge, a press does nothing: the new enemy keeps its full 20 hp.
		layer_bisha.SLAY = 0;
		Enemy next = spawn(1, 250, 300);
		tap(20, 520); // no charge left: nothing happens
		assertEquals(0, layer_bisha.SLAY);
		idle(2600);
		assertEquals(20, next.hp, 0.01);
	}
}
