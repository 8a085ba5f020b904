/* Stand-in for the Google Mobile Ads LoadAdError. */
package com.google.android.gms.ads;

public class LoadAdError {
	private final int mCode;
	private final String mMessage;

	public LoadAdError(int pCode, String pMessage) {
		mCode = pCode;
		mMessage = pMessage;
	}

	@Override
	public String toString() {
		return "LoadAdError " + mCode + ": " + mMessage;
	}
}
