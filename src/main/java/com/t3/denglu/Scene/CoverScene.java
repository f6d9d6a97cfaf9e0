/*
 * Builds the title screen and owns the shared music flag. The constructor loads five cover images,
 * creates one press action and one release action shared by all buttons, builds the help and about
 * layers and loads Main.chenggong. init then builds the sound toggle and the start, help, about
 * and exit buttons, and adds both layers hidden. Start switches to the "xg" scene, and help and
 * about show their layers. enter dereferences sound, which is only assigned in init, so init must
 * run before enter.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.st.denglu.layer.layer_about;
import com.st.denglu.layer.layer_help;
import com.st.tools.Tools;
import com.t3.action.ComboAction;
import com.t3.action.Scale;
import com.t3.t3opengl.Image;
import com.t3.t3opengl.t3;
import com.t3.t3window.Button;
import com.t3.t3window.Graphics;
import com.t3.t3window.Scene;
import com.t3.t3window.StateButton;

public class CoverScene extends Scene
{

	/**
	 * Static and shared: MenuScene and GameScene read it to decide whether to play or pause
	 * sounds, and both toggle buttons flip it.
	 */
	public static boolean Music;

	StateButton sound;
	Image[]im=new Image[5];
	ComboAction downAction;
	ComboAction upAction;
	layer_help lHelp;
	layer_about lAbout;
	public CoverScene()
	{
		super("cover");
		// Constructing the cover scene turns music on, overwriting whatever the static flag held
		// before.
		Music=true;
		
		for(int i=0;i<im.length;i++)
		{
			im[i]=t3.imgMgr.getImage("cover_"+i);
		}
		 // Every button below uses these two actions as press and release feedback: the down
		 // action scales by 0.88 and the up action by 1.
		 downAction = t3.cactMgr.create(true);
		 downAction.addAction(Scale.By(0.88f,0.88f));//缩小
		 upAction = t3.cactMgr.create(true);
		 upAction.addAction(Scale.By(1f,1f));//还原
		 lHelp =new layer_help(0,0,480, 800, 0, 0);
		 lAbout =new layer_about(0,0,480, 800, 0, 0);
		 // Loaded once, when the scene is built, into a static field on Main.
		 Main.chenggong=Tools.Loadchenggong(Main.d_activity);

		 
	}
	@Override
	public void action_end(int handle)
	{
		
	}

	@Override
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		// Back is consumed here; every other key returns false so it is passed on.
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			t3.message("886");
			return true;
		}
		return false;
	}
	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
	@Override
	public boolean OnTouchMoved(int id, float x, float y)
	{
		return false;
	}

	@Override
	public boolean OnTouchPressed(int id, float x, float y)
	{
		return false;
	}
	@Override
	public boolean OnTouchReleased(int id, float x, float y)
	{
		return false;
	}
	@Override
	public void pause(){
		if(Music){
		t3.gameAudio.pauseSound("bj0");
		}
	}
	@Override
	public void resume(){
		if(Music){
		t3.gameAudio.playSound("bj0");
		}
	}
	@Override
	public void enter()
	{
		// The button state is only set while music is on, so when music is off neither the sound
		// nor the toggle's state is touched here.
		if(Music){
			t3.gameAudio.playSound("bj0");
			if(Music){
				sound.setState(0);
			}else{
				sound.setState(1);
			}
		}

	}
	@Override
	public void exit()
	{
		
	}
	@Override
	public void upDate()
	{
		
	}
	@Override
	public void paint(Graphics g)
	{
		
			g.drawImagef(im[0],0,0,0, 0, 1, 1, 0, -1);

	}
	
	
	@Override
	public void init()
	{
		 sound =new StateButton(30, 30, new Image[]{t3.imgMgr.getImage("music_0"),t3.imgMgr.getImage("music_1")})
			{
				@Override
				public void state_change(int handle)
				{
					// The flag is flipped first, then the cover sound is started or paused to
					// match its new value.
					CoverScene.Music=!CoverScene.Music;
					if(CoverScene.Music){
							t3.gameAudio.playSound("bj0");
					}else{
						t3.gameAudio.pauseSound("bj0");
					}
				}
			};
			sound.setDownAction(downAction.getID());
			sound.setMoveAction(-1);
			sound.setUpAction(upAction.getID());
			addChild(sound);
			// Start is centred horizontally at x 240, near the bottom at y 680; help, about and
			// exit share the row at y 770.
			Button start=new Button(240, 680, im[1])
			{
				@Override
				public void down(int handle)
				{
					// handle() runs before the switch to the "xg" scene.
					handle();
					CoverScene.this.gotoScene("xg", true);
				}
			};
			 start.setDownAction(downAction.getID());
			 start.setMoveAction(-1);
			 start.setUpAction(upAction.getID());
			addChild(start);

			Button help=new Button(80, 770, im[2])
			{
				@Override
				public void down(int handle)
				{
					CoverScene.this.lHelp.show(true);
				}
			};
			 help.setDownAction(downAction.getID());
			 help.setMoveAction(-1);
			 help.setUpAction(upAction.getID());
			addChild(help);
			Button about=new Button(240, 770, im[3])
			{
				@Override
				public void down(int handle)
				{
					CoverScene.this.lAbout.show(true);
				}
			};
			about.setDownAction(downAction.getID());
			about.setMoveAction(-1);
			about.setUpAction(upAction.getID());
			addChild(about);

			Button exit=new Button(400, 770, im[4])
			{
				@Override
				public void down(int handle)
				{

					t3.message("886");
				}
			};
			exit.setDownAction(downAction.getID());
			exit.setMoveAction(-1);
			exit.setUpAction(upAction.getID());
			addChild(exit);

			// The layers are added after the buttons and hidden at once, so the scene opens with
			// only the buttons shown until help or about is pressed.
			addChild(lHelp);
			lHelp.hide(false);
			addChild(lAbout);
			lAbout.hide(false);
	}
}
