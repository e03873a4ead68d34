package app.listeners;

import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.adapter.TourListAdapter;

/**
 * The tour adapter's listener: it carries the screen, which the row edit control reaches through it.
 */
public class TourAdapterCallback implements TourListAdapter.OnLoadMoreListener {
    public final TourActivity activity;

    public TourAdapterCallback(TourActivity activity) {
        this.activity = activity;
    }
}
