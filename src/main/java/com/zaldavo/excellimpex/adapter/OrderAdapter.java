/*
 * Shows a list of orders as cards with status, date and id, and can turn the last position into a
 * footer that shows loading progress or an error. getItemViewType picks the footer for the last
 * position while showLoadMore is set, and onCreateViewHolder and onBindViewHolder branch on that
 * same type, so each holder is cast to the class it was created as. addNewOrder appends an empty
 * OrderModel so the footer has a list slot, while loadMoreError and errorMessage, set from
 * outside, choose what the footer shows. Taps on a card or its remove icon go to listener objects
 * that get the adapter and that row's order.
 */
package com.zaldavo.excellimpex.adapter;

import common.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.listeners2.OrderDetailsClickListener;
import app.listeners2.OrderRemoveListener;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.OrderFragment;
import com.zaldavo.excellimpex.model.order.OrderModel;

import java.util.ArrayList;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list itself, not a copy, so both sides work on the same entries.
     */
    public ArrayList<OrderModel> orders;
    public Context context;
    /**
     * While true, the last position shows the footer instead of an order card.
     */
    public boolean showLoadMore = false;
    /**
     * Read only when the footer is bound: true shows the error layout with its text, false the
     * progress bar.
     */
    public boolean loadMoreError = false;
    /**
     * Footer error text; null falls back to the error_msg_unknown string.
     */
    public String errorMessage;
    public OrderActionListener listener;
    public OrderFragment fragment;
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    public interface OrderActionListener {
    }


    /**
     * Takes the list as given; a null list gives a count of zero.
     */
    public OrderAdapter(Context context, OrderFragment fragment, ArrayList<OrderModel> orders) {
        this.context = context;
        this.fragment = fragment;
        this.orders = orders;
        new ArrayList<>();
        AppUtils.getPreference(context, "user_id");
    }

    /**
     * Turns the footer on and gives it a slot: with 5 orders, an empty OrderModel goes to position
     * 5, that position is notified, and getItemViewType then reports it as LOADING. The blank
     * model is needed because onBindViewHolder reads orders.get(position) for the footer too.
     */
    public void addNewOrder() {
        showLoadMore = true;
        OrderModel search = new OrderModel();
        orders.add(search);
        notifyItemInserted(orders.size() - 1);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer: with 6 entries and showLoadMore true, position
        // 5 is LOADING and 0 to 4 are ITEM; with the flag false all six are ITEM.
        return (position == orders.size() - 1 && showLoadMore) ? LOADING : ITEM;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType returns only ITEM or LOADING, so one of these two cases sets holder.
        switch (viewType) {
            case ITEM:
                View v1 = inflater.inflate(R.layout.order_list, parent, false);
                holder = new MovieVH(v1);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.item_progress, parent, false);
                holder = new LoadMoreViewHolder(v2);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read before the type check, so the footer's position must hold an entry as well.
        final OrderModel resultData = orders.get(position);

        // Same type as at creation, so each cast below matches the holder's class.
        switch (getItemViewType(position)) {
            case ITEM:
                final MovieVH movieVH = (MovieVH) holder;
                // Status codes "1" to "4" each map to a label and a colour. Any other code, or an
                // empty status, shows no status: the text is cleared first. An empty date or id
                // sets nothing, so a recycled row keeps those of the order it showed before.
                movieVH.txt_order_status.setText("");
                if (!TextUtils.isEmpty(resultData.getStatus())) {
                    if (resultData.getStatus().equalsIgnoreCase("1")) {
                        movieVH.txt_order_status.setText("Status:- Pending");
                        movieVH.txt_order_status.setTextColor(context.getResources().getColor(R.color.timer_2_days_bg));
                    } else if (resultData.getStatus().equalsIgnoreCase("2")) {
                        movieVH.txt_order_status.setText("Status:- confirmed");
                        movieVH.txt_order_status.setTextColor(context.getResources().getColor(R.color.timer_3_days_bg));
                    } else if (resultData.getStatus().equalsIgnoreCase("3")) {
                        movieVH.txt_order_status.setText("Status:- Dispatched");
                        movieVH.txt_order_status.setTextColor(context.getResources().getColor(R.color.timer_bg));
                    } else if (resultData.getStatus().equalsIgnoreCase("4")) {
                        movieVH.txt_order_status.setText("Status:- Delivered");
                        movieVH.txt_order_status.setTextColor(context.getResources().getColor(R.color.prompt_bg_dark));

                    }
                }

                if (!TextUtils.isEmpty(resultData.getCreatedDate())) {
                    movieVH.txt_order_date.setText("Order Date:- " + resultData.getCreatedDate());
                }

                if (!TextUtils.isEmpty(resultData.getId())) {
                    movieVH.txt_order_id.setText("Order Id :- " + resultData.getId());
                }

                // New listeners on each bind replace those of the order a recycled row showed
                // before, so taps act on the order it shows now.
                movieVH.card_main.setOnClickListener(new OrderDetailsClickListener(this, resultData));
                movieVH.img_remove.setOnClickListener(new OrderRemoveListener(this, resultData));

                break;

            case LOADING:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                if (loadMoreError) {
                    LoadMoreViewHolder.getErrorLayout(loadMoreViewHolder).setVisibility(View.VISIBLE);
                    LoadMoreViewHolder.getProgressBar(loadMoreViewHolder).setVisibility(View.GONE);

                    LoadMoreViewHolder.getErrorText(loadMoreViewHolder).setText(
                            errorMessage != null ?
                                    errorMessage :
                                    context.getString(R.string.error_msg_unknown));

                } else {
                    LoadMoreViewHolder.getErrorLayout(loadMoreViewHolder).setVisibility(View.GONE);
                    LoadMoreViewHolder.getProgressBar(loadMoreViewHolder).setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Its view fields are filled by the binding class that ButterKnife.bind runs, not by this
     * constructor.
     */
    protected class MovieVH extends RecyclerView.ViewHolder {
        public TextView txt_order_date;
        public TextView txt_order_status;
        public CardView card_main;
        public TextView txt_order_id;
        public ImageView img_remove;


        public MovieVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Finds its views by id itself; the retry button and the whole error layout both send taps to
     * onClick.
     */
    protected class LoadMoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public LinearLayout errorLayout;
        public ImageButton retryButton;
        public ProgressBar progressBar;
        public TextView errorText;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.loadmore_progress);
            retryButton = itemView.findViewById(R.id.loadmore_retry);
            errorText = itemView.findViewById(R.id.loadmore_errortxt);
            errorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            retryButton.setOnClickListener(this);
            errorLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap on either view clears the error flag and rebinds the last row, which then
            // shows the progress bar instead of the error.
            int i = v.getId();
            if (i == R.id.loadmore_errorlayout || i == R.id.loadmore_retry) {
                loadMoreError = false;
                notifyItemChanged(orders.size() - 1);
            }
        }

        /**
         * The three static getters return the holder's fields as they are, for use in
         * onBindViewHolder.
         */
        public static LinearLayout getErrorLayout(LoadMoreViewHolder loadMoreViewHolder) {
            return loadMoreViewHolder.errorLayout;
        }

        public static ProgressBar getProgressBar(LoadMoreViewHolder loadMoreViewHolder) {
            return loadMoreViewHolder.progressBar;
        }

        public static TextView getErrorText(LoadMoreViewHolder loadMoreViewHolder) {
            return loadMoreViewHolder.errorText;
        }
    }
}
