/*
 * Filters CartActivity's distributor list as the user types in the dialog search box and rebinds
 * the dialog's list to the result. Each change starts a fresh filtered list and fills it with
 * case-insensitive name matches, or with every distributor when the text is empty. It then builds
 * a new CountryAdapter over that list.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldavo.excellimpex.activity.CartActivity;
import com.zaldavo.excellimpex.adapter.CountryAdapter;

import java.util.ArrayList;

public class CartSearchWatcher implements TextWatcher {
    private final CartActivity cartActivity;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A new list on each change means matches from an earlier keystroke never carry over.
        CartActivity.setFilteredDistributors(cartActivity, new ArrayList<>());

        if (s.toString().length() > 0) {
            String lowerText = s.toString().toLowerCase();
            CartActivity.getDialogSearch(cartActivity).getText().toString();

            for (int index = 0; index < CartActivity.getDistributors(cartActivity).size(); index++) {
                String name = CartActivity.getDistributors(cartActivity).get(index).getName().toLowerCase();
                CartActivity.getDistributors(cartActivity).get(index).getMobile();
                // This is a substring match on lower-cased text; for example, typing "Dep" keeps a
                // distributor named "North Depot" because "north depot" contains "dep".
                if (name.contains(lowerText)) {
                    CartActivity.getFilteredDistributors(cartActivity).add(CartActivity.getDistributors(cartActivity).get(index));
                }
            }
        } else {
            CartActivity.getFilteredDistributors(cartActivity).addAll(CartActivity.getDistributors(cartActivity));
        }

        // The layout manager and the adapter are both replaced on every keystroke rather than
        // updating the old adapter.
        CartActivity.getDialogCountryList(cartActivity).setLayoutManager(new LinearLayoutManager(cartActivity.getApplicationContext()));
        CartActivity.setDialogAdapter(cartActivity, new CountryAdapter(cartActivity, CartActivity.getFilteredDistributors(cartActivity)));
        CartActivity.getDialogCountryList(cartActivity).setAdapter(CartActivity.getDialogAdapter(cartActivity));
        CartActivity.getDialogAdapter(cartActivity).notifyDataSetChanged();
    }

    public void afterTextChanged(Editable s) { }

    public CartSearchWatcher(CartActivity activity) {
        this.cartActivity = activity;
    }
}
