/*
 * A Gson record of the order-details reply.
 */
package com.zaldavo.excellimpex.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of product/order_details: the requested order with its products.
 */
public class OrderDetailsResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * The initializer only makes the default explicit. The list stays null unless "data" is in the
     * reply, and the order is an element of it.
     */
    @Expose
    @SerializedName("data")
    public List<OrderDetailsModel> data = null;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<OrderDetailsModel> getData() {
        return data;
    }
}
