package com.zaldavo.excellimpex.model;

import com.google.gson.annotations.SerializedName;

/** The cash discount the server grants on every product, as a whole-number percentage text ("5"). */
public class CashDiscount {
    @SerializedName("cash_discount_percentage")
    public String cashDiscountPercentage;

    public String getCashDiscountPercentage() {
        return cashDiscountPercentage;
    }
}
