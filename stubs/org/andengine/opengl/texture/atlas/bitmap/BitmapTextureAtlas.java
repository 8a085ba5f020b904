/* Stand-in for AndEngine's BitmapTextureAtlas, named only as a type argument. */
package org.andengine.opengl.texture.atlas.bitmap;

public class BitmapTextureAtlas {
}
