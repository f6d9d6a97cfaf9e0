package com.st.denglu;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import com.t3.t3opengl.t3;
import com.t3.t3window.Scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;

/**
 * The start command (mvn -q test -Dtest=MainStart): launches Main as Android launches its launcher
 * activity, runs frames until the cover shows, prints the scenes shown and the music playing, and
 * writes the game view to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainStart {
	@Test
	public void start() throws Exception {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		for (int i = 0; i < 100 && t3.sceneMgr.getScene("loading").visible; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		for (Scene s : t3.sceneMgr.visible())
			System.out.println("scene shown: " + s.name);
		for (Map.Entry<String, t3.GameAudio.Sound> e : t3.gameAudio.sounds.entrySet()) {
			if (e.getValue().playing)
				System.out.println("music playing: " + e.getKey() + (e.getValue().looping ? " (looping)" : ""));
		}
		Bitmap bitmap = Bitmap.createBitmap(main.view.getWidth(), main.view.getHeight(), Bitmap.Config.ARGB_8888);
		main.view.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("picture of the game view: target/screen.png");
	}
}
