/*
 * ListView adapter that shows each ShayariData as a card from item_container, refilling a recycled
 * view when the list passes one in. The card background is the item's stored color, or
 * colorPrimary when none is set, and the card text is the shayari itself. Item ids are simply
 * positions.
 */
package app.listeners.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import in.obnevel.mynameshayari.R;
import in.obnevel.mynameshayari.cls.ShayariData;

import java.util.ArrayList;

public class ShayariAdapter extends BaseAdapter {

    public ArrayList<ShayariData> shayaris;
    public Activity activity;
    public Context context;

    public ShayariAdapter(Context context, ArrayList<ShayariData> shayaris, Activity activity) {
        this.shayaris = shayaris;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return shayaris.size();
    }

    @Override
    public Object getItem(int position) {
        return shayaris.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // Inflate only when no recycled view is supplied; otherwise the old view's children are
        // refilled below.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.item_container, viewGroup, false);
        }

        ShayariData data = shayaris.get(position);

        CardView card = view.findViewById(R.id.card_view);

        // A color of 0 counts as unset and falls back to colorPrimary, so a stored transparent
        // black is also replaced.
        card.setBackgroundColor(data.getColor() == 0 ? context.getResources().getColor(R.color.colorPrimary) : data.getColor());

        TextView shayari = view.findViewById(R.id.card);

        shayari.setText(data.getShayari());

        return view;
    }
}
