/*
 * Wraps a doctor response: Gson fills code, message and a list of DoctorModel records, each
 * carrying its own product and speciality lists.
 */
package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorResponceModel {
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Null when the data key is absent and empty for an empty array, so both cases need handling
     * before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<DoctorModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DoctorModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DoctorModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
