// Stand-in for AdMob's ad listener (com.google.android.gms.ads.AdListener): ad service, not
// rebuilt; only the members the app calls.
package com.google.android.gms.ads;

/** Hears an interstitial's events; the app overrides onAdClosed. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
