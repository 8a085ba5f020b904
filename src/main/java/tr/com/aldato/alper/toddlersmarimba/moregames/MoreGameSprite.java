/*
 * A button sprite that keeps the panel, scene and sprite list it was built with. A touch going
 * down on it puts the game into its panel state. MoreGameEntity.close reverses each of these
 * steps, so the two classes must change together.
 */
package tr.com.aldato.alper.toddlersmarimba.moregames;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersmarimba.GameResources;
import tr.com.aldato.alper.toddlersmarimba.ResourceManager;

/**
 * The "more" button: opens the more-games panel, sliding it in over 0.3 s, and hides the sprites of
 * moreList and takes their touch areas away until the panel's back button gives them back.
 */
public class MoreGameSprite extends Sprite {
	private MoreGameEntity mMoreGameEntity;
	private Scene mScene;
	private List<Sprite> mMoreList;

	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager pVertexBufferObjectManager,
			MoreGameEntity mMoreGameEntity, Scene mScene, List<Sprite> mMoreList) {
		super(pX, pY, ResourceManager.getInstance().mMoreRegion, pVertexBufferObjectManager);
		this.mMoreGameEntity = mMoreGameEntity;
		this.mScene = mScene;
		this.mMoreList = mMoreList;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			for (Sprite sprite : mMoreList) {
				sprite.setVisible(false);
				// Unregistering the sprites, not only hiding them, stops them from answering
				// touches while the panel covers them.
				mScene.unregisterTouchArea(sprite);
			}
			GameResources.adScene = true;
			mMoreGameEntity.setVisible(true);
			// Slides the panel from (-800, 0) to (0, 0) over 0.3 s. close clears this modifier if
			// the slide is still running.
			mMoreGameEntity.registerEntityModifier(new MoveModifier(0.3f, -800, 0, 0, 0));
			return true;
		}
		// Moves and ups return false, so this sprite leaves them unhandled.
		return false;
	}
}
