/*
 * Item touch listener for the distributor list dialog in CartActivity: when its GestureDetector
 * reports a tap on a row, it records who the order is for and closes the dialog. For designations
 * 1, 2 and 3 it takes the tapped distributor from the loaded list and copies its ids, GST setting
 * and contact details into the activity; other designations fill the same fields from stored
 * preferences. In both cases the selection flags are set, relative_main is hidden and the loaded
 * flag is cleared. Touches are never consumed, so the list still scrolls and handles rows as
 * usual.
 */
package app.cart.ui;

import common.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CartItemClickListener;

import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.distributer.DistributerModel;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Built in the constructor around a GestureListener; it decides whether a touch sequence
     * counts as a single tap.
     */
    public GestureDetector gestureDetector;
    /**
     * Must be a CartItemClickListener, whose activity and dialog fields are read on every tap.
     */
    public ItemClickListener listener;

    /**
     * Never called, because onInterceptTouchEvent always returns false and so never takes over the
     * gesture.
     */
    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean ignore) {
    }

    /**
     * Callback type taken by the constructor and passed on to GestureListener for long presses.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The same listener goes to GestureListener, so long presses report through onItemClick while
     * taps are handled in onInterceptTouchEvent.
     */
    public RecyclerTouchListener(Context context, RecyclerView recyclerView, ItemClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureListener(this, recyclerView, listener));
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        // The row under the touch point, or null over empty space.
        View child = view.findChildViewUnder(e.getX(), e.getY());
        // Order matters: because && stops early, the detector only sees events made over a row
        // while a listener is set, and it returns true on the up event of a single tap.
        if (child != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            // The row's adapter position indexes the list the dialog shows (the search-filtered
            // one or the full one); the tapped name is read from there and matched below.
            int position = view.getChildAdapterPosition(child);

            final CartItemClickListener cartItemClickListener = (CartItemClickListener) this.listener;
            // The stored designation decides whose details go on the order; equalsIgnoreCase is
            // called on it, so the preference must not be null.
            String designation_id = AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "designation_type");
            if (designation_id.equalsIgnoreCase("1") || designation_id.equalsIgnoreCase("2") || designation_id.equalsIgnoreCase("3")) {
                // Take the details of the tapped distributor from the loaded list
                DistributerModel tapped = CartActivity.getDialogAdapter(cartItemClickListener.activity).distributers.get(position);
                // Both flags are set before the search, so they stay set even if the loop finds no
                // identical entry.
                CartActivity.setUseSelectedDistributor(cartItemClickListener.activity, true);
                CartActivity.setDistributorSelected(cartItemClickListener.activity, true);
                // The tapped entry itself is found again in the loaded list, so of two distributors
                // with the same name the tapped one is taken.
                for (int i = 0; i < CartActivity.getDistributors(cartItemClickListener.activity).size(); i++) {
                    // With loaded distributors [A, B] and a filtered list that holds the same B
                    // object at position 0, tapped is B and the loop stops at i = 1.
                    if (CartActivity.getDistributors(cartItemClickListener.activity).get(i) == tapped) {
                        CartActivity.setDistributorId(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getId());
                        CartActivity.setGstApply(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getGstApply());
                        // The GST user id is the distributor's own id, the same value given to
                        // setDistributorId.
                        CartActivity.setGstUserId(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getId());
                        CartActivity.setSelectedDistributorName(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getName());
                        CartActivity.setManagerId(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getManagerId());
                        CartActivity.setStockistId(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getStockistId());
                        CartActivity.setSalesId(cartItemClickListener.activity, CartActivity.getDistributors(cartItemClickListener.activity).get(i).getSalesId());
                        // Clearing the cart and notifying its adapter must go together, or the
                        // RecyclerView would still show the old rows; refreshCart then runs on the
                        // empty cart.
                        CartActivity.getCartItems(cartItemClickListener.activity).clear();
                        CartActivity.getCartAdapter(cartItemClickListener.activity).notifyDataSetChanged();
                        cartItemClickListener.activity.relative_main.setVisibility(View.GONE);
                        cartItemClickListener.activity.refreshCart();
                        CartActivity.setLoaded(cartItemClickListener.activity, false);
                        // Each text field is set only when the distributor has a value, so an
                        // empty email or mobile leaves whatever the field already held.
                        if (!TextUtils.isEmpty(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getName())) {
                            cartItemClickListener.activity.edtName.setText(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getName());
                        }

                        if (!TextUtils.isEmpty(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getEmail())) {
                            cartItemClickListener.activity.edtemail.setText(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getEmail());
                        }

                        if (!TextUtils.isEmpty(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getMobile())) {
                            cartItemClickListener.activity.edtmobile.setText(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getMobile());
                        }

                        if (!TextUtils.isEmpty(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getAddress())) {
                            cartItemClickListener.activity.edtaddress.setText(CartActivity.getDistributors(cartItemClickListener.activity).get(i).getAddress());
                        }
                        // The first identical entry ends the search.
                        break;
                    }
                }

            } else {
                // Other designations order for the logged-in user from the stored preferences
                CartActivity.setUseSelectedDistributor(cartItemClickListener.activity, true);
                CartActivity.setDistributorSelected(cartItemClickListener.activity, true);
                // Here the GST user is the logged-in user (USER_ID), not a distributor id.
                CartActivity.setGstUserId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "USER_ID"));
                // Every value in this branch comes from preferences; the tapped row's position is
                // not used.
                CartActivity.setDistributorId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "distributor_id"));
                cartItemClickListener.activity.relative_main.setVisibility(View.GONE);
                // Unlike the first branch, the cart items are not cleared and refreshCart is not
                // called.
                CartActivity.setLoaded(cartItemClickListener.activity, false);

                CartActivity.setSelectedDistributorName(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "USER_NAME"));
                CartActivity.setGstUserId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "USER_ID"));
                CartActivity.setManagerId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "manager_id"));
                CartActivity.setSalesId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "sales_id"));
                CartActivity.setStockistId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "stockist_id"));
                CartActivity.setDistributorId(cartItemClickListener.activity, AppUtils.getPreference(cartItemClickListener.activity.getApplicationContext(), "distributor_id"));
            }
            ((CartItemClickListener) this.listener).dialog.dismiss();
        }
        // Always false, so the RecyclerView goes on handling every touch itself, including the tap
        // that closed the dialog.
        return false;
    }
}
