/*
 * A Gson record of the product-details reply.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;
import com.zaldavo.excellimpex.model.CashDiscount;

import java.util.List;

/** Reply of product/product_details: the product (first of data) and the cash discount. */
public class ProductResponceModel {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    /**
     * The product is element 0 of this list. An empty or absent list means there is no product to
     * show.
     */
    @SerializedName("data")
    public List<ProductModel> data;
    /**
     * The discount comes as a list, like the one in ProductListResponceModel.
     */
    @SerializedName("cashDiscount")
    public List<CashDiscount> cashDiscount;

    public String getMessage() {
        return message;
    }

    public List<ProductModel> getData() {
        return data;
    }

    public List<CashDiscount> getCashDiscount() {
        return cashDiscount;
    }
}
