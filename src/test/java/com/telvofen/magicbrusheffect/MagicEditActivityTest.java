/*
 * Opens Magic_Edit_Activity under Robolectric with native graphics, so drawing makes real pixels
 * that render() reads back. setUp resets static fields of First_Activity_Call, FontLoader and
 * DrawView, plus the system brightness setting, before each open, so no value carries over from an
 * earlier test. Tests drive the panels by clicking their buttons, touching views with synthetic
 * MotionEvents and idling the main looper after each step. They then check pixels, colour filters,
 * child counts, started intents and saved files.
 */
package com.telvofen.magicbrusheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.DrawView;
import com.FontLoader;
import com.PictureSaver;
import com.StickerView;
import com.TextStickerView;
import com.google.android.gms.ads.AdView;
import com.telvofen.magicbrusheffect.Data_Api.First_Activity_Call;
import com.telvofen.magicbrusheffect.stickerview.Magic_StickerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * The editor, opened as First_Activity_Call opens it after a crop: decodedBitmap set,
 * then Magic_Edit_Activity started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MagicEditActivityTest {

    /**
     * Colours the first and the last brush used here are expected to paint, compared exactly.
     */
    private static final int HEART_RED = 0xFFE53935;
    private static final int LEAF_GREEN = 0xFF2E7D32;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The source image; the blur test checks that it stays unchanged.
     */
    private Bitmap photo;
    private Magic_Edit_Activity activity;
    /**
     * The frame that stickers and text are added to.
     */
    private FrameLayout mainFrame;

    @Before
    public void setUp() throws Exception {
        // Left half black, right half white.
        photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 40; x++) {
                photo.setPixel(x, y, Color.BLACK);
            }
        }
        // Set as First_Activity_Call sets it after a crop, so the editor opens on this image.
        First_Activity_Call.decodedBitmap = photo;
        First_Activity_Call.selectedBitmap = null;
        FontLoader.backgroundBitmap = null;
        // A fixed system brightness, so every run starts from the same setting.
        Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
        DrawView.brushCount = 0;
        DrawView.brushFrame = 0;
        activity = open();
        mainFrame = activity.findViewById(R.id.mainFrm);
    }

    private Magic_Edit_Activity open() {
        // setup() brings the activity to resumed; idle() then runs what it posted, such as layout
        // passes.
        Magic_Edit_Activity opened = Robolectric.buildActivity(Magic_Edit_Activity.class,
                new Intent(app, Magic_Edit_Activity.class)).setup().get();
        idle();
        return opened;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The event and its down time are both now; nothing keeps the event after dispatch, so it
        // is recycled.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Taps grid_magic at x, then lets the new DrawView be laid out. */
    private DrawView tapBrushAt(float x) {
        View grid = activity.findViewById(R.id.grid_magic);
        // A down and an up at the same point make a tap; the vertical middle keeps it inside the
        // row.
        touch(grid, MotionEvent.ACTION_DOWN, x, grid.getHeight() / 2f);
        touch(grid, MotionEvent.ACTION_UP, x, grid.getHeight() / 2f);
        idle();
        ViewGroup drawFrame = activity.findViewById(R.id.main_frm2);
        // Each brush tap is expected to add a new DrawView as the last child of main_frm2.
        return (DrawView) drawFrame.getChildAt(drawFrame.getChildCount() - 1);
    }

    private float cellWidth() {
        // 64 dp per brush cell, in pixels; at density 1 that is 64, so 2.5 cells (160 px) is the
        // centre of the third cell.
        return 64 * activity.getResources().getDisplayMetrics().density;
    }

    /** A short stroke to the right, starting at (x, y). */
    private static void paint(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 6; i++) {
            // Six 5 px moves take the stroke to x + 30, where the up lands.
            touch(view, MotionEvent.ACTION_MOVE, x + 5 * i, y);
        }
        touch(view, MotionEvent.ACTION_UP, x + 30, y);
        idle();
    }

    private static Bitmap render(View view) {
        // createBitmap throws on a zero width or height, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True when the sticker draws its red delete handle at its top right corner. */
    private static boolean controlsShown(View sticker) {
        float half = 12 * sticker.getResources().getDisplayMetrics().density;
        // At density 1, half is 12 and the pixel read is (width - 12, 18), inside the handle.
        return render(sticker).getPixel((int) (sticker.getWidth() - half), (int) (half * 1.5f)) == Color.RED;
    }

    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static File saveFolder() {
        return new File(Environment.getExternalStorageDirectory(), "Magic Brush Photo Effect");
    }

    private static int fileCount() {
        File[] files = saveFolder().listFiles();
        // listFiles gives null while the folder does not exist yet, which counts as no files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void magicBrushStampsItsLayersAlongTheFingerPath() {
        // Turned by 45 degrees plus the brush's own angles, no layer lies square to the canvas.
        Magic_Edit_Activity.transformMatrix.setRotate(45);
        // rotationIndex is static too and is set here so a value from an earlier test does not
        // carry over.
        Magic_Edit_Activity.rotationIndex = 0;
        click(R.id.llMagic);
        DrawView drawView = tapBrushAt(2.5f * cellWidth());
        paint(drawView, 60, 60);

        View drawFrame = activity.findViewById(R.id.main_frm2);
        Bitmap first = render(drawFrame);
        // x 60 and 90 are the stroke's first and last points.
        assertEquals(HEART_RED, first.getPixel(60, 60));
        assertEquals(HEART_RED, first.getPixel(90, 60));
        // The bottom centre, far from the stroke, stays transparent.
        assertEquals(Color.TRANSPARENT, first.getPixel(first.getWidth() / 2, first.getHeight() - 5));

        // A second stroke across the first, in the same colour: no pixel of the first one is wiped.
        // Where the two overlap, blending red over red may round a channel by a step or two.
        paint(drawView, 60, 100);
        Bitmap both = render(drawFrame);
        for (int y = 0; y < first.getHeight(); y++) {
            for (int x = 0; x < first.getWidth(); x++) {
                // Only pixels painted by the first stroke are checked.
                if (first.getPixel(x, y) == HEART_RED) {
                    int now = both.getPixel(x, y);
                    assertEquals("alpha at " + x + "," + y, 255, Color.alpha(now));
                    assertEquals("red at " + x + "," + y, Color.red(HEART_RED), Color.red(now), 2);
                }
            }
        }
    }

    @Test
    public void newBrushKeepsEarlierStrokesAndClearRemovesThem() {
        click(R.id.llMagic);
        paint(tapBrushAt(2.5f * cellWidth()), 60, 60);
        // Drag the brush row to its end, where the last brush (leaf) shows at the right edge.
        View grid = activity.findViewById(R.id.grid_magic);
        // Dragging from 200 to -400 moves the row 600 px left, far enough to reach its end.
        touch(grid, MotionEvent.ACTION_DOWN, 200, 10);
        touch(grid, MotionEvent.ACTION_MOVE, 100, 10);
        touch(grid, MotionEvent.ACTION_MOVE, -400, 10);
        touch(grid, MotionEvent.ACTION_UP, -400, 10);
        idle();
        // The centre of the last visible cell, half a cell in from the right edge.
        DrawView second = tapBrushAt(grid.getWidth() - cellWidth() / 2);
        // 60 px in from the right edge, well away from the first stroke.
        float farX = second.getWidth() - 60;
        paint(second, farX, 60);

        View drawFrame = activity.findViewById(R.id.main_frm2);
        Bitmap frame = render(drawFrame);
        assertEquals(HEART_RED, frame.getPixel(60, 60));
        assertEquals(LEAF_GREEN, frame.getPixel((int) farX, 60));

        // Clear wipes both DrawViews, not just the newest one.
        click(R.id.clear_magic);
        frame = render(drawFrame);
        assertEquals(Color.TRANSPARENT, frame.getPixel(60, 60));
        assertEquals(Color.TRANSPARENT, frame.getPixel((int) farX, 60));
    }

    @Test
    public void panelsOtherThanMagicLeaveTouchesToTheViewsBelow() {
        click(R.id.llMagic);
        DrawView drawView = tapBrushAt(2.5f * cellWidth());
        // With the brightness panel open, touches on the DrawView must not paint.
        click(R.id.llbright);
        paint(drawView, 60, 60);

        assertEquals(Color.TRANSPARENT, render(activity.findViewById(R.id.main_frm2)).getPixel(60, 60));
    }

    @Test
    public void blurBarBlursTheBackgroundByItsRadius() {
        click(R.id.llBlur);
        ImageView background = activity.findViewById(R.id.imgView_backgroundImage);
        SeekBar bar = activity.findViewById(R.id.sb_bluring);

        bar.setProgress(0);
        Bitmap light = shown(background);
        bar.setProgress(100);
        Bitmap strong = shown(background);

        // Blur shows a new bitmap and leaves the photo intact.
        assertNotSame(photo, strong);
        // Five pixels left of the black/white edge: radius 1 keeps it black, radius 26 mixes.
        assertEquals(Color.BLACK, light.getPixel(34, 30));
        int grey = Color.red(strong.getPixel(34, 30));
        assertTrue(grey > 60 && grey < 200);
        assertEquals(Color.BLACK, photo.getPixel(34, 30));
    }

    @Test
    public void brightnessAndTintBarsFilterTheResultImage() {
        ImageView result = activity.findViewById(R.id.resultImageView);
        click(R.id.llbright);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bright_h).getVisibility());
        ((SeekBar) activity.findViewById(R.id.seek_brightness)).setProgress(55);
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) result.getColorFilter()).getColorMatrix(matrix);
        // Entries 4 and 14 of the 4x5 row-major matrix are the offsets added to red and blue;
        // progress 55 is expected to give -100 on both.
        assertEquals(-100f, matrix.getArray()[4], 0f);
        assertEquals(-100f, matrix.getArray()[14], 0f);

        click(R.id.iv_colorfilter1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_bright_h1).getVisibility());
        SeekBar tint = activity.findViewById(R.id.seekBarColorfilter);
        tint.setProgress(30);
        // A non-zero tint sets a PorterDuff colour filter, and zero removes the filter entirely.
        assertTrue(result.getColorFilter() instanceof PorterDuffColorFilter);
        tint.setProgress(0);
        assertNull(result.getColorFilter());
    }

    @Test
    public void pickedStickerLandsOnThePhotoAndHidesItsControlsOnAFrameTap() {
        click(R.id.llSticker);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The sticker list is started for a result with code 3, and its result is sent back under
        // the same request below.
        assertEquals(3, request.requestCode);
        assertEquals(Magic_StickerListActivity.class.getName(), request.intent.getComponent().getClassName());

        Magic_StickerListActivity list = Robolectric.buildActivity(Magic_StickerListActivity.class,
                request.intent).setup().get();
        idle();
        GridView grid = list.findViewById(R.id.sticker_grid);
        // Position 1 maps to sticker_2, the second id in the list's stickerIds.
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        assertTrue(list.isFinishing());
        assertEquals(R.drawable.sticker_2, shadowOf(list).getResultIntent().getIntExtra("stickerID", 0));

        int before = mainFrame.getChildCount();
        shadowOf(activity).receiveResult(request.intent, shadowOf(list).getResultCode(),
                shadowOf(list).getResultIntent());
        idle();
        // The sticker is added at index before, after every existing child.
        assertEquals(before + 1, mainFrame.getChildCount());
        StickerView sticker = (StickerView) mainFrame.getChildAt(before);
        assertTrue(controlsShown(sticker));

        mainFrame.performClick();
        assertFalse(controlsShown(sticker));

        // A drag moves it and is no tap; a tap shows the controls; a touch on the handle deletes it.
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        touch(sticker, MotionEvent.ACTION_MOVE, 110, 60);
        touch(sticker, MotionEvent.ACTION_UP, 110, 60);
        // The 50 px drag from x 60 to 110 becomes a translation of exactly 50.
        assertEquals(50f, sticker.getTranslationX(), 0f);
        assertFalse(controlsShown(sticker));
        touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        touch(sticker, MotionEvent.ACTION_UP, 60, 60);
        assertTrue(controlsShown(sticker));
        // 5 px in from the top right corner lies on the delete handle, and a down alone removes
        // the sticker.
        touch(sticker, MotionEvent.ACTION_DOWN, sticker.getWidth() - 5, 5);
        assertEquals(before, mainFrame.getChildCount());

        // With the brush row open, each tap on the sticker button opens the list; of two
        // stickers, a tap shows the controls of the one tapped.
        click(R.id.llMagic);
        // The same list result is sent twice, giving two stickers at before and before + 1.
        for (int i = 0; i < 2; i++) {
            click(R.id.llSticker);
            request = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(3, request.requestCode);
            shadowOf(activity).receiveResult(request.intent, shadowOf(list).getResultCode(),
                    shadowOf(list).getResultIntent());
            idle();
        }
        View first = mainFrame.getChildAt(before);
        // A frame tap first clears both, so afterwards only the tapped sticker shows its controls.
        mainFrame.performClick();
        touch(first, MotionEvent.ACTION_DOWN, 60, 60);
        touch(first, MotionEvent.ACTION_UP, 60, 60);
        assertTrue(controlsShown(first));
        assertFalse(controlsShown(mainFrame.getChildAt(before + 1)));
    }

    @Test
    public void typedTextLandsInItsColourAndHidesItsControlsOnAFrameTap() {
        int before = mainFrame.getChildCount();
        click(R.id.llText);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Child 0 of the dialog is the text field and child 1 a row of colour choices; the fourth
        // of those is picked, which the yellow count below expects to be yellow.
        ViewGroup content = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) content.getChildAt(0)).setText("Hi");
        ((ViewGroup) content.getChildAt(1)).getChildAt(3).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(before + 1, mainFrame.getChildCount());
        TextStickerView text = (TextStickerView) mainFrame.getChildAt(before);
        assertTrue(controlsShown(text));
        mainFrame.performClick();
        assertFalse(controlsShown(text));
        Bitmap drawn = render(text);
        int yellow = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (drawn.getPixel(x, y) == Color.YELLOW) yellow++;
            }
        }
        // More than 10 yellow pixels show the text was drawn in that colour, without requiring an
        // exact glyph shape.
        assertTrue(yellow > 10);
    }

    @Test
    public void emptyTextAddsNoSticker() {
        int before = mainFrame.getChildCount();
        click(R.id.llText);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // OK is pressed with the field left empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(before, mainFrame.getChildCount());
    }

    @Test
    public void saveWritesThePictureAndOpensTheShareScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PausedExecutorService background = new PausedExecutorService();
        // The save runs as an AsyncTask, queued here until runAll so the test controls when it
        // writes.
        ShadowPausedAsyncTask.overrideExecutor(background);
        int before = fileCount();

        click(R.id.ivSave);
        background.runAll();
        idle();

        assertEquals(before + 1, fileCount());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Magic_Share_Activity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the saved file's path under FilePath.
        File saved = new File(share.getStringExtra("FilePath"));
        assertEquals(saveFolder(), saved.getParentFile());
        assertTrue(saved.length() > 0);
        assertEquals(PictureSaver.savedPath, saved.getPath());
        // The editor finishes once it hands off to the share screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutStoragePermissionAsksForItAndWritesNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = fileCount();

        click(R.id.ivSave);

        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Storage permission is requested with code 5, and the file count shows nothing was
        // written while waiting.
        assertEquals(5, asked.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        assertEquals(before, fileCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerShowsOnlineAndItsPlaceIsGoneOffline() {
        RelativeLayout banner = activity.findViewById(R.id.gBanner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Online, the banner holds the ad view as its first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A second editor is opened offline; the one from setUp stays open.
        Activity offline = open();
        banner = offline.findViewById(R.id.gBanner);
        assertEquals(View.GONE, banner.getVisibility());
        // Offline, no ad view is added and the banner's space is removed.
        assertEquals(0, banner.getChildCount());
    }
}
