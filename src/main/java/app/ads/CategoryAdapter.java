/*
 * Binds a list of label/value pairs to cards that show the label and load an image from the value
 * with Picasso. Tapping a card sets the shared agsCategActVie.categoryMode flag to "1" and records
 * the tapped label in selectedName. It then waits for AdManager's interstitial callback before
 * opening agsCatyActVie with the tapped position as the "position" extra. The list lives in a
 * static field, so each new adapter replaces the list that every instance reads.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import com.soltetia.kerala_bus_mod_livery.R;
import com.soltetia.kerala_bus_mod_livery.agsCategActVie;
import com.soltetia.kerala_bus_mod_livery.agsCatyActVie;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Static and overwritten by every constructor call; getItemCount reads its size, so it must be
     * non-null before the RecyclerView asks for a count.
     */
    public static ArrayList<LabelPair> categories;
    /**
     * Holds the label of the most recently tapped card; being static, it outlives this adapter
     * instance.
     */
    public static String selectedName;
    public Context context;

    public CategoryAdapter(ArrayList<LabelPair> items, Context context) {
        categories = items;
        this.context = context;
    }

    @Override

    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        if (holder instanceof CategoryViewHolder) {
            final LabelPair item = categories.get(pos);
            ((CategoryViewHolder) holder).titleView.setText(item.label);
            // The pair's value is used as the image source; Picasso loads it asynchronously into
            // the card's image with no completion callback.
            Picasso.get().load(item.value).into(((CategoryViewHolder) holder).imageView, null);
            ((CategoryViewHolder) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    agsCategActVie.categoryMode = "1";
                    // Reads the list again at click time using the bound index, so it reflects
                    // whatever list the static field holds when the tap happens.
                    selectedName = categories.get(pos).label;
                    final Intent intent = new Intent(context, agsCatyActVie.class);
                    intent.putExtra("position", pos);
                    // The activity start is deferred to onDone, so navigation happens only once
                    // the interstitial callback fires.
                    AdManager.showInterstitial(context, new AdManager.AdCallback() {
                        @Override
                        public void onDone() {
                            context.startActivity(intent);
                        }
                    });
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.admodelcatcri, parent, false);
        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public CardView cardView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txtCate);
            imageView = itemView.findViewById(R.id.imgCategory);
            cardView = itemView.findViewById(R.id.layCategory);
        }
    }
}
