package app.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import common.util.AppUtils;

import com.zaldavo.excellimpex.activity.TourActivity;

import app.cart.ui.NetworkUtils;

public class TourSearchActionListener implements TextView.OnEditorActionListener {
    public final TourActivity activity;

    public TourSearchActionListener(TourActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs a tour search from the keyboard's search or done action, or from an Enter key press. It
     * hides the keyboard, stores the lowercased query, resets paging to the default page, clears
     * the list and loads the first page when a network is available.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME search and done pass; otherwise only key-down of Enter counts. For those two the
        // event is never read, so a null event is fine.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        AppUtils.hideKeyboard(v, activity);
        TourActivity.setSearchText(activity, activity.edt_search.getText().toString().toLowerCase());
        TourActivity.setPageNo(activity, activity.defaultPage);
        TourActivity.setLoading(activity, false);
        TourActivity.setLastPage(activity, false);
        // The adapter is only notified when rows were actually removed; clearing an empty list
        // changes nothing.
        if (TourActivity.getTourList(activity).size() > 0) {
            TourActivity.getTourList(activity).clear();
            TourActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            TourActivity.getTourList(activity).clear();
        }
        if (NetworkUtils.isNetworkAvailable(activity.getApplicationContext())) {
            activity.loadTours(TourActivity.getPageNo(activity));
        }
        // Returning true consumes the action, so the editor does not apply its default handling.
        return true;
    }
}
