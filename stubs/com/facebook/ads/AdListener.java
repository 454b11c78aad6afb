// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad service, not rebuilt;
// only the members the app calls.
package com.facebook.ads;

/** Hears what happens to an ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
