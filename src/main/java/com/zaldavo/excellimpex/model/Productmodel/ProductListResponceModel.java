/*
 * Gson fills the fields of this record. Note that the page count's getter is named getTotal_page.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;
import com.zaldavo.excellimpex.model.CashDiscount;

import java.util.List;

/** A page of product/product_list, with the page count and the cash discount. */
public class ProductListResponceModel {
    @SerializedName("code")
    public Integer code;
    @SerializedName("message")
    public String message;
    /**
     * A boxed Integer, which stays null when the key is absent.
     */
    @SerializedName("total_page")
    public Integer totalPage;
    @SerializedName("data")
    public List<ProductListModel> data;
    /**
     * The discount arrives as a list, and the record itself does not say which element to use.
     */
    @SerializedName("cashDiscount")
    public List<CashDiscount> cashDiscount;

    public String getMessage() {
        return message;
    }

    public Integer getTotal_page() {
        return totalPage;
    }

    public List<ProductListModel> getData() {
        return data;
    }

    public List<CashDiscount> getCashDiscount() {
        return cashDiscount;
    }
}
