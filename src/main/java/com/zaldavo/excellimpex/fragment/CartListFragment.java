package com.zaldavo.excellimpex.fragment;

import a.k.a.h_2;

/**
 * A fragment that declares no fields or methods of its own.
 */
public class CartListFragment extends h_2 {

}
