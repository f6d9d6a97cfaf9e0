// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3window;

import android.app.Dialog;

/** A dialog the game registers with MainGame.addAndroidDialog and opens with MainGame.Dialog(id). */
public abstract class AndroidDialog {
	public abstract Dialog showDialog();
}
