/*
 * Covers the recent screen, which lists every bundled mod with ad rows mixed in and shows the
 * first mod in a header. The first test checks row types, the header's text and image, and that
 * recycled rows keep their titles while scrolling. It also checks that the header opens the detail
 * screen. The second serves a banner config, then stops the server to see the failure toasted
 * while the list keeps its rows.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.ModListAdapter;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecentTest {

    /**
     * Each call clicks the menu's recent button and opens the activity it starts, so one menu can
     * open the screen twice.
     */
    static agsRecentActVie openRecent(agsPriinceVie menu) {
        return (agsRecentActVie) AppFlow.fromMenu(menu, R.id.fitrecent);
    }

    @Test
    public void listsEveryModWithAdRowsAtOneThenEveryFourAndTheFirstAsHeader() throws Exception {
        agsRecentActVie recent = openRecent(AppFlow.menu());
        // Ten rows: the eight mods of data_amiga.json plus two ad rows.
        assertEquals(10, recent.adapter.getItemCount());
        for (int i = 0; i < recent.items.size(); i++)
            assertEquals("row " + i, i == 1 || i == 7 ? 1 : 0, recent.items.get(i).type);
        // The header shows the first mod, Volvo Airport Livery, above the rows.
        assertEquals("Volvo Airport Livery", recent.titleView.getText().toString());
        assertEquals("Blue airport coach livery", recent.descriptionView.getText().toString());
        AppFlow.waitFor(() -> recent.imageView.getDrawable() != null);
        assertNotNull(recent.imageView.getDrawable());

        for (int step = 0; step < 20; step++) { // scrolling brings the hidden first row's holder back for a later mod
            recent.recyclerView.scrollBy(0, 50);
            for (int i = 0; i < recent.recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder row = recent.recyclerView.getChildViewHolder(recent.recyclerView.getChildAt(i));
                // Position 0 is skipped because that is the row whose title is hidden; any later
                // mod row must show its title.
                if (row instanceof ModListAdapter.GuideViewHolder && row.getBindingAdapterPosition() > 0)
                    assertEquals(View.VISIBLE, ((ModListAdapter.GuideViewHolder) row).titleView.getVisibility());
            }
        }

        // Tapping the header image starts the detail screen at the first mod, which the title
        // check confirms.
        recent.imageView.performClick();
        agsDetsActiVie detail = (agsDetsActiVie) AppFlow.next(recent);
        assertEquals("Volvo Airport Livery", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void adRowShowsTheServedBannerOrSaysTheFailure() throws Exception {
        // Native enabled is "false", so only the banner config decides what the ad row shows; its
        // image is a bundled asset.
        HttpServer server = AppFlow.serve("/native", "[{\"enabled\":\"false\",\"imageUrl\":\"\",\"linkUrl\":\"\"}]",
                "/banner", "[{\"id\":1,\"title\":\"Promo\",\"link\":\"true\",\"imageUrl\":\"file:///android_asset/mod_orange.png\",\"linkUrl\":\"https://example.com/promo\"}]");
        AdManager.nativeUrl = AppFlow.url(server, "/native");
        AdManager.bannerUrl = AppFlow.url(server, "/banner");
        agsPriinceVie menu = AppFlow.menu();
        agsRecentActVie recent = openRecent(menu);
        // placeholderImage is the adapter's ad-row image; it fills once the banner fetch and its
        // Picasso load finish.
        AppFlow.waitFor(() -> recent.adapter.placeholderImage.getDrawable() != null);
        assertNotNull(recent.adapter.placeholderImage.getDrawable());
        recent.adapter.placeholderImage.performClick();
        Intent intent = shadowOf(recent).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/promo", intent.getDataString());

        // With the server stopped, the next config request cannot connect, and the toasted error
        // text names NoConnectionError.
        server.stop(0);
        agsRecentActVie offline = openRecent(menu);
        AppFlow.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NoConnectionError"));
        // The failure affects only the ad content; the list still has ten rows.
        assertEquals(10, offline.adapter.getItemCount());
    }
}
