package app.listeners;

import androidx.appcompat.widget.SearchView;

import com.zaldavo.excellimpex.activity.SearchProductActivity;

import a.s.O;

/**
 * Closing the search view finishes the whole product search screen.
 */
public class SearchProductCloseListener implements SearchView.OnCloseListener {
    public final SearchProductActivity activity;

    public SearchProductCloseListener(SearchProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        O.c(activity.getApplicationContext(), "Close");
        activity.finish();
        // Returning true marks the close as handled, so SearchView skips its default behaviour.
        return true;
    }
}
