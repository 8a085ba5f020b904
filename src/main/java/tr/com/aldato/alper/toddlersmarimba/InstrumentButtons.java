/*
 * A note key sprite: touching down stops the first eight note sounds, plays the one given at
 * construction and flashes the key black and back.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.view.MotionEvent;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class InstrumentButtons extends Sprite {

	private int mSound;

	public InstrumentButtons(float pX, float pY, int index, int note,
			Engine engine) {
		// index picks the key's texture and note picks its sound, so the two are set
		// independently.
		super(pX, pY,
				ResourceManager.getInstance().mNormalNotesTextureRegion[index],
				engine.getVertexBufferObjectManager());
		mSound = note;
		
	}

	public void bas() {
		// Two 0.1-second steps, white to black and then black to white, give a 0.2-second flash.
		ColorModifier colorModifier1 = new ColorModifier(0.1f, Color.WHITE,
				Color.BLACK);
		ColorModifier colorModifier2 = new ColorModifier(0.1f, Color.BLACK,
				Color.WHITE);
		registerEntityModifier(new SequenceEntityModifier(colorModifier1,
				colorModifier2));
	}

	private void cal() {
		// Only sounds 0 to 7 are stopped; mSound must still be a valid index into mNoteSound.
		for(int i=0;i<8;i++){
			ResourceManager.getInstance().mNoteSound[i].stop();
		}
			ResourceManager.getInstance().mNoteSound[mSound].play();
	}
	
	


		@Override
		public boolean onAreaTouched(TouchEvent touchEvent, float pX, float pY) {
			if(touchEvent.getAction() == MotionEvent.ACTION_DOWN) {
		        // Touch start
				cal();
				bas();
		        return true;
		    } else if(touchEvent.getAction() == MotionEvent.ACTION_UP) {
		        // Touch up
		        return true;
		    } else {
		        // We didn't handle this event, pass it on for next event
		        return false;
		    }
		}

	
	
}
