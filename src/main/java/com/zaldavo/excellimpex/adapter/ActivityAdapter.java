/*
 * Lists SpecialityModel items as rows, each with a name and a check box; the box is shown only
 * when showCheckBox was passed as true. Each bind sets the box from the item's flag and attaches a
 * SpecialityCheckListener that is given this adapter and the row's position.
 */
package com.zaldavo.excellimpex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zaldavo.excellimpex.R;
import app.listeners2.SpecialityCheckListener;
import com.zaldavo.excellimpex.model.speciality.SpecialityModel;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public boolean showCheckBox;
    public List<SpecialityModel> items;
    public ItemCheckListener listener;


    public ActivityAdapter(Context context, ArrayList<SpecialityModel> items, boolean showCheckBox) {
        this.context = context;
        this.items = items;
        this.showCheckBox = showCheckBox;
    }

    @Override
    public int getItemCount() {
        // items must not be null, since size is called on it directly.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(this.context).inflate(R.layout.fragment_activity_design, parent, false);
        return new ActivityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        ActivityViewHolder holder = (ActivityViewHolder) h;
        SpecialityModel data = this.items.get(position);
        holder.txt_skill_name.setText(data.getSpeciality());
        // Clearing the listener first keeps setChecked from firing the listener left over from the
        // holder's earlier position when a recycled row is rebound.
        holder.chk_box.setOnCheckedChangeListener(null);
        holder.chk_box.setChecked(data.isSpecialityassian());
        holder.chk_box.setOnCheckedChangeListener(new SpecialityCheckListener(this, position));
    }

    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_skill_name;
        public CheckBox chk_box;

        /**
         * showCheckBox is read from the outer adapter here, so it takes effect when each holder is
         * created; a later change to the field affects only holders made after it.
         */
        public ActivityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.chk_box.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        }

    }

    public interface ItemCheckListener {
    }
}
