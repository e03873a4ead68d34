/*
 * Binds the profile screen's input layouts, text fields, save button and root linear layout into
 * the ProfileActivity passed as source, searching the view tree passed as main. Each lookup
 * throws, naming the field, when the id is absent or the view has another type. The profile image
 * is required to exist but is not stored. unbind is empty, so the fields keep their views.
 */
package com.zaldavo.excellimpex.activity;

import androidx.appcompat.widget.AppCompatImageView;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldavo.excellimpex.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Here source is the activity being filled and main is the root searched. Each edit text and
     * its TextInputLayout are bound separately, because the validators use both.
     */
    public ProfileActivity_ViewBinding(ProfileActivity source, View main) {
        // Checks that img_profile exists as an AppCompatImageView; the reference is dropped.
        AppCompatImageView img_profile = Utils.findRequiredViewAsType(main, R.id.img_profile, "field 'img_profile'", AppCompatImageView.class);
        source.layout_name = Utils.findRequiredViewAsType(main, R.id.layout_name, "field 'layout_name'", TextInputLayout.class);
        source.edt_name = Utils.findRequiredViewAsType(main, R.id.edt_name, "field 'edt_name'", TextInputEditText.class);
        source.layout_email = Utils.findRequiredViewAsType(main, R.id.layout_email, "field 'layout_email'", TextInputLayout.class);
        source.edt_email = Utils.findRequiredViewAsType(main, R.id.edt_email, "field 'edt_email'", TextInputEditText.class);
        source.layout_dob = Utils.findRequiredViewAsType(main, R.id.layout_dob, "field 'layout_dob'", TextInputLayout.class);
        source.edt_dob = Utils.findRequiredViewAsType(main, R.id.edt_dob, "field 'edt_dob'", TextInputEditText.class);
        source.layout_address = Utils.findRequiredViewAsType(main, R.id.layout_address, "field 'layout_address'", TextInputLayout.class);
        source.edt_address = Utils.findRequiredViewAsType(main, R.id.edt_address, "field 'edt_address'", TextInputEditText.class);
        source.layout_gst = Utils.findRequiredViewAsType(main, R.id.layout_gst, "field 'layout_gst'", TextInputLayout.class);
        source.edt_gst = Utils.findRequiredViewAsType(main, R.id.edt_gst, "field 'edt_gst'", TextInputEditText.class);
        source.layout_drg = Utils.findRequiredViewAsType(main, R.id.layout_drg, "field 'layout_drg'", TextInputLayout.class);
        source.edt_drg = Utils.findRequiredViewAsType(main, R.id.edt_drg, "field 'edt_drg'", TextInputEditText.class);
        source.btn_save = Utils.findRequiredViewAsType(main, R.id.btn_save, "field 'btn_save'", MaterialButton.class);
        source.linear = Utils.findRequiredViewAsType(main, R.id.linear, "field 'linear'", LinearLayout.class);
        source.layout_mobile_number = Utils.findRequiredViewAsType(main, R.id.layout_mobile_number, "field 'layout_mobile_number'", TextInputLayout.class);
        // The mobile field and its layout must both exist, or binding fails here.
        source.edt_mobile_number = Utils.findRequiredViewAsType(main, R.id.edt_mobile_number, "field 'edt_mobile_number'", TextInputEditText.class);
    }

    /**
     * Does nothing, so fields set above are not cleared.
     */
    @Override
    public void unbind() {
    }
}
