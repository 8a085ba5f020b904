/* Stand-in for the Google Mobile Ads AdView: a plain view that holds its unit id, its size and the last
 * request loaded; it shows no ad and uses no network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String mAdUnitId;
	private AdSize mAdSize;
	private AdRequest mLoadedRequest;

	public AdView(Context pContext) {
		super(pContext);
	}

	public String getAdUnitId() {
		return mAdUnitId;
	}

	public void setAdUnitId(String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public AdSize getAdSize() {
		return mAdSize;
	}

	public void setAdSize(AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	/**
	 * Not in the real AdView; lets a test read the last request.
	 */
	public AdRequest getLoadedRequest() {
		return mLoadedRequest;
	}

	public void loadAd(AdRequest pAdRequest) {
		mLoadedRequest = pAdRequest;
	}
}
