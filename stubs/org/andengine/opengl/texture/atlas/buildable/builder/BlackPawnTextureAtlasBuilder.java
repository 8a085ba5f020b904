/* Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: only stores its spacing values. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T> {
	private final int mBorder, mSpacing, mPadding;

	public BlackPawnTextureAtlasBuilder(int pBorder, int pSpacing, int pPadding) {
		mBorder = pBorder;
		mSpacing = pSpacing;
		mPadding = pPadding;
	}
}
