/*
 * Wraps a speciality list response: an Integer code, a message and the list of speciality records,
 * each read by Gson from its JSON key. A missing key leaves its field null, and this includes the
 * list, which starts null rather than empty.
 */
package com.zaldavo.excellimpex.model.speciality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialityResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<SpecialityModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<SpecialityModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<SpecialityModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
