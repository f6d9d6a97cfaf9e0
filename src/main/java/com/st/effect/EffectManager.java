/*
 * Keeps a fixed pool of 50 effect slots. create fills the first empty slot, updata advances each
 * live effect and frees its slot once isDie is set, and render draws the occupied slots. The
 * constructor builds the shared "bomb" sequence from six frames, and every Effect1 plays it by ID.
 */
package com.st.effect;

import com.t3.t3opengl.FrameSequence;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.Vector2;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;

/** 特效管理器
 *
 */
public class EffectManager {
	
	
	Effect[] effects;
	int effect1_ID;
	Image[] effect1;
	
	public EffectManager() {
		effects=new Effect[50];// 画面上最多50个特效
		effect1=new Image[6];
		for (int i = 0; i < effect1.length; i++) {
			// "bomb"+1 is always "bomb1"; the second argument takes frames "1" to "6".
			effect1[i]=t3.imgMgr.getImage("bomb"+1, ""+(i+1));
		}
		
		FrameSequence effect_frame=t3.frameMgr.createFrameSequence("bomb");// 制作爆炸的帧动画
		effect1_ID =effect_frame.getId();
		for (int i = 0; i < effect1.length; i++) {
			// Each frame is centred, unscaled and lasts 100.
			effect_frame.addFramef(effect1[i], new Vector2(0,0), new Vector2(0.5f, 0.5f), new Vector2(1,1), -1, 0, 100);
		}
		
	}
	
	public void render(Graphics g){
		for (int i = 0; i < effects.length; i++) {
			if (effects[i]!=null) {
				effects[i].render(g);
			}
		}
	
	}
	/**
	 * Empties every slot at once without running any effect's end logic.
	 */
	public void resetAll() {
		for (int i = 0; i < effects.length; i++) {
			if (effects[i]!=null) {
				effects[i]=null;
			}
		}	
	}
	public void updata() {
		for (int i = 0; i < effects.length; i++) {
			if (effects[i]!=null) {
				effects[i].updata();
				// A dead effect is freed in the same pass that updated it, so it is not rendered
				// again.
				if(effects[i].isDie) effects[i]=null;
			}
		}
	}
	/**
	 * When all 50 slots are full, the call does nothing. Id 1 makes a bomb and id 2 a shell.
	 */
	public void create(int id,float x,float y,float scale_x,float scale_y){
		for (int i = 0; i < effects.length; i++) {
			if (effects[i]==null) {
				switch (id) {
				case 1:
					effects[i] = new Effect1(x, y, effect1_ID,scale_x,scale_y);
					break;
				case 2:
					effects[i] = new shellSase(x, y);
					break;
				}
				// This break leaves after the first free slot even when id matches no case, which
				// leaves that slot empty.
				break;
				
			}
		}
	}
}
