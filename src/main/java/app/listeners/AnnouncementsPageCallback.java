/*
 * Handles the server reply for one page of announcements. On success it stores the total page
 * count and the page's data on the activity and reloads the list. It then either raises the
 * activity's hasMorePages flag or appends a loading row to the adapter. Errors end in toasts, and
 * a network failure only closes the progress dialog.
 */
package app.listeners;

import android.util.Log;

import com.zaldavo.excellimpex.R;
import com.zaldavo.excellimpex.activity.AnnouncementsActivity;
import com.zaldavo.excellimpex.model.announcement.AnnouncementsResponceModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import common.util.AppUtils;
import app.cart.ui.ToastHelper;

public class AnnouncementsPageCallback implements Callback<AnnouncementsResponceModel> {
    public final AnnouncementsActivity activity;
    /**
     * The page number this request asked for, compared with the server's total page count once the
     * reply arrives.
     */
    public final int page;
    public AnnouncementsPageCallback(AnnouncementsActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
    @Override
    public void onResponse(Call<AnnouncementsResponceModel> call, Response<AnnouncementsResponceModel> response) {
        activity.progressDialog.dismiss();
        AnnouncementsResponceModel announcementsResponceModel;
        try {
            if (response.isSuccessful()) {
                announcementsResponceModel = response.body();
                if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                    activity.progressDialog.dismiss();
                }
                try {
                    if (response.isSuccessful()) {
                        AnnouncementsActivity.setPageCount(activity, response.body().getTotalPage().intValue());
                        activity.announcements = (ArrayList) announcementsResponceModel.getData();
                        AnnouncementsActivity.reloadList(activity);
                        // Reaching or passing the total calls setHasMorePages(true), and any
                        // earlier page gets a loading row instead. For example, page 2 of 5 adds
                        // the loading row, while page 5 of 5 sets the flag.
                        if (page > AnnouncementsActivity.getPageCount(activity) || page == AnnouncementsActivity.getPageCount(activity)) {
                            AnnouncementsActivity.setHasMorePages(activity, true);
                        } else {
                            activity.adapter.addLoadingItem();
                        }
                    } else {
                        ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), announcementsResponceModel.getMessage(), true);
                    }
                } catch (Exception e) {
                    // If the body itself is null, the getMessage call here throws as well, and the
                    // outer catch then shows the raw HTTP message.
                    ToastHelper.INSTANCE.showErrorToastAtBottom(activity.getApplicationContext(), announcementsResponceModel.getMessage(), true);
                }
            } else {
                AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.technical_error));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            AppUtils.showToast(activity.getApplicationContext(), response.raw().message());
        }
    }

    @Override
    public void onFailure(Call<AnnouncementsResponceModel> call, Throwable t) {
        // The dialog is dismissed and the error logged only while the dialog is still showing;
        // otherwise the failure passes without any visible effect.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
            Log.d("APiError", String.valueOf(t.getMessage()));
        }
    }
}
