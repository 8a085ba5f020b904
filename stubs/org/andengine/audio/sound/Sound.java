/* Stand-in for AndEngine's Sound: play, pause and stop act on the sound's last stream. It also counts its
 * plays and tells whether play was the last call, so a test can see which note sounded. */
package org.andengine.audio.sound;

import android.media.SoundPool;

public class Sound {
	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID, mPlayCount;
	private boolean mPlaying;

	Sound(SoundPool pSoundPool, int pSoundID) {
		mSoundPool = pSoundPool;
		mSoundID = pSoundID;
	}

	public void play() {
		// Volume, loop and rate are fixed here; AndEngine's Sound uses its own settings.
		mStreamID = mSoundPool.play(mSoundID, 1, 1, 1, 0, 1);
		mPlayCount++;
		mPlaying = true;
	}

	public void pause() {
		mSoundPool.pause(mStreamID);
		mPlaying = false;
	}

	public void stop() {
		mSoundPool.stop(mStreamID);
		mPlaying = false;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
