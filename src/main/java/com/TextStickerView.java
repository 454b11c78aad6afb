package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * A text sticker: its text is drawn into a bitmap shown as a StickerView, so it moves, shows its
 * controls and deletes the same way.
 */
public class TextStickerView extends StickerView {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextStickerView(Context context) {
        super(context);
        textPaint.setTextSize(32 * context.getResources().getDisplayMetrics().density);
        textPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        render();
    }

    public void setColor(int color) {
        textPaint.setColor(color);
        render();
    }

    /** Sets the font from a font file path; an empty path stands for the default typeface. */
    public void setFont(String path) {
        textPaint.setTypeface(path.isEmpty() ? Typeface.DEFAULT : Typeface.createFromFile(path));
        render();
    }

    private void render() {
        Paint.FontMetricsInt metrics = textPaint.getFontMetricsInt();
        int width = Math.max(1, (int) Math.ceil(textPaint.measureText(text)));
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, metrics.bottom - metrics.top),
                Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.top, textPaint);
        setImageBitmap(bitmap);
    }
}
