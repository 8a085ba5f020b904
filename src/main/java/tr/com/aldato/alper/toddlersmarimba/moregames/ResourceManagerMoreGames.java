/*
 * Packs the panel's images into two atlases built at run time and publishes their regions in
 * public fields. MoreGameEntity reads these fields when it makes its sprites, so both load methods
 * must run before the panel is built. The background loader also fills ResourceManager's
 * back-button region, so the panel's back button depends on it as well.
 */
package tr.com.aldato.alper.toddlersmarimba.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

import tr.com.aldato.alper.toddlersmarimba.ResourceManager;

/**
 * Textures of the more-games panel: its background, its back button (ResourceManager's mBackRegion) and
 * an icon for each app it offers.
 */
public class ResourceManagerMoreGames {

	public ITextureRegion mBackgroundRegion;
	/**
	 * The ad-free edition's icon, the one app that the panel offers.
	 */
	public ITextureRegion mEliteIconRegion;

	private static ResourceManagerMoreGames INSTANCE;

	private ResourceManagerMoreGames() {
	}

	/**
	 * Creates the single instance on the first call; every later call returns that same object.
	 */
	public static ResourceManagerMoreGames getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManagerMoreGames();
		}
		return INSTANCE;
	}

	public synchronized void loadAppIconTextures(Engine engine, Context context) {
		// The base path is shared state of the region factory, so each loader sets it itself
		// before reading assets under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// The 128x128 atlas holds only the one icon; a larger icon image would need a larger
		// atlas.
		BuildableBitmapTextureAtlas iconTexture = new BuildableBitmapTextureAtlas(engine.getTextureManager(), 128,
				128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mEliteIconRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(iconTexture, context, "elite.png");
		buildAndLoad(iconTexture);
	}

	public synchronized void loadBackgroundTextures(Engine engine, Context context) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas backgroundTexture = new BuildableBitmapTextureAtlas(engine.getTextureManager(),
				1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundTexture, context,
				"morebg.png");
		// Packed into the same 1024x1024 atlas as the panel background. The field belongs to
		// ResourceManager, so that class's back region is only filled once this method has run.
		ResourceManager.getInstance().mBackRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(backgroundTexture, context, "back.png");
		buildAndLoad(backgroundTexture);
	}

	private static void buildAndLoad(BuildableBitmapTextureAtlas texture) {
		try {
			// Black-pawn packing with a one-pixel border, spacing and padding keeps bilinear
			// filtering from sampling a neighbouring image at a region's edge.
			texture.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		// Runs even if packing threw: the trace is printed and the atlas is still handed to the
		// texture manager to be loaded.
		texture.load();
	}
}
