/*
 * Looks up the recyclerview_doctor_list view and the linear_filter and linear_add_dr layouts by id
 * and type, keeping each only in a local variable. The lasting effect is the check that each one
 * exists, since findRequiredViewAsType throws when one does not.
 */
package com.zaldavo.excellimpex.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class DoctorListFragment_ViewBinding implements Unbinder {
    public DoctorListFragment_ViewBinding(DoctorListFragment doctorListFragment, View view) {
        RecyclerView recyclerview_doctor_list = Utils.findRequiredViewAsType(view, R.id.recyclerview_doctor_list, "field 'recyclerview_doctor_list'", RecyclerView.class);
        LinearLayout linear_filter = Utils.findRequiredViewAsType(view, R.id.linear_filter, "field 'linear_filter'", LinearLayout.class);
        LinearLayout linear_add_dr = Utils.findRequiredViewAsType(view, R.id.linear_add_dr, "field 'linear_add_dr'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
