package com.st.enemy;

import com.t3.t3opengl.Image;
import com.t3.t3window.Graphics;

import java.util.Random;

/**
 * Base class for enemies. Each st/et pair holds a start time and the latest reading in
 * milliseconds, and subclasses compare them as et - st.
 */
public  abstract class  Enemy
{
	   public int state; 	//状态
	   public int id; 		//敌人编号
	   public float x,y;	//敌人显示坐标
	   float speed;			//移动速度
	   public Image[] im;			//动画图片
	   public int fi; 			//动画帧
	   long st, et;		//动画切换时间
	   
	   public Image[] im_tx;		//受击图片
	   public int tx_fi;				//受击帧
	   long st1, et1;		//受击帧切换时间
	   
	   public Image[] im_hp;     //血条图片
	   /**
	    * Floats, so hp/l_hp yields a fractional health-bar scale.
	    */
	   public float l_hp,hp;  //血量上限  	 hp-血量
	   
	   long st2, et2;		   //状态切换时间
	   
	   int n;
	   int xz;                   //击杀奖励
	   float scale_w,scale_h;         //移动过程中图片的放大系数
	   boolean isDie;
	   public boolean isYes;

	   public boolean isHit;			//是否击中
	   public float w,h;					//敌人的宽高
	   public abstract void render(Graphics g);
	   public abstract void updata();
	   public abstract void die();
	   
	   long st3,et3;  //开火的定时器
	   Random ran=new Random();

}
