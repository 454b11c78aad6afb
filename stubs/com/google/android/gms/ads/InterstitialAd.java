// Stand-in for AdMob's interstitial (com.google.android.gms.ads.InterstitialAd): ad service, not
// rebuilt; only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Interstitial stand-in: loadAd loads at once; show shows it and closes it at once, calling
 * onAdClosed.
 */
public class InterstitialAd {

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
