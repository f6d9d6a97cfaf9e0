/*
 * Boss enemy with 800 hp whose updata runs a timer-driven state machine, each timer a start and
 * check pair of milliseconds. In state 1 it walks down, grows from half to full scale and cycles
 * frames 0 to 3. Past y=200 it enters state 4 once 5 s have passed on st2; at y=500 it parks in
 * state 2. States 2 and 4 play fire frames 4 to 6 every 2.5 s and deal 15 damage every 2 s, to the
 * entrench first and then the player. State 4 returns to state 1 after 10 s. In state 3 it calls
 * die().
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

public class Boss1 extends Enemy {
	long attackStartTime;
	long attackCheckTime;
	/**
	 * isFire is true while fire frames 4 to 6 play.
	 */
	boolean isFire;//是否能开火
	public Boss1(Image[] _im,Image[] _im_hp,Image[] _im_tx,float _x,float _y) {
		im=_im;
		im_hp=_im_hp;
		im_tx=_im_tx;
		// Movement is speed times lastTime(), so it follows frame time.
		speed=0.012f;
		x=_x;
		y=_y;
		state=1;
		isDie=false;
		
		l_hp=800;
		hp=l_hp;
		
		// All timers start at spawn, so the first 5 s check in state 1 counts from spawn, not from
		// passing y=200.
		st=et=System.currentTimeMillis();
		st1=et1=System.currentTimeMillis();
		st2=et2=System.currentTimeMillis();
		et3=st3=System.currentTimeMillis();
		attackCheckTime=attackStartTime=System.currentTimeMillis();
		
		scale_h=0.5f;
		scale_w=0.5f;
		w=246;
		h=150;
		id=11;
		isFire=false;
		// xz is the money paid in die().
		xz=160;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(this.im[fi], x, y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
		//剩余血量
		if (hp>0  && hp< l_hp) {
			g.drawImagef(im_hp[0], x+im[0].getWidth()/2.0f-160, 10+(y-im[0].getHeight()/2.0f-4), 0.5f,0.5f, 1, 1, 0, -1);
			// The bar is scaled horizontally by hp/l_hp and anchored at its left edge, so it
			// shrinks toward the left.
			g.drawImagef(im_hp[1], x+im[0].getWidth()/2.0f-180, 10+(y-im[0].getHeight()/2.0f+3-4), 0,1, hp/l_hp, 1, 0, -1);
		}
		// 攻击特效
		if (isHit&& hp>0 ) {
			// The hit effect is drawn at the player's position, not the boss's.
			g.drawImagef(im_tx[tx_fi], Player.x,Player.y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
		}
		
	}
	@Override
	public void updata() {
		switch (state) {
		case 1://向塔那里移动
			y+=speed*MainGame.lastTime();
			if(y>=500){
				y=500;
				// On parking, frame 4 is shown but isFire stays false, so it is held until the 2.5
				// s timer starts firing.
				state =2;
				fi=4;
			}else if (y>200) {
				et2=System.currentTimeMillis();
				// st2 is not reset when y crosses 200, so time spent above it counts toward the 5
				// s.
				if(et2-st2>5000){
					isFire=true;
					state=4;
					fi=4;
					et2=st2=System.currentTimeMillis();// 重置状态计时器
				}
			}
			// 索敌动画
				et=System.currentTimeMillis();
				if(et-st>200){
					fi++;
					if (fi > 3) {
						fi = 0;
					}
					et=st=System.currentTimeMillis();
				}
				// 受击动画
				et1=System.currentTimeMillis();
				// The hit effect advances every 20 ms; after frame 2 it clears isHit, so one hit
				// plays frames 0 to 2 once.
				if (et1-st1>20) {
					tx_fi++;
					if (tx_fi>2) {
						tx_fi=0;
						isHit=false;// 停止受击效果
					}
					et1=st1=System.currentTimeMillis();
				}
				// 进场效果(从小到大)
					scale_w+=0.0005f;
					scale_h+=0.0005f;
					if(scale_w>=1)scale_w=1;
					if (scale_h>=1) scale_h=1;
			break;
		case 2:			
			// 开火动画
			if(isFire){
					et=System.currentTimeMillis();
					if(et-st>100){
						fi++;
						if (fi > 6) {
							// After frame 6, fi returns to 0 and st3 restarts, so the next volley
							// comes 2.5 s after this one ends.
							isFire=false;et3=st3=System.currentTimeMillis();
							fi=0;
						}
						et=st=System.currentTimeMillis();
					}
				}
			// 受击动画
			et1=System.currentTimeMillis();
			if (et1-st1>20) {
				tx_fi++;
				if (tx_fi>2) {
					tx_fi=0;
					isHit=false;// 停止受击效果
				}
				et1=st1=System.currentTimeMillis();
			}
			// 开火动画
			if (!isFire) {
				et3=System.currentTimeMillis();
				if (et3-st3>2500) {
					fi=4;
					isFire=true;
					et3=st3=System.currentTimeMillis();// 重置计时器1
				}	
			}
			// 攻击洞
			attackCheckTime=System.currentTimeMillis();
			if(attackCheckTime-attackStartTime>2000){
				if ( layer_bisha.entrench_hp>0) {
					// Damage goes to the entrench while it is above 0; an overshoot, such as 10
					// becoming -5, sends later hits to the player.
					layer_bisha.entrench_hp-=15;
				}else{
					Player.player_hp-=15;
				}
				attackCheckTime=attackStartTime=System.currentTimeMillis();
			}
			break;
		case 3:
			// State 3 hands off to die().
			die();
			break;
		case 4:
			// 开火动画
			if(isFire){
					et=System.currentTimeMillis();
					// Fire frames step every 200 ms here, against 100 ms in state 2.
					if(et-st>200){
						fi++;
						if (fi > 6) {
							isFire=false;et3=st3=System.currentTimeMillis();
							fi=0;// 攻击完回到原来帧
						}
						et=st=System.currentTimeMillis();
					}
				}
			// 受击动画
			et1=System.currentTimeMillis();
			if (et1-st1>20) {
				tx_fi++;
				if (tx_fi>2) {
					tx_fi=0;
					isHit=false;// 停止受击效果
				}
				et1=st1=System.currentTimeMillis();
			}
			// 状态持续时间
			et2=System.currentTimeMillis();
			// State 4 lasts 10 s from entry, since st2 was reset on entering. Resetting it again
			// here means the next switch to state 4 needs another 5 s.
			if(et2-st2>10000){
				state=1;
				fi=0;
				et2=st2=System.currentTimeMillis();// 重置状态计时器
			}	
			// 开火动画
			if (!isFire) {
				et3=System.currentTimeMillis();
				if (et3-st3>2500) {
					fi=4;
					isFire=true;
					et3=st3=System.currentTimeMillis();// 重置计时器1
				}	
			}
			// 攻击洞
			attackCheckTime=System.currentTimeMillis();
			if(attackCheckTime-attackStartTime>2000){
				if ( layer_bisha.entrench_hp>0) {
					layer_bisha.entrench_hp-=15;
				}else{
					Player.player_hp-=15;
				}
				attackCheckTime=attackStartTime=System.currentTimeMillis();
			}
			break;
		}
	}
	@Override
	public void die() {
		if (CoverScene.Music) {
			t3.gameAudio.playSfx("bomb");
		}
		// isqieguan 2 is what Effect1 checks when the bomb animation ends, to show the win or pass
		// layer.
		GameScene.isqieguan=2;
		// The bomb is spawned at the boss's position at double scale.
		GameScene.gameScene.effectManager.create(1, x, y,2,2);
		isDie=true;
		Player.Money+=xz;
		
	}

}
