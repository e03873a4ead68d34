package com.zaldavo.excellimpex.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the user's order list. status is "1" pending, "2" confirmed, "3" dispatched,
 * "4" delivered. A blank instance stands for the load-more footer row.
 */
public class OrderModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("created_date")
    public String createdDate;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCreatedDate() {
        return createdDate;
    }
}
