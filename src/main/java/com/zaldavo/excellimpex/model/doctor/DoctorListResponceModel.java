/*
 * Has the same code, message and data envelope as DoctorResponceModel, except that Gson fills data
 * with DoctorListModel elements instead of DoctorModel.
 */
package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorListResponceModel {
    /**
     * A boxed Integer, null when the key is absent, so unboxing it into an int in that case throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<DoctorListModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DoctorListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DoctorListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
