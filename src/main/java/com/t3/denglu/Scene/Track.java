package com.t3.denglu.Scene;

import com.t3.t3opengl.Vector2;

/*
 * 轨迹
 */

/*
 * init 在子物体创建的时候调用
 * count 在子物体使用的时候调用
 * upDatePos 更新坐标
 */

public abstract class Track {
	//弧度
	float d_radians;
	//角度
	float d_degree;
	//球的方向
	Vector2 d_v;
	
	//块轨迹
	Vector2 d_normal;
	//移速变化
	float d_viY;
	// 初始坐标
	Vector2 d_start;
	//重力
	float d_g;
	float d_power;
	/**
	 * Allocates fresh vectors and zeroes the angles and speed. d_g and d_power are left as they
	 * are.
	 */
	public void init() {
		d_start = new Vector2();
		d_normal = new Vector2();
		d_v = new Vector2();
		d_degree = 0;
		d_radians = 0;
		d_viY = 0;
	}
	
	public abstract void count(Vector2 start, float power, float degree);
	
	public abstract Vector2 upDatePos(float time);
	
	public abstract void normal();
	
}
