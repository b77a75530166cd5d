/*
 * Walks from the menu to the category list and then to one category's mods, checked against the
 * bundled data_amiga.json. Three categories appear in first-seen order. Tapping the second shows
 * only its three Private mods, with title and description visible.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ModItem;
import app.ads.ModListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Test
    public void aCategoryCardOpensJustThatCategorysMods() {
        agsCategActVie categories = (agsCategActVie) AppFlow.fromMenu(AppFlow.menu(), R.id.nstart);
        RecyclerView cards = categories.recyclerView;
        assertEquals(3, cards.getAdapter().getItemCount());
        String[] names = {"KSRTC", "Private", "Tourist"};
        for (int i = 0; i < names.length; i++)
            assertEquals(names[i], ((TextView) cards.getChildAt(i).findViewById(R.id.txtCate)).getText().toString());

        // Tapping the Private card records categoryMode as "1" and starts the per-category screen,
        // which next then opens.
        cards.getChildAt(1).performClick();
        assertEquals("1", agsCategActVie.categoryMode);
        agsCatyActVie mods = (agsCatyActVie) AppFlow.next(categories);
        assertEquals(3, mods.adapter.getItemCount());
        for (ModItem item : ModListAdapter.visibleItems)
            assertEquals("Private", item.category);
        // Here the first row is an ordinary mod, Night Rider, so its title and description must be
        // shown.
        View first = mods.recyclerView.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtTitle).getVisibility());
        assertEquals("Night Rider", ((TextView) first.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Private", ((TextView) first.findViewById(R.id.txtCategory)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtDescription).getVisibility());
    }
}
