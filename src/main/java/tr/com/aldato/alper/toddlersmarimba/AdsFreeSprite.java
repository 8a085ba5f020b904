/*
 * A touchable sprite that leads to the store page of the ads-free edition only after two presses
 * within three seconds, so a single tap shows a hint toast instead. Each press also plays a short
 * grow-and-shrink pulse. goToMarket opens the store app and falls back to the web page when no app
 * handles the market link.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite{
	private Activity mActivity;
	/**
	 * Time of the last press that showed the hint; starting at 0 makes the first press always show
	 * it.
	 */
	private long lastPress;
	public AdsFreeSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,Activity mActivity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.mActivity=mActivity;
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			
            // Scales up to 1.3 and back over 0.4 seconds in total on every press, whichever branch
            // follows.
            registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1.f, 1.3f),new ScaleModifier(0.2f, 1.3f, 1.f)));
			
            
            long pressTime = System.currentTimeMillis();
		    // Example: a press at t shows the toast, and one at t+2000 opens the store. lastPress
		    // is not moved on that branch, so further presses keep opening it until 3000 ms after
		    // t.
		    if(pressTime - lastPress > 3000) {
		        lastPress = pressTime;
		        // Toasts must be shown from the UI thread, so the toast is posted there.
		        mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
					}
				});
		        
		    } else {
		    	goToMarket(mActivity);
		    }
			
			return true;
		}
		return false;
	}
	
	/**
	 * Also used by the more-games panel for the same store page.
	 */
	public static void goToMarket(Activity mActivity){
		// When no active network is reported, the method does nothing.
		if(isNetworkAvailable(mActivity)){
			String adresLink = "market://details?id=tr.com.aldato.alper.toddlersmarimbaelite";
		Uri adres = Uri.parse(adresLink);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, adres); 
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
		mActivity.startActivity(marketIntent);
		} catch (ActivityNotFoundException e) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW,
		Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.toddlersmarimbaelite")));
		}
		}
	}
	
	private static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = connectManager.getActiveNetworkInfo();
        return active != null;
}
	
	
}
