/*
 * Shows a list of AllProductModel items as rows for a SearchProductActivity, each with an image,
 * two lines of text and a check box. onCreateViewHolder inflates list_search_category into a
 * MovieVH, and onBindViewHolder fills that holder from the item at its position. The image loads
 * with Glide behind a spinning placeholder. Each row's check box mirrors the item's checked flag.
 * Changes go to a ProductSearchCheckListener, which gets this adapter, the position and the item.
 */
package com.zaldavo.excellimpex.adapter;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;
import common.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.ProductSearchCheckListener;
import app.helper.HeaderUtils;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.SearchProductActivity;
import com.zaldavo.excellimpex.model.Productmodel.AllProductModel;

import java.util.List;

public class ProductSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ItemClickListener listener;
    public SearchProductActivity activity;
    public List<AllProductModel> products;

    public interface ItemClickListener {
    }

    protected class MovieVH extends RecyclerView.ViewHolder {

        public CheckBox checkbox;

        public ImageView img_category;

        public TextView txt_category_name;

        public TextView txt_subcategory_name;

        public MovieVH(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        final AllProductModel model = products.get(pos);
        MovieVH attendanceViewHolder = (MovieVH) holder;
        // The salt goes in the upper text view and the name in the lower one.
        attendanceViewHolder.txt_category_name.setText(model.getSalt());
        attendanceViewHolder.txt_subcategory_name.setText(model.getName());
        // A new spinner is built on every bind and started at once, so it animates while Glide
        // loads. If the load fails, the ic_excell_impex drawable is shown instead.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(activity);
        circularProgressDrawable.setStrokeWidth(5.0F);
        circularProgressDrawable.setCenterRadius(25.0F);
        circularProgressDrawable.setColorSchemeColors(activity.getResources().getColor(R.color.colorAccent));
        circularProgressDrawable.invalidateSelf();
        circularProgressDrawable.start();
        Glide.with(activity).load(model.getVImg1()).apply(HeaderUtils.getRequestOptions(circularProgressDrawable).error(R.drawable.ic_excell_impex)).into(attendanceViewHolder.img_category);
        // The old listener is cleared before setChecked because setChecked fires it when the state
        // changes. In a recycled row that listener still points at the previous position and item.
        attendanceViewHolder.checkbox.setOnCheckedChangeListener(null);
        attendanceViewHolder.checkbox.setChecked(model.isIs_checked());
        attendanceViewHolder.checkbox.setOnCheckedChangeListener( new ProductSearchCheckListener(ProductSearchAdapter.this, pos, model));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the activity's application context and does not attach to the parent,
        // because RecyclerView adds the row itself.
        return new MovieVH(LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.list_search_category, viewGroup, false));
    }

    public ProductSearchAdapter(Context context, SearchProductActivity searchProductActivity, List<AllProductModel> list) {
        this.activity = searchProductActivity;
        this.products = list;
        // Reads the stored user id; the value is not kept.
        AppUtils.getPreference(context, "user_id");
    }

}
