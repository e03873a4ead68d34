package com.zaldavo.excellimpex.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An order as product/order_details sends it: its status ("1" = pending, the only state whose
 * products may be removed) and its products.
 */
public class OrderDetailsModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("products")
    public List<OrderProductModel> products = null;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<OrderProductModel> getProducts() {
        return products;
    }
}
