/*
 * A fragment registered as a click listener whose onClick ignores every view.
 */
package com.zaldavo.excellimpex.fragment;

import androidx.fragment.app.Fragment;

import android.view.View;

public class DoctorListFragment extends Fragment implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
