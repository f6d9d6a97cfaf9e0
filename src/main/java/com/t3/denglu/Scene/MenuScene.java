/*
 * Menu scene that leads either back into the game scene or to the "xg" scene. The constructor
 * loads six menu images, creates shared press and release scale actions, and builds a continue
 * button, a music toggle and a back button. Continue hides this scene, shows the game scene and
 * sets GameScene.isUpdata so game logic runs again. back_level instead hides both scenes, shows
 * "xg" and resets it and the game. Every touch and key handler returns true, so no input passes
 * through this scene.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class MenuScene extends Scene
{
	/**
	 * Set in the constructor so other code can call back_level through it.
	 */
	public static MenuScene menuScene;
	Image []im=new Image[6];
	ComboAction downaAction;
	ComboAction upAction;
	StateButton sound;
	public MenuScene()
	{
		super("menu");
		
		for(int i=0;i<im.length;i++)
			im[i]=t3.imgMgr.getImage("menu_"+i);

		downaAction = t3.cactMgr.create(true);
		downaAction.addAction(Scale.By(0.9f,0.9f));//缩小
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1,1));//还原
		menuScene=this;

		Button Continue=new Button(240, 470, im[2])
		{
			@Override
			public void down(int handle)
				{
					// Game logic is re-enabled before the scenes are swapped; with music on, the
					// cover sound is paused and the level sound started.
					GameScene.isUpdata=true;
					t3.sceneMgr.getScene("menu").hide(true);
					t3.sceneMgr.getScene("game").show(true);
					if(CoverScene.Music){
						t3.gameAudio.pauseSound("bj0");
						t3.gameAudio.playSound("bj");
					}
				}
			};
			Continue.setDownAction(downaAction.getID());
			Continue.setMoveAction(-1);
			Continue.setUpAction(upAction.getID());
			addChild(Continue);
		// The toggle uses im[3] and im[5] as its two state images; im[4] is the back button's
		// image.
		sound =new StateButton(240,570, new Image[]{im[3],im[5]})
			{
				@Override
				public void state_change(int handle)
				{
					CoverScene.Music=!CoverScene.Music;
					if(CoverScene.Music){
						t3.gameAudio.playSound("bj0");
					}else{
						t3.gameAudio.pauseSound("bj0");
					}
				}
			};
			sound.setDownAction(downaAction.getID());
			sound.setMoveAction(-1);
			sound.setUpAction(upAction.getID());
			addChild(sound);

		Button back=new Button(240, 670, im[4])
			{
				@Override
				public void down(int handle)
				{					
					MainGame.Dialog(Main.isexit);
				}
			};
			back.setDownAction(downaAction.getID());
			back.setMoveAction(-1);
			back.setUpAction(upAction.getID());
			addChild(back);
	}
	@Override
	public void action_end(int handle)
	{
		
	}
	@Override
	public void pause(){
		if(CoverScene.Music){
			t3.gameAudio.pauseSound("bj0");
		}
	}
	@Override
	public void resume(){
		if(CoverScene.Music){
		t3.gameAudio.playSound("bj0");
		}
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		// Returning true swallows every key, the back key included.
		return true;
	}
	public void back_level()
	{
		log.v("back_level start");
		t3.sceneMgr.getScene("game").hide(false);
		t3.sceneMgr.getScene("menu").hide(false);
		t3.sceneMgr.getScene("xg").show(true);
		// The "xg" scene is reset before the game, and the game's reset also sets isUpdata back to
		// true.
		Select_Snece.select_Snece.reset();
		GameScene.gameScene.reset();
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return true;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return true;

	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return true;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return true;
	}
	@Override
	public void enter()
	{
		
		// State 0 when music is on and 1 when it is off, so the toggle's picture matches the
		// shared flag each time the menu is entered.
		if(CoverScene.Music){
			sound.setState(0);
		}else{
			sound.setState(1);
		}
		
	}
	@Override
	public void exit()
	{
		
	}
	@Override
	public void init()
	{
		
	}
	@Override
	public void upDate()
	{
		
	}
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(im[0], 0, 0,0, 0, 1, 1, 0, -1);
		// The title image is drawn at (240, 220) with 0.5 in the two parameters that are 0 for the
		// full-screen background.
		g.drawImagef(im[1], 240, 220,0.5f, 0.5f, 1, 1, 0, -1);
	}

}
