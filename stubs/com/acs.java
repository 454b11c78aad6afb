// Stand-in for AdMob's interstitial (com.google.android.gms.ads.InterstitialAd), under the shrunk
// names the app uses: ad service, not rebuilt; only the members the app calls.
package com;

import android.content.Context;

/**
 * Interstitial stand-in: a(String) sets the unit id, a(acl) the listener, a(acn) loads at once,
 * a() tells whether it is loaded, b() shows it and closes it at once, calling onAdClosed.
 */
public class acs {

    private acl listener;
    private boolean loaded;

    public acs(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(acl listener) {
        this.listener = listener;
    }

    public void a(acn request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.onAdClosed();
    }
}
