/* Stand-in for AndEngine's BuildableBitmapTextureAtlas: building and loading only store their values. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas {
	private final int mWidth, mHeight;
	private final TextureOptions mTextureOptions;
	private ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> mBuilder;
	private boolean mLoaded;

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
			TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
		mTextureOptions = pTextureOptions;
	}

	public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		// Never throws here; AndEngine's build throws when the sources do not fit the atlas.
		mBuilder = pBuilder;
	}

	public void load() {
		mLoaded = true;
	}
}
