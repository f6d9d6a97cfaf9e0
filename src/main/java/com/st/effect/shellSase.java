/*
 * Shell-casing effect. It starts moving up at -10 and drifts left at a random 1 to 4 per update.
 * It spins one way at random, falls faster as frame time passes, and dies once y reaches 800.
 */
package com.st.effect;

import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

import java.util.Random;

/** 抛壳效果
 *
 */
public class shellSase extends Effect {
	Random random=new Random();
	float velocityX=0;//水平速度
	float velocityY=-10;// 竖直方向速度(上抛),负数
	float angle=0;// 壳的旋转角度
	int spinDirection;// 壳的旋转方向
	public shellSase(float _x,float _y) {
		x=_x;
		y=_y;
		// nextInt()%2 yields -1, 0 or 1, so abs gives 0 or 1.
		spinDirection=Math.abs(random.nextInt()%2);
		// abs(nextInt()%4) is 0 to 3, so the speed is 1 to 4.
		velocityX=Math.abs(random.nextInt()%4)+1;
	}
	@Override
	public void render(Graphics g) {
		g.drawImagef(t3.imgMgr.getImage("shell"), x, y, 0.5f, 0.5f, 1, 1, angle, -1);
	}
	@Override
	public void updata() {
		if (spinDirection==0) {
			// The spin rate follows the horizontal speed; a speed of 4 turns the angle by
			// lastTime() per update.
			angle+=velocityX/4*MainGame.lastTime();// 左右旋转
		}else if (spinDirection==1) {
			angle-=velocityX/4*MainGame.lastTime();
		}
		// Horizontal drift and the y step use per-update steps, while spin and gravity scale with
		// frame time.
		x-=velocityX*1;
		velocityY+=0.045*MainGame.lastTime();// 随时间逐渐加快下落速度(反向的)
		y+=velocityY*1;
		if (y>=800) {
			isDie=true;
		}
	}

}
