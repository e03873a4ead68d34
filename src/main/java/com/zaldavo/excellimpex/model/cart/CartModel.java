package com.zaldavo.excellimpex.model.cart;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

/**
 * One cart line. Every value is a String, quantities and prices included, so parse before
 * comparing or multiplying. Expect null for anything not set.
 */
public class CartModel {

    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("user_id")
    public String userId;
    @a_2
    @c_2("product_id")
    public String productId;
    @a_2
    @c_2("product_name")
    public String productName;
    /**
     * fromQty and toQty are kept as given. Nothing here orders them or keeps quantity between
     * them.
     */
    @a_2
    @c_2("from_qty")
    public String fromQty;
    @a_2
    @c_2("to_qty")
    public String toQty;
    @a_2
    @c_2("mrpprice")
    public String mrpprice;
    @a_2
    @c_2("gst_tax")
    public String gstTax;
    @a_2
    @c_2("quantity")
    public String quantity;
    @a_2
    @c_2("created_date")
    public String createdDate;
    @a_2
    @c_2("product_img")
    public String productImg;

    /**
     * Nested object, null when not set. Neither this class nor SchemeDiscountSlab is Serializable,
     * so making this class Serializable would need that type changed too.
     */
    @a_2
    @c_2("scheme_discount_slab")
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

    /**
     * Public fields with accessors, so direct writes skip the setters. The setters do no checking
     * anyway.
     */
    @a_2
    @c_2("login_name")
    public String loginName;
    @a_2
    @c_2("unit")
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
     * These two strings are held apart from schemeDiscountSlab. Setting one never updates the
     * others, so they can disagree.
     */
    @a_2
    @c_2("scheme_discount_slab_name")
    public String schemeDiscountSlabName;
    @a_2
    @c_2("scheme_discount_percentage")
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
