/*
 * Controls an enemy that walks down at 0.03 per unit of MainGame.lastTime(), drawing its
 * animation, damage bar and hit flash. updata() chooses by state: 1 walks with frames 0 to 4, 2
 * holds at y=500 attacking with frames 5 and 6, 4 pauses where it is for 5000 ms attacking before
 * walking on, and 3 plays frames 7 to 10 and then calls die(). die() adds xz to Player.Money and
 * sets isDie. Attacks subtract 2 every 1000 ms from layer_bisha.entrench_hp, or from
 * Player.player_hp once the trench value is not positive.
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
 * 第六种敌人
 *
 */
public class Enemy6 extends Enemy{
	public Enemy6(Image[] images,Image[] hpimages,Image[] hitimages,float x,float y) {
		im=images;
		im_hp=hpimages;
		im_tx=hitimages;
		speed=0.03f;
		this.x=x;
		this.y=y;
		state=1;
		isDie=false;
		l_hp=40;
		hp=l_hp;
		et=st=System.currentTimeMillis();
		et1=st1=System.currentTimeMillis();
		et2=st2=System.currentTimeMillis();
		et3=st3=System.currentTimeMillis();
		scale_h=0.5f;
		scale_w=0.5f;
		// w and h come from the first frame's unscaled size, whatever scale_w and scale_h later
		// become.
		w=im[0].getWidth();
		h=im[0].getHeight();
		id=6;
		xz=8;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(im[fi], x, y,0.5f,0.5f, scale_w, scale_h, 0.0F, -1);
		if(hp>0&&hp<l_hp)
		{
			g.drawImagef(im_hp[0], x+im[0].getWidth()/2.0f-20, y-im[0].getHeight()/2.0f, 0.5f,0.5f, 1.0f,1.0f, 0.0F, -1);
			g.drawImagef(im_hp[1], x+im[0].getWidth()/2.0f-40, y-im[0].getHeight()/2.0f+3, 0.0f,1.0f, hp/l_hp,1.0f, 0.0F, -1);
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
			if(y>=500)
			{
				y=500;
				state=2;
				fi=5;
			}
			else if(y>350)
			{
				et2=System.currentTimeMillis();
				if(et2-st2>5000)
				{
					state=4;
					fi=5;
					st2=et2=System.currentTimeMillis();
				}
			}
			et=System.currentTimeMillis();
			// Walking frames 0 to 4 change every 200 ms, twice as slowly as the attack frames.
			if(et-st>200)
			{
				fi++;
				if(fi>4)
				{
					fi=0;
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
				if(fi>6)
				{
					fi=5;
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
				// The test comes before the subtraction, so a trench value of 1 becomes -1, and
				// the player takes the hits after that.
				if(layer_bisha.entrench_hp>0)
					layer_bisha.entrench_hp-=2;
				else
					Player.player_hp-=2;
				st3=et3=System.currentTimeMillis();
			}
			break;
		case 3:
			// isYes makes the frame reset and the sound happen once per death. Without it, fi
			// would be pulled back to 7 on every update and the animation would never reach die().
			if(!isYes)
			{
				fi=7;
				isYes=true;
				int index=Math.abs(ran.nextInt()%4)+1;
				if(CoverScene.Music==true){
					t3.gameAudio.playSfx("sound"+index);
				}
			}
			et=System.currentTimeMillis();
			if(et-st>100)
			{
				fi++;
				if(fi>10)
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
				if(fi>6)
				{
					fi=5;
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
				// Resuming resets fi to the first walking frame and restarts st2, so the next
				// pause needs another 5000 ms.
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
		Player.Money+=xz;
		isDie=true;
	}

}
