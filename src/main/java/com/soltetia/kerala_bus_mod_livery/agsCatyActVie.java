/*
 * Opens the shared list layout and shows, in asset order, only the mods whose category equals
 * CategoryAdapter.selectedName, through a ModListAdapter kept in a field that CategoryTest reads.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CategoryAdapter;
import app.ads.ModItem;
import app.ads.ModListAdapter;

import java.util.ArrayList;

/** The mods of the category picked last, CategoryAdapter.selectedName. */
public class agsCatyActVie extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ModListAdapter adapter;
    public ArrayList<ModItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = agsCategActVie.showList(this);

        items = new ArrayList<>();
        for (ModItem item : agsCategActVie.loadMods(this)) {
            // Exact, case-sensitive match; with no selection or an unknown name the list is empty.
            if (item.category.equals(CategoryAdapter.selectedName))
                items.add(item);
        }
        adapter = new ModListAdapter(items, this);
        recyclerView.setAdapter(adapter);
    }
}
