/*
 * Starts the launcher activity under Robolectric, with ServerRequest pointed at a local app-list
 * server. Each screen it opens is followed by building that activity from the captured intent and
 * feeding results back with receiveResult. AsyncTasks go to a paused executor, so server and icon
 * work runs only inside settle(), letting a test check a screen before and after the app list
 * arrives. Several checks read static fields of First_Activity_Call, such as mainAppList,
 * backAppList and decodedBitmap, and the gallery test clears decodedBitmap first so a stale value
 * cannot pass.
 */
package com.telvofen.magicbrusheffect.Data_Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.AppItem;
import com.PermissionCallback;
import com.ServerRequest;
import com.telvofen.magicbrusheffect.Magic_Edit_Activity;
import com.telvofen.magicbrusheffect.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import appserver.AppListServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The home screen and the screens it opens, from the launcher, against the app-list server in stubs/appserver. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static final String EXIT_TOAST = "Please click BACK again to exit";
    /**
     * Keys of the extras answerPermission puts on its reply to the permission request screen: the
     * asked names, and one grant result per name.
     */
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /** Runs the app's AsyncTasks (app list, icons) on a background thread when settle() says so. */
    private final PausedExecutorService background = new PausedExecutorService();
    private String serverUrl;
    private ActivityController<First_Activity_Call> controller;

    @Before
    public void setUp() throws IOException {
        // The server's base URL is kept so a test can build a broken URL from it or look for it in
        // a response body.
        serverUrl = AppListServer.start(0);
        // The app's requests are aimed at the local server through this property.
        System.setProperty(ServerRequest.BASE_URL_PROPERTY, serverUrl);
        // From here on, AsyncTask work waits in background until runAll is called.
        ShadowPausedAsyncTask.overrideExecutor(background);
        // With invalid data disallowed, decoding bytes that are not an image fails instead of
        // giving a bitmap; the unreadable-image crop case depends on this.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing the property keep one test's server from answering the
        // next test.
        AppListServer.stop();
        System.clearProperty(ServerRequest.BASE_URL_PROPERTY);
    }

    /** Starts the launcher activity as the launcher does. */
    private First_Activity_Call launch() {
        // The manifest's main launcher intent, so this also checks that First_Activity_Call is
        // what the launcher starts.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume; controller is kept so a
        // test can later pause, stop and destroy the same activity.
        controller = Robolectric.buildActivity(First_Activity_Call.class, launcher).setup();
        return controller.get();
    }

    /** Runs queued background work and the main looper (with its next frame) until both are idle. */
    private void settle() {
        // Loops because a finished background task can post to the main looper and start more
        // background work, such as icon loads after the list arrives; the loop ends once runAll
        // finds nothing to run.
        do {
            // Idling 20 ms moves the main clock forward far enough for a display frame, not only
            // for messages already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (background.runAll() > 0);
    }

    private void goOffline() {
        // With no active network, the app's connectivity checks see the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Back with no finish screen to show: a toast first, leaving on the second back. */
    private static void assertBackAsksTwice(First_Activity_Call home) {
        home.onBackPressed();
        assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // No finish screen is started, so back falls through to the toast and then the exit.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }

    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /** Gallery with the permission granted: picks source, runs the crop screen for real. */
    private UCropActivity pickAndCrop(First_Activity_Call home, Uri source) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        home.findViewById(R.id.llGallery).performClick();
        // The picker is started for a result with request code 2, checked below.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(2, pick.requestCode);
        // Hands the picked Uri back as the picker would, which makes home start the crop screen.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(source));
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // The crop screen is built and run for real on the crop intent, so its result is whatever
        // it produced from the file, success or error.
        UCropActivity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        // That result, OK or error, goes back to home; the caller then checks what home did with
        // it.
        shadowOf(home).receiveResult(crop.intent, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
        return cropScreen;
    }

    /** Answers the system's permission screen the way it answers its caller. */
    private static void answerPermission(First_Activity_Call home, int result) {
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        // The request names the permissions it asks for, and the reply gives the same result for
        // each of them.
        String[] names = request.getStringArrayExtra(PERMISSION_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        Intent answer = new Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results);
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, answer);
    }

    @Test
    public void nativeAdFillsContainerAndHidesSmallBanner() {
        First_Activity_Call home = launch();

        LinearLayout container = home.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        TextView title = container.getChildAt(0).findViewById(R.id.native_ad_title);
        assertFalse(title.getText().toString().isEmpty());
        assertEquals(View.GONE, home.findViewById(R.id.imgSmallBanner).getVisibility());
    }

    @Test
    public void appListFromServerFillsGridAndIsSaved() {
        First_Activity_Call home = launch();
        settle();

        RecyclerView grid = home.findViewById(R.id.listAppListFooter);
        // The test expects the server's list split into 8 items for the home grid and 14 for the
        // back list, each also stored under its own key.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals(14, First_Activity_Call.backAppList.size());
        assertEquals(8, First_Activity_Call.loadAppList(home, "applistmain").size());
        assertEquals(14, First_Activity_Call.loadAppList(home, "applistback").size());

        AppItem first = First_Activity_Call.mainAppList.get(0);
        View cell = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(first.getName(), ((TextView) cell.findViewById(R.id.txtAppName)).getText().toString());
        Bitmap icon = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.imgAppIcon)).getDrawable()).getBitmap();
        // The cell's icon is a decoded bitmap 48 px wide, fetched during settle().
        assertEquals(48, icon.getWidth());
        cell.performClick();
        assertView(first.getLink(), shadowOf(home).getNextStartedActivity());

        // refreshed every 5 s
        RecyclerView.Adapter before = grid.getAdapter();
        // Five seconds of main-looper time trigger the refresh, which swaps in a new adapter with
        // the same 8 items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotSame(before, grid.getAdapter());
        assertEquals(8, grid.getAdapter().getItemCount());

        // and no longer once the screen is destroyed
        before = grid.getAdapter();
        // After destroy the refresh must stop, so the adapter stays the same object.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertSame(before, grid.getAdapter());
    }

    @Test
    public void galleryPickIsCroppedAndOpensEditor() throws IOException {
        // decodedBitmap is static; clearing it keeps a value left by an earlier test from
        // satisfying the size checks.
        First_Activity_Call.decodedBitmap = null;
        File photo = temp.newFile("photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 30 by 20 PNG; the checks at the end expect the cropped result to keep these
            // dimensions.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        First_Activity_Call home = launch();

        pickAndCrop(home, Uri.fromFile(photo));

        // the latest started: the editor, and no second crop screen over it
        Intent editor = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Magic_Edit_Activity.class.getName(), editor.getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(30, First_Activity_Call.decodedBitmap.getWidth());
        assertEquals(20, First_Activity_Call.decodedBitmap.getHeight());
    }

    @Test
    public void rateOpensFirstAppsAccountLinkOnlyOnline() {
        First_Activity_Call home = launch();
        settle();

        home.findViewById(R.id.rate).performClick();
        // Rate uses the first main app's account link, which is only known once settle() has
        // loaded the list.
        assertView(First_Activity_Call.mainAppList.get(0).getAccLink(), shadowOf(home).getNextStartedActivity());

        goOffline();
        home.findViewById(R.id.rate).performClick();
        // Offline, rate shows a toast and starts nothing.
        assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreAppsOpensStoreOrToastsWithoutOne() {
        First_Activity_Call home = launch();

        home.findViewById(R.id.llMore).performClick();
        assertView("market://details?id=com.telvofen.magicbrusheffect", shadowOf(home).getNextStartedActivity());

        // With checkActivities on, startActivity throws when no activity resolves the intent, as
        // on a device without the store app, so the toast path runs.
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.llMore).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyPageLoadsPolicyAndHandsOtherLinksOn() {
        First_Activity_Call home = launch();
        home.findViewById(R.id.privacy).performClick();
        Privacy_Policy_Activity page = Robolectric
                .buildActivity(Privacy_Policy_Activity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        WebView web = page.findViewById(R.id.wvPrivacyPolicy);
        // The page's WebView loads the URL held in First_Activity_Call.privacyPolicyUrl.
        assertEquals(First_Activity_Call.privacyPolicyUrl, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // false lets the WebView load a web link itself; true means the page handled the link,
        // here by starting a VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(web, "https://policy.example/terms"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:privacy@policy.example"));
        assertView("mailto:privacy@policy.example", shadowOf(page).getNextStartedActivity());
        // with no app to open it, the page stays and says so
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:privacy@policy.example"));
        assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());

        // The action bar's up button closes the page.
        page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(page.isFinishing());
    }

    @Test
    public void backShowsFinishScreenWhichLeavesOnSecondBack() {
        First_Activity_Call home = launch();
        settle();

        home.onBackPressed();
        // With the list saved, back opens the finish screen instead of asking twice.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Final_Finish_Activity.class.getName(), next.getComponent().getClassName());
        Final_Finish_Activity finish = Robolectric.buildActivity(Final_Finish_Activity.class, next).setup().get();
        // Runs any work the finish screen started before its grid is read.
        settle();

        GridView grid = finish.findViewById(R.id.listBackData);
        // The finish screen's grid holds the 14-item back list.
        assertEquals(14, grid.getAdapter().getCount());
        grid.getChildAt(0).performClick();
        assertView(First_Activity_Call.backAppList.get(0).getLink(), shadowOf(finish).getNextStartedActivity());

        finish.onBackPressed();
        assertEquals(EXIT_TOAST, ShadowToast.getTextOfLatestToast());
        assertFalse(finish.isFinishing());
        finish.onBackPressed();
        assertTrue(finish.isFinishing());
    }

    @Test
    public void offlineHomeShowsSavedListAndBackAsksTwice() {
        // The first launch saves both lists while the server is still up.
        launch();
        settle();
        AppListServer.stop();
        goOffline();

        First_Activity_Call home = launch();
        settle();

        // The second launch fetches nothing and leaves mainAppList empty, though the first launch
        // filled it; the grid's 8 items come from the saved copy.
        assertTrue(First_Activity_Call.mainAppList.isEmpty());
        RecyclerView grid = home.findViewById(R.id.listAppListFooter);
        assertEquals(8, grid.getAdapter().getItemCount());

        // Even with a back list saved, back while offline does not open the finish screen.
        assertBackAsksTwice(home);
    }

    @Test
    public void serverErrorSavesNothingSoBackAsksTwice() {
        // A base URL under /missing makes every request fail with an error status.
        System.setProperty(ServerRequest.BASE_URL_PROPERTY, serverUrl + "/missing");
        First_Activity_Call home = launch();
        settle();

        // With no list, no adapter is set and nothing is saved, so loadAppList gives null rather
        // than an empty list.
        assertNull(((RecyclerView) home.findViewById(R.id.listAppListFooter)).getAdapter());
        assertNull(First_Activity_Call.loadAppList(home, "applistback"));
        assertBackAsksTwice(home);
    }

    @Test
    public void serverRequestAnswersSynchronouslyByStatus() {
        final List<String> answers = new ArrayList<>();
        ServerRequest.ResponseListener record = new ServerRequest.ResponseListener() {
            @Override
            public void onResponse(int code, String body) {
                // Records only whether the body contains icon URLs under this server's address,
                // not the body itself.
                answers.add("response " + code + " " + body.contains(serverUrl + "/icons/"));
            }

            @Override
            public void onError(int code, String body) {
                answers.add("error " + code);
            }
        };

        // The answers are checked right after these calls with no settle(), so with false as the
        // third argument each listener call happens before request returns.
        ServerRequest.request("", "prank_zone.php", false, record);
        ServerRequest.request("", "missing.php", false, record);
        // With the server stopped there is no HTTP status, and onError gets -1.
        AppListServer.stop();
        ServerRequest.request("", "prank_zone.php", false, record);

        assertEquals(Arrays.asList("response 200 true", "error 404", "error -1"), answers);
    }

    @Test
    public void galleryWaitsForPermissionAndTellsRationaleFromDenial() {
        First_Activity_Call home = launch();

        home.findViewById(R.id.llGallery).performClick();
        // After a denial no picker is started.
        answerPermission(home, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        home.findViewById(R.id.llGallery).performClick();
        // Granted on the second tap, the picker starts straight away.
        answerPermission(home, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_PICK, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        final List<String> answers = new ArrayList<>();
        PermissionCallback record = new PermissionCallback() {
            @Override
            public void onGranted() {
                answers.add("granted");
            }

            @Override
            public void onRationale() {
                answers.add("rationale");
            }

            @Override
            public void onDenied() {
                answers.add("denied");
            }
        };
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Three calls with different setups: a plain denial, a denial while the platform asks for
        // a rationale, and a permission already granted.
        home.checkPermissions(permissions, record);
        answerPermission(home, PackageManager.PERMISSION_DENIED);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permissions[0], true);
        home.checkPermissions(permissions, record);
        answerPermission(home, PackageManager.PERMISSION_DENIED);
        shadowOf(app).grantPermissions(permissions);
        // Already granted, so no request screen is answered and onGranted is called without one.
        home.checkPermissions(permissions, record);
        assertEquals(Arrays.asList("denied", "rationale", "granted"), answers);
    }

    @Test
    public void cropErrorOfMissingOrUnreadableImageOpensNoEditor() throws IOException {
        First_Activity_Call home = launch();
        File notAnImage = temp.newFile("notes.png");
        try (FileOutputStream out = new FileOutputStream(notAnImage)) {
            out.write("not an image".getBytes("UTF-8"));
        }

        // A file that does not exist and one that holds text both make the crop screen fail.
        for (File source : new File[]{new File(temp.getRoot(), "missing.png"), notAnImage}) {
            UCropActivity cropScreen = pickAndCrop(home, Uri.fromFile(source));
            assertEquals(UCrop.RESULT_ERROR, shadowOf(cropScreen).getResultCode());
            assertNotNull(UCrop.getError(shadowOf(cropScreen).getResultIntent()));
            // On a crop error, home starts no editor.
            assertNull(shadowOf(home).getNextStartedActivityForResult());
        }
    }
}
