// Stand-in for the ad service (see README).
package com.facebook.ads;

/**
 * The SDK's listener also has onAdClicked and onLoggingImpression, which this one lacks.
 */
public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
