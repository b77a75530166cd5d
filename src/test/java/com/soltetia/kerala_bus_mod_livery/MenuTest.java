/*
 * Exercises the menu's network-dependent parts with a local config server and Robolectric's
 * connectivity shadow. The tests cover the banner image taken from the first native item, the
 * offline toast, and each button's destination. AdManager's URLs and lists are static, so each
 * test sets them before opening a menu.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.ads.AdManager;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void bannerShowsOnlyWhenFirstNativeItemIsEnabledAndOpensItsLink() throws Exception {
        // %s receives the enabled value; the image is a bundled asset, so Picasso loads it without
        // a network.
        String item = "[{\"enabled\":\"%s\",\"imageUrl\":\"file:///android_asset/mod_blue.png\",\"linkUrl\":\"https://example.com/promo\"}]";
        // "true" shows the banner and "True" hides it, so enabled is compared as case-sensitive
        // text, not parsed as a boolean.
        HttpServer server = AppFlow.serve("/on", String.format(item, "true"), "/off", String.format(item, "True"));
        AdManager.nativeUrl = AppFlow.url(server, "/on");
        agsPriinceVie menu = AppFlow.menu();
        // The drawable appears only after the Volley fetch and the Picasso load, both
        // asynchronous.
        AppFlow.waitFor(() -> menu.bannerView.getDrawable() != null);
        assertEquals(View.VISIBLE, menu.bannerView.getVisibility());
        menu.bannerView.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/promo", intent.getDataString());

        AdManager.nativeUrl = AppFlow.url(server, "/off");
        // Cleared so the wait below ends on the fresh response rather than on the items the first
        // menu left.
        AdManager.nativeItems = new ArrayList<>();
        agsPriinceVie hidden = AppFlow.menu();
        AppFlow.waitFor(() -> !AdManager.nativeItems.isEmpty());
        assertEquals(View.GONE, hidden.bannerView.getVisibility());
        server.stop(0);
    }

    @Test
    public void withoutNetworkOnlyAToastShows() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes isNetworkAvailable report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppFlow.menu();
        assertEquals("Check Internet Connection please", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        agsPriinceVie menu = AppFlow.menu();
        int[] buttons = {R.id.nstart, R.id.nSearch, R.id.fitrecent, R.id.getMore};
        Class<?>[] screens = {agsCategActVie.class, agsSearchActVie.class, agsRecentActVie.class, agsMoreActVie.class};
        for (int i = 0; i < buttons.length; i++) {
            // The same menu is reused: each fromMenu pops the intent its own click queued, so the
            // buttons don't interfere.
            assertTrue(screens[i].isInstance(AppFlow.fromMenu(menu, buttons[i])));
        }
    }
}
