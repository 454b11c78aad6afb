/*
 * Shows the privacy policy page at First_Activity_Call.privacyPolicyUrl in a WebView with
 * JavaScript enabled. The custom WebViewClient keeps http and https links inside the WebView and
 * hands every other scheme to an outside app through ACTION_VIEW. Load errors appear as a toast
 * with the WebView's description. BACK and the up arrow both just finish the activity.
 */
package com.telvofen.magicbrusheffect.Data_Api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;
import com.telvofen.magicbrusheffect.R;

public class Privacy_Policy_Activity extends AppCompatActivity  {

    private WebView privacyWebView;

    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of stepping back through the WebView's page history.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        privacyWebView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = privacyWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);



        // Show load errors and hand non-web links to other apps
        privacyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(Privacy_Policy_Activity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not load the URL itself; false lets it
                // load http and https pages inline. For example, a mailto: link goes to an outside
                // app.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(in);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(Privacy_Policy_Activity.this, "No app can open this link", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else
                    return false;
            }
        });
        privacyWebView.loadUrl(First_Activity_Call.privacyPolicyUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }

        // Returns true for every item, so the menu event is used up here even for ids other than
        // home.
        return true;
    }
}
