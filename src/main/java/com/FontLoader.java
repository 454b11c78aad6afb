package com;

import android.graphics.Bitmap;

/**
 * Holds the editor's picked background bitmap (null when none is picked) and the 100x100 logo the
 * editor makes from it.
 */
public class FontLoader {
    public static Bitmap backgroundBitmap;
    public static Bitmap logoBitmap;
}
