/*
 * Handles one page of the tour list for the tour screen, and the requested page is fixed per
 * callback. On success it records the total page count, then either replaces the list for the
 * default page or appends to it for a later page. It then adds a loading row while more pages
 * remain, or marks the last page. A failure only dismisses a showing loading dialog and logs the
 * message; error replies and exceptions show a toast.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.model.tour.TourListResponceModel;

import java.util.ArrayList;

import common.util.AppUtils;
import app.cart.ui.ToastHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TourListCallback implements Callback<TourListResponceModel> {
    public final TourActivity activity;
    public final int requestedPage;

    public TourListCallback(TourActivity activity, int requestedPage) {
        this.activity = activity;
        this.requestedPage = requestedPage;
    }

    @Override
    public void onFailure(Call<TourListResponceModel> call, Throwable t) {
        Dialog dialog = activity.loadingDialog;
        // The check skips a dialog that was never created or is already closed.
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }

    @Override
    public void onResponse(Call<TourListResponceModel> call, Response<TourListResponceModel> response) {
        activity.loadingDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                TourListResponceModel body = response.body();
                if (!(activity.loadingDialog == null || !activity.loadingDialog.isShowing())) {
                    activity.loadingDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        TourActivity.setTotalPages(activity, response.body().getTotalPage().intValue());
                        // The first page replaces the tour list and resets the recycler view; a
                        // later page takes the loading row off and joins the rows already listed.
                        if (requestedPage == activity.defaultPage) {
                            TourActivity.setTourList(activity, (ArrayList) body.getData());
                            TourActivity.resetRecyclerView(activity);
                        } else {
                            TourActivity.getAdapter(activity).removeLoadingItem();
                            TourActivity.getTourList(activity).addAll(body.getData());
                            TourActivity.getAdapter(activity).notifyDataSetChanged();
                            TourActivity.setLoading(activity, false);
                        }
                        // Together the two tests mean the requested page is below the total. For
                        // example, with 4 pages in all, pages 1 to 3 add a loading row for the
                        // next fetch, while page 4, or any page past the total, marks the last
                        // page.
                        if (requestedPage <= TourActivity.getTotalPages(activity) && requestedPage != TourActivity.getTotalPages(activity)) {
                            TourActivity.getAdapter(activity).addLoadingItem();
                        } else {
                            TourActivity.setLastPage(activity, true);
                        }
                    } else {
                        ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), body.getMessage(), true);
                    }
                } catch (Exception e) {
                    // An exception while handling the page, such as a missing total page count,
                    // shows the body's message rather than the technical error.
                    ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), body.getMessage(), true);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.raw().message());
        }
    }
}
