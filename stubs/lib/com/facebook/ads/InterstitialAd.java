// Stand-in for the ad service (see README): a fullscreen ad that never loads.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    /**
     * The placement id is ignored, and no request ever goes out.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void show() {
        // never reached: no ad is ever loaded
    }
}
