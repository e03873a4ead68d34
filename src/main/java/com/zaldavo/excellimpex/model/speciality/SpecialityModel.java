/*
 * Holds one speciality record read by Gson, with id, name and status as strings, plus one local
 * boolean flag.
 */
package com.zaldavo.excellimpex.model.speciality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialityModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("speciality")
    public String speciality;
    @Expose
    @SerializedName("status")
    public String status;
    public boolean specialityassian;

    public String getId() {
        return id;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSpecialityassian() {
        return specialityassian;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSpecialityassian(boolean specialityassian) {
        this.specialityassian = specialityassian;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
