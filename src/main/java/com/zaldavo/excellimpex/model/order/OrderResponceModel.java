/*
 * A Gson record of one page of the order list.
 */
package com.zaldavo.excellimpex.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the user's orders with the total page count.
 */
public class OrderResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * A boxed Integer, which stays null when "total_page" is missing, so unboxing it then would
     * throw.
     */
    @Expose
    @SerializedName("total_page")
    public Integer totalPage;
    /**
     * The list is null unless the reply carries "data".
     */
    @Expose
    @SerializedName("data")
    public List<OrderModel> data = null;

    public Integer getTotalPage() {
        return totalPage;
    }

    public List<OrderModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
