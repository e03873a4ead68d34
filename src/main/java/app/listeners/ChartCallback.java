/*
 * Handles the reply that carries chart data for the chart activity. The activity's progress dialog
 * is dismissed first. On a successful reply the data list is stored on the activity. If the list
 * is not empty, the chart is refreshed, the inline progress bar is hidden and the bar is handed to
 * the chart view. An empty list hides the bar and shows a "Graph Data Empty" toast instead.
 * Non-2xx replies show the technical error string.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.ChartActivity;
import com.zaldavo.excellimpex.model.chart.ChartModelResponce;

import java.util.ArrayList;

import app.cart.ui.ToastHelper;
import common.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChartCallback implements Callback<ChartModelResponce> {
    private final ChartActivity activity;

    public ChartCallback(ChartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ChartModelResponce> call, Response<ChartModelResponce> response) {
        // The dialog is closed before the reply is read, so it does not stay up if reading the
        // reply throws.
        ChartActivity.getProgressDialog(activity).dismiss();
        try {
            if (response.isSuccessful()) {
                ChartModelResponce responce = response.body();
                if (ChartActivity.getProgressDialog(activity) != null && ChartActivity.getProgressDialog(activity).isShowing()) {
                    ChartActivity.getProgressDialog(activity).dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        // The list is stored before the size check, so the activity holds the new
                        // list even when that list is empty.
                        ChartActivity.setChartModels(activity, (ArrayList) responce.getData());
                        if (ChartActivity.getChartModels(activity).size() > 0) {
                            ChartActivity.refreshChart(activity);
                            activity.progress_bar.setVisibility(View.GONE);
                            // The progress bar is looked up by id and passed to the chart view
                            // only after the refresh.
                            ChartActivity.getChartView(activity).setProgressBar(activity.findViewById(R.id.progress_bar));
                            // Returning here skips the empty-data toast below.
                            return;
                        }
                        activity.progress_bar.setVisibility(View.GONE);
                        AppUtils.showToast(activity.getApplicationContext(), "Graph Data Empty");

                    } else {
                        ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(),
                                responce.getMESSAGE(),
                                true);
                    }
                } catch (Exception e) {
                    Log.d("Error", e.getMessage());
                    ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(),
                            responce.getMESSAGE(),
                            true);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.d("Error", e2.getMessage());
            // Exceptions from the outer handling end here. The toast then shows the HTTP status
            // message taken from the raw response.
            AppUtils.showToast(activity.getApplicationContext(), response.raw().message());
        }

    }

    @Override
    public void onFailure(Call<ChartModelResponce> call, Throwable t) {
        // On a transport failure the only action is to dismiss the dialog and log the message, and
        // only when the dialog exists and is showing. No toast appears, and the inline progress
        // bar is not touched.
        if (ChartActivity.getProgressDialog(activity) != null && ChartActivity.getProgressDialog(activity).isShowing()) {
            ChartActivity.getProgressDialog(activity).dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}
