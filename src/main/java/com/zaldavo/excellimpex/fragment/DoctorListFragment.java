package com.zaldavo.excellimpex.fragment;

import a.k.a.h_2;

import android.view.View;

/**
 * Registered as a click listener, but its onClick ignores every view.
 */
public class DoctorListFragment extends h_2 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
