/*
 * On focus gain of its field, opens the speciality picker with the activity's current speciality
 * list, passing true. Focus loss does nothing.
 */
package app.listeners;

import android.view.View;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

public class DoctorAddFocusListener implements View.OnFocusChangeListener {
    public final DoctorAddActivity activity;
    public DoctorAddFocusListener(DoctorAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            DoctorAddActivity.showSpecialityDialog(activity, activity.specialityModels, true);
        }
    }
}
