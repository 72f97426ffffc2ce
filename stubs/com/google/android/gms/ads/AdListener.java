/*
 * Stand-in for Google Mobile Ads: the listener of a banner or interstitial. The stand-in never
 * loads an ad, so onAdLoaded is never called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
