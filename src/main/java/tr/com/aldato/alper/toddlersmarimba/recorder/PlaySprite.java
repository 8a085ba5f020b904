/*
 * Delegates to the shared GameTimer, which ends any recording and any running playback and then
 * replays GameResources.notaList from its first note. GameResources.gameTimer must be set before
 * the first press.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

import android.app.Activity;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersmarimba.GameResources;

/**
 * Plays the recorded notes from the start.
 */
public class PlaySprite extends RecorderButton {

	public PlaySprite(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager, mActivity);
	}

	@Override
	protected void onPress() {
		GameResources.gameTimer.startPlay();
	}
}
