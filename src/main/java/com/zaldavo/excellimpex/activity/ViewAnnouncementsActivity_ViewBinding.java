/*
 * Fills each view field of ViewAnnouncementsActivity by looking up its id under the given view and
 * checking its class; ButterKnife.bind(this) in the activity creates it with the window's decor
 * view. Every lookup is required, so a layout that lacks an id, or holds a view of another class
 * there, throws an exception naming the field at bind time, before onCreate reads any field. Field
 * and id names match one to one, so a view added to the activity needs a line here with the same
 * id.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class ViewAnnouncementsActivity_ViewBinding implements Unbinder {

    /**
     * The view is the root the ids are searched under, so the target must already have called
     * setContentView for the ids to exist.
     */
    public ViewAnnouncementsActivity_ViewBinding(ViewAnnouncementsActivity target, View view) {
        target.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        target.txt_work_place = Utils.findRequiredViewAsType(view, R.id.txt_work_place, "field 'txt_work_place'", TextView.class);
        target.txt_form = Utils.findRequiredViewAsType(view, R.id.txt_form, "field 'txt_form'", TextView.class);
        target.txt_to = Utils.findRequiredViewAsType(view, R.id.txt_to, "field 'txt_to'", TextView.class);
        target.txt_visit_type = Utils.findRequiredViewAsType(view, R.id.txt_visit_type, "field 'txt_visit_type'", TextView.class);

        // The total row has no matching image, unlike the five expense pairs that follow.
        target.txt_total_allowance = Utils.findRequiredViewAsType(view, R.id.txt_total_allowance, "field 'txt_total_allowance'", TextView.class);
        // The bill image fields are declared as AppCompatImageView in the activity, so they are
        // looked up as that class rather than as TextView.
        target.img_fare = Utils.findRequiredViewAsType(view, R.id.img_fare, "field 'img_fare'", AppCompatImageView.class);
        target.txt_fare = Utils.findRequiredViewAsType(view, R.id.txt_fare, "field 'txt_fare'", TextView.class);
        target.img_post_courier = Utils.findRequiredViewAsType(view, R.id.img_post_courier, "field 'img_post_courier'", AppCompatImageView.class);
        target.txt_post_courier = Utils.findRequiredViewAsType(view, R.id.txt_post_courier, "field 'txt_post_courier'", TextView.class);
        target.img_xerox = Utils.findRequiredViewAsType(view, R.id.img_xerox, "field 'img_xerox'", AppCompatImageView.class);
        target.txt_xerox = Utils.findRequiredViewAsType(view, R.id.txt_xerox, "field 'txt_xerox'", TextView.class);
        target.img_stationery = Utils.findRequiredViewAsType(view, R.id.img_stationery, "field 'img_stationery'", AppCompatImageView.class);
        target.txt_stationery = Utils.findRequiredViewAsType(view, R.id.txt_stationery, "field 'txt_stationery'", TextView.class);
        target.img_phone_bill = Utils.findRequiredViewAsType(view, R.id.img_phone_bill, "field 'img_phone_bill'", AppCompatImageView.class);
        target.txt_phone_bill = Utils.findRequiredViewAsType(view, R.id.txt_phone_bill, "field 'txt_phone_bill'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
