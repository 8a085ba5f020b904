/*
 * Each test gets a fully set-up activity in the before step and then uses the helpers. touch
 * builds raw multi-pointer events, tap pairs a down and an up with short idles, and tapKey aims at
 * a key sprite's current place. plays reads a sound's play count, so a test can compare counts
 * before and after an action.
 */
package tr.com.aldato.alper.toddlersmarimba;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Launches MainActivity on an 800x480 landscape device and drives it as a user would: touches on its
 * surface view, given in camera units, and time passing on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTestBase {
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	protected Scene scene() {
		return activity.getEngine().getScene();
	}

	/** Sends one MotionEvent with a pointer at each x, y pair. */
	protected void touch(int action, float... xy) {
		View view = activity.findViewById(R.id.SurfaceViewId);
		// Pointers are made from pairs of values, so a trailing odd value is ignored; three values
		// give one pointer.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Camera units are scaled to view pixels; for example, x 400 on a 1600-pixel-wide view
			// becomes 800, so the same numbers work on other screen sizes.
			coords[i].x = xy[2 * i] * view.getWidth() / 800f;
			coords[i].y = xy[2 * i + 1] * view.getHeight() / 480f;
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now. After the coordinates come meta state 0, button
		// state 0, x and y precision 1, then device id, edge flags, source and flags, all 0.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Each half of the tap is followed by 20 ms of main-looper time, so work it queued runs
		// before the next step.
		idle(20);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(20);
	}

	/** Taps the middle of the upper part of a key, as placed in onPopulateScene. */
	protected void tapKey(int key) {
		tap(keyX(key), keyY(key));
	}

	protected static float keyX(int key) {
		// Read from the sprite at call time, so it follows the key's local position. In a flipped
		// scene, a test passes 800 minus this value.
		return GameResources.notaSprites[key].getX() + 25;
	}

	protected static float keyY(int key) {
		return GameResources.notaSprites[key].getY() + 100;
	}

	protected static void idle(long millis) {
		// Advances the paused main looper's clock and runs every task that falls due within the
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static int plays(int note) {
		// Tests compare this count before and after an action rather than against a fixed number,
		// since earlier steps may already have played the sound.
		return ResourceManager.getInstance().mNoteSound[note].getPlayCount();
	}
}
