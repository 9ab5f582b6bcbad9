package androidx.recyclerview.widget;

/**
 * Stand-in for LinearLayoutManager: the direction in which the RecyclerView stand-in stacks rows.
 */
public class LinearLayoutManager {

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}
