/* Stand-in for the Google Mobile Ads MobileAds: initializing calls the listener straight back. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
	public static void initialize(Context pContext, OnInitializationCompleteListener pListener) {
		pListener.onInitializationComplete(new InitializationStatus() {
		});
	}
}
