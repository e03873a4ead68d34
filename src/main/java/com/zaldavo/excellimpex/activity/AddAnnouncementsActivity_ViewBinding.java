/*
 * Connects the expense form's views to the activity. The constructor looks up each of eighteen
 * views in source by its layout id, checks its type and stores it in the matching public field of
 * AddAnnouncementsActivity. ButterKnife.bind in onCreate reaches this class, so the fields are
 * filled before onCreate sets listeners and the starting date.
 */
package com.zaldavo.excellimpex.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class AddAnnouncementsActivity_ViewBinding implements Unbinder {
    /**
     * Utils.findRequiredViewAsType throws when an id is absent from source or the view has another
     * type, naming the field by the quoted description, so a layout that drops one of these ids
     * fails at bind time.
     */
    public AddAnnouncementsActivity_ViewBinding(AddAnnouncementsActivity target, View source) {
        target.edt_date = Utils.findRequiredViewAsType(source, R.id.edt_date, "field 'edt_date'", TextInputEditText.class);
        target.edt_travel_details_place_worked = Utils.findRequiredViewAsType(source, R.id.edt_travel_details_place_worked, "field 'edt_travel_details_place_worked'", TextInputEditText.class);
        target.edt_travel_details_traveled_from = Utils.findRequiredViewAsType(source, R.id.edt_travel_details_traveled_from, "field 'edt_travel_details_traveled_from'", TextInputEditText.class);
        target.edt_travel_details_traveled_to = Utils.findRequiredViewAsType(source, R.id.edt_travel_details_traveled_to, "field 'edt_travel_details_traveled_to'", TextInputEditText.class);
        target.edt_visit_type = Utils.findRequiredViewAsType(source, R.id.edt_visit_type, "field 'edt_visit_type'", TextInputEditText.class);
        target.edt_daily_allowance = Utils.findRequiredViewAsType(source, R.id.edt_daily_allowance, "field 'edt_daily_allowance'", TextInputEditText.class);
        target.edt_fare = Utils.findRequiredViewAsType(source, R.id.edt_fare, "field 'edt_fare'", TextInputEditText.class);
        target.img_fare = Utils.findRequiredViewAsType(source, R.id.img_fare, "field 'img_fare'", ImageView.class);
        target.edt_post_courier = Utils.findRequiredViewAsType(source, R.id.edt_post_courier, "field 'edt_post_courier'", TextInputEditText.class);
        target.img_post_courier = Utils.findRequiredViewAsType(source, R.id.img_post_courier, "field 'img_post_courier'", ImageView.class);
        target.edt_xerox = Utils.findRequiredViewAsType(source, R.id.edt_xerox, "field 'edt_xerox'", TextInputEditText.class);
        target.img_xerox = Utils.findRequiredViewAsType(source, R.id.img_xerox, "field 'img_xerox'", ImageView.class);
        target.edt_stationery = Utils.findRequiredViewAsType(source, R.id.edt_stationery, "field 'edt_stationery'", TextInputEditText.class);
        target.img_stationery = Utils.findRequiredViewAsType(source, R.id.img_stationery, "field 'img_stationery'", ImageView.class);
        target.edt_phone_bill = Utils.findRequiredViewAsType(source, R.id.edt_phone_bill, "field 'edt_phone_bill'", TextInputEditText.class);
        target.img_phone_bill = Utils.findRequiredViewAsType(source, R.id.img_phone_bill, "field 'img_phone_bill'", ImageView.class);
        target.edt_total = Utils.findRequiredViewAsType(source, R.id.edt_total, "field 'edt_total'", TextInputEditText.class);
        // The save button, which onCreate wires to onClick along with the five image slots.
        target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", MaterialButton.class);
    }

    @Override
    public void unbind() {
    }
}
