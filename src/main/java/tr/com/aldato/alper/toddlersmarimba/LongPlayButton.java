/*
 * A two-tile toggle sprite that flips the shared GameResources.multiTouchPlay flag on each touch
 * down, swaps its tile and shows a short sustain on/off toast.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.widget.Toast;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LongPlayButton extends TiledSprite {
	public static final int MUTE = 0;
	public static final int UNMUTE = 1;

	public LongPlayButton(float pX, float pY, ITiledTextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.isActionDown()){
			GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
			// Tile 0 moves to tile 1 with the Sustain Off toast; any other tile moves to 0 with
			// Sustain On.
			if(this.getCurrentTileIndex() == 0){
			this.setCurrentTileIndex(UNMUTE);
			messages(MUTE);
			} else {
				this.setCurrentTileIndex(MUTE);
				messages(UNMUTE);
			}
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	/**
	 * Runs the toast on the UI thread of GameResources.activity, which must be set before the
	 * first touch; values other than MUTE or UNMUTE show nothing.
	 */
	private void messages(int look){
    	if(look == MUTE) {
    		GameResources.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(GameResources.activity, "Sustain Off", Toast.LENGTH_SHORT).show();
				}
			});
    	} 
    	if(look == UNMUTE) {
    		GameResources.activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(GameResources.activity, "Sustain On", Toast.LENGTH_SHORT).show();
					
				}
			});
    	} 
    	
	}
}
