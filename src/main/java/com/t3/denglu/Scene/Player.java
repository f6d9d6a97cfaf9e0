/*
 * Runs the player's turret: a gun pivoting at (250,800) that swings toward the touched point, a
 * crosshair that follows the finger, and two blinking special-attack icons. The constructor loads
 * images and the saved lives, weapon and money, then calls reset. getTouch sets the crosshair and
 * target angle, and TouchUp clears the touch flag. While that flag is set, updata moves and
 * animates the gun, then collision damages enemies under the crosshair. Most state is static, so
 * other classes read position, touch, lives and hp directly.
 */
package com.t3.denglu.Scene;

import com.st.denglu.Main;
import com.st.denglu.layer.layer_ui;
import com.st.tools.Tools;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.T3Math;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Player {
	/**
	 * Target angle in degrees, set by getRadian and held within 220..320; GunMove copies it into
	 * gun_degree.
	 */
	public static float goal_degree;	//角度
	public static float gun_degree;
	/**
	 * Crosshair centre, also the centre of the box that collision tests against enemies.
	 */
	public static float x,y;			//位置
	public static float w,h;			//宽高	
	float gun_x,gun_y;	//枪口位置
	float length;				//旋转半径
	public static boolean isTouch;
	/**
	 * touch holds the last touch point and end holds the gun pivot, the two points getRadian
	 * measures the angle between.
	 */
	Vector2 gun,touch,end;
	public static int life;				//兵力
	public static int weapon;			//武器
	public static int Money;
	public int damage;//一枪打伤害
	int aimed;
	Image im_per1[]=new Image[6];			//自己图片
	Image im_per2[]=new Image[6];
	/**
	 * Cycles 0..5 in GunTurn, indexing the six body frames.
	 */
	int fi; 							//用作设计转和不转的时候的默认图片
	Image im_fire[]=new Image[3];		//自己火焰图片
	float x1,y1;						//枪口位子
	int fi_fire;						//播放动画
	Image im_aimed[]=new Image[2];		//自己瞄准镜
	float fire_x,fire_y;
	/**
	 * Refilled to 1000 in reset and each time updata spends a life.
	 */
	public static float player_hp;	//自己血量
	Image batman[]=new Image[3];	//大招图标
	boolean isFire1;		//是否发射大招
	boolean isFire2;
	/**
	 * Times the first icon's on/off cycle in updata.
	 */
	long st,et;				//消灭大招时间
	long st1,et1;
	/**
	 * One cooldown shared by every enemy in collision.
	 */
	long st2,et2;			//玩家攻击几率时间
	long st3,et3;			//控制枪口动画时间
	long st4,et4;
	/**
	 * Frame counter for the first icon's blink.
	 */
	int fame1;
	int fame2;
	Image dust_im[];
	
	public Player(){		
		im_aimed[0]=t3.imgMgr.getImage("zhunxing");
		im_aimed[1]=t3.imgMgr.getImage("zhunxing0");
		im_fire[0]=t3.imgMgr.getImage("Playerfire_0");
		im_fire[1]=t3.imgMgr.getImage("Playerfire_1");
		im_fire[2]=t3.imgMgr.getImage("Playerfire_2");
		for(int i=0;i<im_per1.length;i++){
			im_per1[i]=t3.imgMgr.getImage("player_"+i);
			im_per2[i]=t3.imgMgr.getImage("player1_"+i);
		}
		batman[0]=t3.imgMgr.getImage("batman0");
		batman[1]=t3.imgMgr.getImage("batman1");
		batman[2]=t3.imgMgr.getImage("batman2");
		
		life=Tools.LoadLife(Main.d_activity);
		weapon=Tools.LoadWeapon(Main.d_activity);
		Money=Tools.LoadMoney(Main.d_activity);
		
		// Damage per hit: weapon 1 deals 1, weapon 2 deals 2, and any other value leaves damage
		// unchanged.
		if(weapon==1)
			damage=1;
		else if(weapon==2)
			damage=2;
		reset();
	}
	public void reset(){
		isFire2=isFire1=false;
		x=240;
		y=400;
		w=58;
		h=58;
		gun_x=250;
		gun_y=800;
		gun_degree=270;
		goal_degree=270;
		length=160;
		isTouch=false;
		// At 270 degrees cos is about 0 and sin is -1, so this is about (0,-160).
		gun=new Vector2((float)Math.cos(T3Math.DegToRad(goal_degree))*length,(float)Math.sin(T3Math.DegToRad(goal_degree))*length);
		touch=new Vector2(0,0);
		end=new Vector2(0,0);
		player_hp=1000; 
		// Every timer starts now, so each first interval is measured from reset.
		st4=et4=st3=et3=st2=et2=st1=et1=st=et=System.currentTimeMillis();
	}
	public void render(Graphics g){
		if(GameScene.isUpdata){
			if(isFire1){
				// The modulo keeps the counter from overflowing; fame1%4<2 draws for two frames
				// and skips two, making the icon blink.
				fame1=(fame1+1)%2147483646;
				if(fame1%4<2)
					g.drawImagef(batman[2], 50, 600, 0.5f, 0.5f, 1, 1, 0,-1);
			}
			if(isFire2){
				fame2=(fame2+1)%2147483646;
				if(fame2%4<2)
					g.drawImagef(batman[2], 407, 595, 0.5f, 0.5f, 1, 1, 0,-1);
			}
		}
		if(isTouch){
			// Rotation -gun_degree-90: at 270 degrees this is -360, so the sprite is drawn
			// unrotated; at 220 it is -310.
			g.drawImagef(im_fire[fi_fire], fire_x, fire_y, 0.5f, 0.8f, 1, 1, -gun_degree-90, -1);
			g.drawImagef(im_aimed[1], x, y, 0.5f, 0.5f, 1, 1, 0,-1);
		}
		else{
			g.drawImagef(im_aimed[0], x, y, 0.5f, 0.5f, 1, 1, 0, -1);
		}
		g.drawImagef(batman[0], 30, 690, 0.5f, 0.5f, 1, 1, 0, -1);
		g.drawImagef(batman[1], 410, 680, 0.5f, 0.5f, 1, 1, 0, -1);
		// The gun is drawn after this bar, so it sits on top of it.
		g.drawImagef(t3.imgMgr.getImage("bg_01"), 0, 760, 0, 0,1,1, 0, layer_ui.flashColor);
		if(weapon==1)
			g.drawImagef(im_per1[fi], gun_x, gun_y, 0.5f, 0.8f, 1, 1, -gun_degree-90, -1);
		else
			g.drawImagef(im_per2[fi], gun_x, gun_y, 0.5f, 0.8f, 1, 1, -gun_degree-90, -1);
	}
	public void updata(){
		if(isTouch){
			GunMove();
			GunTurn();
			collision();
			if(CoverScene.Music){
				et4=System.currentTimeMillis();
				// Plays the fire sound at most once every 100 ms while the touch is held.
				if(et4-st4>100){
					t3.gameAudio.playSfx("fire");
					st4=et4=System.currentTimeMillis();
				}
			}
		}
		// First icon stays hidden 2 s and shows 5 s; the second below stays hidden 3 s and shows
		// 4.5 s.
		et=System.currentTimeMillis();
		if(isFire1){
			if(et-st>5000){
				isFire1=false;
				et=st=System.currentTimeMillis();
			}
		}else{
			if(et-st>2000){
				isFire1=true;
				et=st=System.currentTimeMillis();
			}
		}
		
		et1=System.currentTimeMillis();
		if(isFire2){
			if(et1-st1>4500){
				isFire2=false;
				et1=st1=System.currentTimeMillis();
			}
		}else{
			if(et1-st1>3000){
				isFire2=true;
				et1=st1=System.currentTimeMillis();
			}
		}
		// lives is tested before it is decremented, so with life=1 the hp is refilled once more,
		// life becomes 0, and the game ends only when hp runs out again.
		if(player_hp<=0){
			if(life<=0){
				if(CoverScene.Music){
					t3.gameAudio.playSfx("over");
				}
				isTouch=false;
				GameScene.isUpdata=false;
				GameScene.gameScene.lOver.show(true);
			}
			else{
				life--;
				Tools.SaveLife(life, Main.d_activity);
				player_hp=1000;
			}
		}
	}
	
	public void collision(){
		if(!isTouch)
			return;
		// Empty enemy slots are skipped.
		for(int j=0;j<GameScene.gameScene.enemyManager.enemys.length;j++){
			if(GameScene.gameScene.enemyManager.enemys[j]==null)
				continue;
			switch(GameScene.gameScene.enemyManager.enemys[j].id){
			case 1:
			case 3:
			case 5:
				// Player box is w by h centred on the crosshair and lifted 30 px. The enemy box
				// starts half the image width left of its x, moved right by an inset that depends
				// on id, and shrinks by a fixed amount.
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+30, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2, GameScene.gameScene.enemyManager.enemys[j].w-80, GameScene.gameScene.enemyManager.enemys[j].h-80)){
					et2=System.currentTimeMillis();
					// hp drops by damage at most once every 50 ms across all enemies, but isHit is
					// still set on every frame of overlap.
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;
			case 2:
			case 4:
			case 7:
			case 8:
			case 9:
			case 10:
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+60, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2, GameScene.gameScene.enemyManager.enemys[j].w-120, GameScene.gameScene.enemyManager.enemys[j].h-70)){
					et2=System.currentTimeMillis();
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;
			case 6:
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+40, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2, GameScene.gameScene.enemyManager.enemys[j].w-80, GameScene.gameScene.enemyManager.enemys[j].h-80)){
					et2=System.currentTimeMillis();
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;
			case 11:
			case 14:
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+120, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2+20, GameScene.gameScene.enemyManager.enemys[j].w-80, GameScene.gameScene.enemyManager.enemys[j].h-80)){
					et2=System.currentTimeMillis();
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;
			case 12:
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+100, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2+20, GameScene.gameScene.enemyManager.enemys[j].w-80, GameScene.gameScene.enemyManager.enemys[j].h-80)){
					et2=System.currentTimeMillis();
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;
			case 13:
			case 15:
				if(Tools.isCollsionWithRect(x-w/2, y-h/2-30, w, h, GameScene.gameScene.enemyManager.enemys[j].x-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getWidth()/2+100, GameScene.gameScene.enemyManager.enemys[j].y-GameScene.gameScene.enemyManager.enemys[j].
						im[0].getHeight()/2+20, GameScene.gameScene.enemyManager.enemys[j].w-100, GameScene.gameScene.enemyManager.enemys[j].h-80)){
					et2=System.currentTimeMillis();
					if(et2-st2>50){
						GameScene.gameScene.enemyManager.enemys[j].hp-=damage;
						et2=st2=System.currentTimeMillis();
					}
					GameScene.gameScene.enemyManager.enemys[j].isHit=true;
				}
				break;	
			}
		}
	}
	
	
	
	public void GunMove(){
		// Uses gun_degree before it is updated below, so the flame trails the aim by one frame. At
		// 270 degrees this gives (240,640).
		fire_x=gun_x-(float)(Math.cos(T3Math.DegToRad(gun_degree))*length)-10;
		fire_y=gun_y+(float)(Math.sin(T3Math.DegToRad(gun_degree))*length);
		gun_degree=goal_degree;
		
		// Muzzle point 48 px along the barrel, (240,752) at 270 degrees; an effect of type 2
		// spawns there at most every 100 ms.
		x1=gun_x-(float)(Math.cos(T3Math.DegToRad(gun_degree))*48)-10;
		y1=gun_y+(float)(Math.sin(T3Math.DegToRad(gun_degree))*48);
		et3=System.currentTimeMillis();
		if(et3-st3>100){
			GameScene.gameScene.effectManager.create(2,x1, y1, 0, 0);
			et3=st3=System.currentTimeMillis();
		}
		
	}
	public void GunTurn(){
		// Wraps match the array sizes: fi 0..5 for six body frames, fi_fire 0..2 for three flame
		// frames.
		fi++;
		if(fi>5){
			fi=0;
		}
		fi_fire++;
		if(fi_fire>2){
			fi_fire=0;
		}
	}
	public void getTouch(float tx, float ty){
			// x moves by at most 1 px off the touch, while y moves by 100*sin, so at 270 degrees
			// the crosshair sits 100 px above the finger.
			x=(float)(tx-Math.cos(T3Math.DegToRad(gun_degree)));
			y=(float)(ty+100*Math.sin(T3Math.DegToRad(gun_degree)));
			touch=new Vector2(tx,ty);
			isTouch=true;
		getRadian();
	}
	public void getRadian(){
		end.d_x=gun_x;
		end.d_y=gun_y;
			// Only angles from 0 to 180 are taken; adding 180 maps them to 180..360, e.g. 90 gives
			// 270. Other angles keep the previous goal, and the clamps below then apply.
			if (T3Math.getAngle(end, touch)>=0 && T3Math.getAngle(end, touch)<=180){
				goal_degree=T3Math.getAngle(end, touch)+180;
			}
			if(goal_degree<=220) goal_degree=220;
		
			if(goal_degree>=320) goal_degree=320;
	}
	public void TouchUp(float tx, float ty){
		// Only clears the flag; the gun keeps its last angle.
		isTouch=false;
	}
}
