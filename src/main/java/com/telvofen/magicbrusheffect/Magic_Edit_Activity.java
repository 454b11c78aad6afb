/*
 * Runs the editing screen for the bitmap held by First_Activity_Call: it shows that bitmap over a
 * blurred copy, lets the user paint image brushes and add image and text stickers, and applies
 * brightness, blur and a random color tint. Each brush pick flattens the current strokes into
 * magicImage, writes fresh rotated sprite bitmaps into this class's public static layer fields and
 * shared transformMatrix, then attaches a new DrawView. onClick switches tool panels with boolean
 * toggles, where true means the panel is closed and each tool resets the other tools' toggles.
 * Stickers get random positive view ids kept in stickerIds, so hideControls can find them and hide
 * their handles, which also happens before saving. ShareImageTask draws mainFrame onto a white
 * bitmap, saves it through PictureSaver, then opens Magic_Share_Activity and finishes this
 * activity.
 */
package com.telvofen.magicbrusheffect;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.NetworkUtils;
import com.BrushAdapter;
import com.BitmapBlur;
import com.AppConfig;
import com.DrawView;
import com.PictureSaver;
import com.FontLoader;
import com.TextInputDialog;
import com.StickerView;
import com.TextStickerView;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telvofen.magicbrusheffect.Data_Api.First_Activity_Call;
import com.telvofen.magicbrusheffect.Utils.HorizontalListView;
import com.telvofen.magicbrusheffect.stickerview.Magic_StickerListActivity;

import java.util.ArrayList;
import java.util.Random;

/**
 * The static fields below, such as transformMatrix, rotationIndex and the layer bitmaps, belong to
 * the class, not the instance, so a new editing session starts from whatever values the previous
 * one left there.
 */
public class Magic_Edit_Activity extends Activity implements View.OnClickListener {

    /**
     * Drawable id of the last picked sticker, read from the "stickerID" extra in onActivityResult.
     */
    private int stickerResId;

    /**
     * Last random positive id made for a brush pick or an image sticker; brush picks put it in
     * undoIds, stickers in stickerIds.
     */
    private int newId;

    private Bundle extras;

    private ImageView backgroundImage;


    /**
     * Brush strip; the position tapped becomes selectedIndex and picks a branch in the item click
     * listener of setupMagicGrid.
     */
    private HorizontalListView magicGrid;
    private BrushAdapter brushAdapter;
    /**
     * Filled by loadBrushIds; the order of this list decides which sprite set each grid position
     * loads.
     */
    ArrayList<Integer> brushResIds;

    /**
     * Snapshot of drawFrame taken at each brush pick and shown in magicImage, so earlier strokes
     * stay visible after the old DrawView is removed.
     */
    public Bitmap magicBitmap;
    private ImageView magicImage;

    /**
     * Container that holds the current DrawView; captureDrawingCache snapshots it.
     */
    public FrameLayout drawFrame;
    private LinearLayout magicPanel;
    private LinearLayout brightPanel;

    private ImageView magicButton;
    public ImageView ivText;
    private ImageView blurButton;
    private ImageView stickerButton;
    private ImageView brightnessButton;
    /** Each new instance starts with every toggle true. */
    private boolean magicToggle = true;
    private boolean textToggle = true;
    private boolean blurToggle = true;
    private boolean filterToggle = true;
    LinearLayout listLayout;
    /**
     * Views that brushClickListener compares against the clicked view.
     */
    ArrayList<LinearLayout> colorViews;
    private boolean brightToggle =true;


    public static ArrayList<Bitmap> bitmapList = new ArrayList<Bitmap>();

    /**
     * Fifteen angles in degrees; randomInt(0, 12) reaches only the first thirteen, so for example
     * index 3 gives 90 and the trailing 180 and 200 are never drawn.
     */
    public static Integer[] rotationAngles = new Integer[]{
            0, 30, 60, 90, 150, 180, 210, 240, 270, 300, 330, 360, 150, 180, 200};

    /**
     * Shared across all brush picks; postRotate only adds to it and nothing here resets it, so
     * every pick composes new rotations onto the old ones.
     */
    public static Matrix transformMatrix = new Matrix();
    /**
     * Position last tapped in magicGrid, 0 to 9 for the ten brushes loadBrushIds adds.
     */
    public static int selectedIndex = 0;

    public static Random random = new Random();


