/*
 * Calls the enemy manager's wave step zhenlie and its updata directly. The first test checks that
 * each level's boss wave spawns exactly one boss at y -50. The second checks that BASE_BIG counts
 * only some enemies and falls only when those are removed.
 */
package com.st.enemy;

import static org.junit.Assert.assertEquals;

import com.st.denglu.GameTest;
import com.t3.denglu.Scene.GameScene;

import org.junit.Test;

public class WavesTest extends GameTest {
	@Test
	public void bossWaveOfEachLevelFiresOnceWithBossAtItsHeight() {
		enterGame();
		EnemyManager m = GameScene.gameScene.enemyManager;
		for (int level = 1; level <= 4; level++) {
			GameScene.LEVEL_ID = level;
			m.resetAll();
			m.reset();
			// elapsed and spawnStep are set to the boss wave's point for the level: 298 and 37 for
			// level 1, 600 and 75 for the others. A second zhenlie at the same point proves that
			// the wave does not fire twice.
			m.elapsed = level == 1 ? 298 : 600;
			m.spawnStep = level == 1 ? 37 : 75;
			m.zhenlie();
			m.zhenlie();
			int bosses = 0;
			for (Enemy e : m.enemys) {
				if (e != null && e.id >= 11) {
					bosses++;
					assertEquals(-50, e.y, 0.01);
				}
			}
			assertEquals(1, bosses);
		}
	}

	@Test
	public void onlyEnemiesCountedTowardTheCapLowerItWhenRemoved() {
		enterGame();
		EnemyManager m = GameScene.gameScene.enemyManager;
		m.resetAll();
		m.reset();
		// Waves are turned off so only the two created enemies exist.
		EnemyManager.isStart = false; // no waves
		m.create(4, 100, 100);
		m.create(1, 200, 100);
		// Of ids 4 and 1, only one is counted. Killing id 4 leaves the count at 1, and killing
		// both drops it to 0.
		assertEquals(1, EnemyManager.BASE_BIG);
		for (Enemy e : m.enemys) {
			if (e != null)
				e.isDie = e.id == 4;
		}
		m.updata();
		assertEquals(1, EnemyManager.BASE_BIG);
		for (Enemy e : m.enemys) {
			if (e != null)
				e.isDie = true;
		}
		m.updata();
		assertEquals(0, EnemyManager.BASE_BIG);
	}
}
