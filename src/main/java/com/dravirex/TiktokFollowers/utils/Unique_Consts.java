/*
 * Names the two preference keys as constants so every screen reads the same keys; each string
 * equals its field name.
 */
package com.dravirex.TiktokFollowers.utils;

/**
 * Preference keys read by every screen before it asks for ads; a missing key counts as true.
 */
public class Unique_Consts {
    public static final String showFacebookNativeAds = "showFacebookNativeAds";
    public static final String showFacebookFullscreenAds = "showFacebookFullscreenAds";
}