    public static Boolean isBusy = false;
    ImageView backButton;
    private ImageView saveButton;
    /**
     * Random index from randomInt(0, 12); besides indexing rotationAngles it is fed straight to
     * postRotate, so it also counts as 0 to 12 degrees.
     */
    public static int rotationIndex = 0;
    public static int offset = 0;
    /**
     * Gets the new id on each brush pick except position 2; nothing here removes entries.
     */
    ArrayList<Integer> undoIds = new ArrayList<Integer>();
    /**
     * Rotated copy of layerTwo; layerTwo itself keeps its unrotated scaled form.
     */
    public static Bitmap rotatedBitmap;
    /**
     * Sprite bitmaps for the selected brush, replaced on each brush pick; this class only assigns
     * them and never draws them itself.
     */
    public static Bitmap layerOne, layerTwo, layerThree, layerFour;


    /**
     * Static so it outlives the instance; recycleCachedBitmap frees it and sets it to null.
     */
    static Bitmap cachedBitmap;

    /**
     * Both set from First_Activity_Call.decodedBitmap in onCreate.
     */
    Bitmap originalBitmap;
    private SeekBar blurSeekBar;
    private SeekBar brightnessSeekBar;
    private ImageView resultImage;
    Bitmap previewBitmap;
    private LinearLayout blurPanel;
    private StickerView currentSticker;



    Bitmap thumbBase;

    private LinearLayout footer;
    private LinearLayout header;

    private LinearLayout magicLayout;
    private LinearLayout stickerLayout;
    private LinearLayout textLayout;
    private FrameLayout mainFrame;
    /**
     * Static handle on the main_frm3 view, set in bindViews, so it points at the view of the most
     * recent instance.
     */
    public static FrameLayout mainFrame3;
    LinearLayout effectList;
    ArrayList<FrameLayout> frameList = new ArrayList<FrameLayout>();
    private AdView adView;
    private ImageView doneButton;
    private LinearLayout brightLayout;
    private ImageView clearButton;
    private LinearLayout colorFilterPanel;
    private LinearLayout colorFilterLayout;
    /**
     * Row-major 4x5 identity color matrix; applyBrightness changes only entries 4, 9 and 14, the
     * red, green and blue offsets.
     */
    public float[] colorMatrix = new float[]{ 1, 0,0,0,0, 0, 1, 0,0,0,0, 0, 1,0,0, 0,0,0, 1, 0   };
    private LinearLayout blurLayout;


