/* Stand-in for the Google Mobile Ads AdSize: an adaptive banner is as wide as asked and 50 dp high. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private static final int BANNER_HEIGHT = 50;
	private final int mWidth, mHeight;

	private AdSize(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context pContext, int pWidth) {
		// The real SDK derives height from width and device.
		return new AdSize(pWidth, BANNER_HEIGHT);
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}
}
