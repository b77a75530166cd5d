/*
 * Shows ModItem rows chosen by their type field: type 0 becomes a guide card, type 1 a banner
 * placeholder, and any other value a progress row. allItems and visibleItems are static and start
 * as the same list; ModListFilter later swaps visibleItems, and every position here indexes
 * visibleItems. Tapping a guide card builds and shows an UnlockDialog whose unlock button
 * dismisses it, runs a rewarded ad and then opens agsDetsActiVie with the position. Creating a
 * type 1 holder starts a Volley request for AdManager.bannerUrl. The resulting callback fills the
 * placeholderImage field that PlaceholderViewHolder set.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import com.soltetia.kerala_bus_mod_livery.R;
import com.soltetia.kerala_bus_mod_livery.agsCategActVie;
import com.soltetia.kerala_bus_mod_livery.agsDetsActiVie;

import app.ids.DialogClickListener;
import app.ids.UnlockDialog;

import java.util.ArrayList;

public class ModListAdapter extends RecyclerView.Adapter {

    /**
     * Full unfiltered list; ModListFilter searches this one.
     */
    public static ArrayList<ModItem> allItems;
    /**
     * The list currently displayed, replaced by ModListFilter.publishResults.
     */
    public static ArrayList<ModItem> visibleItems;
    public Context context;
    /**
     * Set by each PlaceholderViewHolder constructor, so it always refers to the most recently
     * created placeholder.
     */
    public ImageView placeholderImage;

    public ModListAdapter(ArrayList<ModItem> items, Context context) {
        allItems = items;
        this.context = context;
        visibleItems = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type decides which holder onCreateViewHolder builds.
        return visibleItems.get(position).type;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return visibleItems == null ? 0 : visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        // Only type 0 rows are bound; placeholder and progress rows get nothing here.
        if (visibleItems.get(pos).type == 0) {
            final ModItem currentItem = visibleItems.get(pos);

            // categoryMode must be non-null, since equals is called on it. For example, with mode
            // "0", position 0 is set to GONE and position 3 to VISIBLE.
            if (agsCategActVie.categoryMode.equals("1") || pos != 0) {

                // The row at position 0 is hidden unless categoryMode is "1"; every other row is
                // shown again, since its recycled holder may be the hidden one.
                ((GuideViewHolder) holder).titleView.setVisibility(View.VISIBLE);
                ((GuideViewHolder) holder).categoryView.setVisibility(View.VISIBLE);
                ((GuideViewHolder) holder).descriptionView.setVisibility(View.VISIBLE);
                ((GuideViewHolder) holder).layoutView.setVisibility(View.VISIBLE);

            } else {
                ((GuideViewHolder) holder).titleView.setVisibility(View.GONE);
                ((GuideViewHolder) holder).categoryView.setVisibility(View.GONE);
                ((GuideViewHolder) holder).descriptionView.setVisibility(View.GONE);
                ((GuideViewHolder) holder).layoutView.setVisibility(View.GONE);
            }

            ((GuideViewHolder) holder).titleView.setText(currentItem.title);
            ((GuideViewHolder) holder).categoryView.setText(currentItem.category);
            ((GuideViewHolder) holder).descriptionView.setText(currentItem.description);

            // Loads the mod image asynchronously into the card, with no callback.
            Picasso.get().load(currentItem.imageUrl).into(((GuideViewHolder) holder).imageView, null);

            ((GuideViewHolder) holder).layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The unlock button's handler closes the dialog first, then defers navigation
                    // until the rewarded ad's callback.
                    DialogClickListener unlockListener = new DialogClickListener() {
                        @Override
                        public void onButtonClick(UnlockDialog dialog) {
                            dialog.dialog.dismiss();
                            AdManager.showRewardedAd(context, new AdManager.AdCallback() {
                                @Override
                                public void onDone() {
                                    Intent intent = new Intent(context, agsDetsActiVie.class);
                                    // pos is the bind-time index in visibleItems, which can differ
                                    // from the item's index in allItems after filtering.
                                    intent.putExtra("position", pos);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    };
                    DialogClickListener cancelListener = new DialogClickListener() {
                        @Override
                        public void onButtonClick(UnlockDialog dialog) {
                            dialog.dialog.dismiss();

                        }
                    };
                    UnlockDialog dialog = new UnlockDialog(context, "Unlock This Mod", "Desbloquea este mod viendo un anuncio", true,
                            null, false);
                    dialog.cancelListener = cancelListener;
                    dialog.dialog.dismiss();
                    dialog.showDismiss = true;
                    dialog.dismissButton.setText("dismiss");
                    dialog.unlockListener = unlockListener;
                    dialog.dialog.dismiss();
                    dialog.unlockButton.setText("Unlock");
                    if (!dialog.showDismiss) {
                        dialog.dismissButton.setVisibility(View.GONE);
                        dialog.extraView.setVisibility(View.GONE);
                    }
                    // Shown only after both listeners and the button texts are in place.
                    dialog.dialog.show();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adjuliadecri, parent, false);
            return new GuideViewHolder(view);
        }
        // Without a network connection, a type 1 row falls through to the progress layout below.
        if (viewType == 1 && AdManager.isNetworkAvailable(context)) {
            AdManager.AdCallback bannerCallback = new AdManager.AdCallback() {
                @Override
                public void onDone() {
                    // Reads only the first banner entry, shown when enabled is "true".
                    if (AdManager.bannerItems.get(0).enabled.equals("true")) {
                        // Volley delivers the response on the main thread after this method has
                        // returned, so the PlaceholderViewHolder created below has already set
                        // placeholderImage.
                        placeholderImage.setVisibility(View.VISIBLE);
                        Picasso.get().load(AdManager.bannerItems.get(0).imageUrl).into(placeholderImage, null);
                        placeholderImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The link is read at click time, so it reflects bannerItems as
                                // they stand when tapped.
                                String url = AdManager.bannerItems.get(0).linkUrl;
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(intent);
                            }
                        });

                    }
                }
            };
            // Each type 1 holder creation resets the list and issues a new request on a new queue,
            // dropping entries from any earlier response.
            AdManager.bannerItems = new ArrayList<>();
            // request the banner config; the listener fills bannerItems and then runs bannerCallback
            Volley.newRequestQueue(context).add(new StringRequest(Request.Method.GET, AdManager.bannerUrl,
                    new BannerResponseListener(bannerCallback), new BannerErrorListener(context)));
            View view = LayoutInflater.from(parent.getContext())

                    .inflate(R.layout.ademitucri, parent, false);
            return new PlaceholderViewHolder(view);
        }
        // Fallback for every other view type, and for type 1 when offline.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adlressbarcri, parent, false);
        return new ProgressViewHolder(view);
    }

    public class GuideViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, categoryView, descriptionView;
        public ImageView imageView;
        public LinearLayout layoutView;

        public GuideViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtTitle);
            descriptionView = itemView.findViewById(R.id.txtDescription);
            imageView = itemView.findViewById(R.id.imgGuide);
            categoryView = itemView.findViewById(R.id.txtCategory);
            layoutView = itemView.findViewById(R.id.layGuide);
        }
    }

    /**
     * Static nested class with a private constructor, so only this adapter creates it and it holds
     * no adapter reference.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * An inner class, so its constructor writes into the enclosing adapter's placeholderImage
     * field.
     */
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public PlaceholderViewHolder(View itemView) {
            super(itemView);
            placeholderImage = itemView.findViewById(R.id.fl_adplaceholder);
            // Eight hex digits are read as #AARRGGBB, so an alpha of 0x05 out of 0xFF leaves the
            // tint nearly transparent.
            placeholderImage.setBackgroundColor(Color.parseColor("#05eccc68"));

        }
    }

}
