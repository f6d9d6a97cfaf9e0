/*
 * Builds the level select scene registered as xg from a five-page TagSlide, a layer_level overlay,
 * and start, shop and back buttons that share one press action and one release scale action. The
 * unlocked level count is read into Main.LEVEL on construction and by reset. The start button
 * compares the slide's current line against that count, then either launches the game scene or
 * opens a purchase dialog. The shop and back buttons and the Android back key hide this scene and
 * show another by name.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.st.denglu.layer.layer_level;
import com.st.tools.Tools;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.MainGame;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.TagSlide;

public class Select_Snece extends Scene{

	/**
	 * Set to the newest instance in the constructor, so other code can reach this scene through
	 * it.
	 */
	public static Select_Snece select_Snece;
	int num;
	Image[] im;
	ComboAction downAction;
	ComboAction upAction;
	TagSlide ts;
	layer_level ll;
	public Select_Snece() {
		super("xg");
		select_Snece=this;
		Main.LEVEL=Tools.LoadLevel(Main.d_activity);
		// button press actions
		downAction = t3.cactMgr.create(true);
		// Press scales by 0.88 on both axes and release scales by 1; all three buttons reuse these
		// two action ids.
		downAction.addAction(Scale.By(0.88f, 0.88f));
		upAction = t3.cactMgr.create(true);
		upAction.addAction(Scale.By(1, 1));
		// images
		im=new Image[3];
		im[0]=t3.imgMgr.getImage("level_10");
		im[1]=t3.imgMgr.getImage("level_11");
		im[2]=t3.imgMgr.getImage("level_12");
		// level pages
		SLImage.loadImage();
		ts = new TagSlide();
		ts.setSize(480, 800);
		// With set_row_line(1, 5) and 480 by 800 intervals, the slide is laid out as one row of
		// five full-screen pages to match the five addTag calls below.
		ts.set_row_line(1, 5);
		ts.set_interval(480, 800);
		ts.setAnchorf(0.5f, 0.5f);
		ts.setPosition(240, 400);
		ts.lengthways_lock(true);
		ts.setTabPosition(210, 650);// point
		ts.setTabInterval(15, 15);
		ts.setTabImage(t3.imgMgr.getImage("point1"), t3.imgMgr.getImage("point2"));
		ts.addTag(new Page_level_normal(), 0, 0);
		ts.addTag(new Page_level_normal1(), 0, 1);
		ts.addTag(new Page_level_normal2(), 0, 2);
		ts.addTag(new Page_level_normal3(), 0, 3);
		ts.addTag(new Page_level_normal4(), 0, 4);
		ll = new layer_level(0, 0, 480, 800, 0, 0);
		this.addChild(ts);
		this.addChild(ll);
		
		
		// start
		Button t = new Button(235, 728, t3.imgMgr.getImage("level_10")) {
			@Override
			public void down(int handle) {
				if(ts.line()<=Main.LEVEL-1){
					GameScene.LEVEL_ID = ts.line();
					t3.sceneMgr.getScene("xg").hide(true);
					t3.sceneMgr.getScene("game").show(true);
					// Background music is paused on the way to the game, and only when
					// CoverScene.Music is on.
					if(CoverScene.Music)t3.gameAudio.pauseSound("bj0");
					}
				else{
					t3.message("123");
					Main.state = 2;
					MainGame.Dialog(Main.buy2);
				}
			}
		};
		t.setDownAction(downAction.getID());
		t.setMoveAction(-1);
		t.setUpAction(upAction.getID());
		this.addChild(t);
		// shop
		Button shop = new Button(430, 710, im[1]) {
			@Override
			public void down(int handle) {
				// Setting Main.shops to 2 tells the shop scene's back button and music handlers
				// that it was opened from here.
				Main.shops = 2;
				t3.sceneMgr.getScene("xg").hide(true);
				t3.sceneMgr.getScene("shop").show(true);
			}
		};
		shop.setDownAction(downAction.getID());
		shop.setMoveAction(-1);
		shop.setUpAction(upAction.getID());
		this.addChild(shop);
		// back
		Button back = new Button(45, 710, im[2]) {
			@Override
			public void down(int handle) {
				t3.sceneMgr.getScene("xg").hide(true);
				t3.sceneMgr.getScene("cover").show(true);
			}
		};
		back.setDownAction(downAction.getID());
		back.setMoveAction(-1);
		back.setUpAction(upAction.getID());
		this.addChild(back);
		
	}
	public void reset(){
		Main.LEVEL=Tools.LoadLevel(Main.d_activity);
	}

	@Override
	public void init() {
		

	}

	@Override
	public void enter() {
		

	}

	@Override
	public void exit() {
		

	}

	@Override
	public void pause() {
		if(CoverScene.Music)t3.gameAudio.pauseSound("bj0");

	}

	@Override
	public void resume() {
		if(CoverScene.Music)t3.gameAudio.playSound("bj0");

	}

	@Override
	public void paint(Graphics g) {
	// background
		g.drawImagef(t3.imgMgr.getImage("level_0"), 0, 0, 0, 0, 1, 1, 0, -1);
	}

	@Override
	public void upDate() {
		// num holds the slide's current line on every tick.
		num=ts.line();
	}

	@Override
	public void action_end(int id) {
		
		
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		// Touches inside the 480 by 800 screen area are claimed; touches outside it return false.
		if(x>=0&&y>=0&&x<=480&&y<=800){
			log.e("xxxxxxxxxxxxxxxxxxxxxxxx");	
			return true;
		}else
			return false;
	}

	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		return true;
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		// The back key acts like the back button and is consumed; other keys are passed on.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			t3.sceneMgr.getScene("xg").hide(true);
			t3.sceneMgr.getScene("cover").show(true);
			return true;
		}
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}

}
