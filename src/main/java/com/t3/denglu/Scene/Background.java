/*
 * Loads five background images once at construction and draws the one picked by the current level
 * index held in GameScene.
 */
package com.t3.denglu.Scene;

import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Background 
{

	Image []images=new Image[5];
	public Background()
	{
		images[0]=t3.imgMgr.getImage("bg_0");
		images[1]=t3.imgMgr.getImage("bg_1");
		images[2]=t3.imgMgr.getImage("bg_2");
		images[3]=t3.imgMgr.getImage("bg_3");
		images[4]=t3.imgMgr.getImage("bg_4");

	}
	public void render(Graphics g)
	{
		// LEVEL_ID indexes the array directly, so any value outside 0 to 4 throws
		// ArrayIndexOutOfBoundsException when the frame is drawn.
		g.drawImagef(images[GameScene.LEVEL_ID], 0, 0,0,0,1,1,0, -1);
	}
	
}
