/*
 * Builds the more-games panel as one entity holding three touch-consuming sprites, all registered
 * on the scene passed in. MoreGameSprite opens the panel by showing it and sliding it from x -800
 * to 0. The panel's back button calls close, which hides it, parks it at -800 and gives the scene
 * back the touch areas of the game sprites in mMoreList. close also sets GameResources.adScene
 * back to false.
 */
package tr.com.aldato.alper.toddlersmarimba.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersmarimba.AdsFreeSprite;
import tr.com.aldato.alper.toddlersmarimba.GameResources;
import tr.com.aldato.alper.toddlersmarimba.ResourceManager;

/**
 * The more-games panel: a full-screen background that takes every touch landing on it, an icon for each
 * app offered, which opens its store page, and a back button that closes the panel.
 */
public class MoreGameEntity extends Entity {

	public MoreGameEntity(VertexBufferObjectManager pVertexBufferObjectManager, final Scene mScene,
			final List<Sprite> mMoreList, final Activity mActivity) {
		Sprite background = new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mBackgroundRegion,
				pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Returning true consumes the touch, so touches landing on the open panel do not
				// reach what lies under it, such as the keys.
				return true;
			}
		};
		Sprite eliteIcon = new Sprite(350, 190, ResourceManagerMoreGames.getInstance().mEliteIconRegion,
				pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					AdsFreeSprite.goToMarket(mActivity);
				}
				return true;
			}
		};
		Sprite back = new Sprite(5, 5, ResourceManager.getInstance().mBackRegion, pVertexBufferObjectManager) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					close(mScene, mMoreList);
				}
				return true;
			}
		};
		// Attaching in this order draws the background first, under the icon and the back button.
		for (Sprite sprite : new Sprite[] { background, eliteIcon, back }) {
			attachChild(sprite);
			mScene.registerTouchArea(sprite);
		}
	}

	private void close(Scene mScene, List<Sprite> mMoreList) {
		// A slide-in still running would move the hidden panel back over the game, where it takes every touch.
		clearEntityModifiers();
		setVisible(false);
		// The panel's three sprites stay registered as touch areas after closing. Parking the
		// panel off screen at -800 is what keeps its full-screen background from catching touches
		// meant for the game.
		setPosition(-800, 0);
		// Undoes what MoreGameSprite.onAreaTouched did to the same list: each sprite is shown
		// again and regains its touch area.
		for (Sprite sprite : mMoreList) {
			sprite.setVisible(true);
			mScene.registerTouchArea(sprite);
		}
		GameResources.adScene = false;
	}
}
