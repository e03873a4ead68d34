/*
 * Opens a date picker preset to today whenever the profile's date-of-birth field gains focus.
 * ProfileDateSetListener handles the picked date, and focus is then taken off the field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.zaldavo.excellimpex.activity.ProfileActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class ProfileDobFocusListener implements View.OnFocusChangeListener {
    final ProfileActivity activity;

    public ProfileDobFocusListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // Here 1, 2 and 5 are the values of Calendar.YEAR, Calendar.MONTH and
            // Calendar.DAY_OF_MONTH.
            new DatePickerDialog(activity, new ProfileDateSetListener(this), calendar.get(1), calendar.get(2), calendar.get(5)).show();
        }
        // This runs on both gain and loss of focus. With focus cleared, a later tap gains focus
        // again and reopens the picker.
        activity.edt_dob.clearFocus();
    }
}
