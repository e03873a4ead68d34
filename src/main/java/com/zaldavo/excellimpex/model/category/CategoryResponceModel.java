/*
 * Wraps one Gson-decoded category reply: an Integer code, a message and the data list of
 * CategoryModel entries, each a public field with a plain getter and setter.
 */
package com.zaldavo.excellimpex.model.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    /**
     * data stays null when the JSON has no data key, so check it before iterating.
     */
    @Expose
    @SerializedName("data")
    public List<CategoryModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<CategoryModel> getData() {
        return data;
    }

    public void setData(List<CategoryModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
