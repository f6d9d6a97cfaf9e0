/*
 * Draws one level tile of the level select screen in one of four looks and turns a tap on it into
 * a LevelEvent callback. The touch handlers turn press, drift and release into flags. upDate reads
 * the found flag on the next tick and calls the listener with the model name and level number,
 * except for closed tiles. The tile's star count and state are stored per model in a SimpleStore,
 * keyed by the level number, through saveToFile and readLevelDate.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.log;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

class SelectLevelDate extends Window{
	/**
	 * Values of d_state that paint and upDate switch on; readLevelDate falls back to CLOSE (1)
	 * when nothing is saved.
	 */
	public static final int NEW = 0;
	public static final int CLOSE = 1;
	public static final int PERFECT = 2;
	public static final int NOPERFECT = 3;
	Image d_openLevel,d_closeLevel,d_levelNumber;
	Image d_levelStar,d_levelStarBack,d_levelPerfect,d_levelNew,d_levelpaw;
	int d_levelN;
	int d_starN;
	int d_state;
	boolean down;
	boolean move;
	boolean found;
	/**
	 * Coordinates of the last press, which OnTouchMoved uses to measure drift.
	 */
	float y,x;
	/**
	 * Ids of actions from t3.cactMgr played on press and release; -1 means no action is played.
	 */
	int action_down = -1,action_up = -1;
	LevelEvent d_le;
	String d_model;
	public SelectLevelDate(String model,float _x, float _y, float width, float height) {
		super();
		this.setSize(width, height);
		this.setAnchor(width/2, height/2);
		this.setPosition(_x, _y);
		down = move = found = false;
		y = x = 0;
		initImage();
		d_le = null;
		d_model = model;
	}
	@Override
	public void paint(Graphics g) {
		// A d_state outside 0 to 3 draws nothing.
		switch(d_state){
		case NEW:
			g.drawImage(d_openLevel, 0, 0, 0, 0, 1, 1, 0, -1);
			g.drawNumber(d_levelNumber, 57, 45,  0.5f, 0.5f, 1, 1, 0, d_levelN, -10, -1);
			g.drawImage(d_levelNew,40, 50, 0, 0, 1, 1, 0, -1);
			break;
		case CLOSE:
			g.drawImage(d_closeLevel, 0, 0, 0, 0, 1, 1, 0, -1);
			g.drawImage(d_levelpaw,28,28, 0, 0, 1, 1, 0, -1);
			break;
		case PERFECT:
			g.drawImage(d_openLevel, 0, 0, 0, 0, 1, 1, 0, -1);
			// Both cleared looks draw the stars; only PERFECT adds the perfect badge on top.
			this.drawStar(g, 3, d_starN);
			g.drawNumber(d_levelNumber, 57, 45,  0.5f, 0.5f, 1, 1, 0, d_levelN, -10, -1);
			g.drawImage(d_levelPerfect, 60, 60, 0, 0, 1, 1, 0, -1);
			break;
		case NOPERFECT:
			g.drawImage(d_openLevel, 0, 0, 0, 0, 1, 1, 0, -1);
			this.drawStar(g, 3, d_starN);	
			g.drawNumber(d_levelNumber, 57, 45,  0.5f, 0.5f, 1, 1, 0, d_levelN, -10, -1);
			break;
	}
	}
	/**
	 * Draws maxStar slots 30 px apart starting at x 10, and slot i is filled when i < starN. With
	 * starN 2 and maxStar 3, the slots at x 10 and 40 are filled and x 70 shows the empty back
	 * image. A starN of 0 or less leaves every slot empty.
	 */
	public void drawStar(Graphics g,int maxStar,int starN){
		for(int i = 0;i<maxStar;i++){
			if(i<=starN-1)				
				g.drawImage(d_levelStar, i*30+10, 70, 0.5f, 0.5f, 1, 1, 0, -1);
			else
				g.drawImage(d_levelStarBack, i*30+10, 70, 0.5f, 0.5f, 1, 1, 0, -1);
		}
	}
	public void setListener(LevelEvent le){
		d_le = le;
	}
	public void setLevelN(int n){
		d_levelN = n;
	}
	public void setStar(int n){
		d_starN = n;
	}
	public void setState(int state){
		d_state = state;
	}
	public void LevelNew(){
		setState(NEW);
	}
	public void levelNoPerfect(){
		setState(NOPERFECT);
	}
	public void levelPerfect(){
		setState(PERFECT);
	}
	public void levelClose(){
		setState(CLOSE);
	}
	@Override
	public void upDate() {
		// The tap set in OnTouchReleased is consumed once, on the next update, so the listener
		// runs from the update pass rather than from the touch handler. found is cleared even when
		// no listener is set or the tile is closed.
		if(found){
			if(d_le != null && d_state != CLOSE)
				d_le.down(d_model,d_levelN);
			found = false;
		}
	}
	protected void initImage(){
		d_openLevel = SLImage.OPENLEVEL;
		d_closeLevel = SLImage.CLOSELEVEL;
		d_levelNumber = SLImage.LEVELNUMBER;
		d_levelStar = SLImage.LEVELSTAR;
		d_levelStarBack = SLImage.LEVELSTARBACK;
		d_levelPerfect = SLImage.LEVELPERFECT;
		d_levelNew = SLImage.LEVELNEW;
		d_levelpaw = SLImage.LEVELPAW;
		
	}
	@Override
	public void child_event(int event, int handle) {
		
	}
	@Override
	public void action_end(int id) {
		
	}
	@Override
	public void this_event(int event) {
		// Events 9 and 10 both set the scale back to 1, 1.
		switch(event){
			case 9:
				this.setScale(1, 1);
				break;
			case 10:
				this.setScale(1, 1);
				break;
		}
	}
	@Override
	public void father_event(int event) {
		
	}
	@Override
	public boolean OnTouchPressed(int id, float x, float y) {
		this.x = x;
		this.y = y;
		if(action_down != - 1) this.play_action(action_down, 1);
		down = true;
		return true;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y) {
		// once the finger has moved far enough the touch is no longer a tap
		if(move) return false;
		// A drift of more than 10 px on either axis from the press point marks the touch as a
		// move. After that every move returns false until release clears the flag.
		if(Math.abs(this.x - x)>10||Math.abs(this.y - y)>10){
			move = true;
			return false;
		}
		return true;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y) {
		// A press and release with no move counts as a tap. A moved touch still plays the release
		// action, but it is not reported and returns false.
		if(down&&!move){
			found = true;
			if(action_up != - 1) this.play_action(action_up, 1);
		}else{
			if(down)if(action_up != - 1) this.play_action(action_up, 1);
			move = down = false;
			return false;
		}
		move = down = false;
		return true;
	}
	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event) {
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event) {
		return false;
	}
	public void setDownAction(int id){
		// Only ids known to t3.cactMgr are stored; an unknown id is logged and the previous value
		// is kept.
		if(t3.cactMgr.contain(id))
			action_down = id;
		else
			log.v("Level Date Not Find Action ID: "+id);
	}
	public void setUpAction(int id){
		if(t3.cactMgr.contain(id))
			action_up = id;
		else
			log.v("Level Date Not Find Action ID: "+id);
	}
	public void saveToFile(){
		SimpleStore ss = SLMgr.get().getSimpleStore(d_model);
		// Keys are the level number followed by star or state, so level 4 uses 4star and 4state,
		// inside the store for this tile's model.
		ss.fastPutInt(d_levelN+"star", d_starN);
		ss.fastPutInt(d_levelN+"state", d_state);
	}
	public void readLevelDate(){
		SimpleStore ss = SLMgr.get().getSimpleStore(d_model);
		this.setStar(ss.getInt(d_levelN+"star", 0));
		// Missing entries default to 0 stars and CLOSE.
		this.setState(ss.getInt(d_levelN+"state", 1));
	}
}
