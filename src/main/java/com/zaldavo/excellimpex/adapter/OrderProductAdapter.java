package com.zaldavo.excellimpex.adapter;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.listeners2.OrderProductRemoveListener;
import app.cart.ui.NetworkUtils;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.order.OrderProductModel;

import java.util.ArrayList;

/**
 * Adapter for the products of one order. It has a single row type and no load-more footer, so
 * every position maps to one entry in products.
 */
public class OrderProductAdapter extends RecyclerView.Adapter {

    public ArrayList<OrderProductModel> products;
    public Context context;
    public ProductActionListener listener;
    public String orderNumber = "";

    public interface ProductActionListener {
    }

    public OrderProductAdapter(Context context, ArrayList<OrderProductModel> products, String orderNumber) {
        this.context = context;
        this.products = products;
        this.orderNumber = orderNumber;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        View v1 = inflater.inflate(R.layout.list_order_product, parent, false);
        holder = new OrderProductAdapter.BindViewHolder(v1);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BindViewHolder product = (BindViewHolder) holder;
        OrderProductModel modelProduct = products.get(position);

        // Cleared first, so a recycled row shows an empty name, quantity or amount as empty and
        // not the previous product's.
        product.txt_product_name.setText("");
        product.txt_quenty.setText("");
        product.txt_rs.setText("");
        if (!TextUtils.isEmpty(modelProduct.getProductName())) {
            // The name is lowercased before capitalizeWords, so the casing in the source data does
            // not carry through.
            product.txt_product_name.setText(NetworkUtils.capitalizeWords(modelProduct.getProductName().toLowerCase()));
        }

        if (!TextUtils.isEmpty(modelProduct.getQuantity())) {
            product.txt_quenty.setText("QTY: " + modelProduct.getQuantity());
        }

        if (!TextUtils.isEmpty(modelProduct.getPrice()) && String.valueOf(modelProduct.getQuantityNetTotalAmount()).matches("-?\\d+(\\.\\d+)?")) {
            // Shown only when a price is present, but the figure is the quantity net total rounded
            // to the nearest whole unit, so "1249.5" becomes ₹ 1250. A missing or non-numeric
            // total shows nothing.
            product.txt_rs.setText("₹ " + Math.round(Double.valueOf(modelProduct.getQuantityNetTotalAmount())));
        }

        product.img_product.setVisibility(View.GONE);

        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(25f);
        // ring colors, then the starting color index
        int[] colors = {context.getResources().getColor(R.color.colorAccent)};
        circularProgressDrawable.setColorSchemeColors(colors);
        circularProgressDrawable.invalidateSelf();
        // Not started: img_product is hidden above, so the ring is drawn nowhere, and a started
        // ring would keep animating after the row is rebound, one more on every bind.

        // Rebuilt on each bind so removal targets the product currently in this row.
        product.img_remove.setOnClickListener(new OrderProductRemoveListener(this, modelProduct));
    }

    @Override
    public int getItemCount() {
        // products must be non-null; unlike OrderAdapter, there is no null check.
        return products.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_product_name;
        public ImageView img_product;
        public TextView txt_quenty;
        public TextView txt_rs;
        public ImageView img_remove;


        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
