/*
 * Sets up the app's ads: showAds initializes the Mobile Ads SDK, starts loading an interstitial
 * and adds an adaptive banner AdView to the layout's ad container. The loaded interstitial is kept
 * in the ResourceManager singleton's mInterstitialAd, which showInterstitialAd reads later. Until
 * a load succeeds, or after one fails, that reference is null and showing only logs. showAds needs
 * the activity's layout already set, since it looks up the container by id.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdManager {
	public static FrameLayout adContainerView;
	public static AdRequest adRequest;

	// Show ads
	public static void showAds(Activity activity) {

		// The completion callback is empty, so the loads below start without waiting for
		// initialization to finish.
		MobileAds.initialize(activity, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		
		loadInterstitial(activity);

		// BANNER
		adContainerView = activity.findViewById(R.id.adView_container);
		// The static adView must be assigned here before loadBanner, which sizes and loads this
		// same instance.
		adView = new AdView(activity);
		adContainerView.addView(adView);

		adView.setAdUnitId(BANNER_ID);
		loadBanner(activity);

	}

	// Determine the screen width (less decorations) to use for the ad width.
	private static AdSize getAdSize(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to density-independent units: 1080 px at density 2.625 gives 411.4,
		// which the cast truncates to 411.
		int adWidth = (int) (widthPixels / density);

		// Here, we are using the "Adaptive banners" feature.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
	}

	// BANNER
	public static AdView adView;
	private static final String BANNER_ID = "YOUR_BANNER_AD_UNIT_ID";
	
	private static void loadBanner(Activity activity) {
		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = getAdSize(activity);
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}

	
	//INTERSTITIAL
	private static final String INTERSTITIAL_ID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	public static void loadInterstitial(final Activity activity) {
		adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(activity, INTERSTITIAL_ID, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						ResourceManager.getInstance().mInterstitialAd = interstitialAd;
						Log.i("Reklam", "Yeni Interstitial reklam yuklendi");
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.d("Reklam", loadAdError.toString());
						// Clearing the reference makes showInterstitialAd log instead of showing
						// an earlier ad.
						ResourceManager.getInstance().mInterstitialAd = null;
					}
				});
	}
	
	/**
	 * Shows the stored interstitial on the given activity if one has loaded; otherwise it only
	 * writes a debug log.
	 */
	public static void showInterstitialAd(Activity activity){
		if (ResourceManager.getInstance().mInterstitialAd != null) {
			ResourceManager.getInstance().mInterstitialAd.show(activity);
		} else {
			Log.d("Reklam", "Interstitial reklam henuz hazir degil.");
		}
	}

}
