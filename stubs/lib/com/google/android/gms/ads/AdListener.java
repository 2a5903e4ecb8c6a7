// Stand-in for the ad service (see README): no ad is ever shown, so it is never closed.
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdLoaded, onAdFailedToLoad and onAdOpened; only onAdClosed is
 * kept here.
 */
public class AdListener {
    public void onAdClosed() {
    }
}
