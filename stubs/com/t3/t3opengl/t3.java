// Stand-in for the game's 2D engine (not in the repo), written from this game's calls.
package com.t3.t3opengl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.t3.action.ComboAction;
import com.t3.t3window.Scene;
import com.t3.t3window.Window;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/** The engine's managers, made anew by MainGame.onCreate. */
public class t3 {
	/**
	 * Holds the engine's managers as static fields, all rebuilt by create. Images and sounds are
	 * found by file name without extension, and getImage(name) searches every imageset. A missing
	 * sound is logged and a throwaway Sound takes the call. Sounds only record playing, looping
	 * and play counts. Timers compare the wall clock with stored end times, so a timer that was
	 * never started never ends. Action ids count up from 1 and frame sequence ids from 0, in order
	 * of creation.
	 */
	public static ImageManager imgMgr;
	public static SceneManager sceneMgr;
	public static GameAudio gameAudio;
	public static ActionManager cactMgr;
	public static WindowManager winMgr;
	public static TimerManager timerMgr;
	public static FrameManager frameMgr;

	static void create() {
		imgMgr = new ImageManager();
		sceneMgr = new SceneManager();
		gameAudio = new GameAudio();
		cactMgr = new ActionManager();
		winMgr = new WindowManager();
		timerMgr = new TimerManager();
		frameMgr = new FrameManager();
	}

	/** "886" closes the game; other messages are only logged. */
	public static void message(String msg) {
		log.v("message " + msg);
		if ("886".equals(msg))
			MainGame.d_activity.finish();
	}

	static String[] list(String dir) {
		try {
			return MainGame.d_activity.getAssets().list(dir);
		} catch (IOException e) {
			log.e("no asset folder " + dir);
			return new String[0];
		}
	}

	static String baseName(String file) {
		int dot = file.lastIndexOf('.');
		return dot < 0 ? file : file.substring(0, dot);
	}

	/** Pictures from the assets, in imagesets named after their files. */
	public static class ImageManager {
		final LinkedHashMap<String, Imageset> sets = new LinkedHashMap<String, Imageset>();

		public Image loadImage(String file) {
			try {
				InputStream in = MainGame.d_activity.getAssets().open(file);
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				String name = baseName(file.substring(file.lastIndexOf('/') + 1));
				Imageset set = new Imageset(name, bitmap);
				sets.put(name, set);
				return set.images.get(name);
			} catch (IOException e) {
				log.e("no image " + file);
				return null;
			}
		}

		public void loadImageForDir(String dir) {
			for (String file : list(dir)) {
				if (file.endsWith(".png") || file.endsWith(".jpg"))
					loadImage(dir + "/" + file);
			}
		}

		public Image getImage(String name) {
			for (Imageset set : sets.values()) {
				Image im = set.images.get(name);
				if (im != null)
					return im;
			}
			log.e("no image named " + name);
			return null;
		}

		public Image getImage(String set, String name) {
			Imageset s = sets.get(set);
			return s == null ? null : s.images.get(name);
		}

		public Imageset getImageset(String name) {
			return sets.get(name);
		}

		public void deleteImageset(String name) {
			sets.remove(name);
		}
	}

	/** Scenes by name, kept in drawing order: the last shown is on top. */
	public static class SceneManager {
		public final ArrayList<Scene> scenes = new ArrayList<Scene>();

		public void addScene(Scene scene, boolean b) {
			scenes.add(scene);
		}

		public Scene getScene(String name) {
			for (Scene s : scenes) {
				if (s.name.equals(name))
					return s;
			}
			return null;
		}

		public void toTop(Scene scene) {
			scenes.remove(scene);
			scenes.add(scene);
		}

		/** The visible scenes, bottom first. */
		public ArrayList<Scene> visible() {
			ArrayList<Scene> list = new ArrayList<Scene>();
			for (Scene s : scenes) {
				if (s.visible)
					list.add(s);
			}
			return list;
		}
	}

	/** No sound is made: each sound only keeps whether it plays, loops, and how often it was played. */
	public static class GameAudio {
		public final HashMap<String, Sound> sounds = new HashMap<String, Sound>();

		public static class Sound {
			public boolean looping, playing;
			public int plays;

			public void setLooping(boolean looping) {
				this.looping = looping;
			}
		}

		public void initialize(String dir) {
			for (String file : list(dir))
				sounds.put(baseName(file), new Sound());
		}

		public Sound get(String name) {
			return sounds.get(name);
		}

		Sound find(String name) {
			Sound s = sounds.get(name);
			if (s == null)
				log.e("no sound named " + name);
			return s == null ? new Sound() : s;
		}

		public void playSound(String name) {
			Sound s = find(name);
			s.playing = true;
			s.plays++;
		}

		public void pauseSound(String name) {
			find(name).playing = false;
		}

		public void playSfx(String name) {
			find(name).plays++;
		}
	}

	public static class ActionManager {
		final HashMap<Integer, ComboAction> actions = new HashMap<Integer, ComboAction>();

		public ComboAction create(boolean b) {
			ComboAction ca = new ComboAction(actions.size() + 1);
			actions.put(ca.getID(), ca);
			return ca;
		}

		public boolean contain(int id) {
			return actions.containsKey(id);
		}

		public ComboAction get(int id) {
			return actions.get(id);
		}
	}

	public static class WindowManager {
		public final HashMap<Integer, Window> windows = new HashMap<Integer, Window>();

		public Window addWindow(Window w) {
			windows.put(w.handle(), w);
			return w;
		}
	}

	public static class TimerManager {
		final ArrayList<Long> ends = new ArrayList<Long>();

		public int request_timer() {
			ends.add(Long.MAX_VALUE);
			return ends.size() - 1;
		}

		public void timer_start(int id, int ms) {
			ends.set(id, System.currentTimeMillis() + ms);
		}

		public boolean timer_isOvertime(int id) {
			return System.currentTimeMillis() >= ends.get(id);
		}
	}

	public static class FrameManager {
		final ArrayList<FrameSequence> sequences = new ArrayList<FrameSequence>();

		public FrameSequence createFrameSequence(String name) {
			FrameSequence fs = new FrameSequence(name, sequences.size());
			sequences.add(fs);
			return fs;
		}

		FrameSequence get(int id) {
			return sequences.get(id);
		}
	}
}
