/*
 * Boss enemy with 1000 hp and a reward of 200. It uses the same state machine as the smaller boss.
 * In state 1 it walks down and grows, entering firing state 4 after 5 s past y=200, or parking in
 * state 2 at y=500. States 2 and 4 replay fire frames 4 to 6 every 2.5 s, timed by fireStartTime.
 * Every 3 s they take 20 from the entrench or, once that is gone, from the player. State 4 reverts
 * to state 1 after 10 s, and state 3 calls die().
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

public class Boss2 extends Enemy {
	/**
	 * fireStartTime and fireCheckTime time the 2.5 s gap between volleys.
	 */
	long fireStartTime;
	long fireCheckTime;
	
	/**
	 * attackStartTime and attackCheckTime time the 3 s damage interval.
	 */
	long attackStartTime;
	long attackCheckTime;
	/**
	 * isFire is true while fire frames 4 to 6 play.
	 */
	boolean isFire;
	public Boss2(Image[] _im,Image[] _im_hp,Image[] _im_tx,float _x,float _y) {
		im=_im;
		im_hp=_im_hp;
		im_tx=_im_tx;
		speed=0.012f;
		x=_x;
		y=_y;
		state=1;
		isDie=false;
		
		l_hp=1000;
		hp=l_hp;
		
		// Every timer starts at spawn, so the first 5 s check in state 1 counts from spawn.
		st=et=System.currentTimeMillis();
		st1=et1=System.currentTimeMillis();
		st2=et2=System.currentTimeMillis();
		fireCheckTime=fireStartTime=System.currentTimeMillis();
		attackCheckTime=attackStartTime=System.currentTimeMillis();
		
		scale_h=0.5f;
		scale_w=0.5f;
		w=206;
		h=150;
		id=12;
		isFire=false;
		xz=200;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(this.im[fi], x, y, 0.5f, 0.5f, scale_w, scale_h, 0, -1);
		//剩余血量
		if (hp>0  && hp< l_hp) {
			g.drawImagef(im_hp[0], x+im[0].getWidth()/2.0f-100, 10+(y-im[0].getHeight()/2.0f-4), 0.5f,0.5f, 1, 1, 0, -1);
			// The bar is scaled horizontally by hp/l_hp and anchored left, so it shrinks from the
			// right.
			g.drawImagef(im_hp[1], x+im[0].getWidth()/2.0f-120, 10+(y-im[0].getHeight()/2.0f+3-4), 0,1, hp/l_hp, 1, 0, -1);
		}
		// 攻击特效
		if (isHit&& hp>0 ) {
			// The hit effect is drawn over the player's position.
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
				state =2;
				// Frame 4 is held without firing until the 2.5 s fire timer sets isFire.
				fi=4;
			}else if (y>200) {
				et2=System.currentTimeMillis();
				// st2 is not reset at y=200, so time above that line counts toward the 5 s.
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
					// Walking frames cycle 0 to 3, one step every 200 ms.
					if (fi > 3) {
						fi = 0;
					}
					et=st=System.currentTimeMillis();
				}
				// 受击动画
				et1=System.currentTimeMillis();
				// The hit effect advances every 20 ms and clears isHit after frame 2, playing once
				// per hit.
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
							// When a volley ends, the fire timer restarts, so the gap is 2.5 s
							// from the last frame.
							isFire=false;fireCheckTime=fireStartTime=System.currentTimeMillis();// 重置计时器1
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
				fireCheckTime=System.currentTimeMillis();
				if (fireCheckTime-fireStartTime>2500) {
					fi=4;
					isFire=true;
					fireCheckTime=fireStartTime=System.currentTimeMillis();// 重置计时器1
				}	
			}
			// 攻击洞
			attackCheckTime=System.currentTimeMillis();
			// Each 3 s, damage goes to the entrench while it is above 0 and otherwise to the
			// player; an overshoot, such as 5 becoming -15, sends later hits to the player.
			if(attackCheckTime-attackStartTime>3000){
				if ( layer_bisha.entrench_hp>0) {
					layer_bisha.entrench_hp-=20;
				}else{
					Player.player_hp-=20;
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
					// Fire frames step every 200 ms in this state.
					if(et-st>200){
						fi++;
						if (fi > 6) {
							isFire=false;fireCheckTime=fireStartTime=System.currentTimeMillis();// 重置计时器1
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
			// State 4 lasts 10 s from entry. Resetting st2 here means state 4 comes back only
			// after another 5 s past y=200.
			if(et2-st2>10000){
				state=1;
				fi=0;
				et2=st2=System.currentTimeMillis();// 重置状态计时器
			}
			
			// 开火动画
			if (!isFire) {
				fireCheckTime=System.currentTimeMillis();
				if (fireCheckTime-fireStartTime>2500) {
					fi=4;
					isFire=true;
					fireCheckTime=fireStartTime=System.currentTimeMillis();// 重置计时器1
				}	
			}
			// 攻击洞
			attackCheckTime=System.currentTimeMillis();
			if(attackCheckTime-attackStartTime>3000){
				if ( layer_bisha.entrench_hp>0) {
					layer_bisha.entrench_hp-=20;
				}else{
					Player.player_hp-=20;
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
		// isqieguan 2 makes the bomb effect's end show the win or pass layer.
		GameScene.isqieguan=2;
		// The bomb is spawned at double scale where the boss stood.
		GameScene.gameScene.effectManager.create(1, x, y,2,2);
		isDie=true;
		Player.Money+=xz;
	}
}
