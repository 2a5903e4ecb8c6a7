// Stand-in for the ad service (see README): the only answer it gives.
package com.facebook.ads;

/**
 * Only NO_FILL exists here, and it carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();
}
