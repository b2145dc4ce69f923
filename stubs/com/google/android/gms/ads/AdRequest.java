// Stand-in for the ad SDK (com.google.android.gms.ads), which is not served here: only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
