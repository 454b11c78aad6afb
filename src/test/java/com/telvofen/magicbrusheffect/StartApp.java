/*
 * Starts the local app-list server on a free port, points the app's request base URL at it through
 * a system property, then launches the home activity and waits for its list to load. After a fixed
 * 480 by 800 layout it prints each shown, non-empty text and the list size, and renders the window
 * into a PNG. The server is stopped in finally, even when a step throws.
 */
package com.telvofen.magicbrusheffect;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ServerRequest;
import com.telvofen.magicbrusheffect.Data_Api.First_Activity_Call;

import java.io.File;
import java.io.FileOutputStream;

import appserver.AppListServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn test -Dtest=StartApp): brings up the app-list server from stubs/,
 * launches the launcher activity under Robolectric, prints what the home screen shows and writes
 * target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The property is set before the activity is built, so its first request already goes to
        // the local server; port 0 lets the system pick a free port.
        System.setProperty(ServerRequest.BASE_URL_PROPERTY, AppListServer.start(0));
        try {
            First_Activity_Call home = Robolectric.buildActivity(First_Activity_Call.class).setup().get();
            RecyclerView list = home.findViewById(R.id.listAppListFooter);
            // the app list and its icons arrive through AsyncTasks
            for (int i = 0; i < 100 && (list.getAdapter() == null || i < 20); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            View decor = home.getWindow().getDecorView();
            // Views in a test window have no size, so the decor is measured and laid out by hand
            // before it is drawn.
            decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 480, 800);
            System.out.println("Home screen shows:");
            print(decor);
            // Prints 0 when the adapter never arrived within the wait.
            System.out.println("App list: " + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()) + " apps");
            Bitmap screen = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(screen));
            File out = new File("target/home.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                screen.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        } finally {
            AppListServer.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints each shown TextView with text; buttons are
     * included, since they extend TextView.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
