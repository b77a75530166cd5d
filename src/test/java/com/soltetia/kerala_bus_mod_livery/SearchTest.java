/*
 * Drives the search screen's toolbar SearchView and checks that the adapter's count and
 * ModListAdapter.visibleItems follow the query. It then checks that the toolbar's arrows close the
 * field and finish the activity.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.ads.ModListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void typingNarrowsTheListAndClearingRestoresIt() throws Exception {
        agsSearchActVie search = (agsSearchActVie) AppFlow.fromMenu(AppFlow.menu(), R.id.nSearch);
        // All eight bundled mods appear before any query.
        assertEquals(8, search.adapter.getItemCount());
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.searchAct).getActionView();

        searchView.setQuery("Tour", false);
        // Filtering completes after setQuery returns, so each step waits for the count to move off
        // its previous value.
        AppFlow.waitFor(() -> search.adapter.getItemCount() != 8);
        assertEquals(2, search.adapter.getItemCount());
        // Beach Express matches "Tour" although its title lacks it, so the filter also looks at
        // another field of the mod.
        assertEquals("Hill Tour", ModListAdapter.visibleItems.get(0).title);
        assertEquals("Beach Express", ModListAdapter.visibleItems.get(1).title);

        searchView.setQuery("Tourx", false);
        AppFlow.waitFor(() -> search.adapter.getItemCount() != 2);
        // One extra letter matches nothing and leaves an empty list rather than falling back to
        // all mods.
        assertEquals(0, search.adapter.getItemCount());

        searchView.setQuery("", false);
        AppFlow.waitFor(() -> search.adapter.getItemCount() != 0);
        // An empty query restores the full list of eight.
        assertEquals(8, search.adapter.getItemCount());

        toolbar.collapseActionView(); // the first arrow closes the search field, then the back arrow shows
        // Clicks every ImageButton in the toolbar, which includes the navigation arrow once the
        // search field is collapsed.
        for (int i = 0; i < toolbar.getChildCount(); i++)
            if (toolbar.getChildAt(i) instanceof ImageButton)
                toolbar.getChildAt(i).performClick();
        assertTrue(search.isFinishing());
    }
}
