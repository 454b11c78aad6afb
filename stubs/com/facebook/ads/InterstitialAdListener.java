// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad service, not rebuilt;
// only the members the app calls.
package com.facebook.ads;

/** Hears what happens to an interstitial ad. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
