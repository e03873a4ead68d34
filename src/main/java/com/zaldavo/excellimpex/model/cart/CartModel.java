/*
 * Holds one cart line decoded by Gson, with snake_case JSON keys mapped onto public String fields
 * plus one nested object under scheme_discount_slab that Gson builds as a SchemeDiscountSlab.
 * Quantities, prices, tax and discount values all stay as text, and the accessors only read or
 * write the fields. Any parsing into numbers and any price or discount arithmetic therefore
 * happens in callers. Absent keys leave their fields null, and lists of these lines come from
 * CartResponceModel's data field.
 */
package com.zaldavo.excellimpex.model.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("user_id")
    public String userId;
    @Expose
    @SerializedName("product_id")
    public String productId;
    @Expose
    @SerializedName("product_name")
    public String productName;
    /**
     * fromQty, toQty and quantity are separate strings, and nothing here checks that quantity
     * falls between the first two. Empty or non-numeric text is kept as is.
     */
    @Expose
    @SerializedName("from_qty")
    public String fromQty;
    @Expose
    @SerializedName("to_qty")
    public String toQty;
    /**
     * Gson's string adapter also takes a JSON number here, so 120 and "120" both become the string
     * 120.
     */
    @Expose
    @SerializedName("mrpprice")
    public String mrpprice;
    @Expose
    @SerializedName("gst_tax")
    public String gstTax;
    @Expose
    @SerializedName("quantity")
    public String quantity;
    @Expose
    @SerializedName("created_date")
    public String createdDate;
    @Expose
    @SerializedName("product_img")
    public String productImg;

    /**
     * Gson reads this key only as an object or JSON null. A string, number or array in its place
     * makes parsing throw, and an absent key leaves the field null, so check it before reading
     * slab values.
     */
    @Expose
    @SerializedName("scheme_discount_slab")
    public SchemeDiscountSlab schemeDiscountSlab;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Expose
    @SerializedName("login_name")
    public String loginName;
    @Expose
    @SerializedName("unit")
    public String unit;

    public SchemeDiscountSlab getSchemeDiscountSlab() {
        return schemeDiscountSlab;
    }

    public void setSchemeDiscountSlab(SchemeDiscountSlab schemeDiscountSlab) {
        this.schemeDiscountSlab = schemeDiscountSlab;
    }

    public String getSchemeDiscountSlabName() {
        return schemeDiscountSlabName;
    }

    public void setSchemeDiscountSlabName(String schemeDiscountSlabName) {
        this.schemeDiscountSlabName = schemeDiscountSlabName;
    }

    public String getSchemeDiscountPercentage() {
        return schemeDiscountPercentage;
    }

    public void setSchemeDiscountPercentage(String schemeDiscountPercentage) {
        this.schemeDiscountPercentage = schemeDiscountPercentage;
    }

    /**
     * These two flat keys arrive beside the nested scheme_discount_slab object and are filled
     * independently, and nothing here copies values between them.
     */
    @Expose
    @SerializedName("scheme_discount_slab_name")
    public String schemeDiscountSlabName;
    @Expose
    @SerializedName("scheme_discount_percentage")
    public String schemeDiscountPercentage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFromQty() {
        return fromQty;
    }

    public void setFromQty(String fromQty) {
        this.fromQty = fromQty;
    }

    public String getToQty() {
        return toQty;
    }

    public void setToQty(String toQty) {
        this.toQty = toQty;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public void setMrpprice(String mrpprice) {
        this.mrpprice = mrpprice;
    }

    public String getGstTax() {
        return gstTax;
    }

    public void setGstTax(String gstTax) {
        this.gstTax = gstTax;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }


}
