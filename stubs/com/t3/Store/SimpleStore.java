// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.Store;

import android.content.Context;
import android.content.SharedPreferences;

import com.t3.t3opengl.MainGame;

/** A named store of ints in the activity's SharedPreferences. */
public class SimpleStore {
	final SharedPreferences prefs;

	SimpleStore(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public static SimpleStore get(String name) {
		return new SimpleStore(MainGame.d_activity.getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	public int getInt(String key, int def) {
		return prefs.getInt(key, def);
	}

	/** Saved at once. */
	public void fastPutInt(String key, int value) {
		prefs.edit().putInt(key, value).commit();
	}
}
