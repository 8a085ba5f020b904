/* Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: reads each PNG's size from the assets,
 * under the asset base path, for its region. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pTextureAtlas, Context pContext,
			String pAssetPath) {
		// The atlas is ignored; AndEngine adds the image to it as a source for build to place.
		BitmapFactory.Options size = readSize(pContext.getAssets(), pAssetPath);
		return new TextureRegion(size.outWidth, size.outHeight);
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pTextureAtlas,
			AssetManager pAssetManager, String pAssetPath, int pTileColumns, int pTileRows) {
		BitmapFactory.Options size = readSize(pAssetManager, pAssetPath);
		return new TiledTextureRegion(size.outWidth / pTileColumns, size.outHeight / pTileRows);
	}

	private static BitmapFactory.Options readSize(AssetManager pAssetManager, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + sAssetBasePath + pAssetPath, e);
		}
		return options;
	}
}
