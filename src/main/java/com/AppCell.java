package com;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvofen.magicbrusheffect.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The cell (layout app_list_item) both app-list adapters show: the app's icon, loaded off the
 * main thread, and its name; a tap opens the app's link.
 */
final class AppCell {

    private AppCell() {
    }

    static void bind(View cell, final AppItem app) {
        ((TextView) cell.findViewById(R.id.txtAppName)).setText(app.getName());
        ImageView icon = cell.findViewById(R.id.imgAppIcon);
        icon.setImageResource(R.drawable.app_icon_placeholder);
        icon.setTag(app.getIcon());
        new IconLoader(icon, app.getIcon()).execute();
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getLink())));
            }
        });
    }

    /** Downloads an icon and shows it, unless the view has been bound to another app meanwhile. */
    private static class IconLoader extends AsyncTask<Void, Void, Bitmap> {
        private final ImageView view;
        private final String url;

        IconLoader(ImageView view, String url) {
            this.view = view;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && url.equals(view.getTag())) view.setImageBitmap(bitmap);
        }
    }
}
