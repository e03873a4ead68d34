/*
 * Receives the date picked in the date-of-birth dialog and stores it twice: in the activity's own
 * dateFormat pattern through setDob, and as day-month-year text in the date-of-birth field.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DoctorDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final DoctorDobFocusListener owner;
    public DoctorDateSetListener(DoctorDobFocusListener owner) {
        this.owner = owner;
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The picker's month is
        // zero-based like Calendar's, so it is stored unchanged; March, for example, arrives as 2.
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, day);
        SimpleDateFormat dobFormat = new SimpleDateFormat(owner.activity.dateFormat, Locale.US);
        DoctorAddActivity.setDob(owner.activity, dobFormat.format(instance.getTime()));
        owner.activity.edt_dob.setText(displayFormat.format(instance.getTime()));
        new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    }
}
