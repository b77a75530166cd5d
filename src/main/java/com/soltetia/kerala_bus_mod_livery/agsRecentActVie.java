/*
 * Screen that lists mod entries from the bundled data_amiga.json asset in a single-column list,
 * mixing in ad placeholder rows. The first parsed entry is also shown as a header with its image,
 * title and description. Tapping the header opens the detail screen for position 0. A parse
 * failure is shown as a long toast, and the list stays unset.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.ModItem;
import app.ads.ModListAdapter;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class agsRecentActVie extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ModListAdapter adapter;
    public ArrayList<ModItem> items;

    public ImageView imageView;
    public TextView titleView;
    public TextView descriptionView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView(R.layout.adgetrececri);

        AdManager.loadInterstitial(agsRecentActVie.this);

        AdManager.loadRewardedAd(agsRecentActVie.this);

        recyclerView = findViewById(R.id.recguide);
        imageView = findViewById( R.id.imgMainImage);
        descriptionView = findViewById( R.id.txtMainDescription );
        titleView = findViewById( R.id.txtMainTitle );


        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( new GridLayoutManager( this , 1 ) );

        items = new ArrayList<>();

        try {
            String jsonString = null;
            try {
                InputStream is = getAssets().open( "data_amiga.json" );
                // The whole asset is read into one buffer sized by available() and decoded as
                // UTF-8.
                int size = is.available();

                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                jsonString = new String(buffer, "UTF-8");

            } catch (IOException ex) {
                ex.printStackTrace();
            }

            JSONObject jsonObject = new JSONObject(jsonString );
            JSONArray array = jsonObject.getJSONArray("Data");

            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ModItem item = new ModItem(
                        object.getInt("id"),
                        object.getString("name_category"),
                        object.getString("title"),
                        object.getString("image"),
                        object.getString("link"),
                        object.getString("description"));
                // Type 0 marks a real content row, and type 1 marks an ad placeholder row for the
                // adapter.
                item.type = 0;

                items.add( item );
            }

            // Ad placeholder rows: one at position 1, then one every four items
            ModItem nAdsItem = new ModItem();
            nAdsItem.type = 1;
            // add(1, ...) needs the list to hold at least one item. Every placeholder row is the
            // same ModItem instance.
            items.add(1, nAdsItem);

            int j =0;
            // The bound uses the current size, which grows as rows are inserted. With 10 entries
            // the size is 11 after the first insert, then rows go in at index 7 and index 11.
            // Index 15 is then past the size of 13, so the loop ends with ads at 1, 7 and 11.
            while (j<(items.size()/3)){
                j++;
                if (j*4+3<items.size())
                    items.add(j*4+3, nAdsItem);
            }

            adapter = new ModListAdapter(items, this);
            recyclerView.setAdapter( adapter );

            // Index 0 is still the first real entry, because the first placeholder went in at
            // index 1.
            Picasso.get().load(items.get(0).imageUrl).into(imageView, null);
            descriptionView.setText(items.get(0).description);
            titleView.setText(items.get(0).title);

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(agsRecentActVie.this, agsDetsActiVie.class);
                // Position 0 matches the header item, which is items.get(0).
                intent.putExtra("position", 0);
                startActivity(intent);
            }
        });
    }
}
