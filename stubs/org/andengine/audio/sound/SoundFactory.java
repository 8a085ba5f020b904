/* Stand-in for AndEngine's SoundFactory: loads a sound from the assets, under the asset base path,
 * into the SoundManager's SoundPool. */
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath)
			throws IOException {
		try (AssetFileDescriptor descriptor = pContext.getAssets().openFd(sAssetBasePath + pAssetPath)) {
			// Unlike AndEngine, the sound is not added to the SoundManager.
			return new Sound(pSoundManager.getSoundPool(), pSoundManager.getSoundPool().load(descriptor, 1));
		}
	}
}
