/*
 * Maps one distributor record from JSON into String fields, each bound to a snake_case key by
 * SerializedName and marked Expose so Gson keeps it even when set to read only exposed fields.
 * Lists of these records arrive through the data field of DistributerResponceModel. Every value,
 * including the ids and gst_apply, stays a String, and each setter assigns its argument with no
 * checks.
 */
package com.zaldavo.excellimpex.model.distributer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistributerModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("email")
    public String email;
    /**
     * manager_id, sales_id and stockist_id are strings rather than numbers, so matching them
     * against ids from other models needs equals, not ==.
     */
    @Expose
    @SerializedName("manager_id")
    public String managerId;
    @Expose
    @SerializedName("sales_id")
    public String salesId;
    @Expose
    @SerializedName("stockist_id")
    public String stockistId;
    @Expose
    @SerializedName("address")
    public String address;
    /**
     * Holds the raw gst_apply text; a missing key leaves it null, so a check such as
     * "1".equals(gstApply) avoids a NullPointerException where gstApply.equals(...) would throw.
     */
    @Expose
    @SerializedName("gst_apply")
    public String gstApply;
    @Expose
    @SerializedName("designation_type")
    public String designationType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getSalesId() {
        return salesId;
    }

    public String getStockistId() {
        return stockistId;
    }

    public String getAddress() {
        return address;
    }

    public String getGstApply() {
        return gstApply;
    }

    public String getDesignationType() {
        return designationType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public void setStockistId(String stockistId) {
        this.stockistId = stockistId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGstApply(String gstApply) {
        this.gstApply = gstApply;
    }

    public void setDesignationType(String designationType) {
        this.designationType = designationType;
    }
}
