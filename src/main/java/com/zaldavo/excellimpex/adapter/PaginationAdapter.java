/*
 * Lists products in a RecyclerView, each row with name, image, price, GST, a cash discount line
 * and a quantity box with add, minus and plus buttons. While showLoadMore is set, getItemViewType
 * turns the last position into a footer, drawn in place of that product rather than as an extra
 * entry. The footer shows a progress bar until setLoadMoreState(true, message) switches it to an
 * error; tapping retry calls setLoadMoreState(false, null) and then listener.onRetry(), and
 * hideLoadMore gives the position back to its product. The quantity field is shared by all rows
 * and reset to 1 on every product bind.
 */
package com.zaldavo.excellimpex.adapter;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import common.util.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import app.helper.HeaderUtils;

import app.listeners2.NextPageListener;
import app.listeners2.PreviousPageListener;
import app.listeners2.ProductClickListener;
import app.listeners2.ProductOfferClickListener;
import app.cart.ui.NetworkUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.Productmodel.ProductListModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The caller's list itself, not a copy.
     */
    public List<ProductListModel> products;
    public Context context;
    /**
     * Set by the constructor, cleared by hideLoadMore; while true the last product's position
     * shows the footer.
     */
    public boolean showLoadMore = false;
    /**
     * Chooses the footer's error layout over its progress bar; changed through setLoadMoreState.
     */
    public boolean loadMoreError = false;
    /**
     * Footer error text; setLoadMoreState replaces it only with a non-null message, and a null
     * here falls back to error_msg_unknown.
     */
    public String errorMessage;
    /**
     * Assigned from outside; a retry tap calls onRetry on it directly, so it must be set before
     * the footer can show an error.
     */
    public PaginationListener listener;
    private static final int LOADING = 1;
    /**
     * Same for every row: non-empty shows the offer line, empty hides it.
     */
    public String cashDiscount = "";
    /**
     * Shared by all rows, not kept per product: every product bind sets it to 1.
     */
    public int quantity = 1;

    public interface PaginationListener {
        void onProductClick(String id, String firmID);

        void onAddToCart(String id, int quantity, String mrpPrice, String gstTax);

        /** Asks again for the page whose load failed, after the footer's retry is tapped. */
        void onRetry();
    }


    public PaginationAdapter(Context context, ArrayList<ProductListModel> productListModels, final boolean showLoadMore, String cashDiscount) {
        this.context = context;
        this.products = productListModels;
        this.showLoadMore = showLoadMore;
        AppUtils.getPreference(context, "user_id");
        this.cashDiscount = cashDiscount;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 products and showLoadMore true, position 9 is the footer and the tenth product
        // is not drawn until hideLoadMore; type 0 is a product row.
        return (position == products.size() - 1 && showLoadMore) ? LOADING : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // getItemViewType returns only 0 or LOADING, so one of these cases sets holder.
        switch (viewType) {
            case 0:
                View v1 = inflater.inflate(R.layout.list_product, parent, false);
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
        // Read for the footer too, which sits on the last product's entry.
        final ProductListModel resultData = products.get(position);

        switch (getItemViewType(position)) {
            case 0:
                final MovieVH movieVH = (MovieVH) holder;
                quantity = 1;

                if (!TextUtils.isEmpty(resultData.getProductName())) {
                    // Lower-cased, then passed to NetworkUtils.capitalize; an empty name sets
                    // nothing, so a recycled row keeps the previous product's name.
                    movieVH.txt_product_name.setText(NetworkUtils.capitalize(resultData.getProductName().toLowerCase()));
                }

                // A new ring is built and started on every bind and handed to
                // HeaderUtils.getRequestOptions for the image request.
                CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                circularProgressDrawable.setStrokeWidth(5f);
                circularProgressDrawable.setCenterRadius(25f);
                // ring colors, then the starting color index
                int[] colors = {context.getResources().getColor(R.color.colorAccent)};
                circularProgressDrawable.setColorSchemeColors(colors);
                circularProgressDrawable.invalidateSelf();
                circularProgressDrawable.start();

                // The image is only requested for a non-empty URL. Without one, the row's earlier
                // request is cleared and it shows the app's image, as a failed load does.
                if (!TextUtils.isEmpty(resultData.getProductImg())) {
                    String productImage = resultData.getProductImg();
                    Glide.with(context).load(productImage).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.ic_excell_impex)).into(movieVH.img_product);
                } else {
                    Glide.with(context).clear(movieVH.img_product);
                    movieVH.img_product.setImageResource(R.drawable.ic_excell_impex);
                }

                if (!TextUtils.isEmpty(cashDiscount)) {
                    // With cashDiscount "5" the line reads "Cash Discount 5% Off".
                    movieVH.txt_offer.setText("Cash Discount " + cashDiscount+"%" + " Off");
                }else{
                    movieVH.txt_offer.setVisibility(View.GONE);
                }
                // Writes 1 and parses it back, so quantity is 1 whatever the box held before this
                // row was recycled.
                movieVH.edt_oty.setText(String.valueOf(quantity));

                quantity = Integer.valueOf(movieVH.edt_oty.getText().toString());
                // Both buttons get listener objects holding the adapter and this row's holder; new
                // ones replace those of the previous binding.
                movieVH.btn_decrement.setOnClickListener(new PreviousPageListener(this, movieVH));
                movieVH.btn_increment.setOnClickListener(new NextPageListener(this, movieVH));


                if (!TextUtils.isEmpty(resultData.getMrpprice())) {
                    // Parsed as a float before display, so "120" shows as "₹ 120.0"; a value that
                    // is not a number throws NumberFormatException here.
                    movieVH.txt_rs.setText("₹ " + Float.valueOf(resultData.getMrpprice()));
                }

                if (!TextUtils.isEmpty(resultData.getGstTax())) {
                    // With GST "18" this reads "+ (18% GST )".
                    movieVH.txt_gst.setText("+ (" + resultData.getGstTax() + "% GST )");
                }

                movieVH.main_layout.setOnClickListener(new ProductClickListener(this, resultData));
                // The add button's listener gets the row's holder as well as its product, unlike
                // the card's.
                movieVH.btn_add.setOnClickListener(new ProductOfferClickListener(this, resultData, movieVH));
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

    public class MovieVH extends RecyclerView.ViewHolder {
        public TextView txt_product_name;
        public ImageView img_product;
        public MaterialButton btn_add;
        public MaterialButton btn_decrement;
        public MaterialButton btn_increment;
        public EditText edt_oty;
        public MaterialCardView main_layout;
        public TextView txt_rs;
        public TextView txt_gst;
        public TextView txt_offer;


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
            int i = v.getId();
            if (i == R.id.loadmore_errorlayout || i == R.id.loadmore_retry) {
                // Switches the footer back to progress before asking for the page again; the null
                // keeps the stored message.
                setLoadMoreState(false, null);
                listener.onRetry();
            }
        }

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

    /**
     * Clears the flag and rebinds the last row, so it shows its product again. An empty list has
     * no row to rebind.
     */
    public void hideLoadMore() {
        showLoadMore = false;
        if (!products.isEmpty()) notifyItemChanged(products.size() - 1);
    }

    /**
     * Sets the error flag and rebinds the last row. A null message keeps the previous one: after
     * setLoadMoreState(true, "Timeout"), a later setLoadMoreState(true, null) still shows
     * "Timeout".
     */
    public void setLoadMoreState(boolean error, String errorMessage) {
        loadMoreError = error;
        notifyItemChanged(products.size() - 1);

        if (errorMessage != null) this.errorMessage = errorMessage;
    }
}
