/*
 * Reads more_apps.json from the assets, turns each entry into a MoreItem and shows them through
 * MoreAdapter in the shared single-column list.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MoreAdapter;
import app.ads.MoreItem;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Other apps, from the bundled more_apps.json (an array of {title, image, link}). */
public class agsMoreActVie extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = agsCategActVie.showList(this);

        ArrayList<MoreItem> items = new ArrayList<>();
        try {
            // The top level here must be a bare array, unlike data_amiga.json, which is an object
            // with a Data key.
            JSONArray array = new JSONArray(agsCategActVie.readAsset(this, "more_apps.json"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                items.add(new MoreItem(object.getString("title"), object.getString("image"), object.getString("link")));
            }
        } catch (IOException | JSONException e) {
            // On failure the adapter still gets the entries parsed so far, possibly none, so the
            // screen opens instead of crashing.
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
        recyclerView.setAdapter(new MoreAdapter(items, this));
    }
}
