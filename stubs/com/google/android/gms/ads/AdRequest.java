// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest): ad service, not rebuilt;
// only the members the app calls.
package com.google.android.gms.ads;

/** An ad request, built by {@code new AdRequest.Builder().build()}. */
public class AdRequest {

    /** Builder of a request. */
    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
