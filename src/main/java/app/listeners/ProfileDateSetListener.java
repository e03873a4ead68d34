/*
 * Takes the date picked in the date picker and writes it to the profile activity in two formats.
 * The stored dob value uses the activity's own dateFormat pattern. The visible field uses
 * dd-MM-yyyy.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ProfileDateSetListener implements DatePickerDialog.OnDateSetListener {
    private final ProfileDobFocusListener owner;

    public ProfileDateSetListener(ProfileDobFocusListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The calendar starts at the current moment, so only the year, month and day are replaced
        // and the time of day stays as now.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        cal.set(Calendar.YEAR, year);
        // DatePicker gives a zero-based month, the same as Calendar.MONTH, so the value is passed
        // unchanged. For example, March arrives as 2.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        SimpleDateFormat dateFormat = new SimpleDateFormat(owner.activity.dateFormat, Locale.US);
        owner.activity.dob = dateFormat.format(cal.getTime());
        owner.activity.edt_dob.setText(dateFormatter.format(cal.getTime()));
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
