package com.zaldavo.excellimpex.model.cart;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import com.zaldavo.excellimpex.model.CashDiscount;

import java.util.List;

/**
 * Both lists start null and stay null unless set, so callers must handle null as well as empty.
 * code is a boxed Integer and may also be null.
 */
public class CartResponceModel {

    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("data")
    public List<CartModel> data = null;
    @a_2
    @c_2("cashDiscount")
    public List<CashDiscount> cashDiscount = null;

    @a_2
    @c_2("message")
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
