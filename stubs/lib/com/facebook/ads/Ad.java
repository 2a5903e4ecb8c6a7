// Stand-in for the ad service (see README).
package com.facebook.ads;

public interface Ad {
}
