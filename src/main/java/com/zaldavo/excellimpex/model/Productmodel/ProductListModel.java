/*
 * A Gson record of one listed product. A key missing from the reply leaves its field null.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;

/** One row of product/product_list. Prices and tax are numeric texts. */
public class ProductListModel {
    @SerializedName("id")
    public String id;
    @SerializedName("product_name")
    public String productName;
    @SerializedName("product_img")
    public String productImg;
    /**
     * The price and tax arrive as text, so they must be parsed before any arithmetic.
     */
    @SerializedName("mrpprice")
    public String mrpprice;
    @SerializedName("gst_tax")
    public String gstTax;
    @SerializedName("product_unit")
    public String productUnit;

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public String getGstTax() {
        return gstTax;
    }

    public String getProductUnit() {
        return productUnit;
    }
}
