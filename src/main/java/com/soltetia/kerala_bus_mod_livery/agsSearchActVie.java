/*
 * Search screen that loads mod entries from the bundled JSON asset into a single-column list and
 * filters it as the user types. onCreate sets up the toolbar and the list, then calls loadData,
 * which builds the adapter. onCreateOptionsMenu expands the search field right away and passes
 * each text change to a new ModListFilter over that adapter. The back arrow resets
 * agsCategActVie.searchMode to "0" before closing the screen.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.ads.ModItem;
import app.ads.ModListAdapter;
import app.ads.ModListFilter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class agsSearchActVie extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ModListAdapter adapter;
    public ArrayList<ModItem> items;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.adtahsearcri );

        AdManager.loadInterstitial(agsSearchActVie.this);

        AdManager.loadRewardedAd(agsSearchActVie.this);

        Toolbar toolbar = findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        // The action bar is non-null here because the toolbar was installed as the support action
        // bar on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setNavigationIcon( getResources().getDrawable( R.drawable.adinbaxscri ) );

        // This listener replaces the default up navigation, so the static searchMode is cleared on
        // every exit through the arrow.
        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                agsCategActVie.searchMode = "0";
                finish();
            }
        } );

        recyclerView = findViewById(R.id.recguide);
        recyclerView.setHasFixedSize( true );
        recyclerView.setLayoutManager( new GridLayoutManager( this , 1 ) );

        // The list must exist before loadData, since loadData only appends to it.
        items = new ArrayList<>();

        loadData();

    }

    /**
     * Appends to items without clearing it, so each call adds the whole asset list again. Unlike
     * the recent screen, no ad placeholder rows are inserted and type is left as constructed.
     */
    public void  loadData(){
        try {
            String jsonString = null;

            try {
                InputStream is = getAssets().open("data_amiga.json");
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

                items.add( item );
            }

            // Each call creates a new adapter over the same list and replaces the one the
            // RecyclerView held. The search listener reads this field each time, so it always
            // filters the newest adapter.
            adapter = new ModListAdapter(items, this);
            recyclerView.setAdapter( adapter );

        } catch (JSONException e) {
            Toast.makeText(this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ){
        getMenuInflater().inflate( R.menu.admenarchcri , menu);
        final MenuItem item = menu.findItem( R.id.searchAct );
        SearchView searchView = (SearchView) item.getActionView();
        // Expanding the item opens the search field as soon as the menu is built, so the user can
        // type without tapping the icon.
        item.expandActionView();
        searchView.setOnQueryTextListener( new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit( String query ) {
                // Returning false leaves submit to the SearchView's default handling. Filtering is
                // driven only by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange( String newText ) {
                // A new filter is built on every keystroke and applied to the full query text, so
                // each result depends only on the current text.
                new ModListFilter(adapter).filter(newText);
                return false;
            }
        } );
        return true;
    }

}
