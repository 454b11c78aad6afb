// Stand-in for AdMob's banner size (com.google.android.gms.ads.AdSize): ad service, not rebuilt;
// only the members the app calls.
package com.google.android.gms.ads;

/** A banner size in dp; BANNER is the standard 320x50 banner. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
