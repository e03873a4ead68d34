/*
 * Shows one cart line per CartModel in a RecyclerView, with the product name, image, quantity,
 * MRP, a scheme-discount hint and a price breakdown. onCreateViewHolder inflates the row, and the
 * ViewHolder binds its views. onBindViewHolder parses the model's string fields and derives
 * subtotal, cash discount, scheme discount, GST and total, each step using earlier ones. The four
 * amount fields are shared by all rows, so after a bind they hold the figures of the row bound
 * last.
 */
package com.zaldavo.excellimpex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.listeners2.CartItemClickListener;
import app.listeners2.CartRemoveListener;
import app.cart.ui.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.model.cart.CartModel;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter {
    public CartItemListener listener;
    public Context context;
    public ArrayList<CartModel> cartModels;
    /**
     * Whole-rupee amounts from the latest bind; onBindViewHolder resets all four to zero before
     * computing them.
     */
    public int cashDiscount = 0;
    public int schemeDiscount = 0;
    public int gstDiscount = 0;
    public int subTotal = 0;
    /**
     * Percent applied to MRP for the cash discount, e.g. 2.5 means 2.5 %.
     */
    public double cashDiscountPercent = 0;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CartModel model = cartModels.get(position);

        // Reset first because these fields outlive a bind: without it, a row with no slab amount
        // or no GST would add the previous row's scheme or GST figure into its own total.
        subTotal = 0;gstDiscount=0;schemeDiscount= 0;cashDiscount=0;

        // getSchemeDiscountSlab() must be non-null here. Its amount string is rounded to whole
        // rupees for both the text and schemeDiscount, e.g. "12.5" becomes 13. A non-numeric
        // string throws NumberFormatException.
        if(!TextUtils.isEmpty(model.getSchemeDiscountSlab().getSlabDiscAmt())){
            viewHolder.txt_scheme_discount.setText(" ₹ " + Math.round(Double.valueOf(model.getSchemeDiscountSlab().getSlabDiscAmt())));
            schemeDiscount = (int) Math.round(Double.valueOf(model.getSchemeDiscountSlab().getSlabDiscAmt()));
        }else{
            viewHolder.txt_scheme_discount.setText(" ₹ 0");
        }

        viewHolder.txt_product_name.setText(NetworkUtils.capitalize(model.getProductName().toLowerCase()));
        // A fresh spinner per bind serves as Glide's placeholder while the image loads; the error
        // drawable replaces it if the load fails.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context.getApplicationContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(25f);
        circularProgressDrawable.setColorSchemeColors(context.getResources().getColor(R.color.colorAccent));
        circularProgressDrawable.start();
        Glide.with(context)
                .load(model.getProductImg())
                .apply(new RequestOptions()
                        .placeholder(circularProgressDrawable)
                        .error(R.drawable.ic_excell_impex))
                .into(viewHolder.img_product);
        viewHolder.txt_qty.setText(new StringBuilder("Qty :-").append(model.getQuantity()).toString());
        if(!TextUtils.isEmpty(model.getGstTax())){
            viewHolder.txt_gst.setText(new StringBuilder("+( ").append(model.getGstTax()).append(" % GST )").toString());
        }
        // The listener gets the model and the position as of this bind.
        viewHolder.txt_qty.setOnClickListener(new CartItemClickListener(this,model,position));
        if(!TextUtils.isEmpty(model.getMrpprice())){
            // Float.valueOf formats the MRP as a float, so "120" shows as "₹ 120.0".
            viewHolder.txt_prices.setText(new StringBuilder("₹ ").append(Float.valueOf(model.getMrpprice())).toString());
        }

        viewHolder.btn_remove_cart.setOnClickListener(new CartRemoveListener(this,model,position));

        if(!TextUtils.isEmpty(model.getFromQty()) && !TextUtils.isEmpty(model.getToQty()) && !TextUtils.isEmpty(model.getSchemeDiscountPercentage())){
            // Shown again, as this row may have been recycled from one that hid it below.
            viewHolder.txt_discount.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(model.getQuantity())){
                int qtycount = Integer.valueOf(model.getQuantity());
                // The slab range is inclusive. With from 10, to 50 and 5 %, a quantity of 10 to 50
                // shows "5 % Discount", while 5 shows "Qty :- 10-50" and "Extra 5 % Discount" on
                // two lines. Quantity must be an integer string here, though the subtotal accepts
                // decimals.
                if(qtycount >= Integer.valueOf(model.getFromQty()) && qtycount <= Integer.valueOf(model.getToQty())){
                    viewHolder.txt_discount.setText(new StringBuilder().append(model.getSchemeDiscountPercentage()).append(" % Discount").toString());
                }else{
                    viewHolder.txt_discount.setText(new StringBuilder("Qty :- ").append(model.getFromQty()).append("-").append(model.getToQty()).append("\nExtra ").append(model.getSchemeDiscountPercentage()).append(" % Discount").toString());
                }

            }

        }else {
            viewHolder.txt_discount.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(model.getMrpprice())){
            // MRP times quantity, rounded: 120.50 × 3 = 361.5 gives 362. A non-empty MRP with an
            // empty or non-numeric quantity throws NumberFormatException.
            subTotal = (int) Math.round(Double.valueOf(model.getMrpprice()) *  Double.valueOf(model.getQuantity()));
            viewHolder.txt_sub_total.setText(new StringBuilder("₹ ").append(Math.round(Double.valueOf(model.getMrpprice()) * Double.valueOf(model.getQuantity()))).toString());
        }
        // Cash discount is MRP × cashDiscountPercent / 100 per unit, times quantity, then rounded:
        // at 2.5 % that is 3.0125 × 3 = 9.04, so 9.
        cashDiscount = TextUtils.isEmpty(model.getMrpprice()) ? 0 : (int) Math.round(Double.valueOf(model.getQuantity()) * (Double.valueOf(model.getMrpprice()) * cashDiscountPercent / 100));
        viewHolder.txt_cash_discount.setText(new StringBuilder("- ₹ ").append(cashDiscount).toString());


        if(!TextUtils.isEmpty(model.getGstTax())) {

            // GST applies to the already rounded subtotal after both discounts. At a 12 % rate,
            // (362 − 9 − 13) × 12 / 100 = 40.8, rounded to 41. With no GST rate, gstDiscount keeps
            // its reset value of 0.
            gstDiscount = (int)Math.round(Double.valueOf(subTotal - cashDiscount - schemeDiscount) *  Double.valueOf(model.getGstTax()) / 100);
            viewHolder.txt_gst_discount.setText("+ ₹ " + gstDiscount);

        }


        // For the example above, total = 362 − 13 − 9 + 41 = 381.
        viewHolder.txt_total.setText(new StringBuilder("₹ ").append(String.valueOf(subTotal - schemeDiscount - cashDiscount + gstDiscount)).toString());


    }

    public CartAdapter(Context context, ArrayList<CartModel> cartModels, String cashDisctPercent, double casdisc_int) {
        this.context = context;
        this.cartModels = cartModels;
        // Only the double is stored; it is the percent used for the cash discount in
        // onBindViewHolder.
        this.cashDiscountPercent = casdisc_int;
        new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return cartModels.size();
    }

    public interface CartItemListener {

    }

    /**
     * Holds the row's widgets; ButterKnife.bind fills the annotated fields from the item view when
     * the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_product_name)
        public TextView txt_product_name;

        @BindView(R.id.img_product)
        public ImageView img_product;

        @BindView(R.id.btn_remove_cart)
        public RelativeLayout btn_remove_cart;

        @BindView(R.id.txt_prices)
        public TextView txt_prices;

        @BindView(R.id.txt_qty)
        public TextView txt_qty;

        @BindView(R.id.txt_discount)
        public TextView txt_discount;

        @BindView(R.id.txt_gst)
        public TextView txt_gst;

        @BindView(R.id.txt_sub_total)
        public TextView txt_sub_total;

        @BindView(R.id.txt_cash_discount)
        public TextView txt_cash_discount;

        @BindView(R.id.txt_scheme_discount)
        public TextView txt_scheme_discount;

        @BindView(R.id.txt_gst_discount)
        public TextView txt_gst_discount;

        @BindView(R.id.txt_total)
        public TextView txt_total;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
