/*
 * Lists the distributers handed over by a CartActivity, one country_list row each, showing only
 * the distributer's name passed through NetworkUtils.capitalize. The activity doubles as the
 * inflation context. The list reference is kept as given, so getItemCount follows its current
 * size.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.model.distributer.DistributerModel;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter {

    public CartActivity activity;
    public ArrayList<DistributerModel> distributers;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.country_list, parent, false);
        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindViewHolder viewHolder = (BindViewHolder) holder;
        DistributerModel model = distributers.get(position);
        // No click listener is set here, so rows only display the name.
        viewHolder.txt_name_country.setText(NetworkUtils.capitalize(model.getName()));
    }

    public CountryAdapter(CartActivity activity, ArrayList<DistributerModel> distributers) {
        this.activity = activity;
        this.distributers = distributers;
    }

    @Override
    public int getItemCount() {
        return distributers.size();
    }

    public class BindViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name_country)
        public TextView txt_name_country;

        /**
         * ButterKnife.bind fills txt_name_country from the row view when the holder is made.
         */
        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
