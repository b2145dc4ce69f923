// Stand-in for the ad SDK (com.google.android.gms.ads), which is not served here: only what the app calls.
// There is no ad network, so every request is answered as a server with no ad to give.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private static final int ERROR_CODE_NO_FILL = 3;
	private AdListener adListener = new AdListener();

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Answers later on the main thread, as the real request does, so a listener set after this
	 * call still hears the answer.
	 */
	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// Always reports no fill (3), unlike the real SDK, which requests an ad.
				adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}
}
