/*
 * Runs the play screen. The constructor builds the background, player, enemy and effect managers
 * and five layers, stores itself in the static gameScene, and calls reset. Each frame upDate
 * advances the player, enemies, effects and two layers, but only while the static isUpdata flag is
 * set. paint draws the background, enemies, player and effects in that order. Touches are fed to
 * both the player and the UI layer and are always consumed.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.layer.layer_bisha;
import com.st.denglu.layer.layer_over;
import com.st.denglu.layer.layer_pass;
import com.st.denglu.layer.layer_ui;
import com.st.denglu.layer.layer_win;
import com.st.effect.EffectManager;
import com.st.enemy.EnemyManager;
import com.t3.action.ComboAction;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;

public class GameScene extends Scene
{
	/**
	 * Assigned in the constructor so MenuScene can reach reset from outside.
	 */
	public static GameScene gameScene;
	/**
	 * Also read by Background as an array index, so it must stay between 0 and 4.
	 */
	public static int LEVEL_ID=0;
	ComboAction downAction;
	ComboAction upAction;
	boolean isBoFang;
	Background background;
	public Player player;
	public EnemyManager enemyManager;

	public EffectManager effectManager;
	/**
	 * When false, upDate skips all game logic while paint keeps drawing; reset and MenuScene's
	 * continue button set it back to true.
	 */
	public static boolean isUpdata;
	public static int isqieguan=0;
	layer_ui lUi;
	layer_bisha lBisha;
	public layer_win lWin;
	public layer_over lOver;
	public layer_pass lPass;

	public GameScene()
	{
		super("game");
		gameScene=this;
		background=new Background();
		player=new Player();
		enemyManager=new EnemyManager();
		effectManager=new EffectManager();
		
		lUi=new layer_ui(0, 0, 480, 50, 0, 0);
		lBisha=new layer_bisha(0, 0, 480, 800, 0, 0);
		lWin=new layer_win(0, 0, 480, 800, 0, 0);
		lOver=new layer_over(0, 0, 480, 800, 0, 0);
		lPass=new layer_pass(0, 0, 480, 800, 0, 0);
		// All five layers are children, but win, over and pass are hidden straight away; only the
		// UI and bisha layers start visible.
		addChild(lUi);
		addChild(lBisha);
		addChild(lWin);
		addChild(lOver);
		addChild(lPass);
		lWin.hide(false);
		lOver.hide(false);
		lPass.hide(false);

		// reset must follow the layer setup because it calls lBisha.reset.
		reset();
	}
	
	public void reset() 
	{
		isUpdata=true;
		// Enemies get resetAll and then reset, in that order, before effects, the bisha layer and
		// the player are reset.
		enemyManager.resetAll();
		effectManager.resetAll();
		enemyManager.reset();
		lBisha.reset();
		player.reset();
		et=st=System.currentTimeMillis();
	}

	@Override
	public void paint(Graphics g)
	{
		// Later calls draw over earlier ones, so effects end up on top of the player and the
		// player on top of enemies.
		background.render(g);
		enemyManager.render(g);
		player.render(g);
		effectManager.render(g);
	}
	@Override
	public void action_end(int handle)
	{
		
	}
	long st;
	long et;
	@Override
	public void upDate()
	{
		if(isUpdata)
		{
		player.updata();
		enemyManager.updata();
		effectManager.updata();
		lBisha.upDate();
		lUi.upDate();
		}
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		// Press and move both pass the coordinates to getTouch; only release goes to TouchUp.
		player.getTouch(x, y);
		lUi.OnTouchPressed(id, x, y);

		// Returning true consumes every touch, whether or not the player or UI used it.
		return true;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		player.getTouch(x, y);
		lUi.OnTouchMoved(id, x, y);
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		player.TouchUp(x, y);
		lUi.OnTouchReleased(id, x, y);
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		
		// Every key release is consumed.
		return true;
	}

	@Override
	public void init()
	{
		
	}
	
	@Override
	public void enter()
	{
		// The level track "bj" plays only when the shared music flag from CoverScene is on.
		if(CoverScene.Music){
			t3.gameAudio.playSound("bj");
		}
	}
	@Override
	public void pause(){
		if(CoverScene.Music){
		t3.gameAudio.pauseSound("bj");
		}
	}
	@Override
	public void resume(){
		if(CoverScene.Music){
		t3.gameAudio.playSound("bj");
		}
	}
	@Override
	public void exit()
	{
		
	}
	
	
}
