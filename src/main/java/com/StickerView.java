package com;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An image sticker placed over the photo. It moves when dragged; a tap reaches its OnClickListener.
 * While its controls show, it draws a border and a delete handle at its top right corner; a touch
 * on the handle removes the sticker from its parent.
 */
public class StickerView extends ImageView {

    /** Size of the delete handle; the content sits inside a margin of this size. */
    private final int handleSize;
    private final int touchSlop;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean controlsHidden = false;
    private float downRawX, downRawY, startX, startY;
    private boolean dragging;

    public StickerView(Context context) {
        super(context);
        handleSize = (int) (24 * context.getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setPadding(handleSize / 2, handleSize / 2, handleSize / 2, handleSize / 2);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** Hides (true) or shows (false) the border and the delete handle. */
    public void setControlItemsHidden(boolean hidden) {
        controlsHidden = hidden;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!controlsHidden && event.getX() >= getWidth() - handleSize
                        && event.getY() < handleSize) {
                    ((ViewGroup) getParent()).removeView(this);
                    return true;
                }
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getTranslationX();
                startY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationX(startX + dx);
                    setTranslationY(startY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controlsHidden) {
            return;
        }
        float half = handleSize / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        canvas.drawCircle(getWidth() - half, half, half, paint);
        paint.setColor(Color.WHITE);
        float arm = half / 2;
        canvas.drawLine(getWidth() - half - arm, half - arm, getWidth() - half + arm, half + arm, paint);
        canvas.drawLine(getWidth() - half - arm, half + arm, getWidth() - half + arm, half - arm, paint);
    }
}
