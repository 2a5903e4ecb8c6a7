// Stand-in for the ad service (see README): a native ad that never loads.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends NoFillAd {
    public NativeAd(Context context, String placementId) {
    }
}
