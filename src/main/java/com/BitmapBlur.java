package com;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Box blur computed in Java over the bitmap's pixels.
 */
public class BitmapBlur {

    /**
     * Returns a blurred copy of source, each pixel averaged with its neighbours up to radius
     * pixels away in both directions. The source is left as it was.
     */
    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs the rows and writes them out as columns, so two passes cover both
        // directions and leave the image the right way round.
        blurRows(pixels, turned, w, h, radius);
        blurRows(turned, pixels, h, w, radius);
        Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        return blurred;
    }

    /**
     * Averages each row of src (w x h) over a sliding window of 2 * radius + 1 pixels, edges
     * repeated, and writes the result transposed into dst (h x w).
     */
    private static void blurRows(int[] src, int[] dst, int w, int h, int radius) {
        int size = 2 * radius + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = (a / size) << 24 | (r / size) << 16 | (g / size) << 8 | b / size;
                int out = src[row + Math.max(x - radius, 0)];
                int in = src[row + Math.min(x + radius + 1, w - 1)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
