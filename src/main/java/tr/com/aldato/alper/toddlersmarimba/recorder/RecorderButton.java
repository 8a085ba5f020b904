/*
 * Base class of the recorder buttons. It keeps the activity that the dialog-showing subclasses
 * need. It turns the engine's touch callback into exactly one onPress call for each touch that
 * goes down on the button.
 */
package tr.com.aldato.alper.toddlersmarimba.recorder;

import android.app.Activity;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button of the recorder: each touch that goes down on it runs onPress once.
 */
abstract class RecorderButton extends Sprite {
	protected Activity mActivity;

	RecorderButton(float pX, float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager, Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			onPress();
			return true;
		}
		// Every other action is left unhandled, so a move or an up never triggers a second press.
		return false;
	}

	protected abstract void onPress();
}
