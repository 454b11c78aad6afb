/*
 * Runs the home screen, which fetches a promotional app list from a server. It splits that list
 * into a front grid and a back-screen list, saves both as JSON in default SharedPreferences, and
 * reshuffles the grid every five seconds. Picking a photo runs through the gallery, then uCrop,
 * then the editor. The cropped path, size and bitmap reach the editor through public static
 * fields. The Gallery and My Creations buttons check storage permission and may show an
 * interstitial first; pendingAction records what to open when it closes. A native ad replaces the
 * small banner when it loads, and BACK either opens Final_Finish_Activity or asks for a second
 * press.
 */
package com.telvofen.magicbrusheffect.Data_Api;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.AppListAdapter;
import com.AppItem;
import com.ServerRequest;
import com.AppBaseActivity;
import com.PermissionCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.telvofen.magicbrusheffect.Magic_Edit_Activity;
import com.telvofen.magicbrusheffect.Magic_MyStoredActivity;
import com.telvofen.magicbrusheffect.R;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class First_Activity_Call extends AppBaseActivity implements AdListener {

    /**
     * handleCropResult writes the cropped file path, its size and the decoded bitmap into these
     * static fields before it starts the editor, which reads them there.
     */
    public static String imagePath;
    public static String croppedPath;
    public static int croppedHeight, croppedWidth;
    public static Bitmap selectedBitmap;
    /**
     * AppListLoader fills this list from server items 0 to 7 and shuffles it. The grid reads it,
     * and so does rateApp, which uses its first entry.
     */
    public static ArrayList<AppItem> mainAppList = new ArrayList<>();
    /**
     * Holds the back-screen list: server items from index 8 on. It is saved under backListKey and
     * Final_Finish_Activity reads it.
     */
    public static ArrayList<AppItem> backAppList = new ArrayList<>();
    public static String privacyPolicyUrl = "https://policy.example/privacy";
    /**
     * Used only when the device is offline. It is replaced by the list loaded from preferences
     * under mainListKey.
     */
    static ArrayList<AppItem> offlineAppList = new ArrayList<>();
    /**
     * Preference keys for the saved JSON of each list. Final_Finish_Activity reads backListKey
     * directly.
     */
    public static String mainListKey = "applistmain";
    public static String backListKey = "applistback";
    public static Bitmap decodedBitmap = null;
    private InterstitialAd interstitialAd;
    LinearLayout smallBanner;
    File outputFile;
    private AppListAdapter appListAdapter;
    private RecyclerView appListView;
    private NativeAd nativeAd;
    private LinearLayout nativeAdView;
    private AdChoicesView adChoicesView;

    /**
     * Staging lists. Items 8 to 19 keep server order; items from 20 on are shuffled. Both are then
     * appended, in that order, to backAppList.
     */
    ArrayList<AppItem> midAppList = new ArrayList<>();
    ArrayList<AppItem> lateAppList = new ArrayList<>();

    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    String[] requiredLibs = {"ffmpeg"};
    private int rowLimit = 23;
    private int columnLimit = 20;
    /**
     * 0 means no action; 1 opens the gallery and 2 opens My Creations when the interstitial
     * closes. The value stays until a button sets it again.
     */
    int pendingAction = 0;
    /**
     * Sets the five-second gap between grid reshuffles in startRefreshTimer.
     */
    private final int refreshIntervalMs = 5*1000;
    Handler refreshHandler = new Handler();

    /**
     * Reads the JSON that saveAppList wrote and parses it with a TypeToken, so Gson builds an
     * ArrayList of AppItem rather than raw maps. Returns null when the key was never written. Each
     * call reads and parses again, so two calls give two separate lists.
     */
    public static ArrayList<AppItem> loadAppList(Context context, String key) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = mPrefs.getString(key, null);
        Type type = new TypeToken<ArrayList<AppItem>>() {
        }.getType();
        ArrayList<AppItem> appList = gson.fromJson(json, type);

        return appList;
    }

    /**
     * Takes uCrop's output URI and strips "file:/" to get a plain file path, then decodes the file
     * and records its size. It starts the editor with request code 20 so the editor's reply
     * reaches onActivityResult.
     */
    private void handleCropResult(Intent result) {
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            croppedPath = null;
            croppedPath = resultUri.getPath();
            First_Activity_Call.imagePath = "";
            First_Activity_Call.imagePath = croppedPath.replace("file:/", "");
            decodedBitmap = BitmapFactory.decodeFile(First_Activity_Call.imagePath);
            // decodeFile gives null for a file it can't read, which makes getHeight throw. The
            // catch then sets a fixed fallback size, so the editor still gets dimensions.
            try {
                croppedHeight = decodedBitmap.getHeight();
                croppedWidth = decodedBitmap.getWidth();
            } catch (Exception e) {
                croppedHeight = 1100;
                croppedWidth = 700;
            }
            Intent intent = new Intent(this, Magic_Edit_Activity.class);
            startActivityForResult(intent, 20);
        } else {
            Toast.makeText(this, "abc", Toast.LENGTH_LONG).show();
        }
    }

    private void startCrop(Uri uri) {
        String destinationFileName = "SampleCropImage.png";
        // Crop output always goes to the same file in the cache directory, so each crop overwrites
        // the last one. uCrop returns its result under UCrop.REQUEST_CROP.
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), destinationFileName)));
        uCrop.start(this);
    }

    /**
     * Counts a network that is still connecting as available. Returns false when there is no
     * active network at all.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    // Open the editor with the cropped image
                    handleCropResult(data);
                    break;

                case UCrop.RESULT_ERROR:
                    UCrop.getError(data);
                    startCrop(data.getData());
                    break;

                // Code 20 is the editor started by handleCropResult. When it reports ToHome, this
                // screen passes RESULT_OK on to its own caller.
                case 20:
                    Bundle bundle2 = data.getExtras();
                    if (bundle2.getBoolean("ToHome")) setResult(RESULT_OK, new Intent());
                    break;
                case 2:
                    // When Image is selected from Gallery
                    UCrop.getError(data);
                    // The gallery's content URI goes straight to uCrop, which writes the cropped
                    // copy and comes back through the REQUEST_CROP branch.
                    startCrop(data.getData());
                    break;
                case 3:

                    Intent intent = new Intent(this, Magic_Edit_Activity.class);

                    // Decodes outputFile rather than the returned path, so outputFile has to be
                    // set before this request is started.
                    if (data.getStringExtra("image-path") != null) {
                        selectedBitmap = BitmapFactory.decodeFile(outputFile.getPath());
                        startActivity(intent);
                    }
                    break;

            }

        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // Once the native ad arrives, the small banner is hidden and the ad layout takes its place
        // in native_ad_container.
        smallBanner.setVisibility(View.GONE);

        LinearLayout adContainer = findViewById(R.id.native_ad_container);

        // Inflated with attachToRoot set to false so the layout params come from the container;
        // the view is then added on the next line.
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fb_ad_unit, adContainer, false);

        adContainer.addView(nativeAdView);

        ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdBody.setText(nativeAd.getAdBody());

        // Download and display the ad icon.
        NativeAd.Image adIcon = nativeAd.getAdIcon();
        NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

        // Download and display the cover image.
        nativeAd.getAdCoverImage();
        nativeAdMedia.setNativeAd(nativeAd);

        // Add adChoices icon
        adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the AdChoices icon before the other children of the ad layout.
        nativeAdView.addView(adChoicesView, 0);

        // Registering the whole layout makes its views respond to the ad's clicks.
        nativeAd.registerViewForInteraction(nativeAdView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    private void openGalleryPicker() {
        // Request code 2 sends the result to the gallery branch of onActivityResult.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start activity for result. Pass code 2
        startActivityForResult(galleryIntent, 2);
    }

    /**
     * When online, reshuffles the in-memory main list and sets a new adapter. When offline,
     * replaces offlineAppList with the saved main list and shows it shuffled. It runs after the
     * fetch and on every timer tick, and any exception is swallowed, so a failed refresh leaves
     * the last grid on screen.
     */
    private void refreshAppList(){
        try {
            if (isNetworkAvailable(this)) {

                Collections.shuffle(mainAppList);


                if (mainAppList != null && mainAppList.size() > 0){
                    appListAdapter = new AppListAdapter(mainAppList);
                    appListView.setAdapter(appListAdapter);
                }
            }else{
                offlineAppList.clear();
                // If the device is offline and nothing is saved, the grid is left unchanged,
                // although offlineAppList has already been cleared.
                if(loadAppList(this,mainListKey) != null && loadAppList(this,mainListKey).size() > 0) {
                    offlineAppList = loadAppList(this, mainListKey);
                    Collections.shuffle(offlineAppList);
                    appListAdapter = new AppListAdapter(offlineAppList);
                    appListView.setAdapter(appListAdapter);
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Uses the same two-press pattern as Final_Finish_Activity, but the second press runs the
     * default back handling rather than finishAffinity.
     */
    boolean backPressedOnce = false;

    private void exitOnBackPress(){
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }
    }
    /**
     * Opens the back screen only when back data was saved, the device is online and this session's
     * backAppList has entries. Every other case falls to the two-press exit; for example, offline
     * with saved data leads to exitOnBackPress.
     */
    @Override
    public void onBackPressed() {

        if(loadAppList(this,backListKey) == null)
            exitOnBackPress();
        else {
            try {
                if (isNetworkAvailable(this)) {
                    // show back screen if back data exist
                    if (backAppList.size() > 0) {
                        startActivity(new Intent(First_Activity_Call.this, Final_Finish_Activity.class));
                    } else
                        exitOnBackPress();
                } else
                    exitOnBackPress();
            } catch (Exception e) {

            }
        }
    }



    protected void loadNativeAd() {
        nativeAd = new NativeAd(this, getResources().getString(R.string.cus_native));
        // This activity is the listener, so onAdLoaded above fills the layout when the ad arrives;
        // onError ignores failures.
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity);

        loadNativeAd();

        try {
            // The first tick comes five seconds after onCreate, by which time appListView is
            // bound.
            startRefreshTimer();
        } catch (Exception e) {

        }

        // Each time an interstitial closes, the listener loads a fresh one and then runs the
        // action named by pendingAction, so the user still reaches the gallery or My Creations
        // after the ad.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getApplicationContext().getString(R.string.admob_Interstitial));
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                    if (pendingAction == 1)
                        openGalleryPicker();
                    if (pendingAction == 2) {
                        Intent intent = new Intent(First_Activity_Call.this, Magic_MyStoredActivity.class);
                        // Clear any activities above it
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                }
            });
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // Starts the server fetch. onPreExecute clears all four lists on the UI thread before the
        // background work begins.
        new AppListLoader().execute();

        smallBanner = findViewById(R.id.imgSmallBanner);
        appListView = findViewById(R.id.listAppListFooter);


        appListAdapter = new AppListAdapter(mainAppList);
        // The footer grid has four columns per row.
        appListView.setLayoutManager(new GridLayoutManager(this, 4));

        findViewById(R.id.llMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMoreApps();
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Privacy_Policy_Activity.class));
            }
        });

        findViewById(R.id.llGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storage permission is needed before either path; denial or a rationale request
                // does nothing.
                checkPermissions(permissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // With an interstitial ready, the gallery opens from onAdClosed through
                        // pendingAction 1; otherwise it opens at once.
                        if (interstitialAd.isLoaded()){
                            pendingAction = 1;
                            interstitialAd.show();

                        }
                        else
                            openGalleryPicker();
                    }

                    @Override
                    public void onRationale() {

                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });

        findViewById(R.id.llMyCreation).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                checkPermissions(permissions, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Same as the gallery button but with pendingAction 2. CLEAR_TOP removes
                        // any activities above an existing My Creations instance in the back
                        // stack.
                        if (interstitialAd.isLoaded()) {
                            pendingAction = 2;
                            interstitialAd.show();
                        } else {
                            Intent intent = new Intent(First_Activity_Call.this, Magic_MyStoredActivity.class);
                            // Clear any activities above it
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onRationale() {

                    }

                    @Override
                    public void onDenied() {

                    }
                });

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending reshuffle so the repeating runnable stops along with the activity.
        refreshHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Serialises the whole list and writes it synchronously with commit, so it is stored before
     * the call returns. Each save replaces the key's previous value.
     */
    void saveAppList(Context context, String key, ArrayList<AppItem> appList) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefsEditor = mPrefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(appList);
        prefsEditor.putString(key, json);
        prefsEditor.commit();
    }

    void openMoreApps() {
        // The market: scheme opens this app's own store page. If no app handles it, a toast is
        // shown instead.
        Uri uriUrl = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Clears the lists on the UI thread, runs the server request in the background, then refreshes
     * the grid on the UI thread in onPostExecute.
     */
    class AppListLoader extends AsyncTask<String, Void, String> {
        private AppListLoader() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mainAppList.clear();
            backAppList.clear();
            midAppList.clear();
            lateAppList.clear();
        }

        @Override
        protected String doInBackground(String... strings) {
            // The return value is always null; the response callback fills the lists.
            fetchAppList();
            return null;
        }

        protected String fetchAppList() {
            ServerRequest.request("", "prank_zone.php", false, new ServerRequest.ResponseListener() {
                @Override
                public void onResponse(int responseCode, String response) {
                    System.out.println("Response-" + response);
                    System.out.println("Code-" + responseCode);
                    try {
                        JSONObject Jobj = new JSONObject(response);
                        JSONArray array = Jobj.getJSONArray("details");
                        // getString throws JSONException if any of the four fields is missing.
                        // That ends the loop and skips the back-list save, but main items already
                        // saved stay saved.
                        for (int i = 0; i < array.length(); i++) {
                            AppItem app = new AppItem();
                            JSONObject child = array.getJSONObject(i);

                            String photoName = child.getString("app_name");
                            String photoLink = child.getString("app_links");
                            String photoIcon = child.getString("app_icon");
                            String accLink = child.getString("acc_link");

                            System.out.println("photo_name -" + photoName);
                            System.out.println("photo_link -" + photoLink);
                            System.out.println("photo_icon -" + photoIcon);

                            app.setIcon(photoIcon);
                            app.setLink(photoLink);
                            app.setName(photoName);
                            app.setAccLink(accLink);

                            // First eight apps fill the main list, the rest go to the back screen
                            if (i <= 7) {
                                mainAppList.add(app);
                                // The main list is saved after each of its items, before the
                                // shuffle. With 5 server items, the saved main list ends up
                                // holding all 5.
                                saveAppList(First_Activity_Call.this, mainListKey, mainAppList);
                                Collections.shuffle(mainAppList);
                            } else if (i < 20)
                                midAppList.add(app);
                            else {
                                lateAppList.add(app);
                                Collections.shuffle(lateAppList);
                            }
                        }
                        // save back data
                        backAppList.addAll(midAppList);
                        backAppList.addAll(lateAppList);
                        saveAppList(First_Activity_Call.this, backListKey, backAppList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int responseCode, String response) {
                }

            });
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            onFetched(result);
        }

        /**
         * Calls the base onPostExecute and then refreshAppList, so the fetched list shows without
         * waiting for the timer.
         */
        protected void onFetched(String result) {
            super.onPostExecute(result);
            try {
                refreshAppList();
            } catch (Exception e) {

            }
        }

    }

    /**
     * Opens the acc_link of the first main-list entry. With an empty list, get(0) throws and the
     * "try again" toast appears.
     */
    void rateApp() {
        if (isNetworkAvailable(this)) {
            try {
                Uri uriUrl = Uri.parse(mainAppList.get(0).getAccLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uriUrl);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(this, "Please try again in a moment", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }

    public void startRefreshTimer() {
        // Each run posts itself again, giving a reshuffle every five seconds until onDestroy
        // removes the callbacks.
        this.refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshAppList();
                refreshHandler.postDelayed(this, refreshIntervalMs);
            }
        }, refreshIntervalMs);
    }
}
