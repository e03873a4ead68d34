/*
 * Lists a doctor's products inside a PresentationActivity, which serves as both the inflation
 * context and the source of the accent colour. Each bound row shows the product name and loads
 * getVImg1() into the image with Glide behind a spinner placeholder. Its presentation button gets
 * a ProductImageClickListener built from this adapter and that row's model. The list reference is
 * kept as handed to the constructor, so its size and order set what is shown.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.listeners2.ProductImageClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.PresentationActivity;
import com.zaldavo.excellimpex.model.doctor.DoctorProductModel;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

public class DoctorProductAdapter extends RecyclerView.Adapter {

    public ArrayList<DoctorProductModel> products;
    public PresentationActivity activity;
    public ProductItemListener listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.list_doctor_product, parent, false);

        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindViewHolder viewHolder = (BindViewHolder) holder;
        DoctorProductModel model = products.get(position);
        viewHolder.txt_product_name.setText(model.getName());
        // The listener receives the model itself rather than a position, so it stays tied to the
        // product bound here.
        viewHolder.btn_presentation.setOnClickListener(new ProductImageClickListener(this,model));

        // A new spinner is made per bind and started so it animates while Glide loads; if the load
        // fails, the ic_excell_impex drawable takes its place.
        CircularProgressDrawable cld = new CircularProgressDrawable(activity);
        cld.setStrokeWidth(5f);
        cld.setCenterRadius(25f);
        cld.setColorSchemeColors(activity.getResources().getColor(R.color.colorAccent));
        cld.start();
        String vImg1 = model.getVImg1();
        Glide.with(activity).load(vImg1)
                .apply(new RequestOptions()
                        .placeholder(cld)
                        .error(R.drawable.ic_excell_impex)).into(viewHolder.img_product);




    }

    public DoctorProductAdapter(PresentationActivity activity, ArrayList<DoctorProductModel> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface ProductItemListener {

    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_product_name)
        public TextView txt_product_name;

        @BindView(R.id.img_product)
        public ImageView img_product;

        @BindView(R.id.btn_presentation)
        public MaterialButton btn_presentation;

        /**
         * ButterKnife.bind assigns the three annotated fields from the row view when the holder is
         * created.
         */
        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