    /**
     * Returns a value in min..max inclusive, since nextInt(n) gives 0..n-1; randomInt(0, 12) calls
     * nextInt(13) and yields 0 to 12. If max is less than min, n is zero or negative and nextInt
     * throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        return new Random().nextInt((max - min) + 1) + min;
    }
    /**
     * Finds which entry of colorViews was clicked and stores thumbBase as both the result and
     * preview bitmap in AppConfig.
     */
    View.OnClickListener brushClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The loop starts at 1, so the view at index 0 is never matched.
            for (int i = 1; i < colorViews.size(); i++) {
                if (v == colorViews.get(i)) {
                    Bitmap bmp=thumbBase;
                    // The stored index is one less than the list position: the view at i = 2 gives
                    // selectedIndex 1.
                    AppConfig.selectedIndex = i - 1;
                    // Whichever branch runs, resultBitmap ends up as thumbBase, because bmp is
                    // thumbBase too.
                    if (i != 0) {
                        AppConfig.resultBitmap = thumbBase;
                    } else {
                        AppConfig.resultBitmap = bmp;
                    }


                    AppConfig.previewBitmap = AppConfig.resultBitmap;
                    resultImage.setImageBitmap(AppConfig.resultBitmap);
                }
            }
        }
    };

    /**
     * Initial radius; the blur listener overwrites it as soon as setProgress(50) in bindViews
     * fires.
     */
    int blurRadius = 16;
    ArrayList<Integer> stickerIds = new ArrayList<Integer>();
    /**
     * Replaced on every brush pick and on clear; the tool buttons call setIs_touch on whichever
     * instance is current.
     */
    DrawView drawingView;
    
    private boolean hasChanges = false;
	private ArrayList<Integer> touchedIds = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_editing);



        // Runs before setupMagicGrid, which needs magicGrid and drawingView that bindViews
        // assigns.
        bindViews();

        // A banner is loaded only when a network is active or connecting; otherwise its container
        // is removed from layout with GONE.
        if (isNetworkAvailable()) {
            adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            // The ad unit id comes from a string resource.
            adView.setAdUnitId(getResources().getString(R.string.admob_banner));
            final RelativeLayout gBanner = findViewById(R.id.gBanner);
            gBanner.addView(adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adView.loadAd(adRequest);
        }
        else {
            RelativeLayout gBanner = findViewById(R.id.gBanner);
            gBanner.setVisibility(View.GONE);
        }

        header = findViewById(R.id.header);
        resultImage = findViewById(R.id.resultImageView);
        // Tapping the photo hides the handles of every sticker.
        resultImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideControls();
            }
        });

        // This image is replaced right below by either decodedBitmap or
        // FontLoader.backgroundBitmap.
        resultImage.setImageBitmap(First_Activity_Call.selectedBitmap);

        originalBitmap = First_Activity_Call.decodedBitmap;
        previewBitmap = First_Activity_Call.decodedBitmap;

        // A background bitmap from FontLoader, if any, takes priority over the decoded bitmap;
        // logoBitmap is a 100x100 copy of a drawable or of that background.
        if (FontLoader.backgroundBitmap == null){
            resultImage.setImageBitmap(First_Activity_Call.decodedBitmap);
            FontLoader.logoBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_bln),100,100,true);
        }
        else{
            resultImage.setImageBitmap(FontLoader.backgroundBitmap);
            FontLoader.logoBitmap = Bitmap.createScaledBitmap(FontLoader.backgroundBitmap,100,100,false);
        }
        float curBrightnessValue = 0;
        try {
            // Reads the system screen brightness; if the setting is missing, the value stays 0.
            curBrightnessValue = android.provider.Settings.System.getInt(
                    getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // Sets up the brush strip after the views exist.
        setupMagicGrid();
    }


    /**
     * Looks up every view, wires click listeners to this activity's onClick and sets the seek bar
     * listeners; it also starts the blur by moving the blur seek bar.
     */
    private void bindViews() {

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);

        colorFilterLayout = findViewById(R.id.iv_colorfilter1);
        colorFilterPanel = findViewById(R.id.ll_bright_h1);
        colorFilterLayout.setOnClickListener(this);

        saveButton = findViewById(R.id.ivSave);
        saveButton.setOnClickListener(this);
        // The color tint panel starts removed from layout and appears only through the
        // iv_colorfilter1 button.
        colorFilterPanel.setVisibility(View.GONE);

        backgroundImage = findViewById(R.id.imgView_backgroundImage);
        // The background shows the decoded bitmap center-cropped; the blur listener later replaces
        // it with blurred copies.
        backgroundImage.setImageBitmap(First_Activity_Call.decodedBitmap);
        backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        blurSeekBar = findViewById(R.id.sb_bluring);
        blurLayout = findViewById(R.id.ll_blur);

        mainFrame = findViewById(R.id.mainFrm);
        // Taps on either frame hide sticker handles.
        mainFrame3 = findViewById(R.id.main_frm3);
        mainFrame3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideControls();
            }
        });

        mainFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideControls();
            }
        });

        blurButton = findViewById(R.id.iv_blur);
        footer = findViewById(R.id.footer);
        footer.setOnClickListener(this);

        magicLayout = findViewById(R.id.llMagic);
        magicLayout.setOnClickListener(this);

        stickerLayout = findViewById(R.id.llSticker);
        stickerLayout.setOnClickListener(this);

        textLayout = findViewById(R.id.llText);
        textLayout.setOnClickListener(this);

        brightLayout = findViewById(R.id.llbright);
        brightLayout.setOnClickListener(this);

        brightnessSeekBar = findViewById(R.id.seek_brightness);

        magicGrid = findViewById(R.id.grid_magic);

        blurPanel = findViewById(R.id.llBlur);
        blurPanel.setOnClickListener(this);

        magicButton = findViewById(R.id.iv_magic);
        stickerButton = findViewById(R.id.iv_sticker);
        ivText = findViewById(R.id.iv_text);
        brightnessButton = findViewById(R.id.iv_brightness);
        // This replaces the anonymous listener set on mainFrame above; onClick's mainFrm case
        // calls hideControls, so taps behave the same.
        mainFrame.setOnClickListener(this);

        magicPanel = findViewById(R.id.ll_magic_h);
        magicPanel.setVisibility(View.INVISIBLE);
        brightPanel = findViewById(R.id.ll_bright_h);
        brightPanel.setVisibility(View.INVISIBLE);

        clearButton = findViewById(R.id.clear_magic);
        clearButton.setOnClickListener(this);

        doneButton = findViewById(R.id.done_magic);
        doneButton.setOnClickListener(this);

        effectList = findViewById(R.id.effectList);
        filterScroll = findViewById(R.id.hsFilterList);
        listLayout = findViewById(R.id.llhsList);

        // This first DrawView is not added to drawFrame here; it is attached only after a brush is
        // picked.
        drawingView = new DrawView(this);

        // Must be set before setProgress(50) below, so that call already blurs the background.
        blurSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Maps progress to a radius of at least 1: progress 0 gives 1, 50 gives 13 and 100
                // gives 26.
                blurRadius = (progress / 4) + 1;
                // Each change blurs the original decoded bitmap, not the previous result, so radii
                // do not stack; any exception leaves the previous background in place.
                try {
                    backgroundImage.setImageBitmap(BitmapBlur.blur(Magic_Edit_Activity.this,
                            First_Activity_Call.decodedBitmap, blurRadius));
                } catch (Exception e) {

                }
            }
        });

        try {
            // Triggers onProgressChanged when 50 differs from the current progress, giving an
            // initial radius of 13.
            blurSeekBar.setProgress(50);
        } catch (Exception r) {

        }

        brightnessSeekBar
                .setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Shifts progress by 100 before the 255 offset in applyBrightness:
                        // progress 155 gives offset 0 and unchanged colors, progress 0 gives minus
                        // 155.
                        applyBrightness(resultImage, progress + 100);
                    }
                });

        // Tint seek bar: 0 removes the tint, any other value overlays a random color.
        SeekBar colorfilter = findViewById(R.id.seekBarColorfilter);

        colorfilter.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @SuppressWarnings("deprecation")
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @SuppressWarnings("deprecation")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                Random rr = new Random();

                // ImageView holds one color filter, so this tint and the brightness filter replace
                // each other; the last one set wins.
                if (progress == 0)
                    resultImage.clearColorFilter();
                else
                    resultImage.setColorFilter(new PorterDuffColorFilter(
                            Color.rgb(rr.nextInt(255), rr
                                    .nextInt(255), rr.nextInt(255)),
                            PorterDuff.Mode.OVERLAY));
            }
        });

    }

    /**
     * Hides the handles of every image and text sticker. Ids whose view is no longer in mainFrame
     * give null, which fails both instanceof checks and is skipped.
     */
    private void hideControls() {
        for (int i = 0; i < stickerIds.size(); i++) {
            View obj = mainFrame.findViewById(stickerIds.get(i));
            if (obj instanceof StickerView) {
                ((StickerView) obj).setControlItemsHidden(true);
            }
            if (obj instanceof TextStickerView) {
                ((TextStickerView) obj).setControlItemsHidden(true);
            }

        }
    }

    /**
     * Binds the brush strip and its click handler. All branches follow the same steps: reset the
     * DrawView counters, flatten the current strokes into magicImage, swap in a new DrawView, load
     * and scale four sprite bitmaps, rotate them with transformMatrix, then attach the new
     * DrawView.
     */
    private void setupMagicGrid() {
        drawFrame = findViewById(R.id.main_frm2);

        magicImage = findViewById(R.id.magic_image);

        loadBrushIds();
        brushAdapter = new BrushAdapter(this, brushResIds);
        magicGrid.setAdapter(brushAdapter);
        magicGrid.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Static, so it stays set for later screens and instances.
                selectedIndex = position;
                // Both static counters on DrawView are reset so the new brush starts counting from
                // zero.
                DrawView.brushCount = 0;
                DrawView.brushFrame = 0;
                // Makes a negative id positive by subtracting twice its value: -7 - (-14) gives 7.
                // Integer.MIN_VALUE stays unchanged, because doubling it overflows to 0.
                newId = new Random().nextInt();
                if (newId < 0)
                    newId -= newId * 2;

                if (selectedIndex == 0) {

                    DrawView.brushFrame = 0;
                    undoIds.add(newId);

                    // Taken before the old DrawView is removed, so its strokes survive in
                    // magicImage.
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    // Rotates by the previous rotationIndex as degrees before layerOne is rotated
                    // below.
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);


                    // Position 0 loads the star sprite set.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_4);
                    // Each sprite gets a fixed size before rotation, such as 86x100 for layerOne
                    // here.
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 100, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 80, 70, true);


                    // layerOne uses the matrix before this pick's 180 degree and random turns are
                    // added, so it rotates less than the layers below.
                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    // angle is taken from rotationAngles. rotationIndex itself keeps the
                    // index (0 to 12), and that index is what the next postRotate(rotationIndex)
                    // call receives.
                    int angle = rotationAngles[rotationIndex];
                    // The matrix now gets 180 degrees plus the chosen angle; with index 3 that
                    // adds 180 + 90 = 270 degrees.
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    // Rotated bounds are larger than the 80x70 input for most angles, because
                    // createBitmap fits the whole rotated shape.
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    // layerFour alone gets one more random angle on top of what layerThree got.
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    // Adds the index once more as degrees; this carries into the next brush pick
                    // through the shared matrix.
                    transformMatrix.postRotate(rotationIndex);
                    // The new DrawView is attached only after every layer field holds the new
                    // sprites.
                    drawFrame.addView(drawingView);


                } else if (selectedIndex == 1) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);

                    // Position 1 loads the chocolate set; here layerFour is scaled to 86x86
                    // without filtering.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_chocolate_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_chocolate_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_chocolate_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_chocolate_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);
                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);
                } else if (selectedIndex == 2) {
                    // Position 2 differs from the other branches: it adds no id to undoIds and
                    // picks rotationIndex before decoding, then rotates by that index before
                    // scaling.
                    DrawView.brushFrame = 0;
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    rotationIndex = randomInt(0, 12);
                    drawFrame.removeView(drawingView);


                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_heart_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_heart_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_heart_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_heart_4);
                    transformMatrix.postRotate(rotationIndex);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 86, 100, false);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 100, 100, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);


                } else if (selectedIndex == 3) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);

                    drawFrame.removeView(drawingView);
                    // Position 3 loads the bubble set with layerOne at 100x90.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bubble_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bubble_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bubble_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_bubble_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 100, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 100, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);


                } else if (selectedIndex == 4) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 4 loads the ball set with layerFour at 120x120.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ball_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ball_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ball_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_ball_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 100, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 120, 120, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);


                } else if (selectedIndex == 5) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 5 loads the flower set.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_flower_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_flower_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_flower_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_flower_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);
                } else if (selectedIndex == 6) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 6 loads the star_effect set; layerFour decodes the same resource as
                    // layerThree.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_effect_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_effect_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_effect_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_star_effect_3);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);
                } else if (selectedIndex == 7) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 7 loads the butterfly set.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_butterfly_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_butterfly_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_butterfly_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_butterfly_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);

                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);
                } else if (selectedIndex == 8) {
                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 8 loads the diamond set.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_diamond_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_diamond_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_diamond_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_diamond_4);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);

                } else if (selectedIndex == 9) {

                    DrawView.brushFrame = 0;
                    undoIds.add(newId);
                    magicBitmap = captureDrawingCache();
                    magicImage.setImageBitmap(magicBitmap);
                    drawFrame.invalidate();
                    drawFrame.removeView(drawingView);
                    transformMatrix.postRotate(rotationIndex);
                    drawingView = new DrawView(Magic_Edit_Activity.this);
                    drawFrame.removeView(drawingView);
                    // Position 9 loads the leaf set; layerFour decodes the same resource as
                    // layerTwo, scaled to 86x86.
                    layerOne = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_leaf_1);
                    layerTwo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_leaf_2);
                    layerThree = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_leaf_3);
                    layerFour = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_leaf_2);
                    layerOne = Bitmap.createScaledBitmap(layerOne, 86, 90, true);
                    layerTwo = Bitmap.createScaledBitmap(layerTwo, 80, 70, true);
                    layerThree = Bitmap.createScaledBitmap(layerThree, 85, 75, true);
                    layerFour = Bitmap.createScaledBitmap(layerFour, 86, 86, false);

                    layerOne = Bitmap.createBitmap(layerOne, 0, 0, layerOne.getWidth(), layerOne.getHeight(), transformMatrix, true);
                    rotationIndex = randomInt(0, 12);
                    int angle = rotationAngles[rotationIndex];
                    transformMatrix.postRotate(180);
                    transformMatrix.postRotate(angle);
                    rotatedBitmap = Bitmap.createBitmap(layerTwo, 0, 0, layerTwo.getWidth(), layerTwo.getHeight(), transformMatrix, true);
                    layerThree = Bitmap.createBitmap(layerThree, 0, 0, layerThree.getWidth(), layerThree.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationAngles[randomInt(0, 12)]);
                    layerFour = Bitmap.createBitmap(layerFour, 0, 0, layerFour.getWidth(), layerFour.getHeight(), transformMatrix, true);
                    transformMatrix.postRotate(rotationIndex);
                    drawFrame.addView(drawingView);
                }
            }
        });
    }

    /**
     * Adds one offset to red, green and blue of the shared matrix and sets a new filter on src.
     * Since colorMatrix is a field, the offsets persist until the next call.
     */
    private void applyBrightness(ImageView src, int brightness) {
        // A brightness of 255 gives offset 0; 100 gives minus 155, darkening each channel by that
        // amount.
        float newBrightMain = brightness - 255;
        colorMatrix[4] = newBrightMain;
        colorMatrix[9] = newBrightMain;
        colorMatrix[14] = newBrightMain;
        src.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    /**
     * Rebuilds the list each call; the add order fixes which drawable sits at each grid position.
     */
    private void loadBrushIds() {
        brushResIds = new ArrayList<Integer>();
        brushResIds.add(R.drawable.ic_magic_brush_8);
        brushResIds.add(R.drawable.ic_magic_brush_5);
        brushResIds.add(R.drawable.ic_magic_brush_1);
        brushResIds.add(R.drawable.ic_magic_brush_7);
        brushResIds.add(R.drawable.ic_magic_brush_6);
        brushResIds.add(R.drawable.ic_magic_brush_3);
        brushResIds.add(R.drawable.ic_magic_brush_9);
        brushResIds.add(R.drawable.ic_magic_brush_4);
        brushResIds.add(R.drawable.ic_magic_brush_2);
        brushResIds.add(R.drawable.ic_magic_brush_10);
    }

    /**
     * Safe to call twice: the null check and reset make a second call do nothing.
     */
    private void recycleCachedBitmap() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    /**
     * Loads an interstitial only when NetworkUtils reports the device online, and shows it as soon
     * as it loads; load errors are ignored.
     */
    private void showInterstitialAd() {
        if (NetworkUtils.isOnline(Magic_Edit_Activity.this)) {
            final InterstitialAd interstitialAd;
            interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_Interstitial));

            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows only after a successful load, so a failed load shows nothing.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            interstitialAd.loadAd();
        }
    }

    /**
     * Returns a copy of drawFrame's current pixels.
     */
    private Bitmap captureDrawingCache() {

        Bitmap snapshot = null;

        drawFrame.setDrawingCacheEnabled(true);
        // Copies the cache because turning the cache off below lets the view release the cached
        // bitmap.
        snapshot = Bitmap.createBitmap(drawFrame.getDrawingCache());
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            // On API 19 and later the copy is reconfigured to ARGB_8888.
            snapshot.setConfig(Bitmap.Config.ARGB_8888);
        }
        drawFrame.setDrawingCacheEnabled(false);
        return snapshot;
    }
    HorizontalScrollView filterScroll;

    @Override
    public void onClick(View v) {
        // The toggle fields are true while their panel is closed; a tap on one tool opens or
        // closes its panel and sets the other tools' toggles back to true.
        switch (v.getId()) {
            // Clears the flattened strokes and swaps in a fresh DrawView, which is not attached to
            // drawFrame until the next brush pick.
            case R.id.clear_magic:
                effectList.setVisibility(View.INVISIBLE);
                magicPanel.setVisibility(View.VISIBLE);
                footer.setVisibility(View.VISIBLE);
                DrawView.brushFrame = 0;
                magicImage.setImageBitmap(null);
                drawFrame.invalidate();
                drawFrame.removeView(drawingView);
                drawingView = new DrawView(Magic_Edit_Activity.this);
                drawFrame.removeView(drawingView);
                break;

            case R.id.mainFrm:
                hideControls();
                break;

            // Closes all panels and hides sticker handles first, so neither appears in the saved
            // image.
            case R.id.ivSave:

                hideControls();
                effectList.setVisibility(View.INVISIBLE);
                effectToggle = true;
                magicToggle = true;
                filterToggle = true;
                textToggle = true;
                brightToggle = true;
                magicButton.setColorFilter(null);
                stickerButton.setColorFilter(null);
                ivText.setColorFilter(null);
                brightnessButton.setColorFilter(null);
                magicGrid.setVisibility(View.INVISIBLE);
                brightPanel.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                doneButton.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.GONE);
                // Below API 23 write access is granted at install time; otherwise the save runs
                // only when permission is held, or a request with code 5 is made.
                if (Build.VERSION.SDK_INT < 23) {
                    new ShareImageTask().execute(new String[0]);
                } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    new ShareImageTask().execute(new String[0]);
                } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                break;


            // Leaves without saving; cachedBitmap is not recycled on this path.
            case R.id.ivBack:
                finish();
                break;

            case R.id.llMagic:
                // Only the magic tool passes "true"; the sticker, text and brightness tools pass
                // "false", and blur and tint leave it as is.
                drawingView.setIs_touch("true");

                // First tap shows the brush strip and clear button; the next tap hides them.
                if (magicToggle) {
                    magicGrid.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.INVISIBLE);
                    clearButton.setVisibility(View.VISIBLE);
                    magicToggle = false;
                } else {
                    magicButton.setColorFilter(null);
                    doneButton.setVisibility(View.INVISIBLE);
                    magicGrid.setVisibility(View.INVISIBLE);
                    clearButton.setVisibility(View.INVISIBLE);
                    magicToggle = true;
                }
                // Closes every other tool panel and clears the button tints so only the magic
                // panel remains.
                effectToggle = true;
                filterToggle = true;
                textToggle = true;
                brightToggle = true;
                blurButton.setColorFilter(null);
                blurSeekBar.setVisibility(View.INVISIBLE);
                blurLayout.setVisibility(View.INVISIBLE);
                blurToggle = true;
                stickerButton.setColorFilter(null);
                ivText.setColorFilter(null);
                brightnessButton.setColorFilter(null);

                effectList.setVisibility(View.INVISIBLE);
                brightPanel.setVisibility(View.INVISIBLE);
                magicPanel.setVisibility(View.VISIBLE);
                colorFilterPanel.setVisibility(View.GONE);

                break;
            // Opens the sticker list with request code 3; onActivityResult adds the picked
            // sticker.
            case R.id.llSticker:
                drawingView.setIs_touch("false");
                // filterToggle is set to true in every branch that changes it, so the sticker list
                // opens on each tap.
                if (filterToggle) {
                    Intent intent = new Intent(this,Magic_StickerListActivity.class);
                    startActivityForResult(intent,3);
                    magicToggle = false;
                } else {
                    magicToggle = true;
                }
                blurButton.setColorFilter(null);
                blurLayout.setVisibility(View.INVISIBLE);
                blurSeekBar.setVisibility(View.INVISIBLE);
                blurToggle = true;
                effectToggle = true;
                // Whatever the branch above set, magicToggle ends true here.
                magicToggle = true;
                textToggle = true;
                brightToggle = true;
                magicButton.setColorFilter(null);
                ivText.setColorFilter(null);
                brightnessButton.setColorFilter(null);

                doneButton.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                effectList.setVisibility(View.INVISIBLE);
                magicGrid.setVisibility(View.INVISIBLE);
                brightPanel.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.GONE);

                break;

            // Closes all panels, hides handles, then opens the text dialog whose callback adds a
            // TextStickerView.
            case R.id.llText:
                drawingView.setIs_touch("false");
                blurButton.setColorFilter(null);
                blurLayout.setVisibility(View.INVISIBLE);
                blurSeekBar.setVisibility(View.INVISIBLE);
                blurToggle = true;
                effectToggle = true;
                doneButton.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                effectList.setVisibility(View.INVISIBLE);
                brightPanel.setVisibility(View.INVISIBLE);
                magicGrid.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.GONE);
                hideControls();
                new TextInputDialog(this, "", textListener).show();
                break;
            // First tap shows the brightness panel, the next hides it.
            case R.id.llbright:
                drawingView.setIs_touch("false");
                if(brightToggle){
                    brightPanel.setVisibility(View.VISIBLE);
                    brightToggle =false;
                }else{
                    brightnessButton.setColorFilter(null);

                    brightPanel.setVisibility(View.INVISIBLE);
                    brightToggle =true;
                }
                effectToggle = true;
                    hideControls();
                filterToggle = true;
                textToggle = true;
                magicToggle = true;
                blurButton.setColorFilter(null);
                blurLayout.setVisibility(View.INVISIBLE);
                blurSeekBar.setVisibility(View.INVISIBLE);
                blurToggle = true;
                stickerButton.setColorFilter(null);
                ivText.setColorFilter(null);
                magicButton.setColorFilter(null);
                doneButton.setVisibility(View.INVISIBLE);
                    clearButton.setVisibility(View.INVISIBLE);
                    magicGrid.setVisibility(View.INVISIBLE);
                    effectList.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.GONE);
                break;

            // Toggles the blur seek bar and its layout; blurring itself happens in the seek bar
            // listener.
            case R.id.llBlur:
                if (blurToggle) {
                    blurSeekBar.setVisibility(View.VISIBLE);
                    blurLayout.setVisibility(View.VISIBLE);
                    blurToggle = false;
                } else {
                    blurButton.setColorFilter(null);
                    blurSeekBar.setVisibility(View.INVISIBLE);
                    blurLayout.setVisibility(View.INVISIBLE);
                    blurToggle = true;
                }
                hideControls();
                magicToggle =true;
                filterToggle = true;
                textToggle = true;
                brightToggle = true;
                effectToggle =true;
                magicButton.setColorFilter(null);
                stickerButton.setColorFilter(null);
                ivText.setColorFilter(null);
                brightnessButton.setColorFilter(null);
                doneButton.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                magicGrid.setVisibility(View.INVISIBLE);
                brightPanel.setVisibility(View.INVISIBLE);
                effectList.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.GONE);

                break;

            // Shows the tint panel without touching any toggle, so another tap keeps it shown.
            case R.id.iv_colorfilter1:

                brightPanel.setVisibility(View.INVISIBLE);
                blurLayout.setVisibility(View.INVISIBLE);
                blurSeekBar.setVisibility(View.INVISIBLE);
                doneButton.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
                magicGrid.setVisibility(View.INVISIBLE);
                effectList.setVisibility(View.INVISIBLE);
                colorFilterPanel.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Frees the static cached bitmap before closing.
     */
    public void onImageViewClicked(View v) {
        recycleCachedBitmap();
        finish();
    }

    private boolean effectToggle = true;

    /**
     * Frees the static cached bitmap before the default back behavior finishes the activity.
     */
    @Override
    public void onBackPressed() {
        recycleCachedBitmap();
        super.onBackPressed();
    }


    /**
     * Raw AsyncTask: it is started with an empty String array that saveCanvasImage ignores.
     */
    class ShareImageTask extends AsyncTask {

        String filePath = "";
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Blocks the screen with a non-cancelable dialog until openShareScreen dismisses it.
            progressDialog = new ProgressDialog(Magic_Edit_Activity.this);
            progressDialog.setMessage("please wait...");
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Returns at once, because saveCanvasImage only queues the drawing on the UI thread.
            return saveCanvasImage((String[]) objects);
        }

        /**
         * Queues the render on the main thread and returns null. The runnable is queued before
         * doInBackground returns, so it runs before onPostExecute, which AsyncTask also posts to
         * the main thread.
         */
        protected String saveCanvasImage(String... params) {

            // The frame has to be drawn on the UI thread
            Magic_Edit_Activity.this.runOnUiThread(new Runnable() {

                public void run() {
                    // Sized to mainFrame's current width and height.
                    Bitmap bitmap =
                            Bitmap.createBitmap(mainFrame.getWidth(),
                                    mainFrame.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // Fills white first so transparent areas of the frame come out white rather
                    // than clear.
                    canvas.drawColor(Color.WHITE);
                    mainFrame.draw(canvas);

                    try {
                        // Any failure while saving is only printed; the task still continues to
                        // the share screen.
                        new PictureSaver().saveBitmap(Magic_Edit_Activity.this, bitmap);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
            });
            // The path is not returned; openShareScreen reads it from PictureSaver.savedPath
            // instead.
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // The argument is the null from saveCanvasImage.
            openShareScreen((String) o);
        }

        /**
         * Starts the share screen with the saved path, finishes this activity, requests an
         * interstitial, then closes the progress dialog.
         */
        protected void openShareScreen(String s) {
            super.onPostExecute(s);
            // Read from the static field that PictureSaver holds, not from the argument s.
            filePath = PictureSaver.savedPath;
            Intent intent = new Intent(Magic_Edit_Activity.this, Magic_Share_Activity.class);
            intent.putExtra("FilePath", filePath);
            startActivity(intent);
            finish();
            showInterstitialAd();
            progressDialog.dismiss();
        }

    }

    /**
     * Callback passed to TextInputDialog; addTextSticker receives the text, color and font path
     * for a new text sticker.
     */
    public interface TextEntryListener {

        public void onTextEntered(String text);

        public void addTextSticker(String hint, int color, String path,
                                   String text);

    }
    /**
     * Only addTextSticker does anything; onTextEntered is empty.
     */
    TextEntryListener textListener = new TextEntryListener() {

        @Override
        public void onTextEntered(String text) {

        }

        @Override
        public void addTextSticker(String hint, int color, String path,
                                   String text) {

            // The sticker shows the hint argument and uses path as its font.
            TextStickerView currentSticker = new TextStickerView(Magic_Edit_Activity.this);
            currentSticker.setText(hint);
            mainFrame.addView(currentSticker);
            currentSticker.setColor(color);
            currentSticker.setFont(path);
            Random ra =new Random();
            // Made positive the same way as newId: -5 becomes 5.
            randomId =ra.nextInt();
            if(randomId<0)
                randomId-=randomId*2;

            currentSticker.setId(randomId);


            // Recorded so hideControls can find this sticker by id in mainFrame.
            stickerIds.add(randomId);

        }
    };

    private int randomId;


    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null
     * then.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connManager = (ConnectivityManager) this
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only handles RESULT_OK for request code 3, the sticker list; other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:

                    currentSticker = new StickerView(Magic_Edit_Activity.this);
                    // Expects extras on the result; getInt returns 0 if "stickerID" is absent.
                    extras = data.getExtras();
                    stickerResId = extras.getInt("stickerID");
                    currentSticker.setImageResource(stickerResId);
                    // Made positive as in the brush handler and stored in stickerIds so
                    // hideControls can reach it.
                    newId = new Random().nextInt();
                    if (newId < 0)
                        newId -= newId * 2;

                    currentSticker.setId(newId);
                    stickerIds.add(newId);

                    // The listener shows the controls of the sticker tapped, v.
                    currentSticker.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ((StickerView) v).setControlItemsHidden(false);

                        }
                    });

                    // Added to mainFrame, so the sticker is part of what ShareImageTask draws and
                    // saves.
                    mainFrame.addView(currentSticker);
                    break;


            }
        }
    }
}
