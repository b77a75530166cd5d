/*
 * Looks up one mod by index in the static ModListAdapter.visibleItems, loads its image with
 * Picasso and fills the title, category and description views. The download button opens the mod's
 * linkUrl in whatever app handles ACTION_VIEW.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ModItem;
import app.ads.ModListAdapter;

import com.squareup.picasso.Picasso;

/** Detail of the mod at the "position" extra of ModListAdapter.visibleItems; its button opens the mod's link. */
public class agsDetsActiVie extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addetscri);

        // The index refers to visibleItems as it stood when the row was tapped, so that list must
        // not change before this runs; a missing extra falls back to 0, the first visible mod.
        final ModItem item = ModListAdapter.visibleItems.get(getIntent().getIntExtra("position", 0));
        Picasso.get().load(item.imageUrl).into((ImageView) findViewById(R.id.imgGuide));
        ((TextView) findViewById(R.id.txtTitle)).setText(item.title);
        ((TextView) findViewById(R.id.txtCategory)).setText(item.category);
        ((TextView) findViewById(R.id.txtDescription)).setText(item.description);

        findViewById(R.id.btnDownload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is final so the listener can capture it; startActivity throws
                // ActivityNotFoundException when no app handles the link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)));
            }
        });
    }
}
