/*
 * Robolectric tests that play the game through GameTestBase's touch helpers, mostly by comparing
 * sound play counts and sprite colours before and after each action. They cover the scene layout,
 * key playback for taps, slides and two fingers, and the sustain toggle. They also cover the
 * mirror flip, the ad-free button, the back-key exit and an instrument button.
 */
package tr.com.aldato.alper.toddlersmarimba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends GameTestBase {

	@Test
	public void startBuildsTheWholeScene() {
		// The background is the scene's first child and must fill the 800x480 camera.
		Sprite background = (Sprite) scene().getChildByIndex(0);
		assertEquals(800, background.getWidth(), 0);
		assertEquals(480, background.getHeight(), 0);
		// Expected key corners: x steps of 54 or 55 from 52, and y grows from 85 for key 0 to 168
		// for key 12.
		float[] x = { 52, 107, 161, 215, 269, 324, 378, 432, 487, 541, 595, 649, 704 };
		float[] y = { 85, 91, 100, 107, 114, 121, 128, 134, 141, 148, 155, 161, 168 };
		for (int i = 0; i < 13; i++) {
			assertEquals(x[i], GameResources.notaSprites[i].getX(), 0);
			assertEquals(y[i], GameResources.notaSprites[i].getY(), 0);
			assertTrue(scene().getTouchAreas().contains(GameResources.notaSprites[i]));
			assertNotNull(ResourceManager.getInstance().mNoteSound[i]);
		}
		// 13 keys, 9 top buttons and the more-games panel's background, icon and back button.
		assertEquals(25, scene().getTouchAreas().size());
		assertTrue(scene().getTouchAreas().contains(GameResources.recordSprite));
		assertSame(activity, GameResources.activity);
		assertSame(activity.getEngine(), GameResources.engine);
	}

	@Test
	public void tappingAKeyPlaysItOnceAndFlashesIt() {
		int before = plays(4);
		// Down and up are sent separately so the state in between can be checked: the key is
		// darkened while it is held.
		touch(MotionEvent.ACTION_DOWN, keyX(4), keyY(4));
		idle(100);
		assertTrue(GameResources.notaSprites[4].getColor().getRed() < 0.2f);
		touch(MotionEvent.ACTION_UP, keyX(4), keyY(4));
		idle(200);
		// The whole tap counts as one play, and the key's red channel is back to 1 after the up.
		assertEquals(before + 1, plays(4));
		assertEquals(1, GameResources.notaSprites[4].getColor().getRed(), 0);
	}

	@Test
	public void slidingAndTwoFingersPlayEachKeyOnce() {
		int[] before = { plays(0), plays(1), plays(2), plays(9) };
		// First part: one finger slides from key 0 to key 1, within key 1, then to key 2. The move
		// within key 1 must not replay it, so keys 0, 1 and 2 each play once.
		touch(MotionEvent.ACTION_DOWN, keyX(0), keyY(0));
		idle(20);
		touch(MotionEvent.ACTION_MOVE, keyX(1), keyY(1));
		idle(20);
		touch(MotionEvent.ACTION_MOVE, keyX(1) + 10, keyY(1));
		idle(20);
		touch(MotionEvent.ACTION_MOVE, keyX(2), keyY(2));
		idle(20);
		touch(MotionEvent.ACTION_UP, keyX(2), keyY(2));
		idle(20);
		// Once every finger is up, GameResources.xFloatList must be empty again.
		assertEquals(0, GameResources.xFloatList.size());
		touch(MotionEvent.ACTION_DOWN, keyX(0), keyY(0));
		// Second part: index 1 in the action's pointer bits marks the second pointer as the one
		// going down, here on key 9, while pointer 0 holds key 0.
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, keyX(0), keyY(0), keyX(9), keyY(9));
		idle(50);
		// The second finger lifts and comes down again on the same key while the first stays still.
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, keyX(0), keyY(0), keyX(9), keyY(9));
		idle(20);
		touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, keyX(0), keyY(0), keyX(9), keyY(9));
		idle(20);
		touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, keyX(0), keyY(0), keyX(9), keyY(9));
		touch(MotionEvent.ACTION_UP, keyX(0), keyY(0));
		idle(20);
		// Key 0 counts 2, one per part, because the finger held on it never replays it. Key 9
		// counts 2 for the second finger's two downs.
		assertEquals(before[0] + 2, plays(0));
		assertEquals(before[1] + 1, plays(1));
		assertEquals(before[2] + 1, plays(2));
		assertEquals(before[3] + 2, plays(9));
		assertEquals(0, GameResources.xFloatList.size());
	}

	@Test
	@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
	public void slidingOntoTheTopOfAKeyPlaysItOnAWideScreen() {
		int before = plays(12);
		// y 175 lies just below key 12's top at 168, so the slide lands on the key's upper edge.
		// This runs on a 640x360 dp xhdpi screen, whose shape differs from the 800x480 camera.
		touch(MotionEvent.ACTION_DOWN, keyX(11), 175);
		idle(20);
		touch(MotionEvent.ACTION_MOVE, keyX(12), 175);
		idle(20);
		assertEquals(before + 1, plays(12));
	}

	@Test
	public void sustainButtonTogglesAndWithSustainOffTheLastNoteIsPaused() {
		// Found by class among the touch areas; if several matched, the last one would win.
		LongPlayButton sustain = null;
		for (Sprite area : scene().getTouchAreas()) {
			if (area instanceof LongPlayButton) {
				sustain = (LongPlayButton) area;
			}
		}
		// (770, 30) is the sustain button's place at the top right, in camera units.
		tap(770, 30);
		assertFalse(GameResources.multiTouchPlay);
		assertEquals(LongPlayButton.UNMUTE, sustain.getCurrentTileIndex());
		assertEquals("Sustain Off", ShadowToast.getTextOfLatestToast());
		tapKey(0);
		tapKey(1);
		// With sustain off, tapping key 1 leaves key 0 silent and only key 1 still sounding.
		assertFalse(ResourceManager.getInstance().mNoteSound[0].isPlaying());
		assertTrue(ResourceManager.getInstance().mNoteSound[1].isPlaying());
		tap(770, 30);
		assertTrue(GameResources.multiTouchPlay);
		assertEquals(LongPlayButton.MUTE, sustain.getCurrentTileIndex());
		assertEquals("Sustain On", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void flipMirrorsTheSceneAndASecondFlipRestoresIt() {
		// (30, 30) is the flip button; 400 ms of looper time lets the flip finish.
		tap(30, 30);
		idle(400);
		assertTrue(GameResources.turned);
		assertEquals(-1, scene().getScaleX(), 0);
		// Mirroring is scale x -1 with the scene moved right by the camera's 800 width, so a local
		// x shows at 800 minus x.
		assertEquals(800, scene().getX(), 0);
		assertTrue(GameResources.recordSprite.isFlippedHorizontal());
		int before = plays(0);
		// Key 0's tap point has local x 77, so its mirrored place is 800 - 77 = 723.
		tap(800 - keyX(0), keyY(0));
		assertEquals(before + 1, plays(0));
		// The sustain button still sits at the top right.
		tap(770, 30);
		assertFalse(GameResources.multiTouchPlay);
		tap(30, 30);
		idle(400);
		assertFalse(GameResources.turned);
		assertEquals(1, scene().getScaleX(), 0);
		assertEquals(0, scene().getX(), 0);
		assertFalse(GameResources.recordSprite.isFlippedHorizontal());
		// Besides its flip flag, the record sprite's x must also return to 210.
		assertEquals(210, GameResources.recordSprite.getX(), 0);
		tapKey(0);
		assertEquals(before + 2, plays(0));
	}

	@Test
	public void adsFreeButtonOpensTheStoreOnASecondPressWithANetwork() {
		// (525, 28) is the ad-free button; the first press only shows the toast and starts no
		// activity.
		tap(525, 28);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		tap(525, 28);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=tr.com.aldato.alper.toddlersmarimbaelite", intent.getDataString());
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Once the active network is removed, the next press starts no activity.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		tap(525, 28);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backAsksOnceThenExits() {
		activity.onBackPressed();
		// Idling lets the queued toast show before its text is read.
		idle(10);
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void instrumentButtonStopsTheFirstEightSoundsAndPlaysItsNote() {
		// Made and registered by hand at (100, 420); the test expects its press to play note 9.
		InstrumentButtons button = new InstrumentButtons(100, 420, 2, 9, activity.getEngine());
		scene().attachChild(button);
		scene().registerTouchArea(button);
		// Key 3 is sounded first, so a sound among the first eight is running for the button to
		// stop.
		tapKey(3);
		int before = plays(9);
		// (125, 440) lies 25 right of and 20 below the button's corner. Only a down is sent, so
		// the button must act on the down alone.
		touch(MotionEvent.ACTION_DOWN, 125, 440);
		idle(100);
		assertTrue(button.getColor().getRed() < 0.2f);
		assertFalse(ResourceManager.getInstance().mNoteSound[3].isPlaying());
		assertEquals(before + 1, plays(9));
		// No tracked touch may remain even though no up was sent.
		assertEquals(0, GameResources.xFloatList.size());
	}
}
