package com.zaldavo.excellimpex.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product line of an order. id is the line's id, sent back to remove the line;
 * quantity_net_total_amount is the line's amount after discounts and GST.
 */
public class OrderProductModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("product_name")
    public String productName;
    @Expose
    @SerializedName("quantity")
    public String quantity;
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("quantity_net_total_amount")
    public String quantityNetTotalAmount;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantityNetTotalAmount() {
        return quantityNetTotalAmount;
    }
}
