/*
 * Registers the application as an observer of the whole process's lifecycle. Each time the app
 * moves from having no started activity to having one, the interstitial that AdManager holds is
 * shown on the activity kept in GameResources.
 */
package tr.com.aldato.alper.toddlersmarimba;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows the loaded interstitial whenever the app comes to the foreground. MyApplication_LifecycleAdapter
 * dispatches the process's ON_START here.
 */
public class MyApplication extends Application implements LifecycleObserver {

	@Override
	public void onCreate() {
		super.onCreate();
		ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	void onMoveToForeground() {
		AdManager.showInterstitialAd(GameResources.activity);
	}
}
