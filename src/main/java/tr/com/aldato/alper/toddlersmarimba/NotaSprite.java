/*
 * One marimba bar that plays its sound and flashes when a finger lands on or slides onto it. It
 * fixes a hit rectangle from its construction position and size. Each frame it checks the pointer
 * lists that MainActivity fills: a pointer inside triggers cal, and a frame with none inside
 * clears press. Because cal acts only while press is false, a finger held on a bar plays it once,
 * and sliding off and back on plays it again. While recording runs, each strike is appended to the
 * shared note list.
 */
package tr.com.aldato.alper.toddlersmarimba;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersmarimba.recorder.NotaDomain;

public class NotaSprite extends Sprite{

      

	/**
	 * Current flash, kept so a new strike can cancel an unfinished one before starting another.
	 */
	private SequenceEntityModifier sNoteSequenceModifier = null;
	/**
	 * True while a pointer stays on the bar; it blocks replaying until a frame finds no pointer
	 * inside.
	 */
	private boolean press = false;
	private int mSound;
	
	 Sprite mSprite;
	/**
	 * Hit rectangle in scene units, set once in the constructor; the bounds are exclusive, so a
	 * point exactly on an edge misses.
	 */
	float x1,x2,y1,y2;
	
	public NotaSprite(float pX, float pY, int pResId, int pSound, Engine engine) {
		super(pX, pY, ResourceManager.getInstance().mNormalNotesTextureRegion[pResId],engine.getVertexBufferObjectManager());
		mSprite = this;
		loadXY(pX, pY);
		this.mSound = pSound;
		
	}
	
	public void cal(){
			if(!press) {
				if(!GameResources.multiTouchPlay)
					ResourceManager.getInstance().mNoteSound[GameResources.playingNote].pause();
				record();
				ResourceManager.getInstance().mNoteSound[mSound].play();
				
				// Shared across all bars, so the next strike on any bar knows which sound to
				// pause.
				GameResources.playingNote = mSound;
				press = true;
				if (sNoteSequenceModifier != null) {
					unregisterEntityModifier(sNoteSequenceModifier);
		        }

		        // Flash of 0.1 s white to black, then 0.1 s back to white, 0.2 s in all.
		        ColorModifier colorModifier1 = new ColorModifier(0.1f, Color.WHITE,
		                Color.BLACK);
		        ColorModifier colorModifier2 = new ColorModifier(0.1f, Color.BLACK,
		                Color.WHITE);

		        sNoteSequenceModifier = new SequenceEntityModifier(colorModifier1,
		                colorModifier2);

		        registerEntityModifier(sNoteSequenceModifier);
		       
	        }
			
	        
	    }
	
	 /**
	  * Stores this bar's sound index with the current recordCounter as its time, and only while a
	  * recording is running.
	  */
	 private void record() {
		 	if(GameResources.recordStarted){
		 	 	NotaDomain nota = new NotaDomain();
		 	 	nota.setNormal(true);
		 	 	nota.setNota(mSound);
		 	 	nota.setTime(GameResources.recordCounter);
		 	 	GameResources.notaList.add(nota);
		 	}
	}

	@Override
	    public boolean onAreaTouched( final TouchEvent sceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY )
	    {
	        switch(sceneTouchEvent.getAction())
	        {
	            case TouchEvent.ACTION_DOWN:	            	
	                // Same rectangle test as the frame poll; because cal sets press, a down
	                // followed by that poll plays the note only once.
	                if (sceneTouchEvent.getX()>x1 && sceneTouchEvent.getX()<x2 && sceneTouchEvent.getY()>y1 && sceneTouchEvent.getY()<y2) {
	                	cal();
	                }
	                	
	             
	               
	            	
	            break;
	        }
	        return super.onAreaTouched(sceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	    }
	 
	 /**
	  * E.g. bar 0 built at (52,85) gets x1=52 and y1=85, with x2 and y2 one texture width and
	  * height further on.
	  */
	 private void loadXY(float pX, float pY) {
			
			x1 = pX;
	        x2 = x1 + mSprite.getWidth();
	        
	        y1 = pY;
	        y2 = y1 + mSprite.getHeight();
	}

	private boolean touched;
	 	 
	@Override
	 protected void onManagedUpdate(float pSecondsElapsed) {

	     touched = false;
		
	    	 for(int i=0;i<GameResources.xFloatList.size();i++){
					         
	    	    if (GameResources.xFloatList.get(i) > x1 && GameResources.xFloatList.get(i)<x2 && GameResources.yFloatList.get(i)>y1 && GameResources.yFloatList.get(i)<y2)
	            {
	                touched = true;
	    	    }
	           
	         }
		 			
	      	if(touched){
	      		cal();
	      	}
	      	else{ 
	      		// No pointer on the bar this frame, so the next touch may play it again.
	      		cek();
	      	}
		 
	 
	 super.onManagedUpdate(pSecondsElapsed);
	 }
	
	private void cek() {
		if(press){
			press = false;
		}
	}
	

			
}
