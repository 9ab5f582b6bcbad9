package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for RecyclerView: a scrolling list that lays out one row per adapter position, all at
 * once, and lays them out again whenever the adapter reports a change through a_5.b().
 */
public class RecyclerView extends ScrollView {

    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final LinearLayout rows;
    private LinearLayoutManager layoutManager = new LinearLayoutManager(VERTICAL, false);
    private g_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        addView(rows);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * A size hint for partial relayouts; this list always lays out every row, so it changes nothing.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setAdapter(g_2 adapter) {
        this.adapter = adapter;
        adapter.a_5.recyclerView = this;
        bindRows();
    }

    private void bindRows() {
        rows.removeAllViews();
        rows.setOrientation(layoutManager.orientation);
        for (int position = 0; position < adapter.a(); position++) {
            final d0 holder = adapter.a(rows, 0);
            holder.position = position;
            adapter.a(holder, position);
            rows.addView(holder.itemView, layoutManager.reverseLayout ? 0 : position);
        }
    }

    public abstract static class g_2 {

        public final AdapterObservable a_5 = new AdapterObservable();

        public abstract d0 a(ViewGroup parent, int viewType);

        public abstract void a(d0 holder, int position);

        public abstract int a();
    }

    public static class AdapterObservable {

        private RecyclerView recyclerView;

        /** The adapter's data changed: its list binds every row again. */
        public void b() {
            if (recyclerView != null) {
                recyclerView.bindRows();
            }
        }
    }

    public abstract static class d0 {

        public final View itemView;
        private int position = -1;

        public d0(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position this row shows. */
        public final int c() {
            return position;
        }
    }
}
