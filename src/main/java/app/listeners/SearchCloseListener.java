/*
 * Closes the search screen when the search view is closed.
 */
package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.zaldavo.excellimpex.activity.SearchActivity;

public class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchActivity activity;

    public SearchCloseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        activity.finish();
        // Returning false lets the search view still run its own close handling.
        return false;
    }
}
