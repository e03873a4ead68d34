package com.zaldavo.excellimpex.model.distributer;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

/**
 * All ten fields are Strings, ids included, so managerId, salesId and stockistId must be parsed
 * before being compared with numbers.
 */
public class DistributerModel {
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("name")
    public String name;
    @a_2
    @c_2("mobile")
    public String mobile;
    @a_2
    @c_2("email")
    public String email;
    @a_2
    @c_2("manager_id")
    public String managerId;
    @a_2
    @c_2("sales_id")
    public String salesId;
    @a_2
    @c_2("stockist_id")
    public String stockistId;
    @a_2
    @c_2("address")
    public String address;
    /**
     * gstApply is text, not a boolean. Nothing here limits its values, so callers must compare
     * strings and allow for null.
     */
    @a_2
    @c_2("gst_apply")
    public String gstApply;
    @a_2
    @c_2("designation_type")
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

    /**
     * Setters only assign. Because the fields are also public, they can be changed without going
     * through these methods.
     */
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
