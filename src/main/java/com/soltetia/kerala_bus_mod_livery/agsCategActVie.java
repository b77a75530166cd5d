/*
 * Builds the category screen from the bundled data_amiga.json and hosts static helpers that the
 * other list screens reuse. showList sets the shared layout, loadMods parses the asset into
 * ModItems, and readAsset returns an asset as UTF-8 text. onCreate keeps one entry per category
 * name, using the first mod's image, and gives the pairs to CategoryAdapter. categoryMode and
 * searchMode are process-wide flags that outlive any one screen.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CategoryAdapter;
import app.ads.LabelPair;
import app.ads.ModItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One card per category of data_amiga.json, in the order first met, each showing the image of
 * that category's first mod.
 */
public class agsCategActVie extends AppCompatActivity {
    /**
     * Static and mutable, so a value set on one screen persists for the whole process; AppFlow
     * resets it to "0" before each launch.
     */
    public static String categoryMode = "0";
    public static String searchMode = "0";

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = showList(this);

        // names mirrors categories for the membership check. Example: mods in categories KSRTC,
        // Private, KSRTC, Tourist give three cards, and KSRTC keeps the first KSRTC mod's image.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<LabelPair> categories = new ArrayList<>();
        for (ModItem item : loadMods(this)) {
            if (!names.contains(item.category)) {
                names.add(item.category);
                categories.add(new LabelPair(item.category, item.imageUrl));
            }
        }
        recyclerView.setAdapter(new CategoryAdapter(categories, this));
    }

    /** Shows the plain list layout of the list screens and returns its list. */
    public static RecyclerView showList(AppCompatActivity activity) {
        activity.setContentView(R.layout.adlistcri);
        RecyclerView list = activity.findViewById(R.id.recguide);
        // A grid with span 1 lays the items out as a single column.
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        return list;
    }

    /** The mods of data_amiga.json; on a read or parse failure, a toast and the mods read so far. */
    public static ArrayList<ModItem> loadMods(Context context) {
        ArrayList<ModItem> items = new ArrayList<>();
        try {
            // The file must be an object whose "Data" key holds the array; every listed key is
            // required, and id must read as an integer.
            JSONArray array = new JSONObject(readAsset(context, "data_amiga.json")).getJSONArray("Data");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                items.add(new ModItem(object.getInt("id"), object.getString("name_category"),
                        object.getString("title"), object.getString("image"),
                        object.getString("link"), object.getString("description")));
            }
        } catch (IOException | JSONException e) {
            // Both failure kinds end in a toast and a partial list rather than an exception, so
            // callers still open with fewer or no mods.
            Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
        }
        return items;
    }

    public static String readAsset(Context context, String name) throws IOException {
        InputStream is = context.getAssets().open(name);
        // The buffer is sized from available() and filled by a single read, then decoded as UTF-8.
        byte[] buffer = new byte[is.available()];
        is.read(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }
}
