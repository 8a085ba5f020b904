/*
 * A button sprite that mirrors the whole scene horizontally with a 0.3-second scale and slide,
 * toggling the shared GameResources.turned flag. It then adjusts sprites in the given list so
 * their images and layout suit the mirrored view.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ChangeScreenSprite extends Sprite {

	private Activity mActivity;
	private List<Sprite> mFlipSpriteList;
	private Scene mScene;
	public ChangeScreenSprite(float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager,Activity mActivity, Scene mScene,  List<Sprite> mFlipSpriteList) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity = mActivity;
		this.mScene = mScene;
		this.mFlipSpriteList = mFlipSpriteList;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			if(!GameResources.turned){
			
				// Scaling x from 1 to -1 while moving from 0 to 800 maps each scene x to 800 minus
				// x; the else branch reverses this.
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, 1, -1, 1, 1),new MoveModifier(0.3f,0, 800, 0, 0)));

				GameResources.turned = true;
			} else {
				mScene.registerEntityModifier(new ParallelEntityModifier(new ScaleModifier(0.3f, -1, 1, 1, 1),new MoveModifier(0.3f,800, 0, 0, 0)));
				GameResources.turned = false;
			}
			// Entries 0 to 21 except 13 get their texture flipped to match the new flag; the list
			// must hold at least 22 sprites.
			for(int i=0;i<22;i++){
				if(i!=13){
				mFlipSpriteList.get(i).setFlippedHorizontal(GameResources.turned);
				}
			}
			
			for(int i=0;i<9;i++){
				Sprite b = mFlipSpriteList.get(i+13);
				// Entries 13 to 21 are mirrored within the 800 width: x 100 with width 50 becomes
				// 650, and the next toggle brings it back to 100.
				b.setPosition(800 - (b.getX()+b.getWidth()), b.getY());
				
				}
			
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	


}
