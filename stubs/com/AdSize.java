// Stand-in for AdMob's banner size (com.google.android.gms.ads.AdSize), under the shrunk names the
// app uses: ad service, not rebuilt; only the members the app calls.
package com;

/** A banner size in dp; g is the standard 320x50 banner. */
public final class AdSize {

    public static final AdSize g = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
