/*
 * Wraps a unit list response: an Integer code, a message and the list of unit records, each read
 * by Gson from its JSON key. The list starts null, so it stays null rather than empty when data is
 * absent.
 */
package com.zaldavo.excellimpex.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<UnitModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<UnitModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<UnitModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
