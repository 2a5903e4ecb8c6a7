/*
 * Requests an interstitial ad for the given activity and shows it from the load callback. The ad
 * therefore appears only after the network answers and never holds up the caller. Each call makes
 * a new ad object.
 */
package com.dravirex.TiktokFollowers.network;

import android.app.Activity;

import com.dravirex.TiktokFollowers.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;

public class Unique_ManageAds {

    /**
     * Asks for a fullscreen ad and shows it once it has loaded; when none comes, the screen goes on.
     */
    public static void showFacebookFullscreenAds(Activity activity) {
        // The placement id comes from the facebook_fullscreen string resource, separate from the
        // native ad's id.
        final InterstitialAd interstitialAd = new InterstitialAd(activity, activity.getString(R.string.facebook_fullscreen));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The final local lets the callback show the same object that was loaded.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd();
    }
}
