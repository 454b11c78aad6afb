/*
 * Drives the saved-images list and the share screen under Robolectric, writing real PNGs into an
 * external-storage folder and then checking what the activities show and which intents they start.
 * Each test builds activities through small helpers that run setup and then drain the main looper,
 * so posted work has finished before any view is read. The list test carries the tapped path from
 * the grid into the share intent's "FilePath" extra. The share test checks that each button hands
 * a MediaStore image URI either to one installed package or to a chooser, or shows a toast when no
 * target is installed.
 */
package com.telvofen.magicbrusheffect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.telvofen.magicbrusheffect.Data_Api.First_Activity_Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** My creations and the share screen. */
@RunWith(RobolectricTestRunner.class)
public class MyCreationsShareTest {

    /**
     * Every test writes its images here, under Robolectric's external-storage directory, so the
     * list and the share screen read the same files.
     */
    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Magic Brush Photo Effect");
    }

    /** Writes a real PNG of the given size, so each file can be told apart by its size. */
    private static String png(File dir, String name, int w, int h) throws IOException {
        // Creates the folder first, since ImageIO cannot create the file when its parent directory
        // is missing; mkdirs does nothing if the folder already exists.
        dir.mkdirs();
        File file = new File(dir, name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /**
     * Runs the tasks queued on the paused main looper, so posted loads and click handlers complete
     * before any assertion reads a view.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Magic_MyStoredActivity openMyCreations() {
        // setup() takes the activity through create, start and resume, and idle() then drains
        // whatever those callbacks posted.
        Magic_MyStoredActivity activity = Robolectric.buildActivity(Magic_MyStoredActivity.class).setup().get();
        idle();
        return activity;
    }

    private static Magic_Share_Activity openShare(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Magic_Share_Activity.class);
        // A null path leaves the extra out entirely, which is the no-file case used by
        // missingOrNoFileLeavesPreviewEmpty.
        if (path != null) intent.putExtra("FilePath", path);
        Magic_Share_Activity activity = Robolectric.buildActivity(Magic_Share_Activity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent click(Magic_Share_Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Returns the intent the click started, or null when nothing started; each call takes it
        // off the shadow's queue, so a later call sees only later starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void myCreationFromHomeListsSavedImagesAndTapOpensShare() throws IOException {
        png(folder(), "a.png", 40, 40);
        png(folder(), "b.png", 40, 40);
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the home screen is built, so any read-permission check made on launch or
        // by the list sees access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        First_Activity_Call home = Robolectric.buildActivity(First_Activity_Call.class).setup().get();
        idle();

        home.findViewById(R.id.llMyCreation).performClick();
        idle();
        // The intent the home click started is reused below, so the list opens with the same
        // intent a real launch would give it.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Magic_MyStoredActivity.class.getName(), started.getComponent().getClassName());

        Magic_MyStoredActivity list = Robolectric.buildActivity(Magic_MyStoredActivity.class, started).setup().get();
        idle();
        GridView grid = list.findViewById(R.id.grv_mycreation);
        // Two files were written, so two grid cells are expected, one per saved image.
        assertEquals(2, grid.getChildCount());
        Bitmap cell = ((BitmapDrawable) ((ImageView) grid.getChildAt(1)).getDrawable()).getBitmap();
        // A 40-pixel-wide source must come back narrower but not empty, so the cell holds a
        // scaled-down decode rather than the full image.
        assertTrue(cell.getWidth() > 0 && cell.getWidth() < 40);
        assertEquals(View.GONE, list.findViewById(R.id.txtEmpty).getVisibility());

        // Read before the click, because the tap is expected to forward this entry of the static
        // path list.
        String tapped = Magic_MyStoredActivity.filePaths.get(1);
        grid.performItemClick(grid.getChildAt(1), 1, grid.getItemIdAtPosition(1));
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Magic_Share_Activity.class.getName(), share.getComponent().getClassName());
        assertEquals(tapped, share.getStringExtra("FilePath"));
        // The list finishes itself after handing off to the share screen.
        assertTrue(list.isFinishing());
    }

    @Test
    public void myCreationListsOnlyFilesOnceAndShowsEmptyTextWhenNone() throws IOException {
        // Built before any file is written in this test, so the grid has no items and the empty
        // text is visible.
        Magic_MyStoredActivity empty = openMyCreations();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtEmpty).getVisibility());
        assertEquals(0, ((GridView) empty.findViewById(R.id.grv_mycreation)).getCount());

        String file = png(folder(), "only.png", 10, 10);
        // A directory beside the file must not be counted as an image.
        new File(folder(), "subfolder").mkdirs();
        // Opening twice checks that the static path list is refilled rather than appended to: two
        // opens over one file must still give a count of 1.
        openMyCreations();
        Magic_MyStoredActivity again = openMyCreations();
        assertEquals(1, ((GridView) again.findViewById(R.id.grv_mycreation)).getCount());
        assertEquals(file, Magic_MyStoredActivity.filePaths.get(0));
        assertEquals(View.GONE, again.findViewById(R.id.txtEmpty).getVisibility());
    }

    @Test
    public void shareShowsImageAndSendsItToInstalledAppsOrChooser() throws IOException {
        for (String pkg : new String[] {"com.whatsapp", "com.instagram.android"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Magic_Share_Activity activity = openShare(png(folder(), "saved.png", 300, 200));
        // The preview is decoded with inSampleSize 10.
        Bitmap preview = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivshareimage)).getDrawable()).getBitmap();
        // 300 / 10 = 30 and 200 / 10 = 20.
        assertEquals(30, preview.getWidth());
        assertEquals(20, preview.getHeight());

        // With the package installed, the share is sent straight to it as ACTION_SEND, with no
        // chooser.
        Intent whatsapp = click(activity, R.id.sharewhatsapp);
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertMediaImage(whatsapp);

        Intent instagram = click(activity, R.id.share_instagram);
        // This target is wrapped in a chooser even though its package is installed; the package
        // and the JPEG type sit on the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, instagram.getAction());
        Intent inner = instagram.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", inner.getPackage());
        assertEquals("image/jpeg", inner.getType());
        assertMediaImage(inner);

        // This button's package is not installed, so nothing starts and a toast says so.
        assertNull(click(activity, R.id.share_facebook));
        assertEquals("Sorry You have No Application Installed", ShadowToast.getTextOfLatestToast());

        // This button names no package: it opens a chooser over an untargeted ACTION_SEND.
        Intent chooser = click(activity, R.id.share_pinterest);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent generic = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, generic.getAction());
        assertNull(generic.getPackage());
        assertMediaImage(generic);

        // Back finishes the screen rather than starting another activity.
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The shared stream is an image the share put into the MediaStore. */
    private static void assertMediaImage(Intent intent) {
        // Each share must carry a content URI from the MediaStore images table, not the raw file
        // path.
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(String.valueOf(stream), stream.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/"));
    }

    @Test
    public void missingOrNoFileLeavesPreviewEmpty() {
        // Covers a path whose file was never written and an intent with no path; both must leave
        // the preview without a drawable and keep the activity open.
        for (String path : new String[] {new File(folder(), "gone.png").getAbsolutePath(), null}) {
            Magic_Share_Activity activity = openShare(path);
            assertNull(((ImageView) activity.findViewById(R.id.ivshareimage)).getDrawable());
            assertFalse(activity.isFinishing());
        }
    }
}
