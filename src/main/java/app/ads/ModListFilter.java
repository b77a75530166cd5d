/*
 * Filters ModListAdapter's static allItems by case-insensitive substring match on title,
 * description or category. performFiltering builds the result, and publishResults stores it in the
 * static visibleItems and refreshes the adapter passed to the constructor. An empty query restores
 * the full list object itself rather than a copy.
 */
package app.ads;

import android.widget.Filter;

import java.util.ArrayList;

public class ModListFilter extends Filter {
    public final ModListAdapter adapter;

    public ModListFilter(ModListAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // The constraint must be non-null; lowercasing uses the default locale.
        String query = constraint.toString().toLowerCase();
        // Runs off the UI thread, so only the result is built here; publishResults swaps the list.
        FilterResults filterResults = new FilterResults();
        if (query.isEmpty())
            filterResults.values = ModListAdapter.allItems;
        else {
            ArrayList<ModItem> filteredList = new ArrayList<>();
            for (ModItem modItem : ModListAdapter.allItems) {
                // For example, the query "red" matches a title of "Red Bus". Title, description
                // and category must each be non-null, or the call fails.
                if (modItem.title.toLowerCase().contains(query)
                        || modItem.description.toLowerCase().contains(query)
                        || modItem.category.toLowerCase().contains(query))
                    filteredList.add(modItem);
            }
            filterResults.values = filteredList;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Replaces the static list, so every ModListAdapter reading visibleItems sees the new
        // result.
        ModListAdapter.visibleItems = (ArrayList<ModItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
