/*
 * Handles closing the product search view by showing a "Close" toast and finishing the activity.
 * Returning true tells SearchView the listener handled the close, overriding its default clearing
 * and collapsing.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.zaldavo.excellimpex.activity.SearchProductActivity;

import common.util.AppUtils;

public class SearchProductCloseListener implements SearchView.OnCloseListener {
    public final SearchProductActivity activity;

    public SearchProductCloseListener(SearchProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        AppUtils.showToast(activity.getApplicationContext(), "Close");
        activity.finish();
        return true;
    }
}
