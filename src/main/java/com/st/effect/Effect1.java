/*
 * Plays a one-shot frame animation at a point, scaled by the given factors. When a sequence named
 * "bomb" ends, the effect marks itself dead. If GameScene.isqieguan is 2, which a boss's die()
 * sets, it stops player touch and shows the pass layer from level 4 on, or the win layer below
 * that. It then sets isqieguan to 1, so a later bomb ending does not show the layer again. Below
 * level 4 it may also unlock the next level.
 */
package com.st.effect;

import com.st.denglu.Main;
import com.st.tools.Tools;
import com.t3.denglu.Scene.CoverScene;
import com.t3.denglu.Scene.GameScene;
import com.t3.denglu.Scene.Player;
import com.t3.t3opengl.FrameAnimation;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

public class Effect1 extends Effect {
	float scale_x;
	float scale_y;
	public Effect1(float _x,float _y,int _ID,float _scale_x,float _scale_y) {
		x=_x;
		y=_y;
		effect_ID=_ID;
		scale_x=_scale_x;
		scale_y=_scale_y;
		frameAnimation=new FrameAnimation(){

			@Override
			public void playEnd(String name) {
				if (name=="bomb") {
					Effect1.this.isDie=true;
					if (GameScene.isqieguan==2) {
						Player.isTouch=false;
						if (GameScene.LEVEL_ID>=4) {
							if (CoverScene.Music) {
								t3.gameAudio.playSfx("shengli");
							}
							GameScene.gameScene.lPass.show(true);
							GameScene.isqieguan = 1;
						}else {
							if (CoverScene.Music) {
								t3.gameAudio.playSfx("shengli");
							}
							GameScene.gameScene.lWin.show(true);
							GameScene.isqieguan = 1;
							// Unlocking needs the played level to equal the saved level minus one
							// and chenggong to equal 2; for example, saved 3 and LEVEL_ID 2 raise
							// Main.LEVEL and save it.
							int nxt_ID = Tools.LoadLevel(Main.d_activity) - 1; // 打通当前最新关卡时解锁下一关卡
							if (nxt_ID == GameScene.LEVEL_ID) {
								Main.chenggong=Tools.Loadchenggong(Main.d_activity);
								if (Main.chenggong == 2) {
								 Main.LEVEL += 1;
								 Tools.SaveLevel(Main.LEVEL, Main.d_activity);
								}
							}
						}
					}
				}
			}
		};
		// The mode is set before the sequence starts playing.
		frameAnimation.setMode(0);
		frameAnimation.playFrameSequence(effect_ID);
	}
	@Override
	public void updata() {
		frameAnimation.upDate();	
	}
	@Override
	public void render(Graphics g) {
		// The frame is drawn centred 50 units above the stored point.
		frameAnimation.paintf(g, x, y-50, 0.5f, 0.5f, scale_x, scale_y, 0, -1);
	}

}
