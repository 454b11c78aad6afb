// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest), under the shrunk names
// the app uses: ad service, not rebuilt; only the members the app calls.
package com;

/** A banner ad request, built by {@code new AdRequest.a().a()}. */
public class AdRequest {

    /** Builder of a request. */
    public static class a {

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
