/*
 * Confirms the speciality picker's choices for the doctor form. It collects the names and ids of
 * every checked speciality, shows the names in the speciality field, stores the ids sorted, and
 * closes the dialog. With nothing checked it shows a toast and leaves the dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import com.zaldavo.excellimpex.activity.DoctorAddActivity;
import com.zaldavo.excellimpex.model.speciality.SpecialityModel;

import java.util.ArrayList;
import java.util.Arrays;

import common.util.AppUtils;

public class SpecialityConfirmClickListener implements View.OnClickListener {
    public final DoctorAddActivity activity;
    /**
     * Holds the caller's list itself, not a copy, so the checked flags are read as they stand at
     * click time.
     */
    public final ArrayList specialities;
    public final Dialog dialog;
    public SpecialityConfirmClickListener(DoctorAddActivity activity, ArrayList<SpecialityModel> specialityModels, Dialog dialog) {
        this.activity = activity;
        this.specialities = specialityModels;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        StringBuilder specialities_name = new StringBuilder();
        StringBuilder specialities_id = new StringBuilder();
        // Names are joined with ", " and ids with ",", each leaving a trailing separator. Checking
        // Cardio and Neuro, for example, gives "Cardio, Neuro, " and ids such as "4,9,".
        for (int i = 0; i < specialities.size(); i++) {
            if (((SpecialityModel) specialities.get(i)).specialityassian) {
                specialities_name.append(((SpecialityModel) specialities.get(i)).getSpeciality()).append(", ");
                specialities_id.append(((SpecialityModel) specialities.get(i)).getId()).append(",");
            }
        }
        if (specialities_name.length() == 0) {
            AppUtils.showToast(activity.getApplicationContext(), "Please Select ");
            return;
        }
        // Trimming first drops the space after the last ", ", so the name text ends in a comma
        // when removeTrailingComma receives it.
        activity.edt_speciality.setText(activity.removeTrailingComma(specialities_name.toString().trim()));
        specialities_name.toString().split(",");
        activity.edt_speciality.clearFocus();
        DoctorAddActivity.setSpecialityIds(activity, activity.removeTrailingComma(specialities_id.toString().trim()));
        // Store the selected ids in sorted order
        String[] sortedIds = DoctorAddActivity.getSpecialityIds(activity).split(",");
        // Arrays.sort orders these as strings, not numbers, so ids 7 and 12 come out as "12,7".
        Arrays.sort(sortedIds);
        StringBuilder sortedIdsText = new StringBuilder();
        for (String id : sortedIds) {
            sortedIdsText.append(id).append(",");
        }
        DoctorAddActivity.setSpecialityIds(activity, activity.removeTrailingComma(sortedIdsText.toString().trim()));
        Log.d("Speciality1", specialities_name + "\t" + DoctorAddActivity.getSpecialityIds(activity) + "," + specialities_id);
        dialog.dismiss();
    }
}
