// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): ad service, not rebuilt;
// only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

/**
 * Native ad stand-in: loadAd reports onAdLoaded, posted to the main thread so it runs after the
 * caller's onCreate; its texts are plain placeholder words and its images a solid colour.
 */
public class NativeAd implements Ad {

    private AdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded(NativeAd.this);
            }
        });
    }

    public String getAdTitle() {
        return "Sample ad";
    }

    public String getAdBody() {
        return "Placeholder ad text";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public Image getAdIcon() {
        return new Image();
    }

    public Image getAdCoverImage() {
        return new Image();
    }

    public void registerViewForInteraction(View view) {
    }

    /** Shows a placeholder colour in the view; nothing is downloaded. */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
    }

    /** An ad image; the stand-in has none. */
    public static class Image {
    }
}
