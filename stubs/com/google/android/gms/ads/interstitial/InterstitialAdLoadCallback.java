/* Stand-in for the Google Mobile Ads InterstitialAdLoadCallback. */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
	public abstract void onAdLoaded(InterstitialAd pInterstitialAd);

	public abstract void onAdFailedToLoad(LoadAdError pLoadAdError);
}
