/* Stand-in for AndEngine's IBitmapTextureAtlasSource, named only as a type argument. */
package org.andengine.opengl.texture.atlas.bitmap.source;

/**
 * Declares no methods, unlike AndEngine's, which loads the source's bitmap.
 */
public interface IBitmapTextureAtlasSource {
}
