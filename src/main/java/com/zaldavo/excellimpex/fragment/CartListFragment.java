/*
 * A fragment class that adds nothing to the Fragment base class.
 */
package com.zaldavo.excellimpex.fragment;

import androidx.fragment.app.Fragment;

public class CartListFragment extends Fragment {

}
