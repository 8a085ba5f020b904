/*
 * Holds every texture region and note sound the game draws or plays, as public fields on one
 * lazily created instance. Each texture loader packs its images into an atlas, builds it with the
 * black-pawn packer and uploads it, leaving the regions ready for sprites; loadSounds fills the
 * thirteen note sounds. The loaders share the factory's static asset base path, so the one that
 * sets no path depends on an earlier call. All of them must run before any sprite reads these
 * fields.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager{


		public  ITextureRegion mBackgroundTextureRegion;
	    public  ITextureRegion mMoreRegion;
	  
	    /**
	     * Index i holds asset x(i+1).png; NotaSprite picks a region by its resource id, so ids run
	     * 0 to 12.
	     */
	    public  ITextureRegion[] mNormalNotesTextureRegion = new ITextureRegion[13];
	    public  ITextureRegion mAdsFreeRegion;
	    public  ITextureRegion mPlayRegion;
	    public  ITextureRegion mRecordRegion;
	    public  ITextureRegion mStopRegion;
	    public  ITextureRegion mSaveRegion;
	    public  ITextureRegion mListRegion;
	    public  ITextureRegion mChangeScreenRegion;
	    public  ITextureRegion mBackRegion;
	    
	    public  ITiledTextureRegion mButtonTextureRegion;
	    
	    /**
	     * Index i holds (i+1).ogg; bars play by sound index, and GameResources.playingNote indexes
	     * this array too.
	     */
	    public  Sound[] mNoteSound = new Sound[13];
	    
	    public static ResourceManager INSTANCE;
	    public InterstitialAd mInterstitialAd;


	    private ResourceManager() {
	    }

	    /**
	     * Created on first call; every later call returns the same instance, so loaded fields are
	     * shared game-wide.
	     */
	    public static ResourceManager getInstance() {
	        if (INSTANCE == null) {
	            INSTANCE = new ResourceManager();
	        }
	        return INSTANCE;
	    }
	    
	    public synchronized void loadGameButtonTextures(Engine engine, Context context){
	    	
	    	 // A 100x50 page; snd.png is cut into 2 columns and 1 row, so e.g. a 100x50 image
	    	 // gives two 50x50 tiles.
	    	 BuildableBitmapTextureAtlas gameButtonTexture = new BuildableBitmapTextureAtlas(
	                 engine.getTextureManager(), 100 , 50 ,TextureOptions.BILINEAR_PREMULTIPLYALPHA);

	         mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(gameButtonTexture, context.getAssets(),"snd.png", 2, 1);
	            
	     
	         try {
	                 // Zero border, spacing and padding here, where the other atlases use 1 px.
	                 gameButtonTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0,0));
	         } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	                 // A packing failure is only printed, and load still runs below.
	                 e.printStackTrace();
	         }

             gameButtonTexture.load();

	    }
    
	    
	    
	    public synchronized void loadBackgroundTextures(Engine engine,Context context){
	    	
	    	
	    	
	    	// Sets the base path shared by every later texture factory call, including the one in
	    	// loadGameButtonTextures.
	    	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	            // All eight images share one 1024x1024 page, and packing fails if they do not fit
	            // together with their padding.
	            BuildableBitmapTextureAtlas backgroundTexture = new BuildableBitmapTextureAtlas(
	                            engine.getTextureManager(), 1024 , 1024 ,TextureOptions.BILINEAR_PREMULTIPLYALPHA);

	           
	          mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"adsfree.png");
	          mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"xylophone.png");
	          mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"more.png");
	          mPlayRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"play.png");
	          mStopRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"stop.png");
	          mRecordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"record.png");
	          mSaveRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"save.png");
	          mListRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,"list.png");
	          
	          	try {
	               // Border spacing, spacing between sources and source padding are each 1 px,
	               // which keeps bilinear filtering from blending neighbouring images.
	               backgroundTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1,1));
	            
	          } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	               e.printStackTrace();
	          }

	             backgroundTexture.load();
	    
	    }
	    
	    public synchronized void loadNoteTextures(Engine engine,Context context){
	    	
	    	
	    	 BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	            BuildableBitmapTextureAtlas notesTexture = new BuildableBitmapTextureAtlas(
	                            engine.getTextureManager(), 1024 , 1024 ,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    	
		      	// Loads x1.png to x13.png into slots 0 to 12, one per bar.
		      	for(int i=0;i<mNormalNotesTextureRegion.length;i++){
		      		mNormalNotesTextureRegion[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(notesTexture,context,"x"+(i+1)+".png");
		      	}	
		      	
		      	mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(notesTexture,context,"change.png");
	          
	          	try {
	               notesTexture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1,1));
	            
	          } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
	               e.printStackTrace();
	          }

	          notesTexture.load();
	    
	    }
	    
	    

        public synchronized void loadSounds(Engine engine,Context context) {
            // Sounds come from their own sfx/ path, separate from the texture factory's path.
            SoundFactory.setAssetBasePath("sfx/");
            try {
                    // An exception on any file ends the loop and is only printed, leaving that
                    // slot and every later slot null.
                    for(int i=0;i<mNoteSound.length;i++){
                    	 mNoteSound[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), context, (i+1)+".ogg");
                    
                    }
           	} catch (final IllegalStateException e) {
				e.printStackTrace();
			} catch (final IOException e) {
				e.printStackTrace();
			}
                            
      
	    }
	
}
