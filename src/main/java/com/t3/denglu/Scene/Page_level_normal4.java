/*
 * Fifth level-selection page. It reuses the "normal" model that Page_level_normal created and
 * places only entry 36, with a listener whose down does nothing. The page is sized to 480 by 800.
 * paint draws level_9 once Main.LEVEL reaches 5 and level_8 before that.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.st.denglu.Main;
import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

import java.util.Vector;

public class Page_level_normal4 extends Window
{

	public Page_level_normal4()
	{
		this.setSize(480,800);
		LevelEvent levelevent =new LevelEvent()
		{//监听选关
			@Override
			public void down(String model, int level)
			{

			}
		};
		// get(36) needs the shared model to hold at least thirty-seven entries; the 43 passed to
		// createModel on the first page covers this.
		Vector<SelectLevelDate> levels=SLMgr.get().getModel("normal");//获取已创建的模型数据

			// Only entry 36 is placed. Its position is (36%3*140+100, 36/3*140-1470) = (100, 210).
			for(int i=36;i<37;i++)
			{
				SelectLevelDate sld=levels.get(i);
				// The -1470 offset is 420 lower than the previous page's, matching the three extra
				// rows that entry 36 adds.
				sld.setPosition((i%3)*140+100,(i/3)*140-1470);//设置每个SelectLevelDate位置
				sld.setListener(levelevent);
				// The entry is registered with the window manager before being added as a child.
				addChild(t3.winMgr.addWindow(sld));
			}
	}
	@Override
	public void paint(Graphics g)
	{
		// Main.LEVEL at 5 or more shows level_9; below 5 shows level_8.
		if(Main.LEVEL>=5) {
			g.drawImagef(t3.imgMgr.getImage("level_9"), 240, 400, 0.5f, 0.5f, 1, 1, 0.0f, -1);
		}else{
			g.drawImagef(t3.imgMgr.getImage("level_8"), 240, 400, 0.5f, 0.5f, 1, 1, 0.0f, -1);
		}
	}

	@Override
	public void action_end(int handle)
	{

	}
	@Override
	public void upDate()
	{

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
	public boolean KeyPressed(int keyCode, KeyEvent event)
	{
		return false;
	}

	@Override
	public boolean KeyReleased(int keyCode, KeyEvent event)
	{
		return false;
	}
	@Override
	public void this_event(int type)
	{

	}
	@Override
	public void child_event(int type, int handle)
	{

	}
	@Override
	public void father_event(int type)
	{

	}

}
