/*
 * Shows MoreItem cards with a title and an image loaded from the item's image URL by Picasso.
 * Tapping a card opens the item's link through an ACTION_VIEW intent, so the system picks the app
 * that handles the link. The list is held in a static field that each constructor overwrites, so
 * all instances share the most recently supplied list.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.soltetia.kerala_bus_mod_livery.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter {
    /**
     * Static and replaced by every constructor call.
     */
    public static List<MoreItem> items;
    public Context context;

    public MoreAdapter(List<MoreItem> moreItems, Context context) {
        items = moreItems;
        this.context = context;
    }

    @Override


    public int getItemCount() {
        // The list must be non-null whenever a count is requested.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoreViewHolder) {
            // The item is captured when the row is bound, so a tap opens the link of the item that
            // was shown.
            final MoreItem item = items.get(position);

            ((MoreViewHolder) holder).titleView.setText(item.title);
            Picasso.get().load(item.image).into(((MoreViewHolder) holder).imageView, null);

            ((MoreViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If no installed app handles the parsed URI, startActivity throws
                    // ActivityNotFoundException.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.link)));
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapumorecri, parent, false);
        return new MoreViewHolder(view);
    }

    public class MoreViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public CardView cardView;

        public MoreViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtMore);
            imageView = itemView.findViewById(R.id.imgMore);
            cardView = itemView.findViewById(R.id.cd_more);
        }
    }
}
