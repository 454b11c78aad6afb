package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves edited pictures into the app's folder on external storage, the folder "my creations"
 * lists.
 */
public class PictureSaver {

    /** Path of the last saved picture. */
    public static String savedPath;

    /**
     * Writes the bitmap as a new JPEG file named after the current time, creating the folder if
     * needed, and keeps its path in savedPath.
     */
    public void saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Magic Brush Photo Effect");
        folder.mkdirs();
        File file = new File(folder, "Magic_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } finally {
            out.close();
        }
        savedPath = file.getAbsolutePath();
    }
}
