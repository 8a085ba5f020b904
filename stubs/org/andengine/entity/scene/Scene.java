/* Stand-in for AndEngine's Scene: the root entity; offers each touch to its registered touch areas that
 * it lands on, then to its scene touch listener. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<Sprite> mTouchAreas = new ArrayList<>();
	private boolean mOnAreaTouchTraversalFrontToBack, mTouchAreaBindingOnActionDownEnabled, mBackgroundEnabled;
	private Background mBackground;
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void setOnAreaTouchTraversalFrontToBack() {
		mOnAreaTouchTraversalFrontToBack = true;
	}

	/**
	 * Stored only: moves and ups are not bound to the area that took the down, as AndEngine does
	 * when this is enabled.
	 */
	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Sprite pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public List<Sprite> getTouchAreas() {
		return mTouchAreas;
	}

	/** Front to back means the area registered last is asked first. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		List<Sprite> touchAreas = new ArrayList<>(mTouchAreas);
		if (mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (Sprite area : touchAreas) {
			float[] local = area.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
			if (local[0] >= 0 && local[0] < area.getWidth() && local[1] >= 0 && local[1] < area.getHeight()
					&& area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
