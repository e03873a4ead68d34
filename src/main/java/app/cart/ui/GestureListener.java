/*
 * Gesture callbacks for the detector in RecyclerTouchListener: a single tap is reported as
 * handled, and a long press on a row goes straight to the listener with that row's adapter
 * position. The listener must be a CartItemClickListener, since it is cast to one.
 */
package app.cart.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CartItemClickListener;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecyclerView recyclerView;
    public final RecyclerTouchListener.ItemClickListener listener;

    public GestureListener(RecyclerTouchListener recyclerTouchListener, RecyclerView recyclerView, RecyclerTouchListener.ItemClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent return true on the up event of a tap,
        // which is the signal RecyclerTouchListener waits for.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = this.recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && this.listener != null) {
            ((CartItemClickListener) this.listener).onItemClick(child, this.recyclerView.getChildAdapterPosition(child));
        }
    }
}
