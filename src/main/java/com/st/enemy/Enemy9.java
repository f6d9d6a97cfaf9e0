/*
 * Drives a heavier enemy that moves down the screen, growing from half to full scale, then stops
 * at y = 400 and fires on timers. Each frame updata steps a state machine: 1 descends to y 200
 * while scaling up, 2 keeps descending and shoots every 1.5 s, 4 holds position while shooting on
 * the same clock and replaying its firing frames every 2 s, and 3 calls die at once. render draws
 * the current frame, a health bar while damaged and the hit flash. die plays an explosion sound,
 * spawns an effect and pays the reward.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Enemy9 extends Enemy{
	
	/**
	 * Clock for the two-second firing-animation cycle in state 4; it restarts each time the cycle
	 * triggers.
	 */
	long stateStart,stateEnd;//状态时间
	
	/**
	 * Set every 2 s in state 4 to play frames 7-8 once; cleared when the frame wraps back to 7.
	 */
	boolean isFire;
	
	
	
	public Enemy9(Image[] _images, Image[] _hpImages, Image[] _hitImages, float _x, float _y) {
		im = _images;
		im_hp = _hpImages;
		im_tx = _hitImages;
		speed = 0.018f;
		x = _x;
		y = _y;
		state = 1;
		isDie = false;
		l_hp = 200;
		hp = 200;
		et = st = System.currentTimeMillis();
		et1 = st1 = System.currentTimeMillis();
		stateEnd = stateStart = System.currentTimeMillis();
		et3 = st3 = System.currentTimeMillis();
		scale_w = scale_h = 0.5f;
		w = im[0].getWidth();
		h = im[0].getHeight();
		id = 9;
		isFire = false;
		// Reward that die adds to Player.Money.
		xz = 40;
	}

	@Override
	public void render(Graphics g) {
		// 渲染自身
		g.drawImagef(im[fi], x, y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
		// 渲染血条
		if (hp > 0 && hp < l_hp)
		{
			g.drawImagef(im_hp[0], x + im[0].getWidth() / 2-80, 10 + (y - im[0].getHeight() / 2 - 4), 0.5f,
					0.5f, 1, 1, 0, -1);
			// Fill scale is hp / l_hp, so 150 of 200 draws the bar at 0.75 width.
			g.drawImagef(im_hp[1], x + im[0].getWidth() / 2 - 100, 10 + (y - im[0].getHeight() / 2 + 3 - 4), 0.0f,
					1, hp / l_hp, 1, 0, -1);
		}
		// 受到攻击渲染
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
		switch (state)
		{
		case 1:
			y+= speed * MainGame.lastTime();
			if(y >= 200)
			{
				state = 2;
				// fi = 2 continues the walk cycle, which loops frames 0-6 in state 2.
				fi = 2;
			}
			// 更新敌人动画
			et = System.currentTimeMillis();
			if (et - st > 150)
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
			// The hit flash steps every 20 ms over frames 0-2, so one pass lasts about 60 ms
			// before isHit clears.
			if (et1 - st1 > 20)
			{
				tx_fi++;
				if (tx_fi > 2)
				{
					tx_fi = 0;
					isHit = false;
				}
				et1 = st1 = System.currentTimeMillis();
			}
			
			// Growth is per update, not per millisecond: from 0.5 it takes 500 updates to reach
			// the cap of 1, so the size at y 200 depends on frame rate.
			scale_w += 0.001f;
			scale_h += 0.001f;
			if(scale_w >= 1)
				scale_w = 1;
			if(scale_h >= 1)
				scale_h = 1;
			
			break;
			
		case 2:
			y+= speed * MainGame.lastTime();
			if(y >= 400)
			{
				// Clamped at 400; state 4 holds position and starts on frame 7. Restarting the
				// frame clock keeps the walk update below from moving it on this frame.
				y = 400;
				state = 4;
				fi = 7;
				et = st = System.currentTimeMillis();
			}
			// 更新敌人动画
			et = System.currentTimeMillis();
			if (et - st > 150)
			{
				fi++;
				if (fi > 6)
				{
					fi = 0;
				}
				et = st = System.currentTimeMillis();
			}
			// 更新敌人受击动画
			et1 = System.currentTimeMillis();
			if (et1 - st1 > 20)
			{
				tx_fi++;
				if (tx_fi > 2)
				{
					tx_fi = 0;
					isHit = false;
				}
				et1 = st1 = System.currentTimeMillis();
			}
			
			
			// 设置发射子弹
			et3 = System.currentTimeMillis();
			// st3 runs from construction and is not reset on entering state 2, so the first shot
			// can land as soon as state 2 begins.
			if (et3 - st3 > 1500)
			{
				// 发射子弹伤害
				if (layer_bisha.entrench_hp > 0)
				{
					layer_bisha.entrench_hp -= 10;
				}
				else
				{
					Player.player_hp -= 10;
				}
				et3 = st3 = System.currentTimeMillis();
			}
			
			break;
		case 3:
			// State 3 has no death animation; die runs immediately.
			die();
			break;
			
		case 4:
			stateEnd = System.currentTimeMillis();
			// Every 2000 ms isFire turns on and frames 7-8 play at 100 ms each; the shot clock
			// below runs apart from this.
			if(stateEnd-stateStart > 2000)
			{
				isFire = true;
				stateEnd = stateStart = System.currentTimeMillis();
			}
			if(isFire)
			{
				// 动画更新
				et = System.currentTimeMillis();
				if (et - st > 100)
				{
					fi++;
					if (fi > 8)
					{
						fi = 7;
						isFire = false;
					}
					et = st = System.currentTimeMillis();
				}
			}
			// 更新敌人受击动画
			et1 = System.currentTimeMillis();
			if (et1 - st1 > 20)
			{
				tx_fi++;
				if (tx_fi > 2)
				{
					tx_fi = 0;
					isHit = false;
				}
				et1 = st1 = System.currentTimeMillis();
			}
			
			// 设置发射子弹
			et3 = System.currentTimeMillis();
			// State 4 keeps the same 1.5 s shot clock, so firing continues without a gap after the
			// enemy stops.
			if (et3 - st3 > 1500)
			{
				// 发射子弹伤害
				if (layer_bisha.entrench_hp > 0)
				{
					layer_bisha.entrench_hp -= 10;
				}
				else
				{
					Player.player_hp -= 10;
				}
				et3 = st3 = System.currentTimeMillis();
			}
			
			break;
			
		}
	}
	
	@Override
	public void die()
	{
		if (CoverScene.Music)
			t3.gameAudio.playSfx("bomb");
		// GameScene.gameScene must exist when die runs, since the effect is created through it.
		GameScene.gameScene.effectManager.create(1, x, y, 1, 1);
		isDie = true;
		Player.Money += xz;
	}
}
