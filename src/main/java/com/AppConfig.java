package com;

import android.graphics.Bitmap;

/**
 * Editor state shared between screens: the chosen filter index and the filtered result and
 * preview bitmaps.
 */
public class AppConfig {
    public static int selectedIndex;
    public static Bitmap resultBitmap;
    public static Bitmap previewBitmap;
}
