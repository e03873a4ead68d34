/*
 * Opens the tour edit dialog for a tapped row. The adapter's loadMoreListener, cast to
 * TourAdapterCallback, gives the TourActivity, whose tour list entry at the row position supplies
 * the id, date and area.
 */
package app.listeners2;

import android.view.View;

import app.listeners.TourAdapterCallback;

import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.adapter.TourListAdapter;

public class TourEditClickListener implements View.OnClickListener {
    public final TourListAdapter adapter;
    public final int position;

    public TourEditClickListener(TourListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.loadMoreListener != null) {
            TourAdapterCallback callback = (TourAdapterCallback) adapter.loadMoreListener;
            TourActivity activity = callback.activity;
            // setTourId runs before showTourDialog, so the edited tour's id is already stored when
            // the dialog is opened with the title "Edit Tour Schedule" and true.
            TourActivity.setTourId(activity, TourActivity.getTourList(activity).get(position).getId());
            TourActivity.showTourDialog(activity, "Edit Tour Schedule", TourActivity.getTourList(activity).get(position).getDate(),
                    TourActivity.getTourList(callback.activity).get(position).getArea(), true);
        }
    }
}
