/*
 * Wraps a division list response: Gson reads code, message and a list of DivisionModel records
 * from the matching JSON keys.
 */
package com.zaldavo.excellimpex.model.division;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DivisionResponceModel {
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Null when the data key is absent and empty for an empty array; callers should handle both
     * before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<DivisionModel> data = null;


    public Integer getCode() {
        return code;
    }

    public List<DivisionModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DivisionModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
