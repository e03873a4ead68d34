/*
 * Lists categories in a RecyclerView hosted by a CategoryFragment, which also supplies the context
 * for inflating each row. onBindViewHolder writes a category's name only when its status is "1"
 * and the name is non-empty. It also wires the row's card to a CategoryClickListener built from
 * this adapter and the row position. CategoryItemListener declares openProduct(int) for reacting
 * to a chosen position.
 */
package com.zaldavo.excellimpex.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.CategoryClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.fragment.CategoryFragment;
import com.zaldavo.excellimpex.model.category.CategoryModel;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter {
    public CategoryItemListener listener;

    public ArrayList<CategoryModel> categories;
    public CategoryFragment fragment;
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // fragment.getContext() must be non-null, so rows can only be created while the fragment
        // is attached.
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.list_category, parent, false);

        return new BindViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BindViewHolder viewHolder = (BindViewHolder) holder;
        CategoryModel model = categories.get(position);
        // Status is compared ignoring case and must be non-null. Status "1" with name "Tablets"
        // shows "Tablets", while status "0" leaves the text untouched by this method.
        if(model.getStatus().equalsIgnoreCase("1")){
            if(!TextUtils.isEmpty(model.getName())){
                viewHolder.txt_category_name.setText(model.getName());
            }
        }
        viewHolder.card_main.setOnClickListener(new CategoryClickListener(this, position));
    }

    public CategoryAdapter(CategoryFragment fragment, ArrayList<CategoryModel> categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface CategoryItemListener {
        void openProduct(int position);

    }

    public class BindViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_category_name)
        public TextView txt_category_name;

        @BindView(R.id.card_main)
        public CardView card_main;

        public BindViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
