/*
 * Wraps one Gson-decoded reply: an Integer code, a message, a totalPage count and the data list of
 * AnnouncementsModel records, each a public field with a plain getter and setter.
 */
package com.zaldavo.excellimpex.model.announcement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnnouncementsResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("total_page")
    public Integer totalPage;
    /**
     * data stays null if the JSON omits the key, so check it before iterating. An empty JSON array
     * gives an empty list instead.
     */
    @Expose
    @SerializedName("data")
    public List<AnnouncementsModel> data = null;
    @Expose
    @SerializedName("message")
    public String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<AnnouncementsModel> getData() {
        return data;
    }

    public void setData(List<AnnouncementsModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

}
