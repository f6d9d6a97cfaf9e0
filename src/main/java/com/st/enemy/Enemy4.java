/*
 * Drives one enemy type through three moves: walk in, keep advancing while attacking, then stand
 * still and attack. It also draws the enemy's sprite, damage bar and hit flash. render() only
 * reads the frame indices fi and tx_fi, and updata() advances them on millisecond timers. The
 * state field picks the branch: 1 walks and grows, 2 walks and attacks, 4 stands at y=400 and
 * attacks, and 3 calls die(). Attacks drain the shared layer_bisha.entrench_hp first and
 * Player.player_hp only once that value is no longer positive.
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

/**
 * 第四种敌人
 *
 */
public class Enemy4 extends Enemy{
	public Enemy4(Image[] images,Image[] hpimages,Image[] hitimages,float x,float y) {
		im=images;
		im_hp=hpimages;
		im_tx=hitimages;
		speed=0.018f;
		this.x=x;
		this.y=y;
		state=1;
		isDie=false;
		l_hp=150;
		hp=l_hp;
		// Each st/et pair is a separate timer: st holds the last tick and et the current time.
		// Starting all of them now makes the first animation tick and the first attack come one
		// interval after construction.
		et=st=System.currentTimeMillis();
		et1=st1=System.currentTimeMillis();
		et2=st2=System.currentTimeMillis();
		et3=st3=System.currentTimeMillis();
		scale_h=0.5f;
		scale_w=0.5f;
		w=im[0].getWidth();
		h=im[0].getHeight();
		id=4;
		xz=30;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(im[fi], x, y,0.5f,0.5f, scale_w, scale_h, 0.0F, -1);
		// The bar is hidden at full health and once hp reaches zero.
		if(hp>0&&hp<l_hp)
		{
			g.drawImagef(im_hp[0], x+im[0].getWidth()/2.0f-50, y-im[0].getHeight()/2.0f-4, 0.5f,0.5f, 1.0f,1.0f, 0.0F, -1);
			g.drawImagef(im_hp[1], x+im[0].getWidth()/2.0f-70, y-im[0].getHeight()/2.0f+3-4, 0.0f,1.0f, hp/l_hp,1.0f, 0.0F, -1);
		}
			if(isHit&&hp>0)
				g.drawImagef(im_tx[tx_fi], x+10, y-20, 0.5f,0.5f, scale_w, scale_h, 0.0F, -1);
	}
	@Override
	public void updata() {
		switch(state)
		{
		case 1:
			// Movement scales with MainGame.lastTime(), so a call where it returns 16 moves the
			// enemy down by 0.018*16 = 0.288.
			y+=speed*MainGame.lastTime();
			if(y>=200)
			{
				state=2;
				fi=2;
			}
			et=System.currentTimeMillis();
			if(et-st>300)
			{
				fi++;
				if(fi>1)
				{
					fi=0;
				}
				st=et=System.currentTimeMillis();
			}
			et1=System.currentTimeMillis();
			if(et1-st1>20)
			{
				tx_fi++;
				if(tx_fi>2)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			// Growth is counted per call, not per millisecond: from 0.5 it takes 500 updates to
			// reach the cap of 1.
			scale_w+=0.001f;
			scale_h+=0.001f;
			if(scale_w>=1)
				scale_w=1;
			if(scale_h>=1)
				scale_h=1;
			break;
		case 2:
			y+=speed*MainGame.lastTime();
			if(y>=400)
			{
				y=400;
				state=4;
				fi=4;
				
			}
			et=System.currentTimeMillis();
			if(et-st>300)
			{
				fi++;
				if(fi>3)
				{
					fi=2;
				}
				st=et=System.currentTimeMillis();
			}
			et1=System.currentTimeMillis();
			if(et1-st1>20)
			{
				tx_fi++;
				if(tx_fi>2)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			//定时攻击：先扣战壕血量，战壕耗尽后扣玩家血量
			et3=System.currentTimeMillis();
			// This timer has run since construction, so if the walk to y=200 took more than 2000
			// ms, the first hit lands on the first state-2 update.
			if(et3-st3>2000)
			{
				if(layer_bisha.entrench_hp>0)
					layer_bisha.entrench_hp-=10;
				else 
					Player.player_hp-=10;
				st3=et3=System.currentTimeMillis();
			}
			break;
		case 3:
			// No branch in this class sets state 3, and die() runs again on every update while
			// state stays 3.
			die();
			break;
		case 4:
			et=System.currentTimeMillis();
			if(et-st>300)
			{
				fi++;
				if(fi>5)
				{
					fi=4;
				}
				st=et=System.currentTimeMillis();
			}
			et1=System.currentTimeMillis();
			if(et1-st1>20)
			{
				tx_fi++;
				if(tx_fi>2)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			et3=System.currentTimeMillis();
			if(et3-st3>2000)
			{
				if(layer_bisha.entrench_hp>0)
					layer_bisha.entrench_hp-=10;
				else
				Player.player_hp-=10;
				st3=et3=System.currentTimeMillis();
			}
			break;
		}
	}
	@Override
	public void die() {
		if(CoverScene.Music==true){
			t3.gameAudio.playSfx("bomb");
		}
			GameScene.gameScene.effectManager.create(1, x, y, 1, 1);
			isDie=true;
			Player.Money+=xz;
	}

}
