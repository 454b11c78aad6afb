// Stand-in for AdMob's interstitial listener (com.google.android.gms.ads.AdListener), under the
// shrunk name the app uses: ad service, not rebuilt; only the members the app calls.
package com;

/** Hears an interstitial's events; the app overrides onAdClosed. */
public class acl {

    public void onAdClosed() {
    }
}
