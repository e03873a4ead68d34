/*
 * Maps one product entry from a doctor record's product array, holding descriptive text, price and
 * tax values, stock state and a list of DivisionListModel entries. Every scalar, including mrp and
 * gst, is a String bound to its JSON key through SerializedName, so any number must be parsed by
 * the caller before arithmetic. The eight v_img keys are read into eight separate fields rather
 * than a list, each with its own getter and setter.
 */
package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zaldavo.excellimpex.model.Productmodel.DivisionListModel;

import java.util.List;

public class DoctorProductModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * The string given to SerializedName here is "Salt" with a capital S, unlike the lower-case strings on
     * every other field.
     */
    @Expose
    @SerializedName("Salt")
    public String salt;
    /**
     * division is one string, while divisionList below holds a list of DivisionListModel; Gson
     * fills both on their own, and nothing here keeps them in agreement.
     */
    @Expose
    @SerializedName("division")
    public String division;
    @Expose
    @SerializedName("dosage_form")
    public String dosageForm;
    @Expose
    @SerializedName("packaging")
    public String packaging;
    @Expose
    @SerializedName("unit")
    public String unit;
    /**
     * mrp and gst arrive as strings, and a JSON number is stored as its literal text, for example
     * 120.50 becomes "120.50", so both must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("mrp")
    public String mrp;
    @Expose
    @SerializedName("gst")
    public String gst;
    @Expose
    @SerializedName("description")
    public String description;
    @Expose
    @SerializedName("use")
    public String use;
    @Expose
    @SerializedName("dose")
    public String dose;
    /**
     * The numbered keys v_img1 to v_img8 map to eight fields; code that walks them must call each
     * getter in turn since there is no indexed access, and any key missing from the JSON leaves
     * its field null.
     */
    @Expose
    @SerializedName("v_img1")
    public String vImg1;
    @Expose
    @SerializedName("v_img2")
    public String vImg2;
    @Expose
    @SerializedName("v_img3")
    public String vImg3;
    @Expose
    @SerializedName("v_img4")
    public String vImg4;
    @Expose
    @SerializedName("v_img5")
    public String vImg5;
    @Expose
    @SerializedName("v_img6")
    public String vImg6;
    @Expose
    @SerializedName("v_img7")
    public String vImg7;
    @Expose
    @SerializedName("v_img8")
    public String vImg8;
    @Expose
    @SerializedName("status")
    public String status;
    /**
     * hsn and stockstatus are kept as raw strings; SerializedName matching is case-sensitive, so
     * stockstatus binds only to the lower-case key exactly as written.
     */
    @Expose
    @SerializedName("hsn")
    public String hsn;
    @Expose
    @SerializedName("stockstatus")
    public String stockstatus;
    /**
     * Gson builds each element as a DivisionListModel from the Productmodel package; the list is
     * null if the key is absent and empty for an empty array.
     */
    @Expose
    @SerializedName("division_list")
    public List<DivisionListModel> divisionList = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSalt() {
        return salt;
    }

    public String getDivision() {
        return division;
    }

    public String getDosageForm() {
        return dosageForm;
    }

    public String getPackaging() {
        return packaging;
    }

    public String getUnit() {
        return unit;
    }

    public String getMrp() {
        return mrp;
    }

    public String getGst() {
        return gst;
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

    public String getVImg2() {
        return vImg2;
    }

    public String getVImg3() {
        return vImg3;
    }

    public String getVImg4() {
        return vImg4;
    }

    public String getVImg5() {
        return vImg5;
    }

    public String getVImg6() {
        return vImg6;
    }

    public String getVImg7() {
        return vImg7;
    }

    public String getVImg8() {
        return vImg8;
    }

    public String getStatus() {
        return status;
    }

    public String getHsn() {
        return hsn;
    }

    public String getStockstatus() {
        return stockstatus;
    }

    public List<DivisionListModel> getDivisionList() {
        return divisionList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setDivision(String division) {
        this.division = division;
    }

    public void setDosageForm(String dosageForm) {
        this.dosageForm = dosageForm;
    }

    public void setPackaging(String packaging) {
        this.packaging = packaging;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setDose(String dose) {
        this.dose = dose;
    }

    public void setVImg1(String vImg1) {
        this.vImg1 = vImg1;
    }

    public void setVImg2(String vImg2) {
        this.vImg2 = vImg2;
    }

    public void setVImg3(String vImg3) {
        this.vImg3 = vImg3;
    }

    public void setVImg4(String vImg4) {
        this.vImg4 = vImg4;
    }

    public void setVImg5(String vImg5) {
        this.vImg5 = vImg5;
    }

    public void setVImg6(String vImg6) {
        this.vImg6 = vImg6;
    }

    public void setVImg7(String vImg7) {
        this.vImg7 = vImg7;
    }

    public void setVImg8(String vImg8) {
        this.vImg8 = vImg8;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setStockstatus(String stockstatus) {
        this.stockstatus = stockstatus;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getDivisionList.
     */
    public void setDivisionList(List<DivisionListModel> divisionList) {
        this.divisionList = divisionList;
    }
}
