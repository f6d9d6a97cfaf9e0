/*
 * Keeps up to fifty live enemies in one array, loads their sprite frames once, and spawns them on
 * a timetable chosen by the current level. Each call to updata advances every enemy, marks those
 * out of hp, frees the ones that report isDie, reorders the array by y, and then lets zhenlie add
 * the next batch. render draws the occupied slots in array order. The static BASE_BIG is raised by
 * create for ids 1 to 3 and lowered by updata on removal, and zhenlie moves its clock and schedule
 * only while that count is below the level's cap. reset rewinds the schedule counters, while
 * resetAll only empties the slots.
 */
package com.st.enemy;

import com.st.denglu.Main;
import com.st.tools.Tools;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * One instance holds the slot array, the frame sets and the schedule counters elapsed and
 * spawnStep. isStart and BASE_BIG are static, so building a second manager, or calling reset on
 * any manager, changes them for every instance at once.
 */
public class EnemyManager { //敌机控制
/**
 * Gates zhenlie: while false, no batch is created and elapsed does not advance, because the timer
 * check sits inside the same test. reset sets it true and the constructor calls reset, so a new
 * manager starts with spawning on; nothing in this class sets it back to false.
 */
public static boolean isStart ;
	
	    Random ran = new Random(); //随机变量
		
		/**
		 * Static, so it is shared by every instance, like isStart. create() adds one only for ids
		 * 1 to 3. updata() subtracts one for every enemy of those ids it removes. reset() sets
		 * it back to zero. zhenlie() compares it with a per-level cap of 6 to 10 before it
		 * advances the schedule.
		 */
		public static int BASE_BIG = 0;	//大敌机基数	
		
		public static int BASE_SMALL = 4; //小敌机基数	
		
		/**
		 * Rewinds the spawn schedule to step zero with a zero tick count and zeroes the big-enemy
		 * count. It leaves the enemys array alone, so enemies still in slots stay alive; resetAll
		 * is the method that empties them. It also does not restart the timer, so the first tick
		 * after a reset comes whenever the already running period next reports overtime, which can
		 * be sooner than a full period.
		 */
		public void reset(){
			isStart = true;
		    elapsed = 0;
		    spawnStep = 0;
			BASE_BIG = 0;	
		}
		
		int spawnStep = 0; // 生成步骤编号
		int elapsed = 0;   // 已过去秒数
		/**
		 * Requested in a field initializer, which runs before the constructor body, so the handle
		 * exists when the constructor starts it. zhenlie restarts it with the same 1000 period
		 * each time it reports overtime, so elapsed counts expiries that were noticed during
		 * zhenlie calls, not wall time.
		 */
		int timerId = t3.timerMgr.request_timer();

		
		/**
		 * Fixed pool of fifty slots, where null marks a free slot. create fills the lowest free
		 * index, updata nulls a slot once its enemy reports isDie, and swap only exchanges
		 * occupied slots, so the set of occupied indices never changes while sorting. With all
		 * fifty in use, further create calls add nothing.
		 */
		public Enemy[] enemys = new Enemy[50];
		
		/**
		 * Two health-bar frames, loaded as enemy_hp0 and enemy_hp1, handed by reference to every
		 * enemy create builds.
		 */
		Image[] hpImages;
		/**
		 * One frame array per regular enemy id: create passes enemyImages1 to id 1 and so on up to
		 * enemyImages10 for id 10. The sizes are set in the constructor and must agree with the
		 * loop guards that fill them there.
		 */
		Image[] enemyImages1;
		Image[] enemyImages2;
		Image[] enemyImages3;
		Image[] enemyImages4;
		Image[] enemyImages5;
		Image[] enemyImages6;
		Image[] enemyImages7;
		Image[] enemyImages8;
		Image[] enemyImages9;
		Image[] enemyImages10;
		/**
		 * Two shared effect frame sets. create passes txImages2 to ids 4 and 9 and to all five
		 * bosses, and txImages1 to every other id.
		 */
		Image[] txImages1;
		Image[] txImages2;
		/**
		 * Frame sets for the boss ids, bossImages1 for id 11 through bossImages5 for id 15, each
		 * holding seven frames.
		 */
		Image[] bossImages1;
		Image[] bossImages2;
		Image[] bossImages3;
		Image[] bossImages4;
		Image[] bossImages5;
		
		/**
		 * Sizes every frame array, fills them by name through t3.imgMgr, starts the timer and then
		 * calls reset. The arrays are filled here once and the same array objects are passed to
		 * each enemy create builds, so they have to be loaded before the first create call.
		 */
		public EnemyManager(){
			hpImages = new Image[2];
			// Each size is the frame count loaded for that set: 12, 14, 8, 6, 8, 11, 11, 9, 9 and
			// 11 for enemyImages1 to enemyImages10.
			enemyImages1 = new Image[12];
		    enemyImages2 = new Image[14];
		    enemyImages3 = new Image[8];
		    enemyImages4 = new Image[6];
		    enemyImages5 = new Image[8];
		    enemyImages6 = new Image[11];
		    enemyImages7 = new Image[11];
		    enemyImages8 = new Image[9];
		    enemyImages9 = new Image[9];
		    enemyImages10 = new Image[11];
		    txImages1 = new Image[4];
		    txImages2 = new Image[3];
		    // All five boss sets take seven frames, matching the i<=6 guard in the loading loop.
		    bossImages1 = new Image[7];
		    bossImages2 = new Image[7];
		    bossImages3 = new Image[7];
		    bossImages4 = new Image[7];
		    bossImages5 = new Image[7];
			// One loop over the longest set, enemyImages2 with 14 frames, fills the shorter sets
			// as well; each guard i<=k uses that set's length minus one, so the 12-frame set takes
			// i from 0 to 11 and the 6-frame set i from 0 to 5. Changing a size without its guard
			// either leaves trailing nulls or throws ArrayIndexOutOfBoundsException, and a set
			// longer than 14 would need a longer loop.
			for(int i=0;i<enemyImages2.length;i++){
				enemyImages2[i] = t3.imgMgr.getImage("npc2_"+i);
				if(i<=11) enemyImages1[i] = t3.imgMgr.getImage("npc1_"+i);
				if(i<=5){
					enemyImages4[i] = t3.imgMgr.getImage("npc4_"+i);
				}
				if(i<=7){
					enemyImages3[i] = t3.imgMgr.getImage("npc3_"+i);
					enemyImages5[i] = t3.imgMgr.getImage("npc5_"+i);
				}
				if(i<=8){
					enemyImages8[i] = t3.imgMgr.getImage("npc8_"+i);
					enemyImages9[i] = t3.imgMgr.getImage("npc9_"+i);
				}
				if(i<=10){
					enemyImages6[i] = t3.imgMgr.getImage("npc6_"+i);
					enemyImages7[i] = t3.imgMgr.getImage("npc7_"+i);
					enemyImages10[i] = t3.imgMgr.getImage("npc10_"+i);
				}
				// Boss frame names count from zero, so bossImages1 is filled from boss0_ frames
				// and bossImages5 from boss4_.
				if(i<=6){
					bossImages1[i] = t3.imgMgr.getImage("boss0_"+i);
					bossImages2[i] = t3.imgMgr.getImage("boss1_"+i);
					bossImages3[i] = t3.imgMgr.getImage("boss2_"+i);
					bossImages4[i] = t3.imgMgr.getImage("boss3_"+i);
					bossImages5[i] = t3.imgMgr.getImage("boss4_"+i);
				}
			}
			// The two health-bar frames are fixed, so they are loaded directly rather than inside
			// a loop.
			hpImages[0] = t3.imgMgr.getImage("enemy_hp0");
			hpImages[1] = t3.imgMgr.getImage("enemy_hp1");
			// txImages1 has four frames and sets this loop's length; txImages2 has three, hence
			// the i<=2 guard.
			for(int i=0;i<txImages1.length;i++){
				txImages1[i] = t3.imgMgr.getImage("tx1_"+i);
				if(i<=2){
					txImages2[i] = t3.imgMgr.getImage("tx2_"+i);
				}
			}
			
			// Started before reset so that zhenlie's first timer_isOvertime check already has a
			// running period. elapsed first reaches 1, which is the threshold of every level's
			// opening batch, only after that first period has expired.
			t3.timerMgr.timer_start(timerId, 1000);
			// Sets isStart and the schedule counters; because BASE_BIG is static, this also zeroes
			// the count seen by any other manager.
			reset();
			
		}
		
		/**
		 * Drops every enemy reference but leaves BASE_BIG, spawnStep and elapsed untouched. Unlike
		 * removal in updata, no money save and no count decrement happen for enemies cleared this
		 * way.
		 */
		public void resetAll() { //敌机重置
			for (int i = 0; i < enemys.length; i++) {
				if(enemys[i]!=null){
					enemys[i] = null;
				}
				
			}

		}

