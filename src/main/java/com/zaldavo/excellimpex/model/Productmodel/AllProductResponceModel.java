/*
 * Gson fills all three fields, and only data has a getter, so code and message are read as public
 * fields.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply of product/all_product_list. */
public class AllProductResponceModel {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public List<AllProductModel> data;

    public List<AllProductModel> getData() {
        return data;
    }
}
