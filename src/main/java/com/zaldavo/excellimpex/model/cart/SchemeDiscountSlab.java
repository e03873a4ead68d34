/*
 * Holds the nested scheme_discount_slab object of a cart line: an amount and a percentage, both
 * kept as raw strings that Gson fills from slab_disc_amt and slab_disc_per and leaves null when
 * absent.
 */
package com.zaldavo.excellimpex.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeDiscountSlab {

    @Expose
    @SerializedName("slab_disc_amt")
    public String slabDiscAmt;
    @Expose
    @SerializedName("slab_disc_per")
    public String slabDiscPer;

    public String getSlabDiscAmt() {
        return slabDiscAmt;
    }

    public void setSlabDiscAmt(String slabDiscAmt) {
        this.slabDiscAmt = slabDiscAmt;
    }

    public String getSlabDiscPer() {
        return slabDiscPer;
    }

    public void setSlabDiscPer(String slabDiscPer) {
        this.slabDiscPer = slabDiscPer;
    }

}