		/**
		 * Draws occupied slots from index 0 upward. swap moves larger y values toward higher
		 * indices, so enemies with larger y are usually drawn later, over those with smaller y.
		 */
		public void render(Graphics g) {  //敌机绘图
			for (int i = 0; i < enemys.length; i++) {
				if (enemys[i] != null) {
					enemys[i].render(g);
				}
			}
		}

		/**
		 * Runs one step of the whole field: each occupied slot is updated, checked for zero hp and
		 * freed once it reports isDie; then the array is reordered by y and the schedule may add a
		 * batch. Enemies added by zhenlie in this call are neither updated nor sorted until the
		 * next call, so they keep the slots create gave them until then.
		 */
		public void updata() {
			for (int i = 0; i < enemys.length; i++) {
				if (enemys[i] != null) {
					// The enemy updates itself before the checks below, so they see the hp and
					// isDie values from this step.
					enemys[i].updata();
					// An enemy at zero or negative hp is put into state 3 unless its isYes flag is
					// set. The test repeats on every call, so state is forced to 3 again each time
					// while the condition holds.
					if(enemys[i].hp<=0&&!enemys[i].isYes){
						enemys[i].state = 3;
					}
					// Only isDie frees a slot; state 3 alone does not. For each removed enemy the
					// money save runs once, and BASE_BIG drops by one when the enemy's id (1 to 3)
					// raised it. Three such removals in one frame therefore mean three save calls
					// and a drop of three.
					if(enemys[i].isDie){
						// Saves Player.Money as it stands at the moment of removal, together with
						// Main.d_activity; no per-enemy amount is computed in this class.
						Tools.SaveMoney(Player.Money,Main.d_activity);
					    if(enemys[i].id<=3)
					    BASE_BIG --;
						// Nulling the slot makes it free for create again, so a batch added by
						// zhenlie at the end of this same call can land at this index.
						enemys[i] = null;  
					}
					
				}
			}
			// Sorting runs after removals, so freed slots are skipped, and before zhenlie, so only
			// enemies that were updated in this call take part.
			swap();
			// Spawning comes last; since this call's removals have already lowered BASE_BIG, a
			// removal can let a held step of the schedule fire in the same call.
			zhenlie();
			// Both counters are written through log.e on every call, so this output appears once
			// per update.
			log.e("BASE_BIG"+BASE_BIG);
			log.e("num"+spawnStep);

		}
		
		/**
		 * Reorders occupied slots by y with a double loop: for each i up to the second-to-last
		 * index, every j is compared and the two are exchanged when slot j holds the larger y.
		 * Null slots are skipped on either side and never move. Example with y values 5, 2, 9 in
		 * slots 0 to 2: i=0 swaps with j=2, giving 9, 2, 5; i=1 swaps with j=0, giving 2, 9, 5;
		 * i=2 swaps with j=1, giving 2, 5, 9.
		 */
		public void swap() {
			// i runs to length minus two while j covers all fifty slots, which is 49 times 50, or
			// 2450 comparisons per call, however many slots are occupied.
			for (int i = 0; i < enemys.length - 1; i++) {
				for (int j = 0; j < enemys.length; j++) {

					// The test is strictly greater, so enemies with equal y are never exchanged.
					if (enemys[i] != null && enemys[j] != null
							&& enemys[j].y > enemys[i].y) {

						// After the exchange slot i holds the larger y, and the inner loop keeps
						// comparing that new value against the remaining j.
						Enemy temp = enemys[i];
						enemys[i] = enemys[j];
						enemys[j] = temp;
					}
				}
			}
		}

		/**
		 * Places one enemy of the given id in the lowest free slot, passing it that id's frame
		 * set, the shared hp frames, one of the effect sets and the spawn position unchanged. When
		 * all fifty slots are taken nothing is created and BASE_BIG is not raised. An id outside 1
		 * to 15 matches no case, so the slot stays null and the outer break still ends the search.
		 */
		public void create(int id, float x, float y) {  //敌机创建
			for (int i = 0; i < enemys.length; i++) {
				if (enemys[i] == null) {
					switch (id) {
					case 1:
						// Id 1 receives enemyImages1 and the first effect set.
						enemys[i] = new Enemy1(
								enemyImages1, hpImages,
								txImages1, x, y);
						// Only ids 1, 2 and 3 raise BASE_BIG, so only they count toward the cap
						// zhenlie checks; ids 4 to 15, bosses included, never change it.
						BASE_BIG++;
						break;
					case 2:
						enemys[i] = new Enemy2(
								enemyImages2, hpImages,
								txImages1, x, y);
						BASE_BIG++;
						break;
					case 3:
						enemys[i] = new Enemy3(
								enemyImages3, hpImages,
								txImages1, x, y);
						BASE_BIG++;
						break;
					// Id 4 is one of the two regular ids that receive txImages2 instead of
					// txImages1.
					case 4:
						enemys[i] = new Enemy4(
								enemyImages4, hpImages,
								txImages2, x, y);
						break;
					case 5:
						enemys[i] = new Enemy5(
								enemyImages5, hpImages,
								txImages1, x, y);
						break;
					case 6:
						enemys[i] = new Enemy6(
								enemyImages6, hpImages,
								txImages1, x, y);
						break;
					case 7:
						enemys[i] = new Enemy7(
								enemyImages7, hpImages,
								txImages1, x, y);
						break;
					case 8:
						enemys[i] = new Enemy8(
								enemyImages8, hpImages,
								txImages1, x, y);
						break;
					// Id 9 is the other regular id given txImages2.
					case 9:
						enemys[i] = new Enemy9(
								enemyImages9, hpImages,
								txImages2, x, y);
						break;
					case 10:
						enemys[i] = new Enemy10(
								enemyImages10, hpImages,
								txImages1, x, y);
						break;
					// Ids 11 to 15 build the five boss types, each with its own seven-frame set
					// and txImages2. Each level's timetable creates exactly one of them, as part
					// of its last step.
					case 11:
						enemys[i] = new Boss1(
								bossImages1, hpImages,
								txImages2, x, y);
						break;
					case 12:
						enemys[i] = new Boss2(
								bossImages2, hpImages,
								txImages2, x, y);
						break;
					case 13:
						enemys[i] = new Boss3(
								bossImages3, hpImages,
								txImages2, x, y);
						break;
					case 14:
						enemys[i] = new Boss4(
								bossImages4, hpImages,
								txImages2, x, y);
						break;
					case 15:
						enemys[i] = new Boss5(
								bossImages5, hpImages,
								txImages2, x, y);
						break;

					}
					// Ends the slot search after the first free slot, so one call fills at most
					// one slot.
					break;
				}
			}
		}

