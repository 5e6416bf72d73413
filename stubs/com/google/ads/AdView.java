/*
 * Stand-in for the ad service's banner view (com.google.ads.AdView). It is not the ad SDK: it only
 * lets the layouts inflate the banner and the screens call loadAd. It stays empty, so it
 * takes no room, and it fetches nothing.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** The real banner would request an ad here; this stand-in has no ad server to ask. */
	public void loadAd(AdRequest request) {
	}
}
