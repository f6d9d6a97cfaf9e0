/*
 * Runs one enemy type that walks down the screen, may pause on the way to attack, and then attacks
 * from a fixed spot. updata() switches on state: 1 walks and grows, 2 stands at y=500 attacking, 4
 * pauses in place attacking for 5000 ms before going back to 1, and 3 plays a death animation that
 * ends in die(). render() draws the frames fi and tx_fi that updata() advances. Each attack tick
 * takes 2 from layer_bisha.entrench_hp while it is positive, and from Player.player_hp otherwise.
 */
package com.st.enemy;

import com.st.denglu.layer.layer_bisha;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/**
 * 第五种敌人
 *
 */
public class Enemy5 extends Enemy{
	public Enemy5(Image[] images,Image[] hpimages,Image[] hitimages,float x,float y) {
		im=images;
		im_hp=hpimages;
		im_tx=hitimages;
		speed=0.02f;
		this.x=x;
		this.y=y;
		state=1;
		isDie=false;
		l_hp=30;
		hp=l_hp;
		et=st=System.currentTimeMillis();
		et1=st1=System.currentTimeMillis();
		et2=st2=System.currentTimeMillis();
		et3=st3=System.currentTimeMillis();
		scale_h=0.5f;
		scale_w=0.5f;
		w=im[0].getWidth();
		h=im[0].getHeight();
		id=5;
		xz=6;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(im[fi], x, y,0.5f,0.5f, scale_w, scale_h, 0.0F, -1);
		if(hp>0&&hp<l_hp)
		{
			g.drawImagef(im_hp[0], x+im[0].getWidth()/2.0f-10, y-im[0].getHeight()/2.0f-4, 0.5f,0.5f, 1.0f,1.0f, 0.0F, -1);
			g.drawImagef(im_hp[1], x+im[0].getWidth()/2.0f-30, y-im[0].getHeight()/2.0f+3-4, 0.0f,1.0f, hp/l_hp,1.0f, 0.0F, -1);
		}
			if(isHit&&hp>0)
				g.drawImagef(im_tx[tx_fi], x+10, y-20, 0.5f,0.5f, scale_w, scale_h, 0.0F, -1);
	}
	@Override
	public void updata() {
		switch(state)
		{
		case 1:
			y+=speed*MainGame.lastTime();
			// Reaching y=500 pins the position and enters state 2. No branch in this class leaves
			// state 2.
			if(y>=500)
			{
				y=500;
				state=2;
				fi=2;
			}
			else if(y>350)
			{
				// st2 is reset only on a state change. So the first pause starts as soon as y
				// passes 350 if 5000 ms have gone by since construction. Later pauses need 5000 ms
				// of walking after the last resume.
				et2=System.currentTimeMillis();
				if(et2-st2>5000)
				{
					state=4;
					fi=2;
					st2=et2=System.currentTimeMillis();
				}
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
			if(et1-st1>100)
			{
				tx_fi++;
				// The hit flash shows frames 0 to 3 at 100 ms each, then clears isHit so render()
				// stops drawing it.
				if(tx_fi>3)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			scale_w+=0.001f;
			scale_h+=0.001f;
			if(scale_w>=1)
				scale_w=1;
			if(scale_h>=1)
				scale_h=1;
			break;
		case 2:
			et=System.currentTimeMillis();
			if(et-st>100)
			{
				fi++;
				if(fi>3)
				{
					fi=2;
				}
				st=et=System.currentTimeMillis();
			}
			et1=System.currentTimeMillis();
			if(et1-st1>100)
			{
				tx_fi++;
				if(tx_fi>3)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			//定时攻击：先扣战壕血量，战壕耗尽后扣玩家血量
			et3=System.currentTimeMillis();
			if(et3-st3>1000)
			{
				if(layer_bisha.entrench_hp>0)
					layer_bisha.entrench_hp-=2;
				else
					Player.player_hp-=2;
				st3=et3=System.currentTimeMillis();
			}
			break;
		case 3:
			if(!isYes)
			{
				fi=4;
				isYes=true;
				// nextInt()%4 lies in -3..3, so Math.abs gives 0..3 and index is one of 1 to 4.
				int index=Math.abs(ran.nextInt()%4)+1;
				if(CoverScene.Music==true){
					t3.gameAudio.playSfx("sound"+index);
				}
			}
			et=System.currentTimeMillis();
			if(et-st>100)
			{
				fi++;
				// The death animation shows frames 4 to 7 for about 100 ms each; die() runs on the
				// tick that takes fi past 7.
				if(fi>7)
				{
					die();
				}
				st=et=System.currentTimeMillis();
			}
			break;
		case 4:
			et=System.currentTimeMillis();
			if(et-st>100)
			{
				fi++;
				if(fi>3)
				{
					fi=2;
				}
				st=et=System.currentTimeMillis();
			}
			et1=System.currentTimeMillis();
			if(et1-st1>100)
			{
				tx_fi++;
				if(tx_fi>3)
				{
					isHit=false;
					tx_fi=0;
				}
				st1=et1=System.currentTimeMillis();
			}
			et2=System.currentTimeMillis();
			if(et2-st2>5000)
			{
				state=1;
				fi=0;
				st2=et2=System.currentTimeMillis();
			}
			et3=System.currentTimeMillis();
			if(et3-st3>1000)
			{
				if(layer_bisha.entrench_hp>0)
					layer_bisha.entrench_hp-=2;
				else
					Player.player_hp-=2;
				st3=et3=System.currentTimeMillis();
			}
			break;
		}
	}
	@Override
	public void die() {
		// Unlike a plain state switch, this pays the reward and flags the enemy dead, with no
		// sound or effect of its own.
		Player.Money+=xz;
		isDie=true;
	}

}
