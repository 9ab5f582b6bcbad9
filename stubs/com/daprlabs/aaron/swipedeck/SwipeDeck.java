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
 * reports its item id to the callback (cardSwipedLeft, cardSwipedRight) and brings up the next
 * card. The top card is the first child, so findViewById finds it, and it is drawn last.
 */
public class SwipeDeck extends FrameLayout {

    private static final int VISIBLE_CARDS = 3;

    public final Deck deck = new Deck();
    public SwipeDeckCallback callback;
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
                    deck.fill();
                }
            }
        });
        deck.fill();
    }

    public void setCallback(SwipeDeckCallback callback) {
        this.callback = callback;
    }

    public void setAdapterIndex(int index) {
        deck.cards.clear();
        removeAllViews();
        next = index;
        deck.fill();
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
        if (deck.size() == 0) {
            return false;
        }
        final CardContainer top = deck.get(0);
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
                    top.swipeListener.swipeCardLeft();
                    if (callback != null) {
                        callback.cardSwipedLeft(top.id);
                    }
                    deck.removeFirst();
                } else {
                    top.view.setTranslationX(getWidth());
                    if (callback != null) {
                        callback.cardSwipedRight(top.id);
                    }
                    deck.removeFirst();
                }
                break;
        }
        return true;
    }

    /** The stacked cards, top first. */
    public class Deck {

        private final ArrayList<CardContainer> cards = new ArrayList<>();

        public int size() {
            return cards.size();
        }

        public CardContainer get(int index) {
            return cards.get(index);
        }

        /** Drops the top card and stacks the next one from the adapter. */
        public void removeFirst() {
            removeView(cards.remove(0).view);
            fill();
        }

        private void fill() {
            while (adapter != null && cards.size() < VISIBLE_CARDS && next < adapter.getCount()) {
                final CardContainer card = new CardContainer(adapter.getView(next, null, SwipeDeck.this),
                        adapter.getItemId(next++));
                cards.add(card);
                addView(card.view);
            }
        }
    }

    public class CardContainer {

        public final View view;
        /** The adapter's item id of this card. */
        public final long id;
        public final SwipeListener swipeListener = new SwipeListener();

        CardContainer(View view, long id) {
            this.view = view;
            this.id = id;
        }

        public class SwipeListener {
            /** Moves the card out to the left. */
            public void swipeCardLeft() {
                view.setTranslationX(-getWidth());
            }
        }
    }

    public interface SwipeDeckCallback {
        void cardSwipedLeft(long itemId);

        void cardSwipedRight(long itemId);
    }
}
