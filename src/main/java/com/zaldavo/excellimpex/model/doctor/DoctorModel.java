/*
 * Maps one doctor record from JSON: scalar values such as name, phone, dob and area are kept as
 * Strings, and two nested arrays are read into lists of DoctorProductModel and
 * DoctorSpecialityListModel. DoctorResponceModel carries a list of these records in its data
 * field, so Gson builds the whole tree in one pass over a response. Every field is public and also
 * has a getter and setter that do nothing but read or assign it.
 */
package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DoctorModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("phone")
    public String phone;
    /**
     * dob is kept as the raw JSON string with no date parsing here, so callers must parse it
     * themselves in the format the server sends.
     */
    @Expose
    @SerializedName("dob")
    public String dob;
    @Expose
    @SerializedName("speciality")
    public String speciality;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("address")
    public String address;
    @Expose
    @SerializedName("image")
    public String image;
    @Expose
    @SerializedName("cl_name")
    public String clName;
    /**
     * Kept as a raw string like the other scalars; its accessors use the capitalised forms
     * getPSelect and setPSelect.
     */
    @Expose
    @SerializedName("p_select")
    public String pSelect;
    /**
     * Each element of the product array becomes a DoctorProductModel with its own nested
     * division_list; the field stays null when the key is absent and holds an empty list for an
     * empty array.
     */
    @Expose
    @SerializedName("product")
    public List<DoctorProductModel> product = null;
    /**
     * Read from speciality_list, apart from the single speciality string above; a record can carry
     * both, and nothing here checks one against the other.
     */
    @Expose
    @SerializedName("speciality_list")
    public List<DoctorSpecialityListModel> specialityList = null;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getDob() {
        return dob;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getArea() {
        return area;
    }

    public String getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getClName() {
        return clName;
    }

    public String getPSelect() {
        return pSelect;
    }

    public List<DoctorProductModel> getProduct() {
        return product;
    }

    public List<DoctorSpecialityListModel> getSpecialityList() {
        return specialityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setClName(String clName) {
        this.clName = clName;
    }

    public void setPSelect(String pSelect) {
        this.pSelect = pSelect;
    }

    public void setProduct(List<DoctorProductModel> product) {
        this.product = product;
    }

    public void setSpecialityList(List<DoctorSpecialityListModel> specialityList) {
        this.specialityList = specialityList;
    }
}
