/*
 * Runs the toddler marimba screen: it sets up an 800x480 landscape AndEngine camera, loads shared
 * textures and sounds through ResourceManager, then builds a scene of thirteen note bars and a row
 * of control buttons. Touches reach the bars in two ways. Each NotaSprite gets area-touch downs,
 * and onSceneTouchEvent copies every active pointer into the shared GameResources coordinate
 * lists, which the bars poll each frame. AndEngine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order, and each later step reads what an earlier one
 * filled, such as mScene and the resource regions. onCreate computes the screen-to-camera scale
 * factors used to convert raw touch pixels.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersmarimba.moregames.MoreGameEntity;
import tr.com.aldato.alper.toddlersmarimba.moregames.MoreGameSprite;
import tr.com.aldato.alper.toddlersmarimba.moregames.ResourceManagerMoreGames;
import tr.com.aldato.alper.toddlersmarimba.recorder.GameTimer;
import tr.com.aldato.alper.toddlersmarimba.recorder.ListSprite;
import tr.com.aldato.alper.toddlersmarimba.recorder.PlaySprite;
import tr.com.aldato.alper.toddlersmarimba.recorder.RecordSprite;
import tr.com.aldato.alper.toddlersmarimba.recorder.SaveSprite;
import tr.com.aldato.alper.toddlersmarimba.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener
{

        /**
         * Camera size in world units; every sprite position below and the touch scaling in
         * initDisplay are measured against this 800x480 space.
         */
        private static final int HEIGHT = 480;
        private static final int WIDTH = 800;
        private static final int ON = 0;
        private static final int OFF = 1;
        private Scene mScene;
        private Camera mCamera;
        /**
         * Attached to the scene before the buttons, so their children (the bars and the
         * change-screen button) draw beneath sprites attached to the scene afterwards.
         */
        Entity backEntity = new Entity();
        Entity frontEntity = new Entity();
        private Sprite mMoreSprite,mAdsFreeSprite,mPlaySprite,mStopSprite,mSaveSprite,mListSprite;
        /**
         * Time in ms of the last back press that showed the exit hint; it starts at 0, so the
         * first press always shows the hint.
         */
        private long lastPress;

		
        @Override
        public EngineOptions onCreateEngineOptions()
        {
                this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);
                // FillResolutionPolicy stretches the camera over the whole surface without keeping
                // its aspect ratio, which is why touches are scaled separately by width and by
                // height.
                EngineOptions engineOptions = new EngineOptions(true,
                                ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
                                this.mCamera);
                engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
                engineOptions.getAudioOptions().setNeedsMusic(true);
                engineOptions.getAudioOptions().setNeedsSound(true);
                // Lets several fingers strike different bars at once; onSceneTouchEvent reads
                // every pointer, not just the first.
                engineOptions.getTouchOptions().setNeedsMultiTouch(true);
                engineOptions.getRenderOptions().setDithering(true);
                
                return engineOptions;
        }

        @Override
        public void onCreateResources(
                        OnCreateResourcesCallback pOnCreateResourcesCallback)
                        throws Exception
        {
	        // Static fields outlive an activity within one process, so the recording flag and the
	        // activity and engine references are reset on every creation.
	        GameResources.recordStarted = false;
	        GameResources.activity = this;
	        GameResources.engine = mEngine;
	        // Order matters: loadBackgroundTextures and loadNoteTextures set the shared asset base
	        // path to "gfx/", and loadGameButtonTextures sets none, so "snd.png" resolves under
	        // that path only when loaded after them.
	        ResourceManager.getInstance().loadBackgroundTextures(mEngine,this);
            ResourceManager.getInstance().loadNoteTextures(mEngine,this);
            ResourceManager.getInstance().loadSounds(mEngine,this);
            ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
            
            ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine,this);
            ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine,this);
           
        
            // AndEngine moves on to onCreateScene only after this callback, so it must come after
            // every loader.
            pOnCreateResourcesCallback.onCreateResourcesFinished();
            
            
          
          
        }

        @Override
        public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
                        throws Exception
        {
        	// Resets shared flags before any sprite reads them: touches start unmirrored, several
        	// notes may sound together, and the back key is handled.
        	GameResources.turned = false;
        	GameResources.multiTouchPlay=true;
        	GameResources.adScene = false;
             	
            this.mScene = new Scene();
            // Front-to-back traversal gives the topmost registered area the first chance at a
            // touch.
            this.mScene.setOnAreaTouchTraversalFrontToBack();
            this.mScene.setOnSceneTouchListener(this);
            mScene.setBackground(new Background(Color.BLACK));
            mScene.setBackgroundEnabled(true);
            
            final Sprite backgroundImage = new Sprite(0, 0,
                    ResourceManager.getInstance().mBackgroundTextureRegion, mEngine.getVertexBufferObjectManager());
            mScene.attachChild(backgroundImage);

           
            pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
        }

        @Override
        public void onPopulateScene(Scene pScene,
                        OnPopulateSceneCallback pOnPopulateSceneCallback)
                        throws Exception
        {
        	mScene.attachChild(backEntity);
            mScene.attachChild(frontEntity);
            // An area that receives ACTION_DOWN keeps getting that pointer's move and up events
            // even after the finger leaves it.
            mScene.setTouchAreaBindingOnActionDownEnabled(true);
                
        		
            // Bar i uses texture i and sound i, so index order sets pitch order; each bar sits
            // about 54 px right of and a few px below the last, from (52,85) to (704,168), and
            // NotaSprite takes its hit rectangle from these positions.
            GameResources.notaSprites[0] = new NotaSprite(52, 85, 0, 0, mEngine);
            GameResources.notaSprites[1] = new NotaSprite(107, 91, 1, 1, mEngine);
            GameResources.notaSprites[2] = new NotaSprite(161, 100, 2, 2, mEngine);
            GameResources.notaSprites[3] = new NotaSprite(215, 107, 3, 3, mEngine);
            GameResources.notaSprites[4] = new NotaSprite(269, 114, 4, 4, mEngine);
            GameResources.notaSprites[5] = new NotaSprite(324, 121, 5, 5, mEngine);
            GameResources.notaSprites[6] = new NotaSprite(378, 128, 6, 6, mEngine);
            GameResources.notaSprites[7] = new NotaSprite(432, 134, 7, 7, mEngine);
            GameResources.notaSprites[8] = new NotaSprite(487, 141, 8, 8, mEngine);
            GameResources.notaSprites[9] = new NotaSprite(541, 148, 9, 9, mEngine);
            GameResources.notaSprites[10] = new NotaSprite(595, 155, 10, 10, mEngine);
            GameResources.notaSprites[11] = new NotaSprite(649, 161, 11, 11, mEngine);
            GameResources.notaSprites[12] = new NotaSprite(704, 168, 12, 12, mEngine);
            
            // changeList will hold every bar and button and goes to ChangeScreenSprite; moreList
            // holds only the buttons and goes to MoreGameEntity and MoreGameSprite. Both lists are
            // filled only after those constructors receive them.
            List<Sprite> changeList = new ArrayList<Sprite>();
            List<Sprite> moreList = new ArrayList<Sprite>();
            
            for(int i=0 ; i<GameResources.notaSprites.length  ;i++){
            	frontEntity.attachChild(GameResources.notaSprites[i]);
            	mScene.registerTouchArea(GameResources.notaSprites[i]);
            	changeList.add(GameResources.notaSprites[i]);
            }
            
            
            // Tiled button drawn from the two-tile snd.png region, starting on tile 0.
            LongPlayButton playButton = new LongPlayButton(745, 5,ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
            playButton.setCurrentTileIndex(0);
            mScene.registerTouchArea(playButton);
            mScene.attachChild(playButton);
            
            final ChangeScreenSprite easterSprite;
            MoreGameEntity moreGameEntity = new MoreGameEntity(this.getVertexBufferObjectManager(),this.mScene,moreList,this);
           
            mAdsFreeSprite = new AdsFreeSprite(500,3, ResourceManager.getInstance().mAdsFreeRegion, mEngine.getVertexBufferObjectManager(), this); 
            mMoreSprite = new MoreGameSprite(563,3, this.getVertexBufferObjectManager(), moreGameEntity,this.mScene,moreList);
            mPlaySprite = new PlaySprite(155,5, ResourceManager.getInstance().mPlayRegion, this.getVertexBufferObjectManager(),this);
            // The record button is stored in the shared GameResources, unlike the other buttons,
            // which stay in fields here.
            GameResources.recordSprite = new RecordSprite(210,5, ResourceManager.getInstance().mRecordRegion, this.getVertexBufferObjectManager(),this);
            mStopSprite = new StopSprite(265,5, ResourceManager.getInstance().mStopRegion, this.getVertexBufferObjectManager(),this);
            mSaveSprite = new SaveSprite(330,5, ResourceManager.getInstance().mSaveRegion, this.getVertexBufferObjectManager(),this);
            mListSprite = new ListSprite(385,5, ResourceManager.getInstance().mListRegion, this.getVertexBufferObjectManager(),this);
            
           
            easterSprite = new ChangeScreenSprite(5, 5,
                    ResourceManager.getInstance().mChangeScreenRegion, mEngine.getVertexBufferObjectManager(), this,this.mScene,changeList);
            
            changeList.add(easterSprite);
            changeList.add(mMoreSprite);
            changeList.add(mAdsFreeSprite);
            changeList.add(playButton);
            changeList.add(mPlaySprite);
            changeList.add(GameResources.recordSprite);
            changeList.add(mStopSprite);
            changeList.add(mSaveSprite);
            changeList.add(mListSprite);
            
            
            mScene.registerTouchArea(easterSprite);
            // Drawn turned half a turn.
            easterSprite.setRotation(180);
            
            moreList.add(mAdsFreeSprite);
            moreList.add(mMoreSprite);
            moreList.add(playButton);
            moreList.add(easterSprite);
            moreList.add(mPlaySprite);
            moreList.add(mStopSprite);
            moreList.add(mSaveSprite);
            moreList.add(mListSprite);
            moreList.add(GameResources.recordSprite);
                        
            
            // Joins the bars under frontEntity rather than the scene itself, so it draws beneath
            // the buttons attached below.
            frontEntity.attachChild(easterSprite);
            
            // Each button is both registered and attached; attaching alone only draws it and gives
            // it no touches.
            mScene.registerTouchArea(mAdsFreeSprite);
            mScene.attachChild(mAdsFreeSprite);
            mScene.registerTouchArea(mMoreSprite);
            mScene.attachChild(mMoreSprite);
            mScene.registerTouchArea(mPlaySprite);
            mScene.attachChild(mPlaySprite);
            mScene.registerTouchArea(GameResources.recordSprite);
            mScene.attachChild(GameResources.recordSprite);
            mScene.registerTouchArea(mStopSprite);
            mScene.attachChild(mStopSprite);
            mScene.registerTouchArea(mSaveSprite);
            mScene.attachChild(mSaveSprite);
            mScene.registerTouchArea(mListSprite);
            mScene.attachChild(mListSprite);
            
            
            
            
            // The more-games panel starts one camera width to the left and hidden; attached last,
            // it draws above everything else when shown.
            moreGameEntity.setPosition(-WIDTH,0);
            moreGameEntity.setVisible(false);
            mScene.attachChild(moreGameEntity);
            
            // Built only once the engine and scene exist, and kept in GameResources.
            GameResources.gameTimer = new GameTimer(mEngine);
            
            pOnPopulateSceneCallback.onPopulateSceneFinished();
            
            
        }   
        
        
    	@Override
    	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
    		 	
    			// Stores all current pointers in camera units for NotaSprite.onManagedUpdate,
    			// which polls them each frame; the lists are rebuilt on every down, move or
    			// pointer-up so stale pointers drop out, and a pointer-up leaves out the lifted one.
    			int lifted = pSceneTouchEvent.getMotionEvent().getActionMasked()==MotionEvent.ACTION_POINTER_UP ? pSceneTouchEvent.getMotionEvent().getActionIndex() : -1;
    			if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown() || lifted >= 0) {
    				GameResources.xFloatList.clear();
    				GameResources.yFloatList.clear();
    				for (int i=0; i<pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
    				      // Skips the lifted pointer: with three fingers down and index 1 lifting,
    				      // only pointers 0 and 2 are stored.
    				      if (i == lifted) continue;
    				      float x,y;
    				      // Raw pixels become camera units; on a 1920-px-wide screen WIDTH_ORAN is
    				      // 800/1920, so raw x 480 maps to 200, and when turned is set it mirrors
    				      // to 800 - 200 = 600 while y is unchanged.
    				      if(!GameResources.turned){
    				    	   x = pSceneTouchEvent.getMotionEvent().getX(i)*GameResources.WIDTH_ORAN;
    				    	   y = pSceneTouchEvent.getMotionEvent().getY(i)*GameResources.HEIGHT_ORAN;
    				      }else{
    				    	   x = WIDTH-pSceneTouchEvent.getMotionEvent().getX(i)*GameResources.WIDTH_ORAN;
    				    	   y = pSceneTouchEvent.getMotionEvent().getY(i)*GameResources.HEIGHT_ORAN;
    				    	  
    				      }
    				      
    				      // Adding at size() appends, so the x and y of one pointer share the same
    				      // index in both lists.
    				      GameResources.xFloatList.add(GameResources.xFloatList.size(), x);
    				      GameResources.yFloatList.add(GameResources.yFloatList.size(), y);
    				 }
    		 }
    				
    		
    			// Only the last pointer going up clears the lists.
    			if(pSceneTouchEvent.getMotionEvent().getAction()==MotionEvent.ACTION_UP){
    				GameResources.xFloatList.clear();
    				GameResources.yFloatList.clear();
    			}
    		// Returning false leaves the event marked as unhandled.
    		return false;
    	}

    	 @Override
         protected void onCreate(Bundle pSavedInstanceState) {
                 super.onCreate(pSavedInstanceState);	
                 
                     	
               // Touch events arrive on the UI thread only after onCreate returns, so the scale
               // factors are set before the first conversion.
               initDisplay();
               
                 AdManager.showAds(this);
         }
   
         private void initDisplay(){
            
        	Point size = ScreenUtils.getScreenSize(this);
         	// ratio is the long side over the short side, at least 1 whichever way the screen
         	// reports its size. Width maps straight to 800, but 480 is mapped onto the screen
         	// height less ratio*50 px; e.g. 1920x1080 gives ratio ≈1.778, WIDTH_ORAN ≈0.417 and
         	// HEIGHT_ORAN = 480/(1080-88.9) ≈0.484.
         	float ratio;
         	
         	if(size.x >= size.y){
         		ratio = (float) size.x/size.y;
         	}else{
         		ratio = (float) size.y/size.x;
         	}
         	
             GameResources.WIDTH_ORAN = WIDTH  / (float) size.x;
             GameResources.HEIGHT_ORAN = HEIGHT / (size.y-ratio*50);
                        
         }
         
         @Override
 	 	public void onBackPressed() {
         	
    			// While adScene is set, the back key does nothing at all.
    			if(!GameResources.adScene){
    	 			long currentTime = System.currentTimeMillis();
    	 	        // More than 3 s since the last hint shows it again and restarts the window; a
    	 	        // second press within 3 s falls through to the default handler and exits.
    	 	        if(currentTime-lastPress > 3000)
    	 	        {
    	 	                Toast.makeText(getBaseContext(),"Press back again to exit",Toast.LENGTH_LONG).show();
    	 	                lastPress = currentTime;
    	 	        }
    	 	        else
    	 	        {
    	 	                super.onBackPressed();
    	 	        }
    			}
    				               
             
 		}
        
 		@Override
        protected int getLayoutID()  {
                // The layout must contain a surface view with the id returned below for AndEngine
                // to render into.
                return R.layout.activity_main;
        }

        @Override
        protected int getRenderSurfaceViewID()  {
                return R.id.SurfaceViewId;
        }
        
        
      
}
