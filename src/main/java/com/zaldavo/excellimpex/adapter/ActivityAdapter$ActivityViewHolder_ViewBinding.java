/*
 * Binds an ActivityAdapter row to its holder, storing the name text and the check box on it.
 * rel_row is looked up as a LinearLayout but kept only in a local variable, so that lookup just
 * requires the id to be present.
 */
package com.zaldavo.excellimpex.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zaldavo.excellimpex.R;

public class ActivityAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
    public ActivityAdapter$ActivityViewHolder_ViewBinding(ActivityAdapter.ActivityViewHolder activityViewHolder, View view) {
        LinearLayout rel_row = Utils.findRequiredViewAsType(view, R.id.rel_row, "field 'rel_row'", LinearLayout.class);
        activityViewHolder.txt_skill_name = Utils.findRequiredViewAsType(view, R.id.txt_skill_name, "field 'txt_skill_name'", TextView.class);
        activityViewHolder.chk_box = Utils.findRequiredViewAsType(view, R.id.chk_box, "field 'chk_box'", CheckBox.class);
    }

    @Override
    public void unbind() {
    }
}
