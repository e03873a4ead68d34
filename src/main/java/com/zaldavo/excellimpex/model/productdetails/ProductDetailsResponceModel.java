/*
 * Wraps a product list response: a status code, a message, a page count, the product records and a
 * list of cash discounts, each bound by Gson to its JSON key. Both lists start null and stay null
 * when the JSON lacks their key, so callers of getData or getCashDiscount must handle null as well
 * as an empty list.
 */
package com.zaldavo.excellimpex.model.productdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zaldavo.excellimpex.model.CashDiscount;

import java.util.List;

public class ProductDetailsResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * The page count is a String here, so any paging arithmetic needs it parsed first.
     */
    @Expose
    @SerializedName("total_page")
    public String totalPage;
    @Expose
    @SerializedName("data")
    public List<ProductDetailsModel> data = null;
    @Expose
    @SerializedName("cashDiscount")
    public List<CashDiscount> cashDiscount = null;

    public List<CashDiscount> getCashDiscount() {
        return cashDiscount;
    }

    public Integer getCode() {
        return code;
    }

    public List<ProductDetailsModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCashDiscount(List<CashDiscount> cashDiscount) {
        this.cashDiscount = cashDiscount;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<ProductDetailsModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
