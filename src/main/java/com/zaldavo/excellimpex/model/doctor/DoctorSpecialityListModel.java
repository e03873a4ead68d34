package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One speciality of a doctor, as listed under "speciality_list" in the doctor details.
 */
public class DoctorSpecialityListModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("speciality")
    public String speciality;

    public String getId() {
        return id;
    }

    public String getSpeciality() {
        return speciality;
    }
}
