/*
 * Focus listener for the product search screen that keeps no reference to the activity and does
 * nothing on any focus change.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.SearchProductActivity;

public class SearchProductFocusListener implements View.OnFocusChangeListener {
    public SearchProductFocusListener(SearchProductActivity activity) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
