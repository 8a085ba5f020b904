/* Stand-in for AndEngine's Engine: runs the timers and the scene on each update and turns the view's
 * touches into camera-unit TouchEvents for the scene. Nothing is drawn. */
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final List<TimerHandler> mUpdateHandlers = new ArrayList<>();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	/**
	 * Only TimerHandlers can be registered here; AndEngine accepts any IUpdateHandler.
	 */
	public void registerUpdateHandler(TimerHandler pTimerHandler) {
		mUpdateHandlers.add(pTimerHandler);
	}

	public void unregisterUpdateHandler(TimerHandler pTimerHandler) {
		mUpdateHandlers.remove(pTimerHandler);
	}

	/**
	 * Takes seconds; AndEngine's Engine.onUpdate takes nanoseconds elapsed.
	 */
	public void onUpdate(float pSecondsElapsed) {
		for (TimerHandler handler : new ArrayList<>(mUpdateHandlers)) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** The pointer that went down or up, or the first one for a move, scaled from view to camera units. */
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			action = TouchEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			action = TouchEvent.ACTION_UP;
		}
		int index = pMotionEvent.getActionIndex();
		Camera camera = mEngineOptions.getCamera();
		if (mScene != null) {
			// The scene gets the touch at once, not queued for the update thread as in AndEngine.
			mScene.onSceneTouchEvent(new TouchEvent(action,
					pMotionEvent.getX(index) * camera.getWidth() / pView.getWidth(),
					pMotionEvent.getY(index) * camera.getHeight() / pView.getHeight(), pMotionEvent));
		}
		return true;
	}
}
