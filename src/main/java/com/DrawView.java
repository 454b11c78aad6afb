package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.telvofen.magicbrusheffect.Magic_Edit_Activity;

/**
 * The magic brush canvas. While touch is on, it stamps the editor's four brush layers in turn
 * along the finger's path and keeps what it painted in its own bitmap.
 */
public class DrawView extends View {

    /** A stamp is put down on every STAMP_SPACING-th touch point. */
    private static final int STAMP_SPACING = 3;

    /** Touch points seen since the brush was chosen; spaces the stamps. */
    public static int brushCount;
    /** Which of the four layers the next stamp uses, 0 to 3. */
    public static int brushFrame;

    private boolean touch = true;
    private Bitmap painted;
    private Canvas paintCanvas;

    public DrawView(Context context) {
        super(context);
    }

    /** "true" lets the view paint; "false" leaves touches to the views below. */
    public void setIs_touch(String isTouch) {
        touch = Boolean.parseBoolean(isTouch);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Bitmap resized = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        paintCanvas = new Canvas(resized);
        if (painted != null) {
            paintCanvas.drawBitmap(painted, 0, 0, null);
        }
        painted = resized;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touch) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (brushCount++ % STAMP_SPACING == 0) {
                stamp(event.getX(), event.getY());
            }
        }
        return true;
    }

    /**
     * Draws the layer brushFrame picks, centred on (x, y), then moves on to the next layer.
     */
    private void stamp(float x, float y) {
        Bitmap[] layers = {Magic_Edit_Activity.layerOne, Magic_Edit_Activity.rotatedBitmap,
                Magic_Edit_Activity.layerThree, Magic_Edit_Activity.layerFour};
        Bitmap layer = layers[brushFrame];
        brushFrame = (brushFrame + 1) % layers.length;
        paintCanvas.drawBitmap(layer, x - layer.getWidth() / 2f, y - layer.getHeight() / 2f, null);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painted != null) {
            canvas.drawBitmap(painted, 0, 0, null);
        }
    }
}
