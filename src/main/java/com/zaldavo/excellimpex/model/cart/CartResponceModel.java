/*
 * Wraps one Gson-decoded cart reply: a code, a message, the data list of CartModel lines and a
 * separate cashDiscount list of CashDiscount entries, each reachable as a public field or through
 * its getter and setter.
 */
package com.zaldavo.excellimpex.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zaldavo.excellimpex.model.CashDiscount;

import java.util.List;

public class CartResponceModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("data")
    public List<CartModel> data = null;
    /**
     * Both lists stay null when their key is missing, so check each one separately. This JSON key
     * is camelCase cashDiscount, unlike the snake_case keys elsewhere.
     */
    @Expose
    @SerializedName("cashDiscount")
    public List<CashDiscount> cashDiscount = null;

    @Expose
    @SerializedName("message")
    public String message;

    public List<CashDiscount> getCashDiscount() {
        return cashDiscount;
    }

    public void setCashDiscount(List<CashDiscount> cashDiscount) {
        this.cashDiscount = cashDiscount;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<CartModel> getData() {
        return data;
    }

    public void setData(List<CartModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
