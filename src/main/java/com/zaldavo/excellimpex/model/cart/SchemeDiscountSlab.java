package com.zaldavo.excellimpex.model.cart;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

/**
 * Amount and percentage are independent strings. Neither is derived from the other, so they may
 * disagree, and either may be null.
 */
public class SchemeDiscountSlab {

    @a_2
    @c_2("slab_disc_amt")
    public String slabDiscAmt;
    @a_2
    @c_2("slab_disc_per")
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
