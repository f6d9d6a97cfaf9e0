/*
 * First level-selection page for the "normal" model. The constructor creates that model with 43
 * entries in the SLMgr singleton and reads its saved data. It then places entry 0 as a child
 * window whose listener does nothing on down. paint draws the "level_1" image at (240, 400). The
 * other normal pages only call getModel on this model, so this page has to be built before any of
 * them.
 */
package com.t3.denglu.Scene;

import android.view.KeyEvent;

import com.t3.t3opengl.t3;
import com.t3.t3window.Graphics;
import com.t3.t3window.Window;

import java.util.Vector;

public class Page_level_normal extends Window
{
	public Page_level_normal()
	{
		LevelEvent levelevent =new LevelEvent() 
		{//监听选关
			@Override
			public void down(String model, int level)
			{
			}
		};
		// The size 43 covers index 36, the highest entry used by the later pages.
		SLMgr.get().createModel("normal", 43);
		SLMgr.get().initAndReadLevelDate("normal");
		Vector<SelectLevelDate> levels=SLMgr.get().getModel("normal");//获取刚创建的模型数据

		for(int i=0;i<1;i++)
		{
			SelectLevelDate sld=levels.get(i);
			// A grid of three columns with 140 pixel spacing; for i = 0 this gives (0*140+100,
			// 0*140+210) = (100, 210).
			sld.setPosition((i%3)*140+100,(i/3)*140+210);//设置每个SelectLevelDate位置
			sld.setListener(levelevent);
			// Each entry is registered with the window manager and the returned window is added as
			// a child of this page.
			addChild(t3.winMgr.addWindow(sld));
		}
	}
	@Override
	public void paint(Graphics g)
	{
		g.drawImagef(t3.imgMgr.getImage("level_1"), 240, 400,0.5f,0.5f,1,1,0.0f, -1);
	}
	@Override
	public void action_end(int handle)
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
	public void upDate()
	{
		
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
