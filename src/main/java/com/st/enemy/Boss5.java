/*
 * Boss5 runs the same descend, halt-and-fire and hold-and-fire cycle, with 2000 hit points and a
 * heavier attack of 50 every 4000 ms. updata() switches on state: 1 moves down and enlarges the
 * sprite, 4 freezes in place and fires for ten seconds before going back to 1, 2 keeps firing from
 * y=500, and 3 calls die(). Each timer is a pair of long milliseconds whose start resets when its
 * interval passes. render() draws from the fi, scale_w/scale_h, hp and isHit values those steps
 * leave.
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

public class Boss5 extends Enemy
{
	/**
	 * Restarts after each 4000 ms hit in states 2 and 4, and carries over when the boss moves
	 * between those states.
	 */
	long st4, et4; //攻击伤害的计时器
	boolean isFire; //是否开火

    //构造函数
	public Boss5(Image[]_im,Image[]_im_hp,Image[] _im_tx,float _x,float _y)
	{
		this.im=_im;//设置图片
		this.im_hp=_im_hp;//设置血条图片
		this.im_tx=_im_tx;//子弹伤害图片
		this.speed=0.012f;//设置移动速度
		this.x=_x;//设置坐标
		this.y=_y;
		this.state=1;//设置状态
		this.isDie=false;//设为false
		// 2000 hit points; the health bar stays hidden while hp equals this, that is, until the
		// first damage.
		this.l_hp=2000;//设置血量上限
		this.hp=l_hp;//设置血量
		et = st = System.currentTimeMillis();//获取动画开始时间
		et1 = st1 = System.currentTimeMillis();//获取受击开始时间
		et2 = st2 = System.currentTimeMillis();//获取状态开始时间
      	et3 = st3=System.currentTimeMillis();//获取开火状态时间
	  	et4 = st4 = System.currentTimeMillis();//获取攻击开始时间
		scale_h=0.5f;//压扁缩放
		scale_w=0.5f;
		this.w=240;//设置宽度
		this.h=180;//设置高度
		this.id=11;//设置id
	     this.isFire=false;//设开火为false
		this.xz=400;
	}
	public void render(Graphics g)//渲染方法
	{
		g.drawImagef(im[fi], x,y,0.5f,0.5f,scale_w,scale_h,0f,-1);
		 if(hp>0&&hp<l_hp)
		    {
		    g.drawImagef(im_hp[0],x+im[0].getWidth()/2-160,10+(y-im[0].getHeight()/2-4),0.5f,0.5f,1f,1f,0,-1);
		    	 // With hp 500 of 2000 the fill is drawn at an x scale of 0.25.
		    	 g.drawImagef(im_hp[1],x+im[0].getWidth()/2-180,10+(y-im[0].getHeight()/2+3-4),0,1,hp/l_hp,1,0,-1);	
		    }
		if(isHit&&hp>0)
		{
			g.drawImagef(im_tx[tx_fi], Player.x,Player.y,0.5f,0.5f,scale_w,scale_h,0f,-1);
		}

	}
	public void updata()
	 {
		switch(state)
		 {
		    case 1://第一状态
		      y=y+speed*MainGame.lastTime();//下落y坐标
			  if(y>=500)//到达固定位置
			  {
				  y=500;
				  this.state=2;
				  fi=4;
				
			  }
			  else if(y>200)//根据y坐标来来变换状态
			  {
					  // The halt needs both y above 200 and more than 5000 ms on st2; below 200
					  // the boss only falls.
					  et2 = System.currentTimeMillis();//获取当前时间
					  if(et2 - st2 > 5000 )//如果到达固定间隔
					  {
						  isFire=true;//设开火为true
						  this.state=4;//进入状态
						  fi=4;
						  et2 = st2 = System.currentTimeMillis();//获取当前系统时间
					  }
			  }
			  et = System.currentTimeMillis();//获取当前时间	
				if(et - st > 200) //当间隔大于200，切换下一帧
				{
					fi ++;//动画帧+1
					if(fi >3) //如果动画帧大于3
					{
						fi = 0;//设为0；
					}
					et = st = System.currentTimeMillis();//获取当前系统时间
				}
				  et1 = System.currentTimeMillis();//获取当前系统时间
				// Hit frames wrap after 2 and clear isHit, which ends the overlay that render()
				// draws.
				if(et1 - st1 > 20) //当间隔大于20
				{
					tx_fi ++;//爆炸动画帧+1
					if(tx_fi > 2)
					{
						tx_fi = 0;//爆炸动画帧设为0
						isHit = false;//被击botol为false；
					}
					et1 = st1 = System.currentTimeMillis();//获取当前系统时间
				}
				this.scale_w=this.scale_w+0.0005f;//缩放+递增
				this.scale_h=this.scale_h+0.0005f;

				if(this.scale_w>=1)//值大于1
				{
					this.scale_w=1f;//设为1
				}
				if(this.scale_h>=1) {
					this.scale_h = 1f;
				}
      	     break;
			 case 2:
				 if(this.isFire)//状态为开火状态
				 {
					 et = System.currentTimeMillis();//获取当前时间
					 if(et - st > 100) //当间隔大于100，切换下一帧
					 {
						 fi ++;
						 if(fi > 6)
						 {
							 this.isFire=false;//开火设为false
							 et3 = st3 = System.currentTimeMillis();//获取当前系统时间
							 fi = 0;
						 }
						 et = st=System.currentTimeMillis();
					 }
				 }
				 et1 = System.currentTimeMillis();
				 if(et1 - st1 > 20) //当间隔大于20，切换下一帧
				 {
					 tx_fi ++;
					 if(tx_fi > 2)
					 {
						 tx_fi = 0;
						 isHit = false;
					 }
					 et1 = st1 = System.currentTimeMillis();
				 }
				 if(!isFire)//如果开火为false
				 {
					 et3 = System.currentTimeMillis();
					 if(et3 - st3 > 2500 )//达到固定时间，开火并且攻击
					 {
						 fi =4;
						 this.isFire = true;//开火开启

						 et3 = st3 = System.currentTimeMillis();
					 }
				 }
				 et4=System.currentTimeMillis();//获取当前系统时间
				 // Every 4000 ms, 50 comes off the entrenchment while it has hit points above
				 // zero, and otherwise off Player.player_hp; at entrench_hp 30, one hit leaves -20
				 // and the next goes to the player.
				 if(et4 - st4 > 4000) //当间隔大于4000，对工事或玩家造成伤害
				 {
					 if(layer_bisha.entrench_hp>0)
					 {
						 layer_bisha.entrench_hp=layer_bisha.entrench_hp-50;//工事扣血
					 }
					 else
					 {
						 Player.player_hp=Player.player_hp-50;
					 }
					 et4 =st4= System.currentTimeMillis();
				 }

		    	 
		    	 
		         break;
			 case 3:
		         // die() is called on every update for as long as state stays 3.
		         die();
		         break;
		    case 4:
		    	  if(this.isFire)//状态为开火状态
					 {
							et = System.currentTimeMillis();//获取当前时间
							// Here the volley steps every 200 ms, twice the 100 ms of state 2, so
							// frames 4 to 6 last about 600 ms.
							if(et - st > 200) //当间隔大于200，切换下一帧
							{
								fi ++;
								if(fi > 6)
								{
									this.isFire=false;//开火设为false
									et3 = st3 = System.currentTimeMillis();//获取当前系统时间
									fi = 0;
								}
								et = st=System.currentTimeMillis();
							}
					 }
						et1 = System.currentTimeMillis();
					if(et1 - st1 > 20) //当间隔大于20，切换下一帧
					{
						tx_fi ++;
						if(tx_fi > 2)
						{
							tx_fi = 0;
							isHit = false;
						}
						et1 = st1 = System.currentTimeMillis();
					}
					et2 = System.currentTimeMillis();//获取当前系统时间

					// st2 restarts on entering state 4 and again here, so a halt lasts just over
					// 10000 ms and the next one needs more than 5000 ms back in state 1.
					if(et2 - st2 > 10000 )//如果到达固定间隔
					{
						this.state=1;//设为状态一
						fi =0;
						et2 = st2 = System.currentTimeMillis();//获取当前系统时间	
					}
					if(!isFire)//如果开火为false
			 		{
					 	et3 = System.currentTimeMillis();
					 if(et3 - st3 > 2500 )//达到固定时间，开火并且攻击
					 {
						 fi =4;
						 this.isFire = true;//开火开启

						 et3 = st3 = System.currentTimeMillis();
					 }
			 		}
					et4=System.currentTimeMillis();//获取当前系统时间
					if(et4 - st4 > 4000) //当间隔大于4000，对工事或玩家造成伤害
					{
						if(layer_bisha.entrench_hp>0)
						{
							layer_bisha.entrench_hp=layer_bisha.entrench_hp-50;//工事扣血
						}
						else
						{
							Player.player_hp=Player.player_hp-50;
						}
						et4 =st4= System.currentTimeMillis();
					}

				 break;
		  }
	}
	public void die()
	{
		if(CoverScene.Music)
		{
			t3.gameAudio.playSfx("bomb");
		}
		GameScene.isqieguan=2;
		// The effect is placed at the boss position, and the 400 reward is then added to
		// Player.Money.
		GameScene.gameScene.effectManager.create(1,x,y,2,2);
		this.isDie=true;
		Player.Money+=xz;
	}
}
