/*
 * Binds a list of CategoryData to RecyclerView rows inflated from cat_list and fills in each row's
 * name and image. A row can be tapped in two ways. A tap on the card opens AllSayariActivity with
 * the category name as the "path" extra and shows a toast. A tap on the row view itself passes its
 * position to the OnCategoryClickListener the caller supplied. The adapter holds the caller's
 * categories list by reference, so the caller must notify the adapter after changing it.
 */
package app.listeners.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import in.obnevel.mynameshayari.AllSayariActivity;
import in.obnevel.mynameshayari.R;
import in.obnevel.mynameshayari.cls.CategoryData;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {

    public ArrayList<CategoryData> categories;
    public Context context;
    /**
     * Receives taps on the row view outside the card; card taps are routed to AllSayariActivity
     * and never reach it.
     */
    public OnCategoryClickListener listener;

    public CategoryAdapter(ArrayList<CategoryData> categories, Context context, OnCategoryClickListener listener) {
        this.categories = categories;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the view itself; parent is still
        // passed so the layout params from cat_list take effect.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cat_list, parent, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

        CategoryData data = categories.get(position);

        if (data != null) {

            String text = data.getName();

            // A null or empty name clears nothing, so a recycled row keeps the text it showed
            // before.
            if (text != null && !text.isEmpty()) {
                categoryViewHolder.name.setText(text);
            }

            // Only positive values are used as drawable resource ids; 0 or below leaves the
            // previous image on a recycled row.
            if (data.getImage() > 0) {
                categoryViewHolder.image.setImageResource(data.getImage());
            }
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Implemented by the caller, which receives the adapter position of the tapped row.
     */
    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView name;
        public CardView card;
        public ImageView image;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.cat_name);
            card = itemView.findViewById(R.id.card_view);
            image = itemView.findViewById(R.id.bc_image);

            // A tap on the card is consumed by the card's own listener below, so this one fires
            // only for the part of the row outside the card.
            itemView.setOnClickListener(this);

            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // get throws IndexOutOfBoundsException if getAdapterPosition() is outside 0 to
                    // size-1.
                    CategoryData data = categories.get(getAdapterPosition());

                    if (data != null) {
                        String text = data.getName();

                        Intent intent = new Intent(context, AllSayariActivity.class);

                        // The category name serves as the "path" that AllSayariActivity receives.
                        intent.putExtra("path", data.getName());
                        // context need not be an Activity, and starting an activity from a
                        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition() returns NO_POSITION (-1) while the row is being removed or is
            // not yet laid out, and the listener receives that value unchanged.
            listener.onCategoryClick(getAdapterPosition());
        }
    }
}
