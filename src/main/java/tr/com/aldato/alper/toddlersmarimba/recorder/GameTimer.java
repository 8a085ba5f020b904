/*
 * Owns the two engine timers that the recorder buttons drive. The record timer only counts ticks
 * into GameResources.recordCounter. The play timer walks GameResources.notaList through
 * GameResources.index against a counter of its own. Each start method stops both timers first, so
 * at most one runs at a time and every start begins from zero.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

import tr.com.aldato.alper.toddlersmarimba.GameResources;

/**
 * Runs the record and play timers on the engine. Both count in ticks of TICK seconds, so a note's time is
 * the number of ticks since the recording started.
 */
public class GameTimer {
	private static final float TICK = 0.01f;
	private final Engine mEngine;
	/**
	 * Ticks since the current playback began. Each note's recorded tick count is compared against
	 * this value.
	 */
	private long playCounter;

	public GameTimer(Engine engine) {
		mEngine = engine;
		// Both handlers are made once, here, and stored in GameResources. The start and stop
		// methods only register and unregister these same objects.
		GameResources.recordTimerHandler = new TimerHandler(TICK, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				GameResources.recordCounter++;
			}
		});
		GameResources.playTimerHandler = new TimerHandler(TICK, true, new ITimerCallback() {
			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				playNotes();
			}
		});
	}

	/**
	 * Starts a new recording; the record button turns red until it ends.
	 */
	public void startRecord() {
		stopPlay();
		stopRecord();
		// The old notes are dropped only at this point, so a new recording replaces the list
		// rather than extending it.
		GameResources.notaList.clear();
		GameResources.recordCounter = 0;
		GameResources.recordStarted = true;
		mEngine.registerUpdateHandler(GameResources.recordTimerHandler);
		GameResources.recordSprite.setColor(1, 0.3f, 0.3f);
	}

	public void stopRecord() {
		GameResources.recordStarted = false;
		mEngine.unregisterUpdateHandler(GameResources.recordTimerHandler);
		GameResources.recordSprite.setColor(1, 1, 1);
	}

	/**
	 * Plays notaList from its start; a running recording ends first, and an empty list plays nothing.
	 */
	public void startPlay() {
		stopRecord();
		stopPlay();
		GameResources.index = 0;
		playCounter = 0;
		// With nothing to play, the handler is never registered and no play tick runs.
		if (!GameResources.notaList.isEmpty()) {
			mEngine.registerUpdateHandler(GameResources.playTimerHandler);
		}
	}

	public void stopPlay() {
		mEngine.unregisterUpdateHandler(GameResources.playTimerHandler);
	}

	// Each note whose time has come sounds and flashes through its key, in recorded order.
	private void playNotes() {
		// A while, not an if, so every note due by this tick sounds in the same tick. Example:
		// with notes at ticks 5, 5 and 7, the tick where playCounter is 5 plays the first two
		// notes and leaves index at 2.
		while (GameResources.index < GameResources.notaList.size()
				&& GameResources.notaList.get(GameResources.index).getTime() <= playCounter) {
			GameResources.notaSprites[GameResources.notaList.get(GameResources.index).getNota()].cal();
			GameResources.index++;
		}
		// Unregisters itself once the last note has sounded; in the example, that happens when
		// index reaches 3 of 3.
		if (GameResources.index >= GameResources.notaList.size()) {
			stopPlay();
		}
		// Incremented after the check, so the first tick plays any note recorded at tick 0.
		playCounter++;
	}
}
