/*
 * Holds one product record parsed from JSON, with each field bound to a snake_case key through
 * @SerializedName and marked @Expose so a Gson instance set to skip unexposed fields still reads
 * and writes it. Every field is public and also has a plain getter and setter, so direct access
 * and accessor calls read and change the same value. Every value is kept as a String exactly as
 * the JSON supplies it, including quantities, prices, tax and discount, and a key absent from the
 * JSON leaves its field null.
 */
package com.zaldavo.excellimpex.model.productdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDetailsModel {

    /**
     * Stored as text, so comparing ids is a string comparison, where "10" and "010" differ.
     */
    @Expose
    @SerializedName("id")
    public String id;
    /**
     * Category id and category name come from separate keys, and this class does not tie one to
     * the other.
     */
    @Expose
    @SerializedName("product_category_id")
    public String productCategoryId;
    @Expose
    @SerializedName("category_name")
    public String categoryName;
    @Expose
    @SerializedName("product_sku")
    public String productSku;
    @Expose
    @SerializedName("product_name")
    public String productName;
    @Expose
    @SerializedName("product_qty")
    public String productQty;
    @Expose
    @SerializedName("product_unit")
    public String productUnit;
    /**
     * Bounds of a quantity range, held as two independent strings; nothing in this class parses
     * them or checks that the lower one does not exceed the upper one.
     */
    @Expose
    @SerializedName("from_qty")
    public String fromQty;
    @Expose
    @SerializedName("to_qty")
    public String toQty;
    @Expose
    @SerializedName("gst_tax")
    public String gstTax;
    /**
     * sellprice and mrpprice are strings, so any arithmetic needs parsing first, and a null or
     * non-numeric value fails at that point rather than here.
     */
    @Expose
    @SerializedName("sellprice")
    public String sellprice;
    @Expose
    @SerializedName("mrpprice")
    public String mrpprice;
    @Expose
    @SerializedName("product_img")
    public String productImg;
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * The three scheme_discount_slab keys describe one discount slab by id, name and percentage,
     * each as text.
     */
    @Expose
    @SerializedName("scheme_discount_slab_id")
    public String schemeDiscountSlabId;
    @Expose
    @SerializedName("scheme_discount_slab_name")
    public String schemeDiscountSlabName;
    @Expose
    @SerializedName("scheme_discount_percentage")
    public String schemeDiscountPercentage;

    /**
     * Each accessor returns the field as stored, with no parsing, trimming or null replacement.
     */
    public String getCategoryName() {
        return categoryName;
    }

    public String getFromQty() {
        return fromQty;
    }

    public String getGstTax() {
        return gstTax;
    }

    public String getId() {
        return id;
    }

    public String getMrpprice() {
        return mrpprice;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductQty() {
        return productQty;
    }

    public String getProductSku() {
        return productSku;
    }

    public String getProductUnit() {
        return productUnit;
    }

    public String getSchemeDiscountPercentage() {
        return schemeDiscountPercentage;
    }

    public String getSchemeDiscountSlabId() {
        return schemeDiscountSlabId;
    }

    public String getSchemeDiscountSlabName() {
        return schemeDiscountSlabName;
    }

    public String getSellprice() {
        return sellprice;
    }

    public String getStatus() {
        return status;
    }

    public String getToQty() {
        return toQty;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFromQty(String fromQty) {
        this.fromQty = fromQty;
    }

    public void setGstTax(String gstTax) {
        this.gstTax = gstTax;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMrpprice(String mrpprice) {
        this.mrpprice = mrpprice;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public void setSchemeDiscountPercentage(String schemeDiscountPercentage) {
        this.schemeDiscountPercentage = schemeDiscountPercentage;
    }

    public void setSchemeDiscountSlabId(String schemeDiscountSlabId) {
        this.schemeDiscountSlabId = schemeDiscountSlabId;
    }

    public void setSchemeDiscountSlabName(String schemeDiscountSlabName) {
        this.schemeDiscountSlabName = schemeDiscountSlabName;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToQty(String toQty) {
        this.toQty = toQty;
    }
}
