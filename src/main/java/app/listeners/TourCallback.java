/*
 * Handles a reply for TourActivity and then reloads its tour list from the default page. On a
 * successful reply the existing tours are cleared, both loading flags are reset, the page number
 * goes back to the activity's default, and loadTours is called when the network is available. An
 * unsuccessful reply shows the technical-error toast and an exception shows the raw HTTP message.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.TourActivity;
import com.zaldavo.excellimpex.model.CommanModel;

import app.cart.ui.NetworkUtils;
import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TourCallback implements Callback<CommanModel> {

    public final TourActivity activity;

    public TourCallback(TourActivity tourActivity) {
        this.activity = tourActivity;
    }

    @Override
    public void onResponse(Call<CommanModel> call, Response<CommanModel> response) {
        // This first dismiss is unconditional; the check below repeats it only when the dialog is
        // still showing.
        this.activity.loadingDialog.dismiss();
        try {
            if (response.isSuccessful()) {
                CommanModel body = response.body();
                if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // The adapter is notified only when the list had items; an empty list is
                        // cleared without a redraw.
                        if (TourActivity.getTourList(this.activity).size() > 0) {
                            TourActivity.getTourList(this.activity).clear();
                            TourActivity.getAdapter(this.activity).notifyDataSetChanged();
                        } else {
                            TourActivity.getTourList(this.activity).clear();
                        }
                        // Both loading flags are cleared and the page is reset before loadTours,
                        // so the reload starts from defaultPage with no load marked as in
                        // progress.
                        TourActivity.setLoading(this.activity, false);
                        TourActivity.setLoadingMore(this.activity, false);
                        TourActivity.setPageNo(this.activity, this.activity.defaultPage);
                        if (NetworkUtils.isNetworkAvailable(this.activity)) {
                            this.activity.loadTours(TourActivity.getPageNo(this.activity));
                            return;
                        }
                        return;
                    }
                    ToastHelper.INSTANCE.showErrorToastAtBottom(this.activity.getApplicationContext(),
                            body.getMESSAGE(),
                            true
                    );
                } catch (Exception e) {
                    ToastHelper.INSTANCE.showErrorToastAtBottom(this.activity.getApplicationContext(),
                            body.getMESSAGE(),
                            true
                    );
                }
            } else {
                AppUtils.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            AppUtils.showToast(this.activity.getApplicationContext(), response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<CommanModel> call, Throwable t) {
        // The error is logged only when a dialog that was showing gets dismissed; otherwise the
        // failure passes without any output.
        if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing()) {
            this.activity.loadingDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}
