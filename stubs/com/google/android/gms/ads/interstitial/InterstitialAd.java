/* Stand-in for the Google Mobile Ads InterstitialAd: a load answers on the main looper after LOAD_MILLIS,
 * with an ad when the device has an active network and with an error otherwise. Showing an ad only marks
 * it as shown. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
	private static final long LOAD_MILLIS = 500;
	private static final int ERROR_CODE_NETWORK_ERROR = 2;
	private boolean mShown;

	/**
	 * Ignores the unit id and request, which the real SDK sends.
	 */
	public static void load(final Context pContext, String pAdUnitId, AdRequest pAdRequest,
			final InterstitialAdLoadCallback pCallback) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				ConnectivityManager connectivity = (ConnectivityManager) pContext
						.getSystemService(Context.CONNECTIVITY_SERVICE);
				if (connectivity.getActiveNetworkInfo() != null) {
					pCallback.onAdLoaded(new InterstitialAd());
				} else {
					pCallback.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "No network"));
				}
			}
		}, LOAD_MILLIS);
	}

	public void show(Activity pActivity) {
		mShown = true;
	}

	/**
	 * Not in the real class; shows whether show was called.
	 */
	public boolean isShown() {
		return mShown;
	}
}
