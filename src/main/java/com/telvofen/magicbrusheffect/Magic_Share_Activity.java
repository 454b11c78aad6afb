/*
 * Shows a reduced preview of the image whose path arrives in the "FilePath" extra and offers four
 * share buttons. The WhatsApp, Facebook and Instagram buttons each target that app's package when
 * it is installed and show a toast otherwise. The fourth button opens an unrestricted chooser.
 * Every share path decodes the full file again, inserts it into the device's MediaStore images
 * through getBitmapUri to get a content URI, and sends that URI with ACTION_SEND. The listeners
 * depend on filePath, which onCreate sets after wiring them; clicks can only arrive once onCreate
 * has returned.
 */
package com.telvofen.magicbrusheffect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class Magic_Share_Activity extends Activity
{
    ImageView facebookButton;
    ImageView imageView;
    ImageView instagramButton;
    ImageView pinterestButton;
    SharedPreferences prefs;
    /**
     * The small preview copy drawn on screen, kept apart from sharedBitmap, which holds the
     * full-size decode and is replaced on each share click.
     */
    Bitmap previewBitmap;
    Bitmap sharedBitmap;
    ImageView whatsappButton;
    String filePath;

    private void loadNativeAd() {
         NativeAd nativeAd = new NativeAd(this, getResources().getString(R.string.fb_native));
         nativeAd.setAdListener(new AdListener() {

             @Override
             public void onError(Ad ad, AdError adError) {

             }

             @Override
             public void onAdLoaded(Ad ad) {
                 View adView = NativeAdView.render(Magic_Share_Activity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                 LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
                 nativeAdContainer.setVisibility(View.VISIBLE);
                 nativeAdContainer.addView(adView);
             }

             @Override
             public void onAdClicked(Ad ad) {

             }

             @Override
             public void onLoggingImpression(Ad ad) {

             }
         });

         // Request an ad
         nativeAd.loadAd();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false here.
     */
    private boolean isAppInstalled(final String packageName) {
        try {
            this.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {}
        return false;
    }

    /**
     * The chooser is limited to the Facebook package by setPackage, so it offers only that app's
     * targets.
     */
    private void shareToFacebook() {
        if (isAppInstalled("com.facebook.katana")) {
            final Intent intent = new Intent();
            this.sharedBitmap = BitmapFactory.decodeFile(this.filePath);
            final Uri bitmapUri = this.getBitmapUri(this.getApplication(), this.sharedBitmap);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            // setType replaces the earlier "text" type, so the intent goes out as image/jpeg and
            // the text extras just travel along.
            intent.setType("image/jpeg");
            // Grants the receiving app read access to the stream URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.facebook.katana");
            this.startActivity(Intent.createChooser(intent, "send"));
        }
        else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same steps as shareToFacebook, but limited to the Instagram package.
     */
    private void shareToInstagram() {
        if (isAppInstalled("com.instagram.android")) {
            final Intent intent = new Intent();
            this.sharedBitmap = BitmapFactory.decodeFile(this.filePath);
            final Uri bitmapUri = this.getBitmapUri(this.getApplication(), this.sharedBitmap);
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text");
            intent.putExtra(Intent.EXTRA_TEXT, "www.google.com");
            intent.putExtra(Intent.EXTRA_TITLE, "www.google.com");
            intent.putExtra(Intent.EXTRA_SUBJECT, "www.google.com");
            intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            intent.setType("image/jpeg");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setPackage("com.instagram.android");
            this.startActivity(Intent.createChooser(intent, "send"));
        }
        else {
            Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_SHORT).show();
        }
    }

    private void shareGeneric() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        this.sharedBitmap = BitmapFactory.decodeFile(this.filePath);
        final Uri bitmapUri = this.getBitmapUri(this.getApplication(), this.sharedBitmap);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
        this.startActivity(Intent.createChooser(intent, "Share image using"));
    }

    /**
     * MediaStore.Images.Media.insertImage writes the bitmap as a new gallery image titled "Title"
     * and returns its content URI as a string. Each share therefore adds another gallery entry,
     * even when the same file is shared again.
     */
    public Uri getBitmapUri(final Context context, final Bitmap bitmap) {
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
        return Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null));
    }

    @Override
    public void onBackPressed() {
        // Closes the screen the same way the ivBack button does.
        this.finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_share);
        loadNativeAd();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.imageView = this.findViewById(R.id.ivshareimage);
        this.whatsappButton = this.findViewById(R.id.sharewhatsapp);
        this.facebookButton = this.findViewById(R.id.share_facebook);
        this.instagramButton = this.findViewById(R.id.share_instagram);
        this.pinterestButton = this.findViewById(R.id.share_pinterest);
        this.findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Magic_Share_Activity.this.finish();
            }
        });
        this.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Unlike the other package-specific buttons, this starts the WhatsApp intent
                // directly, without a chooser.
                if (isAppInstalled("com.whatsapp")) {
                    sharedBitmap = BitmapFactory.decodeFile(filePath);
                    final Uri bitmapUri = getBitmapUri(getApplication(), sharedBitmap);
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                    intent.setType("image/jpg");
                    intent.setPackage("com.whatsapp");
                    startActivity(intent);
                }
                else {
                    Toast.makeText(Magic_Share_Activity.this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        this.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Magic_Share_Activity.this.shareToFacebook();
            }
        });
        this.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Magic_Share_Activity.this.shareToInstagram();
            }
        });
        this.pinterestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Magic_Share_Activity.this.shareGeneric();
            }
        });
        // When the extra is missing this is null, and new File below throws, which the catch
        // absorbs, leaving the preview blank.
        this.filePath = this.getIntent().getStringExtra("FilePath");
        try {
            final File file = new File(this.filePath);
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder rounds a sample size down to a power of two, so 10 acts as 8: a
            // 4000x3000 image decodes to 500x375.
            options.inSampleSize = 10;
            options.inMutable = true;
            final FileInputStream stream = new FileInputStream(file);
            this.previewBitmap = BitmapFactory.decodeStream(stream, null, options);
            stream.close();
            // decodeStream returns null for a file it cannot decode, and then this copy throws
            // into the catch. Otherwise the result is a mutable ARGB_8888 copy.
            this.previewBitmap = this.previewBitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.imageView.setImageBitmap(this.previewBitmap);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Both lifecycle overrides only call the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
