/*
 * Opens the keyboard on the search screen when the watched view gains focus.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.SearchActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchActivity activity;

    public SearchFocusListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // findFocus returns the focused view inside v, which may be v itself or one of its
            // children.
            SearchActivity.showKeyboard(activity, v.findFocus());
        }
    }
}