		// 按关卡与已过秒数分批生成敌机，场上大敌机数低于上限时才推进
		public void zhenlie(){
			// When isStart is false the whole method does nothing, including the timer check, so
			// elapsed stays frozen as well.
			if(isStart){
				
				// GameScene.LEVEL_ID picks one of five timetables, 0 to 4. Each case has the same
				// shape: a cap on BASE_BIG of 6, 7, 8, 9 or 10, a one-tick clock update, then an
				// else-if chain keyed on spawnStep in which each step also needs elapsed at or
				// above its threshold.
				switch(GameScene.LEVEL_ID){
				   case 0:
                    	   // The cap is tested before a batch, so a batch can push BASE_BIG past
                    	   // it. Example with nothing destroyed: step 0 adds ids 1, 2, 1, 2,
                    	   // making 4; step 1 at elapsed 6 adds four more, making 8. Since 8 is
                    	   // not below 6, neither the clock nor the schedule moves again until
                    	   // removals in updata bring the count down to 5.
                    	   if(BASE_BIG<6){
	                    	   // The timer check sits inside the cap test, so while the count is
	                    	   // at or over the cap elapsed freezes and every later threshold
	                    	   // slips by that time. At most one tick is counted per call, however
	                    	   // long the period has been over.
	                    	   if (t3.timerMgr.timer_isOvertime(timerId)) {
                               elapsed++;
                               // Each counted tick starts a fresh period from this call, so the
                               // clock never counts more than one tick for a single expiry.
                               t3.timerMgr.timer_start(timerId, 1000);
	                    	   }
	                    	   // Step 0 needs one tick. Every branch tests spawnStep for equality
	                    	   // and then increments it, so at most one branch runs per call and
	                    	   // each batch is created once. If elapsed has already passed several
	                    	   // thresholds, the pending steps fire on successive calls, one per
	                    	   // call.
	                    	   if (elapsed >= 1 && spawnStep == 0) {
	                               // Level 0 uses only ids 1, 2 and 3 before its boss, so every
	                               // regular creation here counts toward the cap of 6 and each
	                               // regular batch raises BASE_BIG by four. Regular spawns start
	                               // at y -30 or -20.
	                               create(1, 100, -30);
	                               create(2, 300, -20);
	                               create(1, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 6 && spawnStep == 1) {
	                               // Level 0 thresholds run 1, 6, 12, 18, then rise by 8 from 26
	                               // up to 186, giving 25 steps numbered 0 to 24.
	                               create(2, 150, -30);
	                               create(1, 350, -20);
	                               create(1, 420, -20);
	                               create(2, 30, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 12 && spawnStep == 2) {
	                               // From step 2 on, most batches include an id 3 beside ids 1 and
	                               // 2; all three raise BASE_BIG by one each.
	                               create(2, 180, -30);
	                               create(2, 240, -20);
	                               create(3, 80, -30);
	                               create(1, 360, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 18 && spawnStep == 3) {
	                               create(2, 210, -30);
	                               create(3, 310, -20);
	                               create(1, 80, -30);
	                               create(2, 400, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 26 && spawnStep == 4) {
	                               // From this step each threshold is 8 above the previous one;
	                               // the gap from 18 to 26 is the first of that length.
	                               create(2, 50, -30);
	                               create(2, 455, -30);
	                               create(3, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 34 && spawnStep == 5) {
	                               create(2, 70, -30);
	                               create(3, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 42 && spawnStep == 6) {
	                               create(1, 30, -30);
	                               create(3, 90, -20);
	                               create(2, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 50 && spawnStep == 7) {
	                               create(3, 220, -30);
	                               create(2, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 58 && spawnStep == 8) {
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(3, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 66 && spawnStep == 9) {
	                               create(2, 70, -30);
	                               create(3, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 74 && spawnStep == 10) {
	                               // While the cap never holds, step n from 4 onward fires at
	                               // elapsed 26 plus 8 times (n minus 4); for step 10 that is 26
	                               // plus 48, or 74.
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(3, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 82 && spawnStep == 11) {
	                               create(2, 40, -30);
	                               create(3, 100, -20);
	                               create(2, 440, -30);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 90 && spawnStep == 12) {
	                               // Step 12 reuses step 0's four positions and the same ids for
	                               // its first three creations, with id 3 in place of id 2 at x
	                               // 380.
	                               create(1, 100, -30);
	                               create(2, 300, -20);
	                               create(1, 465, -20);
	                               create(3, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 98 && spawnStep == 13){
	                               create(3, 150, -30);
	                               create(1, 350, -20);
	                               create(2, 420, -20);
	                               create(1, 30, -20);
	                               spawnStep++;
	                          }
	                           else if (elapsed >= 106 && spawnStep == 14){
	                               create(2, 180, -30);
	                               create(2, 240, -20);
	                               create(1, 80, -30);
	                               create(1, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 114 && spawnStep == 15){
	                               create(3, 210, -30);
	                               create(2, 310, -20);
	                               create(1, 80, -30);
	                               create(1, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 122 && spawnStep == 16){
	                               create(2, 50, -30);
	                               create(2, 455, -30);
	                               create(3, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 130 && spawnStep == 17){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(3, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 138 && spawnStep == 18){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(3, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 146 && spawnStep == 19){
	                               create(3, 220, -30);
	                               create(2, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 154 && spawnStep == 20){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(3, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 162 && spawnStep == 21){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(3, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 170 && spawnStep == 22){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 178 && spawnStep == 23){
	                               create(1, 220, -30);
	                               create(2, 340, -20);
	                               create(3, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 186 && spawnStep == 24){
	                               // Last level 0 step, with five creations: four regular enemies
	                               // and the boss. The boss does not raise BASE_BIG, so the step
	                               // adds four to the count. spawnStep then becomes 25, which no
	                               // branch matches, so the timetable ends while elapsed keeps
	                               // counting on later calls.
	                               create(2, 40, -30);
	                               create(1, 100, -20);
	                               // The boss starts at x 240 and y -50, higher than the -30 and
	                               // -20 used for regular spawns.
	                               create(11, 240, -50);
	                               create(2, 440, -30);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           }
                       }
                       // Without this break control would run on into level 1's timetable in the
                       // same call.
                       break;
				   case 1:
                              // Level 1 raises the cap to 7 and mixes in id 4, which create never
                              // counts, so batches containing it add fewer than four to BASE_BIG;
                              // step 0 here, with ids 4, 2, 1, 2, adds three.
                              if(BASE_BIG<7){
                                if (t3.timerMgr.timer_isOvertime(timerId)) {
                               elapsed++;
                               t3.timerMgr.timer_start(timerId, 1000);
	                    	   }
	                    	   if (elapsed >= 1 && spawnStep == 0) {
	                               // The first batch uses level 0's opening positions, with id 4
	                               // at x 100 where level 0 had id 1.
	                               create(4, 100, -30);
	                               create(2, 300, -20);
	                               create(1, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 6 && spawnStep == 1) {
	                               create(2, 180, -30);
	                               create(3, 350, -20);
	                               create(1, 420, -20);
	                               create(2, 30, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 12 && spawnStep == 2) {
	                               create(2, 180, -30);
	                               create(2, 240, -20);
	                               create(1, 80, -30);
	                               create(1, 360, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 18 && spawnStep == 3) {
	                               create(3, 210, -30);
	                               create(1, 310, -20);
	                               create(1, 80, -30);
	                               create(4, 400, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 32 && spawnStep == 4) {
	                               // The gap from 18 to 32 is 14 ticks, the longest in this
	                               // timetable; after it thresholds mostly step by 8.
	                               create(2, 50, -30);
	                               create(2, 455, -30);
	                               create(1, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 40 && spawnStep == 5) {
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 48 && spawnStep == 6) {
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(3, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 56 && spawnStep == 7) {
	                               create(1, 220, -30);
	                               create(4, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 64 && spawnStep == 8) {
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 72 && spawnStep == 9) {
	                               create(3, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(4, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 80 && spawnStep == 10) {
	                               // From step 4 to step 17, level 1 thresholds sit 6 ticks after
	                               // level 0's: step 10 here waits for 80 where level 0's waited
	                               // for 74.
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 88 && spawnStep == 11) {
	                               create(2, 40, -30);
	                               create(1, 100, -20);
	                               create(2, 440, -30);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 96 && spawnStep == 12) {
	                               create(3, 100, -30);
	                               create(2, 300, -20);
	                               create(1, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 104 && spawnStep == 13){
	                               create(2, 150, -30);
	                               create(4, 350, -20);
	                               create(2, 420, -20);
	                               create(1, 30, -20);
	                               spawnStep++;
	                          }
	                           else if (elapsed >= 112 && spawnStep == 14){
	                               create(2, 180, -30);
	                               create(2, 240, -20);
	                               create(1, 80, -30);
	                               create(1, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 120 && spawnStep == 15){
	                               create(2, 210, -30);
	                               create(2, 310, -20);
	                               create(3, 80, -30);
	                               create(1, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 128 && spawnStep == 16){
	                               create(2, 50, -30);
	                               create(4, 455, -30);
	                               create(1, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 136 && spawnStep == 17){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 142 && spawnStep == 18){
	                               // Step 18 comes 6 ticks after step 17 at 136, shorter than the
	                               // usual 8.
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(3, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 150 && spawnStep == 19){
	                               create(1, 220, -30);
	                               create(2, 340, -20);
	                               create(2, 440, -30);
	                               create(4, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 158 && spawnStep == 20){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 166 && spawnStep == 21){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 174 && spawnStep == 22){
	                               create(2, 70, -30);
	                               create(4, 140, -20);
	                               create(2, 320, -30);
	                               create(3, 420, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 182 && spawnStep == 23){
	                               create(1, 220, -30);
	                               create(2, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 192 && spawnStep == 24){
	                               // Step 24 comes 10 ticks after step 23 at 182, longer than the
	                               // usual 8.
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 200 && spawnStep == 25) {
	                               create(3, 100, -30);
	                               create(2, 300, -20);
	                               create(1, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 208 && spawnStep == 26){
	                               create(2, 150, -30);
	                               create(1, 350, -20);
	                               create(1, 420, -20);
	                               create(2, 30, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 216 && spawnStep == 27){
	                               create(2, 180, -30);
	                               create(4, 240, -20);
	                               create(1, 80, -30);
	                               create(1, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 224 && spawnStep == 28){
	                               create(2, 210, -30);
	                               create(1, 310, -20);
	                               create(3, 80, -30);
	                               create(2, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 232 && spawnStep == 29){
	                               create(2, 50, -30);
	                               create(2, 455, -30);
	                               create(1, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 240 && spawnStep == 30){
	                               create(2, 70, -30);
	                               create(1, 140, -20);
	                               create(2, 320, -30);
	                               create(3, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 248 && spawnStep == 31){
	                               // id 4 leads this batch, so it adds three to BASE_BIG, for ids
	                               // 2, 2 and 1.
	                               create(4, 30, -30);
	                               create(2, 90, -20);
	                               create(2, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 256 && spawnStep == 32){
	                               create(1, 220, -30);
	                               create(2, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 266 && spawnStep == 33){
	                               // Another 10-tick gap, from 256 to 266.
	                               create(1, 30, -30);
	                               create(4, 90, -20);
	                               create(2, 220, -30);
	                               create(1, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 274 && spawnStep == 34){
	                               create(2, 70, -30);
	                               create(3, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 282 && spawnStep == 35){
	                               create(2, 70, -30);
	                               create(4, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 290 && spawnStep == 36){
	                               create(2, 40, -30);
	                               create(1, 100, -20);
	                               create(3, 440, -30);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 298 && spawnStep == 37){
	                               // Last level 1 step, with three creations: boss id 12 at x 240,
	                               // y -50 between an id 2 and an id 1, adding two to the count.
	                               // spawnStep then reaches 38 and no branch matches it.
	                               create(2, 40, -30);
	                               create(12, 240, -50);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           }
                          }
                          break;
				   case 2:	        
                              // Level 2 raises the cap to 8 and brings in ids 5 and 6, which do
                              // not count either. Its timetable runs to step 75 at 600, three
                              // times as many ticks as level 0's.
                              if(BASE_BIG<8){
	                    	   if (t3.timerMgr.timer_isOvertime(timerId)) {
                               elapsed++;
                               t3.timerMgr.timer_start(timerId, 1000);
	                    	   }
	                    	   // Thresholds start 1, 6, 12, 18, 32 as in level 1, then mostly step
	                    	   // by 8, with a 6-tick gap before 142 and 472 and a 10-tick gap
	                    	   // before 192 and 266.
	                    	   if (elapsed >= 1 && spawnStep == 0) {
	                               create(1, 100, -30);
	                               create(3, 300, -20);
	                               create(4, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 6 && spawnStep == 1) {
	                               // Ids 5, 3, 6, 5 hold only one counting id, id 3, so this batch
	                               // raises BASE_BIG by one.
	                               create(5, 150, -30);
	                               create(3, 350, -20);
	                               create(6, 420, -20);
	                               create(5, 30, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 12 && spawnStep == 2) {
	                               create(4, 180, -30);
	                               create(1, 240, -20);
	                               create(3, 80, -30);
	                               create(2, 360, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 18 && spawnStep == 3) {
	                               create(1, 210, -30);
	                               create(2, 310, -20);
	                               create(3, 80, -30);
	                               create(4, 400, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 32 && spawnStep == 4) {
	                               create(5, 50, -30);
	                               create(1, 455, -30);
	                               create(6, 160, -20);
	                               create(5, 230, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 40 && spawnStep == 5) {
	                               create(1, 70, -30);
	                               create(1, 140, -20);
	                               create(3, 320, -30);
	                               create(2, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 48 && spawnStep == 6) {
	                               create(3, 30, -30);
	                               create(5, 90, -20);
	                               create(6, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 56 && spawnStep == 7) {
	                               create(1, 220, -30);
	                               create(5, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 64 && spawnStep == 8) {
	                               create(4, 30, -30);
	                               create(1, 90, -20);
	                               create(3, 220, -30);
	                               create(5, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 72 && spawnStep == 9) {
	                               create(3, 70, -30);
	                               create(1, 140, -20);
	                               create(4, 320, -30);
	                               create(2, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 80 && spawnStep == 10) {
	                               create(5, 70, -30);
	                               create(6, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 88 && spawnStep == 11) {
	                               create(3, 40, -30);
	                               create(1, 100, -20);
	                               create(2, 440, -30);
	                               create(4, 340, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 96 && spawnStep == 12) {
	                               create(3, 100, -30);
	                               create(1, 300, -20);
	                               create(4, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 104 && spawnStep == 13){
	                               create(5, 150, -30);
	                               create(1, 350, -20);
	                               create(6, 420, -20);
	                               create(5, 30, -20);
	                               spawnStep++;
	                          }
	                           else if (elapsed >= 112 && spawnStep == 14){
	                               create(1, 180, -30);
	                               create(3, 240, -20);
	                               create(2, 80, -30);
	                               create(5, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 120 && spawnStep == 15){
	                               create(3, 210, -30);
	                               create(5, 310, -20);
	                               create(6, 80, -30);
	                               create(4, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 128 && spawnStep == 16){
	                               create(2, 50, -30);
	                               create(1, 455, -30);
	                               create(2, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 136 && spawnStep == 17){
	                               create(4, 70, -30);
	                               create(3, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 142 && spawnStep == 18){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(3, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 150 && spawnStep == 19){
	                               create(5, 220, -30);
	                               create(1, 340, -20);
	                               create(5, 440, -30);
	                               create(6, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 158 && spawnStep == 20){
	                               create(2, 30, -30);
	                               create(4, 90, -20);
	                               create(2, 220, -30);
	                               create(6, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 166 && spawnStep == 21){
	                               create(3, 70, -30);
	                               create(2, 140, -20);
	                               create(1, 320, -30);
	                               create(4, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 174 && spawnStep == 22){
	                               create(5, 70, -30);
	                               create(6, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 182 && spawnStep == 23){
	                               create(4, 220, -30);
	                               create(1, 340, -20);
	                               create(1, 440, -30);
	                               create(4, 120, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 192 && spawnStep == 24){
	                               create(1, 30, -30);
	                               create(3, 90, -20);
	                               create(4, 220, -30);
	                               create(2, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 200 && spawnStep == 25) {
	                               // Ids 5, 1, 6, 6 add only one to the count, for the id 1.
	                               create(5, 100, -30);
	                               create(1, 300, -20);
	                               create(6, 465, -20);
	                               create(6, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 208 && spawnStep == 26){
	                               create(4, 150, -30);
	                               create(2, 350, -20);
	                               create(1, 420, -20);
	                               create(3, 30, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 216 && spawnStep == 27){
	                               create(3, 180, -30);
	                               create(1, 240, -20);
	                               create(4, 80, -30);
	                               create(2, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 224 && spawnStep == 28){
	                               create(5, 210, -30);
	                               create(6, 310, -20);
	                               create(1, 80, -30);
	                               create(2, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 232 && spawnStep == 29){
	                               create(1, 50, -30);
	                               create(2, 455, -30);
	                               create(5, 160, -20);
	                               create(6, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 240 && spawnStep == 30){
	                               create(3, 70, -30);
	                               create(6, 140, -20);
	                               create(5, 320, -30);
	                               create(4, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 248 && spawnStep == 31){
	                               // Batches made only of ids 1 and 2, like this one, raise
	                               // BASE_BIG by the full four and are the ones most likely to
	                               // reach the cap of 8.
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(1, 220, -30);
	                               create(2, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 256 && spawnStep == 32){
	                               create(2, 220, -30);
	                               create(1, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 266 && spawnStep == 33){
	                               create(3, 30, -30);
	                               create(1, 90, -20);
	                               create(1, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 274 && spawnStep == 34){
	                               create(2, 70, -30);
	                               create(5, 140, -20);
	                               create(6, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 282 && spawnStep == 35){
	                               create(1, 70, -30);
	                               create(2, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 290 && spawnStep == 36){
	                               create(3, 40, -30);
	                               create(5, 100, -20);
	                               create(6, 440, -30);
	                               create(4, 340, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 298 && spawnStep == 37){
	                               // Step 37 creates only two id 1 enemies; unlike level 1, the
	                               // timetable does not end here but goes on from step 38 at 306.
	                               create(1, 40, -30);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 306 && spawnStep == 38){
	                               // Step 38 repeats step 0's ids and positions, and several later
	                               // steps likewise reuse earlier batches, such as step 39 with
	                               // step 1's and step 40 with step 2's.
	                               create(1, 100, -30);
	                               create(3, 300, -20);
	                               create(4, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 314 && spawnStep == 39){
	                               create(5, 150, -30);
	                               create(3, 350, -20);
	                               create(6, 420, -20);
	                               create(5, 30, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 322 && spawnStep == 40){
	                               create(4, 180, -30);
	                               create(1, 240, -20);
	                               create(3, 80, -30);
	                               create(2, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 330 && spawnStep == 41){
	                               create(1, 210, -30);
	                               create(2, 310, -20);
	                               create(3, 80, -30);
	                               create(4, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 338 && spawnStep == 42){
	                               create(5, 50, -30);
	                               create(1, 455, -30);
	                               create(6, 160, -20);
	                               create(5, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 346 && spawnStep == 43){
	                               create(1, 70, -30);
	                               create(1, 140, -20);
	                               create(3, 320, -30);
	                               create(2, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 354 && spawnStep == 44){
	                               create(3, 30, -30);
	                               create(5, 90, -20);
	                               create(6, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 362 && spawnStep == 45) {
	                               create(1, 220, -30);
	                               create(5, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 370 && spawnStep == 46) {
	                               create(4, 30, -30);
	                               create(1, 90, -20);
	                               create(3, 220, -30);
	                               create(5, 450, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 378 && spawnStep == 47) {
	                               create(3, 70, -30);
	                               create(1, 140, -20);
	                               create(4, 320, -30);
	                               create(2, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 386 && spawnStep == 48) {
	                               create(5, 70, -30);
	                               create(6, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           } else if (elapsed >= 394 && spawnStep == 49) {
	                               create(3, 40, -30);
	                               create(1, 100, -20);
	                               create(2, 440, -30);
	                               create(4, 340, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 402 && spawnStep == 50) {
	                               create(3, 100, -30);
	                               create(1, 300, -20);
	                               create(4, 465, -20);
	                               create(2, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 410 && spawnStep == 51){
	                               create(5, 150, -30);
	                               create(1, 350, -20);
	                               create(6, 420, -20);
	                               create(5, 30, -20);
	                               spawnStep++;
	                          }
	                           else if (elapsed >= 418 && spawnStep == 52){
	                               create(1, 180, -30);
	                               create(3, 240, -20);
	                               create(2, 80, -30);
	                               create(5, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 426 && spawnStep == 53){
	                               create(3, 210, -30);
	                               create(5, 310, -20);
	                               create(6, 80, -30);
	                               create(4, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 434 && spawnStep == 54){
	                               create(2, 50, -30);
	                               create(1, 455, -30);
	                               create(2, 160, -20);
	                               create(1, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 442 && spawnStep == 55){
	                               create(4, 70, -30);
	                               create(3, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 450 && spawnStep == 56){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(3, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 458 && spawnStep == 57){
	                               create(5, 220, -30);
	                               create(1, 340, -20);
	                               create(5, 440, -30);
	                               create(6, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 466 && spawnStep == 58){
	                               create(2, 30, -30);
	                               create(4, 90, -20);
	                               create(2, 220, -30);
	                               create(6, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 472 && spawnStep == 59){
	                               // Step 59 comes 6 ticks after step 58 at 466.
	                               create(3, 70, -30);
	                               create(2, 140, -20);
	                               create(1, 320, -30);
	                               create(4, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 480 && spawnStep == 60){
	                               create(5, 70, -30);
	                               create(6, 140, -20);
	                               create(1, 320, -30);
	                               create(5, 420, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 488 && spawnStep == 61){
	                               create(4, 220, -30);
	                               create(1, 340, -20);
	                               create(1, 440, -30);
	                               create(4, 120, -30);
	                               spawnStep++;
	                           }
	                           else if(elapsed >= 496 && spawnStep == 62){
	                               create(1, 30, -30);
	                               create(3, 90, -20);
	                               create(4, 220, -30);
	                               create(2, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 504 && spawnStep == 63) {
	                               // Step 63 repeats step 25's ids and positions: 5, 1, 6, 6.
	                               create(5, 100, -30);
	                               create(1, 300, -20);
	                               create(6, 465, -20);
	                               create(6, 380, -20);
	                               spawnStep++;
	                           } else if (elapsed >= 512 && spawnStep == 64){
	                               create(4, 150, -30);
	                               create(2, 350, -20);
	                               create(1, 420, -20);
	                               create(3, 30, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 520 && spawnStep == 65){
	                               create(3, 180, -30);
	                               create(1, 240, -20);
	                               create(4, 80, -30);
	                               create(2, 360, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 528 && spawnStep == 66){
	                               create(5, 210, -30);
	                               create(6, 310, -20);
	                               create(1, 80, -30);
	                               create(2, 400, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 536 && spawnStep == 67){
	                               create(1, 50, -30);
	                               create(2, 455, -30);
	                               create(5, 160, -20);
	                               create(6, 230, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 544 && spawnStep == 68){
	                               create(3, 70, -30);
	                               create(6, 140, -20);
	                               create(5, 320, -30);
	                               create(4, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 552 && spawnStep == 69){
	                               create(1, 30, -30);
	                               create(2, 90, -20);
	                               create(1, 220, -30);
	                               create(2, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 560 && spawnStep == 70){
	                               create(2, 220, -30);
	                               create(1, 340, -20);
	                               create(2, 440, -30);
	                               create(1, 120, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 568 && spawnStep == 71){
	                               create(3, 30, -30);
	                               create(1, 90, -20);
	                               create(1, 220, -30);
	                               create(4, 450, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 576 && spawnStep == 72){
	                               create(2, 70, -30);
	                               create(5, 140, -20);
	                               create(6, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 584 && spawnStep == 73){
	                               create(1, 70, -30);
	                               create(2, 140, -20);
	                               create(2, 320, -30);
	                               create(1, 420, -30);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 592 && spawnStep == 74){
	                               create(3, 40, -30);
	                               create(5, 100, -20);
	                               create(6, 440, -30);
	                               create(4, 340, -20);
	                               spawnStep++;
	                           }
	                           else if (elapsed >= 600 && spawnStep == 75){
	                               // Last level 2 step: boss id 13 at x 240, y -50 between two id
	                               // 1 enemies. spawnStep becomes 76 and no branch follows.
	                               create(1, 40, -30);
	                               create(13, 240, -50);
	                               create(1, 340, -20);
	                               spawnStep++;
	                           }
                          }
                          break;
	                case 3:
                          // Level 3 uses a cap of 9 and adds ids 7 and 8. Its thresholds follow
                          // level 2's list up to step 75 at 600.
                          if(BASE_BIG<9){
	                	   if (t3.timerMgr.timer_isOvertime(timerId)) {
                           elapsed++;
                           t3.timerMgr.timer_start(timerId, 1000);
	                	   }
	                	   if (elapsed >= 1 && spawnStep == 0) {
	                           // Id 8 is the only id created at x 850 and at a positive y, from 90
	                           // to 150 across this timetable, while every other id starts at a
	                           // negative y within x 30 to 465. Step 0 has three creations, and
	                           // only one, id 3, counts toward the cap.
	                           create(8, 850, 100);
	                           create(3, 300, -20);
	                           create(7, 380, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 6 && spawnStep == 1) {
	                           create(5, 150, -30);
	                           create(3, 350, -20);
	                           create(6, 420, -20);
	                           create(5, 30, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 12 && spawnStep == 2) {
	                           create(4, 180, -30);
	                           create(7, 240, -20);
	                           create(3, 80, -30);
	                           create(2, 360, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 18 && spawnStep == 3) {
	                           create(1, 210, -30);
	                           create(2, 310, -20);
	                           // Here id 8 starts at y 150, the highest value among its spawn
	                           // heights.
	                           create(8, 850, 150);
	                           create(4, 400, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 32 && spawnStep == 4) {
	                           create(5, 50, -30);
	                           create(1, 455, -30);
	                           create(6, 160, -20);
	                           create(7, 230, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 40 && spawnStep == 5) {
	                           create(1, 70, -30);
	                           create(7, 140, -20);
	                           create(3, 320, -30);
	                           create(2, 420, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 48 && spawnStep == 6) {
	                           create(3, 30, -30);
	                           create(5, 90, -20);
	                           create(6, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 56 && spawnStep == 7) {
	                           create(1, 220, -30);
	                           create(5, 340, -20);
	                           create(8, 850, 130);
	                           create(7, 120, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 64 && spawnStep == 8) {
	                           create(4, 30, -30);
	                           create(1, 90, -20);
	                           create(3, 220, -30);
	                           create(5, 450, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 72 && spawnStep == 9) {
	                           create(3, 70, -30);
	                           create(1, 140, -20);
	                           create(4, 320, -30);
	                           create(2, 420, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 80 && spawnStep == 10) {
	                           create(5, 70, -30);
	                           create(6, 140, -20);
	                           create(7, 320, -30);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       } else if (elapsed >= 88 && spawnStep == 11) {
	                           create(3, 40, -30);
	                           create(1, 100, -20);
	                           create(2, 440, -30);
	                           create(4, 340, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 96 && spawnStep == 12) {
	                           create(3, 100, -30);
	                           create(1, 300, -20);
	                           create(4, 465, -20);
	                           create(7, 380, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 104 && spawnStep == 13){
	                           create(5, 150, -30);
	                           create(1, 350, -20);
	                           create(6, 420, -20);
	                           create(8, 850, 120);
	                           spawnStep++;
	                      }
	                       else if (elapsed >= 112 && spawnStep == 14){
	                           create(1, 180, -30);
	                           create(3, 240, -20);
	                           create(2, 80, -30);
	                           create(5, 360, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 120 && spawnStep == 15){
	                           create(3, 210, -30);
	                           create(5, 310, -20);
	                           create(6, 80, -30);
	                           create(4, 400, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 128 && spawnStep == 16){
	                           create(7, 50, -30);
	                           create(1, 455, -30);
	                           create(2, 160, -20);
	                           // id 8 starts at y 90, the lowest value among its spawn heights. In
	                           // the first half, id 8 appears in steps 0, 3, 7, 10, 13, 16, 20,
	                           // 23, 26, 29, 32 and 35.
	                           create(8, 850, 90);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 136 && spawnStep == 17){
	                           create(4, 70, -30);
	                           create(3, 140, -20);
	                           create(1, 320, -30);
	                           create(5, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 142 && spawnStep == 18){
	                           create(1, 30, -30);
	                           create(7, 90, -20);
	                           create(3, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 150 && spawnStep == 19){
	                           create(5, 220, -30);
	                           create(1, 340, -20);
	                           create(5, 440, -30);
	                           create(6, 120, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 158 && spawnStep == 20){
	                           create(2, 30, -30);
	                           create(4, 90, -20);
	                           create(8, 850, 110);
	                           create(6, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 166 && spawnStep == 21){
	                           create(3, 70, -30);
	                           create(2, 140, -20);
	                           create(1, 320, -30);
	                           create(4, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 174 && spawnStep == 22){
	                           create(5, 70, -30);
	                           create(6, 140, -20);
	                           create(1, 320, -30);
	                           create(5, 420, -30);
	                           spawnStep++;
	                       }
	                       else if(elapsed >= 182 && spawnStep == 23){
	                           create(8, 850, 100);
	                           create(1, 340, -20);
	                           create(7, 440, -30);
	                           create(4, 120, -30);
	                           spawnStep++;
	                       }
	                       else if(elapsed >= 192 && spawnStep == 24){
	                           create(1, 30, -30);
	                           create(3, 90, -20);
	                           create(4, 220, -30);
	                           create(2, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 200 && spawnStep == 25) {
	                           create(5, 100, -30);
	                           create(1, 300, -20);
	                           create(6, 465, -20);
	                           create(7, 380, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 208 && spawnStep == 26){
	                           create(4, 150, -30);
	                           create(2, 350, -20);
	                           create(1, 420, -20);
	                           create(8, 850, 125);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 216 && spawnStep == 27){
	                           create(3, 180, -30);
	                           create(1, 240, -20);
	                           create(4, 80, -30);
	                           create(2, 360, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 224 && spawnStep == 28){
	                           create(5, 210, -30);
	                           create(6, 310, -20);
	                           create(1, 80, -30);
	                           create(2, 400, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 232 && spawnStep == 29){
	                           create(1, 50, -30);
	                           create(7, 455, -30);
	                           create(8, 850, 130);
	                           create(6, 230, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 240 && spawnStep == 30){
	                           create(3, 70, -30);
	                           create(6, 140, -20);
	                           create(5, 320, -30);
	                           create(4, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 248 && spawnStep == 31){
	                           create(1, 30, -30);
	                           create(2, 90, -20);
	                           create(7, 220, -30);
	                           create(2, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 256 && spawnStep == 32){
	                           create(2, 220, -30);
	                           create(1, 340, -20);
	                           create(2, 440, -30);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 266 && spawnStep == 33){
	                           create(3, 30, -30);
	                           create(1, 90, -20);
	                           create(1, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 274 && spawnStep == 34){
	                           create(2, 70, -30);
	                           create(5, 140, -20);
	                           create(6, 320, -30);
	                           create(1, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 282 && spawnStep == 35){
	                           create(1, 70, -30);
	                           create(7, 140, -20);
	                           create(2, 320, -30);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 290 && spawnStep == 36){
	                           create(3, 40, -30);
	                           create(5, 100, -20);
	                           create(6, 440, -30);
	                           create(4, 340, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 298 && spawnStep == 37){
	                           // As in level 2, step 37 creates just two id 1 enemies.
	                           create(1, 40, -30);
	                           create(1, 340, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 306 && spawnStep == 38){
	                           create(1, 100, -30);
	                           create(3, 300, -20);
	                           create(4, 465, -20);
	                           create(2, 380, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 314 && spawnStep == 39){
	                           create(5, 150, -30);
	                           create(7, 350, -20);
	                           create(6, 420, -20);
	                           create(5, 30, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 322 && spawnStep == 40){
	                           create(4, 180, -30);
	                           create(1, 240, -20);
	                           create(3, 80, -30);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 330 && spawnStep == 41){
	                           create(1, 210, -30);
	                           create(2, 310, -20);
	                           create(3, 80, -30);
	                           create(4, 400, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 338 && spawnStep == 42){
	                           create(5, 50, -30);
	                           create(7, 455, -30);
	                           create(6, 160, -20);
	                           create(5, 230, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 346 && spawnStep == 43){
	                           create(1, 70, -30);
	                           create(8, 850, 100);
	                           create(3, 320, -30);
	                           create(2, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 354 && spawnStep == 44){
	                           create(3, 30, -30);
	                           create(5, 90, -20);
	                           create(6, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 362 && spawnStep == 45) {
	                           create(1, 220, -30);
	                           create(5, 340, -20);
	                           create(2, 440, -30);
	                           create(1, 120, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 370 && spawnStep == 46) {
	                           create(4, 30, -30);
	                           create(7, 90, -20);
	                           create(3, 220, -30);
	                           create(5, 450, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 378 && spawnStep == 47) {
	                           create(3, 70, -30);
	                           create(1, 140, -20);
	                           create(4, 320, -30);
	                           create(2, 420, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 386 && spawnStep == 48) {
	                           create(5, 70, -30);
	                           create(6, 140, -20);
	                           create(1, 320, -30);
	                           create(5, 420, -30);
	                           spawnStep++;
	                       } else if (elapsed >= 394 && spawnStep == 49) {
	                           create(3, 40, -30);
	                           create(1, 100, -20);
	                           create(2, 440, -30);
	                           create(4, 340, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 402 && spawnStep == 50) {
	                           create(3, 100, -30);
	                           create(1, 300, -20);
	                           create(4, 465, -20);
	                           create(2, 380, -20);
	                           spawnStep++;
	                       } else if (elapsed >= 410 && spawnStep == 51){
	                           create(5, 150, -30);
	                           create(1, 350, -20);
	                           create(6, 420, -20);
	                           create(8, 850, 100);
	                           spawnStep++;
	                      }
	                       else if (elapsed >= 418 && spawnStep == 52){
	                           create(1, 180, -30);
	                           create(3, 240, -20);
	                           create(7, 80, -30);
	                           create(5, 360, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 426 && spawnStep == 53){
	                           create(3, 210, -30);
	                           create(5, 310, -20);
	                           create(6, 80, -30);
	                           create(4, 400, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 434 && spawnStep == 54){
	                           create(2, 50, -30);
	                           create(8, 850, 100);
	                           create(2, 160, -20);
	                           create(1, 230, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 442 && spawnStep == 55){
	                           create(4, 70, -30);
	                           create(3, 140, -20);
	                           create(1, 320, -30);
	                           create(5, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 450 && spawnStep == 56){
	                           create(7, 30, -30);
	                           create(2, 90, -20);
	                           create(3, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 458 && spawnStep == 57){
	                           create(8, 850, 100);
	                           create(1, 340, -20);
	                           create(5, 440, -30);
	                           create(6, 120, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 466 && spawnStep == 58){
	                           create(2, 30, -30);
	                           create(4, 90, -20);
	                           create(2, 220, -30);
	                           create(6, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 472 && spawnStep == 59){
	                           create(3, 70, -30);
	                           create(2, 140, -20);
	                           create(1, 320, -30);
	                           create(4, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 480 && spawnStep == 60){
	                           create(5, 70, -30);
	                           create(6, 140, -20);
	                           create(1, 320, -30);
	                           create(5, 420, -30);
	                           spawnStep++;
	                       }
	                       else if(elapsed >= 488 && spawnStep == 61){
	                           create(4, 220, -30);
	                           create(1, 340, -20);
	                           create(7, 440, -30);
	                           create(4, 120, -30);
	                           spawnStep++;
	                       }
	                       else if(elapsed >= 496 && spawnStep == 62){
	                           create(1, 30, -30);
	                           create(3, 90, -20);
	                           create(4, 220, -30);
	                           create(2, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 504 && spawnStep == 63) {
	                           create(5, 100, -30);
	                           create(1, 300, -20);
	                           create(6, 465, -20);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       } else if (elapsed >= 512 && spawnStep == 64){
	                           create(4, 150, -30);
	                           create(2, 350, -20);
	                           create(1, 420, -20);
	                           create(7, 30, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 520 && spawnStep == 65){
	                           // Steps 63 and 65 both include an id 8, two steps apart, closer
	                           // than in the first half of the timetable.
	                           create(8, 850, 100);
	                           create(1, 240, -20);
	                           create(4, 80, -30);
	                           create(2, 360, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 528 && spawnStep == 66){
	                           create(5, 210, -30);
	                           create(6, 310, -20);
	                           create(1, 80, -30);
	                           create(2, 400, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 536 && spawnStep == 67){
	                           create(1, 50, -30);
	                           create(2, 455, -30);
	                           create(5, 160, -20);
	                           create(6, 230, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 544 && spawnStep == 68){
	                           create(7, 70, -30);
	                           create(6, 140, -20);
	                           create(5, 320, -30);
	                           create(4, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 552 && spawnStep == 69){
	                           create(8, 850, 100);
	                           create(2, 90, -20);
	                           create(1, 220, -30);
	                           create(2, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 560 && spawnStep == 70){
	                           create(2, 220, -30);
	                           create(7, 340, -20);
	                           create(2, 440, -30);
	                           create(1, 120, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 568 && spawnStep == 71){
	                           create(3, 30, -30);
	                           create(1, 90, -20);
	                           create(1, 220, -30);
	                           create(4, 450, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 576 && spawnStep == 72){
	                           create(2, 70, -30);
	                           create(5, 140, -20);
	                           create(6, 320, -30);
	                           create(8, 850, 100);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 584 && spawnStep == 73){
	                           create(1, 70, -30);
	                           create(2, 140, -20);
	                           create(7, 320, -30);
	                           create(1, 420, -30);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 592 && spawnStep == 74){
	                           create(3, 40, -30);
	                           create(5, 100, -20);
	                           create(6, 440, -30);
	                           create(4, 340, -20);
	                           spawnStep++;
	                       }
	                       else if (elapsed >= 600 && spawnStep == 75){
	                           // Last level 3 step: boss id 14 at x 240, y -50 between two id 1
	                           // enemies; after it spawnStep is 76.
	                           create(1, 40, -30);
	                           create(14, 240, -50);
	                           create(1, 340, -20);
	                           spawnStep++;
	                       }
                      }
                      break;
			    case 4:
                      // Level 4 has the highest cap, 10, and adds ids 9 and 10; id 9 receives
                      // txImages2 like id 4. Its thresholds match levels 2 and 3, ending with step
                      // 75 at 600.
                      if(BASE_BIG<10){
                    	   if (t3.timerMgr.timer_isOvertime(timerId)) {
                           elapsed++;
                           t3.timerMgr.timer_start(timerId, 1000);
                    	   }
                    	   if (elapsed >= 1 && spawnStep == 0) {
                               // The opening batch, ids 8, 9, 4 and 7, contains none of ids 1 to
                               // 3, so it leaves BASE_BIG unchanged.
                               create(8, 850, 100);
                               create(9, 300, -20);
                               create(4, 465, -20);
                               create(7, 380, -20);
                               spawnStep++;
                           } else if (elapsed >= 6 && spawnStep == 1) {
                               create(5, 150, -30);
                               create(3, 350, -20);
                               create(6, 420, -20);
                               // Id 10 first appears here, at x 30.
                               create(10, 30, -20);
                               spawnStep++;
                           } else if (elapsed >= 12 && spawnStep == 2) {
                               create(4, 180, -30);
                               create(7, 240, -20);
                               create(3, 80, -30);
                               create(2, 360, -30);
                               spawnStep++;
                           } else if (elapsed >= 18 && spawnStep == 3) {
                               create(1, 210, -30);
                               create(2, 310, -20);
                               create(8, 850, 150);
                               create(4, 400, -30);
                               spawnStep++;
                           } else if (elapsed >= 32 && spawnStep == 4) {
                               create(9, 50, -30);
                               create(1, 455, -30);
                               create(6, 160, -20);
                               create(7, 230, -30);
                               spawnStep++;
                           } else if (elapsed >= 40 && spawnStep == 5) {
                               // Id 10 leads step 5 where level 3 had id 1; level 4 largely
                               // follows level 3's batches and positions, with some ids swapped
                               // for 9 or 10.
                               create(10, 70, -30);
                               create(7, 140, -20);
                               create(3, 320, -30);
                               create(2, 420, -30);
                               spawnStep++;
                           } else if (elapsed >= 48 && spawnStep == 6) {
                               create(3, 30, -30);
                               create(5, 90, -20);
                               create(6, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           } else if (elapsed >= 56 && spawnStep == 7) {
                               create(1, 220, -30);
                               create(5, 340, -20);
                               create(8, 850, 130);
                               create(7, 120, -30);
                               spawnStep++;
                           } else if (elapsed >= 64 && spawnStep == 8) {
                               create(4, 30, -30);
                               create(1, 90, -20);
                               create(10, 220, -30);
                               create(9, 450, -30);
                               spawnStep++;
                           } else if (elapsed >= 72 && spawnStep == 9) {
                               create(3, 70, -30);
                               create(1, 140, -20);
                               create(4, 320, -30);
                               create(2, 420, -30);
                               spawnStep++;
                           } else if (elapsed >= 80 && spawnStep == 10) {
                               create(5, 70, -30);
                               create(6, 140, -20);
                               create(7, 320, -30);
                               create(8, 850, 100);
                               spawnStep++;
                           } else if (elapsed >= 88 && spawnStep == 11) {
                               create(9, 40, -30);
                               create(1, 100, -20);
                               create(2, 440, -30);
                               create(4, 340, -20);
                               spawnStep++;
                           } else if (elapsed >= 96 && spawnStep == 12) {
                               create(3, 100, -30);
                               create(10, 300, -20);
                               create(4, 465, -20);
                               create(7, 380, -20);
                               spawnStep++;
                           } else if (elapsed >= 104 && spawnStep == 13){
                               create(5, 150, -30);
                               create(1, 350, -20);
                               create(6, 420, -20);
                               create(8, 850, 120);
                               spawnStep++;
                          }
                           else if (elapsed >= 112 && spawnStep == 14){
                               create(1, 180, -30);
                               create(9, 240, -20);
                               create(2, 80, -30);
                               create(5, 360, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 120 && spawnStep == 15){
                               create(3, 210, -30);
                               create(5, 310, -20);
                               create(6, 80, -30);
                               create(4, 400, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 128 && spawnStep == 16){
                               create(7, 50, -30);
                               create(1, 455, -30);
                               create(10, 160, -20);
                               create(8, 850, 90);
                               spawnStep++;
                           }
                           else if (elapsed >= 136 && spawnStep == 17){
                               create(4, 70, -30);
                               create(3, 140, -20);
                               create(1, 320, -30);
                               create(5, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 142 && spawnStep == 18){
                               create(9, 30, -30);
                               create(7, 90, -20);
                               create(3, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 150 && spawnStep == 19){
                               create(5, 220, -30);
                               create(1, 340, -20);
                               create(10, 440, -30);
                               create(6, 120, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 158 && spawnStep == 20){
                               create(2, 30, -30);
                               create(4, 90, -20);
                               create(8, 850, 110);
                               create(6, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 166 && spawnStep == 21){
                               create(9, 70, -30);
                               create(2, 140, -20);
                               create(1, 320, -30);
                               create(4, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 174 && spawnStep == 22){
                               create(5, 70, -30);
                               create(6, 140, -20);
                               create(1, 320, -30);
                               create(10, 420, -30);
                               spawnStep++;
                           }
                           else if(elapsed >= 182 && spawnStep == 23){
                               create(8, 850, 100);
                               create(1, 340, -20);
                               create(7, 440, -30);
                               create(4, 120, -30);
                               spawnStep++;
                           }
                           else if(elapsed >= 192 && spawnStep == 24){
                               create(1, 30, -30);
                               create(3, 90, -20);
                               create(4, 220, -30);
                               create(2, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 200 && spawnStep == 25) {
                               // With id 9 in place of level 3's id 5, this batch holds one
                               // counting enemy, id 1.
                               create(9, 100, -30);
                               create(1, 300, -20);
                               create(6, 465, -20);
                               create(7, 380, -20);
                               spawnStep++;
                           } else if (elapsed >= 208 && spawnStep == 26){
                               create(4, 150, -30);
                               create(2, 350, -20);
                               create(1, 420, -20);
                               create(8, 850, 125);
                               spawnStep++;
                           }
                           else if (elapsed >= 216 && spawnStep == 27){
                               create(10, 180, -30);
                               create(1, 240, -20);
                               create(4, 80, -30);
                               create(2, 360, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 224 && spawnStep == 28){
                               create(9, 210, -30);
                               create(6, 310, -20);
                               create(1, 80, -30);
                               create(2, 400, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 232 && spawnStep == 29){
                               create(1, 50, -30);
                               create(7, 455, -30);
                               create(8, 850, 130);
                               create(6, 230, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 240 && spawnStep == 30){
                               create(3, 70, -30);
                               create(6, 140, -20);
                               create(5, 320, -30);
                               create(4, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 248 && spawnStep == 31){
                               create(1, 30, -30);
                               create(2, 90, -20);
                               create(7, 220, -30);
                               create(10, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 256 && spawnStep == 32){
                               create(9, 220, -30);
                               create(1, 340, -20);
                               create(2, 440, -30);
                               create(8, 850, 100);
                               spawnStep++;
                           }
                           else if (elapsed >= 266 && spawnStep == 33){
                               create(3, 30, -30);
                               create(1, 90, -20);
                               create(1, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 274 && spawnStep == 34){
                               create(2, 70, -30);
                               create(5, 140, -20);
                               create(6, 320, -30);
                               create(1, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 282 && spawnStep == 35){
                               create(9, 70, -30);
                               create(7, 140, -20);
                               create(2, 320, -30);
                               create(8, 850, 100);
                               spawnStep++;
                           }
                           else if (elapsed >= 290 && spawnStep == 36){
                               create(10, 40, -30);
                               create(5, 100, -20);
                               create(6, 440, -30);
                               create(4, 340, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 298 && spawnStep == 37){
                               create(1, 40, -30);
                               create(1, 340, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 306 && spawnStep == 38){
                               create(9, 100, -30);
                               create(3, 300, -20);
                               create(4, 465, -20);
                               create(2, 380, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 314 && spawnStep == 39){
                               create(5, 150, -30);
                               create(7, 350, -20);
                               create(6, 420, -20);
                               create(10, 30, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 322 && spawnStep == 40){
                               create(4, 180, -30);
                               create(1, 240, -20);
                               create(3, 80, -30);
                               create(8, 850, 100);
                               spawnStep++;
                           }
                           else if (elapsed >= 330 && spawnStep == 41){
                               create(1, 210, -30);
                               create(2, 310, -20);
                               create(3, 80, -30);
                               create(9, 400, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 338 && spawnStep == 42){
                               create(5, 50, -30);
                               create(7, 455, -30);
                               create(6, 160, -20);
                               create(10, 230, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 346 && spawnStep == 43){
                               create(1, 70, -30);
                               create(8, 850, 100);
                               create(3, 320, -30);
                               create(2, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 354 && spawnStep == 44){
                               create(9, 30, -30);
                               create(5, 90, -20);
                               create(6, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           } else if (elapsed >= 362 && spawnStep == 45) {
                               create(1, 220, -30);
                               create(5, 340, -20);
                               create(2, 440, -30);
                               create(10, 120, -30);
                               spawnStep++;
                           } else if (elapsed >= 370 && spawnStep == 46) {
                               create(4, 30, -30);
                               create(7, 90, -20);
                               create(3, 220, -30);
                               create(5, 450, -30);
                               spawnStep++;
                           } else if (elapsed >= 378 && spawnStep == 47) {
                               create(3, 70, -30);
                               create(1, 140, -20);
                               create(4, 320, -30);
                               create(2, 420, -30);
                               spawnStep++;
                           } else if (elapsed >= 386 && spawnStep == 48) {
                               create(9, 70, -30);
                               create(6, 140, -20);
                               create(1, 320, -30);
                               create(10, 420, -30);
                               spawnStep++;
                           } else if (elapsed >= 394 && spawnStep == 49) {
                               create(3, 40, -30);
                               create(1, 100, -20);
                               create(2, 440, -30);
                               create(4, 340, -20);
                               spawnStep++;
                           } else if (elapsed >= 402 && spawnStep == 50) {
                               create(3, 100, -30);
                               create(1, 300, -20);
                               create(4, 465, -20);
                               create(2, 380, -20);
                               spawnStep++;
                           } else if (elapsed >= 410 && spawnStep == 51){
                               create(5, 150, -30);
                               create(1, 350, -20);
                               create(6, 420, -20);
                               create(8, 850, 100);
                               spawnStep++;
                          }
                           else if (elapsed >= 418 && spawnStep == 52){
                               create(1, 180, -30);
                               create(10, 240, -20);
                               create(7, 80, -30);
                               create(5, 360, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 426 && spawnStep == 53){
                               create(9, 210, -30);
                               create(5, 310, -20);
                               create(6, 80, -30);
                               create(4, 400, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 434 && spawnStep == 54){
                               create(2, 50, -30);
                               create(8, 850, 100);
                               create(2, 160, -20);
                               create(1, 230, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 442 && spawnStep == 55){
                               create(4, 70, -30);
                               create(3, 140, -20);
                               create(1, 320, -30);
                               create(9, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 450 && spawnStep == 56){
                               create(7, 30, -30);
                               create(2, 90, -20);
                               create(10, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 458 && spawnStep == 57){
                               create(8, 850, 100);
                               create(1, 340, -20);
                               create(5, 440, -30);
                               create(6, 120, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 466 && spawnStep == 58){
                               create(2, 30, -30);
                               create(4, 90, -20);
                               create(2, 220, -30);
                               create(6, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 472 && spawnStep == 59){
                               create(9, 70, -30);
                               create(2, 140, -20);
                               create(1, 320, -30);
                               create(4, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 480 && spawnStep == 60){
                               create(10, 70, -30);
                               create(6, 140, -20);
                               create(1, 320, -30);
                               create(5, 420, -30);
                               spawnStep++;
                           }
                           else if(elapsed >= 488 && spawnStep == 61){
                               create(4, 220, -30);
                               create(1, 340, -20);
                               create(7, 440, -30);
                               create(9, 120, -30);
                               spawnStep++;
                           }
                           else if(elapsed >= 496 && spawnStep == 62){
                               create(1, 30, -30);
                               create(10, 90, -20);
                               create(4, 220, -30);
                               create(2, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 504 && spawnStep == 63) {
                               create(9, 100, -30);
                               create(1, 300, -20);
                               create(6, 465, -20);
                               create(8, 850, 100);
                               spawnStep++;
                           } else if (elapsed >= 512 && spawnStep == 64){
                               create(4, 150, -30);
                               create(2, 350, -20);
                               create(1, 420, -20);
                               create(7, 30, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 520 && spawnStep == 65){
                               create(8, 850, 100);
                               create(1, 240, -20);
                               create(4, 80, -30);
                               create(2, 360, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 528 && spawnStep == 66){
                               create(9, 210, -30);
                               create(10, 310, -20);
                               create(1, 80, -30);
                               create(2, 400, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 536 && spawnStep == 67){
                               create(1, 50, -30);
                               create(2, 455, -30);
                               create(5, 160, -20);
                               create(6, 230, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 544 && spawnStep == 68){
                               create(9, 70, -30);
                               create(6, 140, -20);
                               create(5, 320, -30);
                               create(4, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 552 && spawnStep == 69){
                               create(8, 850, 100);
                               create(2, 90, -20);
                               create(1, 220, -30);
                               create(2, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 560 && spawnStep == 70){
                               // Ids 9, 7 and 10 do not count and id 1 does, so BASE_BIG rises by
                               // one.
                               create(9, 220, -30);
                               create(7, 340, -20);
                               create(10, 440, -30);
                               create(1, 120, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 568 && spawnStep == 71){
                               create(3, 30, -30);
                               create(1, 90, -20);
                               create(1, 220, -30);
                               create(4, 450, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 576 && spawnStep == 72){
                               create(2, 70, -30);
                               create(9, 140, -20);
                               create(6, 320, -30);
                               create(8, 850, 100);
                               spawnStep++;
                           }
                           else if (elapsed >= 584 && spawnStep == 73){
                               create(10, 70, -30);
                               create(2, 140, -20);
                               create(7, 320, -30);
                               create(1, 420, -30);
                               spawnStep++;
                           }
                           else if (elapsed >= 592 && spawnStep == 74){
                               create(3, 40, -30);
                               create(5, 100, -20);
                               create(6, 440, -30);
                               create(4, 340, -20);
                               spawnStep++;
                           }
                           else if (elapsed >= 600 && spawnStep == 75){
                               // Last step of the last timetable: boss id 15 at x 240, y -50
                               // between two id 1 enemies. With spawnStep at 76, later calls still
                               // count ticks while under the cap but create nothing more for this
                               // level.
                               create(1, 40, -30);
                               create(15, 240, -50);
                               create(1, 340, -20);
                               spawnStep++;
                           }
		             }
			       break;
			    // Level ids other than 0 to 4 create nothing and leave elapsed unchanged, since
			    // the timer check lives inside each case.
			    default:
				   break;
			}
		}
	}
}
