/*
 * Renders the menu as a user first sees it. Both config URLs point at the local stub server. The
 * menu is opened through AppFlow, and the code waits for the banner image. It then prints the
 * window's visible text and saves a PNG of it. print walks the view tree depth first and skips
 * hidden subtrees.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdManager;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the launcher activity as Android would, with the config server of
 * stubs/ on 127.0.0.1:8000, grants the storage permission, then prints the screen it lands on and
 * draws it to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AdManager.nativeUrl = "http://127.0.0.1:8000/native.json";
        AdManager.bannerUrl = "http://127.0.0.1:8000/banner.json";
        agsPriinceVie menu = AppFlow.menu();
        // Without a server on port 8000 the banner never loads; waitFor gives up and the screen is
        // captured without it.
        AppFlow.waitFor(() -> menu.bannerView.getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the banner's fade-in
        View screen = menu.getWindow().getDecorView();
        System.out.println("Screen: " + menu.getClass().getSimpleName());
        print(screen);
        // The bitmap matches the decor view's laid-out size; NATIVE graphics mode makes drawing
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, since FileOutputStream does not create it; PNG
        // ignores the quality of 100.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        // TextView is tested first so buttons print their labels; an ImageView prints as [image]
        // only when it has a drawable.
        if (view instanceof TextView)
            System.out.println("  " + ((TextView) view).getText());
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
        else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null)
            System.out.println("  [image]");
    }
}
