/*
 * Wraps a distributor list response: Gson fills code, message and a list of DistributerModel
 * records from the keys code, message and data.
 */
package com.zaldavo.excellimpex.model.distributer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DistributerResponceModel {
    /**
     * A boxed Integer that is null when the key is absent, so unboxing it to compare with an int
     * would throw NullPointerException.
     */
    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<DistributerModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DistributerModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DistributerModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
