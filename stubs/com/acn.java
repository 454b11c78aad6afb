// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest), under the shrunk names
// the app uses: ad service, not rebuilt; only the members the app calls.
package com;

/** An ad request, built by {@code new acn.a().a()}. */
public class acn {

    /** Builder of a request. */
    public static class a {

        public acn a() {
            return new acn();
        }
    }
}
