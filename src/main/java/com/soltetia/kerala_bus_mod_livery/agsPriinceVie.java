/*
 * Main menu screen. On creation it preloads interstitial and rewarded ads through AdManager. When
 * the network is available it fetches native items, and if the first one is enabled it shows that
 * item's image as a banner that opens its link. Each of the four buttons shows an interstitial and
 * starts its target screen from the ad callback, so navigation waits until the ad flow reports
 * done.
 */
package com.soltetia.kerala_bus_mod_livery;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import com.squareup.picasso.Picasso;

public class agsPriinceVie  extends AppCompatActivity {
    public ImageView bannerView;

    /**
     * Static, so it is shared by every instance and outlives this screen. It starts at "0" and is
     * written only by the search button.
     */
    public static String searchFlag = "0";

    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.adprincecri );
        bannerView = findViewById(R.id.dez);

        AdManager.loadInterstitial(agsPriinceVie.this);

        AdManager.loadRewardedAd(agsPriinceVie.this);

        if (AdManager.isNetworkAvailable(this)) {
            AdManager.fetchNativeItems(this, new AdManager.AdCallback() {
                @Override
                public void onDone() {
                    // Only the first native item is used. Its enabled field is compared as the
                    // exact string "true", so any other value leaves the banner untouched.
                    if (AdManager.nativeItems.get(0).enabled.equals("true")){
                        bannerView.setVisibility(View.VISIBLE);
                        // The null callback means a failed image load is ignored and the banner
                        // simply stays visible.
                        Picasso.get().load( AdManager.nativeItems.get(0).imageUrl).into(bannerView, null);
                        bannerView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The link is read when the banner is clicked, not when the
                                // callback runs, so it follows whatever the first native item
                                // holds at that moment.
                                Uri uri = Uri.parse(AdManager.nativeItems.get(0).linkUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        } else
            Toast.makeText(this, "Check Internet Connection please", Toast.LENGTH_SHORT).show();

        findViewById( R.id.nstart ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                AdManager.showInterstitial(agsPriinceVie.this, new AdManager.AdCallback() {
                    @Override
                    public void onDone() {
                        startActivity( new Intent( getBaseContext() , agsCategActVie.class ) );
                    }
                });
            }
        } );

        findViewById( R.id.nSearch ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                AdManager.showInterstitial(agsPriinceVie.this, new AdManager.AdCallback() {
                    @Override
                    public void onDone() {
                        // The flag is set inside onDone, so it changes only when the search screen
                        // is actually opened.
                        searchFlag = "1";
                        startActivity( new Intent( getBaseContext() , agsSearchActVie.class) );
                    }
                });
            }
        } );

        findViewById( R.id.fitrecent ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                AdManager.showInterstitial(agsPriinceVie.this, new AdManager.AdCallback() {
                    @Override
                    public void onDone() {
                        startActivity( new Intent( getBaseContext() , agsRecentActVie.class ) );
                    }
                });

            }
        } );

        findViewById( R.id.getMore ).setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                AdManager.showInterstitial(agsPriinceVie.this, new AdManager.AdCallback() {
                    @Override
                    public void onDone() {
                        startActivity( new Intent( getBaseContext() , agsMoreActVie.class ) );
                    }
                });

            }
        } );

    }

    /**
     * This only defers to the superclass; it reloads no ads and refreshes no banner.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
