/*
 * Opens a date picker whenever the date-of-birth field gains focus, starting on today's date in
 * the default time zone. The chosen date goes to DoctorDateSetListener, which reaches the activity
 * through this listener's public field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class DoctorDobFocusListener implements View.OnFocusChangeListener {
    public final DoctorAddActivity activity;
    public DoctorDobFocusListener(DoctorAddActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            new DatePickerDialog(activity, new DoctorDateSetListener(DoctorDobFocusListener.this), instance.get(1), instance.get(2), instance.get(5)).show();
        }
        // Focus is cleared on every change, so a later tap on the field can gain focus again and
        // reopen the picker.
        activity.edt_dob.clearFocus();
    }
}
