/*
 * Drives one enemy that walks left to x = 100, then stands and deals timed damage until it is
 * killed. The game calls updata each frame to step a state machine (1 walk, 2 attack, 3 death) and
 * render to draw frame fi, a health bar and a hit flash, all from fields set in the constructor.
 * Frames 0-4 are the walk cycle, 5-6 the attack loop and 7-8 the death sequence. Nothing in this
 * class sets state 3; once it is set, the death frames play and die pays the kill reward.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Enemy8 extends Enemy{
	
	/**
	 * Picks the health bar's vertical offset: 16 while walking (1) and 36 once stopped (2).
	 */
	int num;
	
	public Enemy8(Image[] _images, Image[] _hpImages, Image[] _hitImages, float _x, float _y) {
		im = _images;
		im_hp = _hpImages;
		im_tx = _hitImages;
		speed = 0.08f;
		x = _x;
		y = _y;
		state = 1;
		isDie = false;
		l_hp = 50;
		hp = 50;
		// Each clock starts now, so every timed step first fires after its full interval from
		// construction.
		et = st = System.currentTimeMillis();
		et1 = st1 = System.currentTimeMillis();
		et3 = st3 = System.currentTimeMillis();
		scale_w = scale_h = 0.8f;
		w = im[0].getWidth();
		h = im[0].getHeight();
		id = 8;
		num = 1;
		// Reward that die adds to Player.Money.
		xz = 10;
	}


	@Override
	public void render(Graphics g) {
		//// 渲染自身
		g.drawImagef(im[fi], x, y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
		//// 渲染血条
		if (hp > 0 && hp < l_hp)
		{
			if (num == 1)
			{
				g.drawImagef(im_hp[0], x + im[0].getWidth() / 2-30, 16 + (y - im[0].getHeight() / 2 - 4), 0.5f,
						0.5f, 1, 1, 0, -1);
				// The fill image is scaled horizontally by hp / l_hp, so 25 of 50 draws it at half
				// width; the bar shows only while the enemy is damaged but alive.
				g.drawImagef(im_hp[1], x + im[0].getWidth() / 2 - 50, 16 + (y - im[0].getHeight() / 2 + 3 - 4), 0.0f,
						1, hp / l_hp, 1, 0, -1);
			}
			else if (num == 2)
			{
				g.drawImagef(im_hp[0], x + im[0].getWidth() / 2-30, 36 + (y - im[0].getHeight() / 2 - 4), 0.5f,
						0.5f, 1, 1, 0, -1);
				g.drawImagef(im_hp[1], x + im[0].getWidth() / 2 - 50, 36 + (y - im[0].getHeight() / 2 + 3 - 4), 0.0f,
						1, hp / l_hp, 1, 0, -1);
			}
		}
		//// 受到攻击渲染
		if (isHit)
		{
			if (hp > 0)
			{
				g.drawImagef(im_tx[tx_fi], x + 10, y - 20, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
			}
		}
	}

	@Override
	public void updata() {
		// 移动状态
				switch (state)
				{
				case 1:
					// Distance per update is speed times MainGame.lastTime(), so it follows that
					// value rather than the number of updates.
					x -= speed * MainGame.lastTime();
					if (x <= 100)
					{
						x = 100;
						state = 2;
						num = 2;
						// fi = 5 starts the attack loop over frames 5-6; restarting the frame clock
						// keeps the walk update below from moving it on this frame.
						fi = 5;
						et = st = System.currentTimeMillis();
					}
					// 更新敌人动画
					et = System.currentTimeMillis();
					if (et - st > 100)
					{
						fi++;
						if (fi > 4)
						{
							fi = 0;
						}
						et = st = System.currentTimeMillis();
					}
					// 更新敌人受击动画
					et1 = System.currentTimeMillis();
					if (et1 - st1 > 100)
					{
						// tx_fi cycles 0-3 every 100 ms, and clearing isHit on the wrap ends the
						// flash after one pass.
						tx_fi++;
						if (tx_fi > 3)
						{
							tx_fi = 0;
							isHit = false;
						}
						et1 = st1 = System.currentTimeMillis();
					}
					break;
					
				// 射杀状态
				case 2:
					// 动画更新
					et = System.currentTimeMillis();
					if (et - st > 100)
					{
						fi++;
						if (fi > 6)
						{
							fi = 5;
						}
						et = st = System.currentTimeMillis();
					}
					// 更新敌人受击动画
					et1 = System.currentTimeMillis();
					if (et1 - st1 > 100)
					{
						tx_fi++;
						if (tx_fi > 3)
						{
							tx_fi = 0;
							isHit = false;
						}
						et1 = st1 = System.currentTimeMillis();
					}
					// 设置发射子弹
					et3 = System.currentTimeMillis();
					// st3 is not reset on entering state 2, so a walk longer than a second makes
					// the first shot land on the first attack update.
					if (et3 - st3 > 1000)
					{
						// 发射子弹伤害
						if (layer_bisha.entrench_hp > 0)
						{
							// Damage goes to entrench_hp while it is positive and to the player
							// otherwise; with 3 left it drops to -2, and the next shot hits the
							// player.
							layer_bisha.entrench_hp -= 5;
						}
						else
						{
							Player.player_hp -= 5;
						}
						et3 = st3 = System.currentTimeMillis();
					}
					break;
					
				// 死亡状态
				case 3:
					if (!isYes)
					{
						fi = 7;
						isYes = true;
						// nextInt() % 4 lies in -3..3, so abs plus one picks sound1 to sound4.
						int index = Math.abs(ran.nextInt() % 4) + 1;
						if (CoverScene.Music)
							t3.gameAudio.playSfx("sound" + index);
					}

					// 更新动画--到最后一帧时死亡
					et = System.currentTimeMillis();
					if (et - st > 100)
					{
						fi++;
						// Once frame 8 has shown for 100 ms, fi reaches 9 and die runs.
						if (fi > 8)
						{
							die();
						}
						et = st = System.currentTimeMillis();
					}
					break;
				}
		
	}
	
	@Override
	public void die()
	{
		Player.Money += xz;
		isDie = true;
	}

}
