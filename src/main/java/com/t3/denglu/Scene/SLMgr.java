/*
 * Keeps one shared registry of level-select models, each model name mapped to its list of level
 * entries and its SimpleStore. createModel must run first for a name; after that
 * initAndReadLevelDate fills that model's list and the getters read from it.
 */
package com.t3.denglu.Scene;

import com.t3.Store.SimpleStore;
import com.t3.t3opengl.log;

import java.util.HashMap;
import java.util.Vector;

class SLMgr {
	public static String MODEL_NORMAL = "normal";
	
	private static SLMgr single = null;
	/**
	 * Created on first call and reused after that.
	 */
	public static SLMgr get(){
		if(single == null){
			single = new SLMgr();
			return single;
		}
		return single;
	}
	
	public SLMgr(){
	}
	
	HashMap<String, Vector<SelectLevelDate>> d_array = new HashMap<String, Vector<SelectLevelDate>>();
	HashMap<String, SimpleStore> d_stores = new HashMap<String, SimpleStore>();
	Vector<String> d_modelNames = new Vector<String>();
	
	/**
	 * Calling this again with the same name replaces the list and store, but adds the name to
	 * d_modelNames a second time.
	 */
	public void createModel(String model, int count){
		Vector<SelectLevelDate> levelDate = new Vector<SelectLevelDate>();
		d_array.put(model, levelDate);
		
		SimpleStore sp = SimpleStore.get(model);
		d_stores.put(model, sp);
		
		d_modelNames.add(model);
		
		// The count is written only when the stored value is 0, so a saved count wins over a later
		// count argument.
		if(sp.getInt("count", 0) == 0){
			sp.fastPutInt("count", count);
		}
	}
	
	public void initAndReadLevelDate(String model){
		Vector<SelectLevelDate> levelDate = getModel(model);
		if(levelDate == null){
			log.e("not find model: " + model);
			return;
		}
		
		int count = d_stores.get(model).getInt("count", 0);
		
		// Appends to the list, so a second call doubles the entries. Levels are numbered from 1.
		for(int i = 0; i < count; i++){
			SelectLevelDate sld = new SelectLevelDate(model, 0, 0, 115, 112);
			sld.setLevelN(i + 1);
			sld.readLevelDate();
			levelDate.add(sld);
		}
	}
	
	public SelectLevelDate getLevelDate(String model, int i){
		// i is 1-based: i=1 returns index 0.
		return d_array.get(model).get(i - 1);
	}
	
	public Vector<SelectLevelDate> getModel(String model){
		return d_array.get(model);
	}
	
	public Vector<SelectLevelDate> getModel(int model){
		return d_array.get(getModelName(model));
	}
	
	public SimpleStore getSimpleStore(String model){
		return d_stores.get(model);
	}
	
	/**
	 * Index follows the order of createModel calls.
	 */
	public String getModelName(int i){
		return d_modelNames.get(i);
	}
	
	public int getModelCount(){
		return d_modelNames.size();
	}
}
