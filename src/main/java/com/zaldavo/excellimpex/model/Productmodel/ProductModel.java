/*
 * A Gson record that holds the product details' texts, images and divisions. Each field maps to
 * the JSON key shown, and a key missing from the reply leaves its field null.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One product of product/product_details, with the texts the details screen shows. */
public class ProductModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * The price, GST and stock values are all kept as text, so callers parse them when they need
     * numbers.
     */
    @SerializedName("mrp")
    public String mrp;
    @SerializedName("gst")
    public String gst;
    @SerializedName("unit")
    public String unit;
    @SerializedName("stockstatus")
    public String stockstatus;
    @SerializedName("packaging")
    public String packaging;
    @SerializedName("dosage_form")
    public String dosageForm;
    @SerializedName("description")
    public String description;
    @SerializedName("use")
    public String use;
    @SerializedName("dose")
    public String dose;
    /**
     * The image key is "v_img1", the same key that AllProductModel uses.
     */
    @SerializedName("v_img1")
    public String vImg1;
    /**
     * Only the slab's name arrives here, with no rate or amount.
     */
    @SerializedName("scheme_discount_slab_name")
    public String schemeDiscountSlabName;
    /**
     * The divisions list is null when "division_list" is absent and empty when the server sends
     * [].
     */
    @SerializedName("division_list")
    public List<DivisionListModel> divisionList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMrp() {
        return mrp;
    }

    public String getGst() {
        return gst;
    }

    public String getUnit() {
        return unit;
    }

    public String getStockstatus() {
        return stockstatus;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getDescription() {
        return description;
    }

    public String getUse() {
        return use;
    }

    public String getDose() {
        return dose;
    }

    public String getVImg1() {
        return vImg1;
    }

    public String getSchemeDiscountSlabName() {
        return schemeDiscountSlabName;
    }

    public List<DivisionListModel> getDivisionList() {
        return divisionList;
    }
}
