/*
 * Stand-in for Google Mobile Ads (not served by any registry this build reaches): a plain ad
 * request with only the members this app calls. No ad is ever loaded.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
