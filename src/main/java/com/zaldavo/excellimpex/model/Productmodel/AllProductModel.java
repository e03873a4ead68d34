/*
 * A Gson record for one product of the all-products reply.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;

/** One product of product/all_product_list; is_checked is the picker's tick, not sent by the server. */
public class AllProductModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * The JSON key here is capitalised "Salt".
     */
    @SerializedName("Salt")
    public String salt;
    @SerializedName("v_img1")
    public String vImg1;
    /**
     * The field has no JSON key, so it is false on every parsed item until the picker sets it.
     */
    public boolean is_checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSalt() {
        return salt;
    }

    public String getVImg1() {
        return vImg1;
    }

    public boolean isIs_checked() {
        return is_checked;
    }
}
