package com.daprlabs.aaron.swipedeck;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the SwipeDeck library: a stack of the adapter's cards from the adapter index on.
 * It follows the adapter's changes, and a touch swipe moves the top card out to the left or right,
 * reports its adapter position to the callback k (a left, b right) and brings up the next card.
 * The top card is the first child, so findViewById finds it, and it is drawn last.
 */
public class SwipeDeck extends FrameLayout {

    private static final int VISIBLE_CARDS = 3;

    public final Cards j = new Cards();
    public d_2 k;
    private Adapter adapter;
    /** Adapter position of the next card to stack. */
    private int next;
    private float downX;

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // A list shorter than the cards already stacked was replaced: start again at its top.
                if (SwipeDeck.this.adapter.getCount() < next) {
                    setAdapterIndex(0);
                } else {
                    j.fill();
                }
            }
        });
        j.fill();
    }

    public void setCallback(d_2 callback) {
        k = callback;
    }

    public void setAdapterIndex(int index) {
        j.cards.clear();
        removeAllViews();
        next = index;
        j.fill();
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        return childCount - 1 - drawingPosition;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (j.c() == 0) {
            return false;
        }
        final Card top = j.a(0);
        final float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                top.view.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dx) <= getWidth() / 4f) {
                    top.view.setTranslationX(0);
                } else if (dx < 0) {
                    top.c.a();
                    if (k != null) {
                        k.a(top.f);
                    }
                    j.b();
                } else {
                    top.view.setTranslationX(getWidth());
                    if (k != null) {
                        k.b(top.f);
                    }
                    j.b();
                }
                break;
        }
        return true;
    }

    /** The stacked cards, top first. */
    public class Cards {

        private final ArrayList<Card> cards = new ArrayList<>();

        public int c() {
            return cards.size();
        }

        public Card a(int index) {
            return cards.get(index);
        }

        /** Drops the top card and stacks the next one from the adapter. */
        public void b() {
            removeView(cards.remove(0).view);
            fill();
        }

        private void fill() {
            while (adapter != null && cards.size() < VISIBLE_CARDS && next < adapter.getCount()) {
                final Card card = new Card(adapter.getView(next, null, SwipeDeck.this), next++);
                cards.add(card);
                addView(card.view);
            }
        }
    }

    public class Card {

        public final View view;
        /** Adapter position of this card. */
        public final int f;
        public final Swipe c = new Swipe();

        Card(View view, int position) {
            this.view = view;
            this.f = position;
        }

        public class Swipe {
            /** Moves the card out to the left. */
            public void a() {
                view.setTranslationX(-getWidth());
            }
        }
    }

    public interface d_2 {
        void a(long position);

        void b(long position);
    }
}
