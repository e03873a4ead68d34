/*
 * Wraps a slider response from JSON: an Integer status code, a message and a list of slider
 * entries, each bound by Gson to its key. The code is boxed and the list starts null, so either
 * one stays null when its key is missing.
 */
package com.zaldavo.excellimpex.model.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    @Expose
    @SerializedName("data")
    public List<SliderModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<SliderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<SliderModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
