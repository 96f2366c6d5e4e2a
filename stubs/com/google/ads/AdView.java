/*
 * Stand-in for the ad service's banner view: an empty view, so the game's layout can hold it.
 * No ad service is reached and no ad is shown.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest adRequest) {
	}

}
