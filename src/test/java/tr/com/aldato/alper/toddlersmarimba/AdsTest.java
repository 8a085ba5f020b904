/*
 * Robolectric tests of the ads on a launched MainActivity. They check the banner placed in the
 * adView container and the interstitial that ResourceManager holds once loading finishes. They
 * also check that the interstitial is missing without a network, and that it is shown when the
 * process returns to the foreground.
 */
package tr.com.aldato.alper.toddlersmarimba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.FrameLayout;

import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends GameTestBase {

	@Test
	public void startLoadsTheBannerAndTheInterstitial() {
		// The banner is read as the first child of the container view.
		AdView banner = (AdView) ((FrameLayout) activity.findViewById(R.id.adView_container)).getChildAt(0);
		assertEquals("YOUR_BANNER_AD_UNIT_ID", banner.getAdUnitId());
		assertEquals(800, banner.getAdSize().getWidth());
		assertNotNull(banner.getLoadedRequest());
		// Loading completes on the main looper, so a second of looper time must pass before
		// ResourceManager's field is set.
		idle(1000);
		assertNotNull(ResourceManager.getInstance().mInterstitialAd);
	}

	@Test
	public void withoutANetworkTheInterstitialFailsToLoad() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network is removed first, and a fresh activity is then set up, so that activity's
		// load runs with no active network.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Robolectric.buildActivity(MainActivity.class).setup();
		idle(1000);
		assertNull(ResourceManager.getInstance().mInterstitialAd);
	}

	@Test
	public void comingBackToTheForegroundShowsTheLoadedInterstitial() {
		// The host's part: the provider starts ProcessLifecycleOwner before any activity of the app.
		Robolectric.setupContentProvider(InitializationProvider.class, BuildConfig.APPLICATION_ID + ".androidx-startup");
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		idle(1000);
		InterstitialAd ad = ResourceManager.getInstance().mInterstitialAd;
		assertFalse(ad.isShown());
		// Stopping the game's activity lets the process lifecycle reach ON_STOP after its delay,
		// which the idle covers. Restarting then brings a fresh ON_START to MyApplication.
		game.pause().stop();
		idle(1000);
		game.restart().start().resume();
		assertTrue(ad.isShown());
	}
}
