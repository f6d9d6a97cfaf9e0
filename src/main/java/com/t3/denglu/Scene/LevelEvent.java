package com.t3.denglu.Scene;

/**
 * 选关界面监听事件
 */
public interface LevelEvent
{
	/**
	 * Called with the model name and the number of the level that was pressed.
	 */
	void down(String model, int level);//down到了那一关
}
