/*
 * Wraps a paged tour list response: an Integer code, a message, the page count and the tour
 * records, each read by Gson from its JSON key, with the list starting null.
 */
package com.zaldavo.excellimpex.model.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TourListResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Typed as Integer here rather than String, so a missing total_page leaves it null, and
     * unboxing that null to an int throws NullPointerException.
     */
    @Expose
    @SerializedName("total_page")
    public Integer totalPage;
    @Expose
    @SerializedName("data")
    public List<TourListModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<TourListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<TourListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }
}
