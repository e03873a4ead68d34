/*
 * Holds one user record from a login reply. Gson maps each snake_case JSON key named in
 * @SerializedName onto a camelCase field, for example "drug_license_no" onto drugLicenseNo. Every
 * field is a String, so identifiers, flags and amounts all arrive as text, and callers parse them
 * where needed. The getters and setters only read and write the public fields, so direct field
 * access and the accessors change the same state.
 */
package com.zaldavo.excellimpex.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

/**
 * No field has a default value, so an absent key or a JSON null leaves the field null, and any
 * getter may return null.
 */
@Expose
@SerializedName("address")
public String address;
@Expose
@SerializedName("booking_st")
public String bookingSt;
@Expose
@SerializedName("designation_type")
public String designationType;
/**
 * The distributor, manager, sales and stockist ids are all Strings, so a server value of "" stays
 * an empty string, distinct from the null left by an absent key.
 */
@Expose
@SerializedName("distributor_id")
public String distributorId;
@Expose
@SerializedName("district")
public String district;
@Expose
@SerializedName("dob")
public String dob;
@Expose
@SerializedName("drug_license_no")
public String drugLicenseNo;
@Expose
@SerializedName("email")
public String email;
@Expose
@SerializedName("fname")
public String fname;
/**
 * Stored as raw text. Nothing in this class turns it into a boolean, so any test of its value
 * happens in the caller.
 */
@Expose
@SerializedName("gst_apply")
public String gstApply;
@Expose
@SerializedName("gst_no")
public String gstNo;
/**
 * Gson's String handling also takes JSON numbers and booleans as text, so "id": 17 is stored as
 * "17" and true as "true". Comparing it with a number needs an explicit parse.
 */
@Expose
@SerializedName("id")
public String id;
@Expose
@SerializedName("manager_id")
public String managerId;
@Expose
@SerializedName("mobile")
public String mobile;
@Expose
@SerializedName("name")
public String name;
@Expose
@SerializedName("pan_no")
public String panNo;
/**
 * The SerializedName strings are spelled "preffered_co" and "preffered_tr", and the field and accessor names
 * copy that spelling; renaming the field does not change the string.
 */
@Expose
@SerializedName("preffered_co")
public String prefferedCo;
@Expose
@SerializedName("preffered_tr")
public String prefferedTr;
@Expose
@SerializedName("sales_id")
public String salesId;
/**
 * A String here, while UserModel carries a separate Integer totalTurnover. A figure such as
 * "25000.50" must be parsed by the caller, and Integer.parseInt throws NumberFormatException on
 * its decimal point.
 */
@Expose
@SerializedName("sales_target_turnover")
public String salesTargetTurnover;
@Expose
@SerializedName("state")
public String state;
@Expose
@SerializedName("status")
public String status;
@Expose
@SerializedName("stockist_id")
public String stockistId;
@Expose
@SerializedName("stockist_operation_type")
public String stockistOperationType;

public String getAddress() {
return address;
}

public void setAddress(String address) {
this.address = address;
}

public String getBookingSt() {
return bookingSt;
}

public void setBookingSt(String bookingSt) {
this.bookingSt = bookingSt;
}

public String getDesignationType() {
return designationType;
}

public void setDesignationType(String designationType) {
this.designationType = designationType;
}

public String getDistributorId() {
return distributorId;
}

public void setDistributorId(String distributorId) {
this.distributorId = distributorId;
}

public String getDistrict() {
return district;
}

public void setDistrict(String district) {
this.district = district;
}

public String getDob() {
return dob;
}

public void setDob(String dob) {
this.dob = dob;
}

public String getDrugLicenseNo() {
return drugLicenseNo;
}

public void setDrugLicenseNo(String drugLicenseNo) {
this.drugLicenseNo = drugLicenseNo;
}

public String getEmail() {
return email;
}

public void setEmail(String email) {
this.email = email;
}

public String getFname() {
return fname;
}

public void setFname(String fname) {
this.fname = fname;
}

public String getGstApply() {
return gstApply;
}

public void setGstApply(String gstApply) {
this.gstApply = gstApply;
}

public String getGstNo() {
return gstNo;
}

public void setGstNo(String gstNo) {
this.gstNo = gstNo;
}

public String getId() {
return id;
}

public void setId(String id) {
this.id = id;
}

public String getManagerId() {
return managerId;
}

public void setManagerId(String managerId) {
this.managerId = managerId;
}

public String getMobile() {
return mobile;
}

public void setMobile(String mobile) {
this.mobile = mobile;
}

public String getName() {
return name;
}

public void setName(String name) {
this.name = name;
}

public String getPanNo() {
return panNo;
}

public void setPanNo(String panNo) {
this.panNo = panNo;
}

public String getPrefferedCo() {
return prefferedCo;
}

public void setPrefferedCo(String prefferedCo) {
this.prefferedCo = prefferedCo;
}

public String getPrefferedTr() {
return prefferedTr;
}

public void setPrefferedTr(String prefferedTr) {
this.prefferedTr = prefferedTr;
}

public String getSalesId() {
return salesId;
}

public void setSalesId(String salesId) {
this.salesId = salesId;
}

public String getSalesTargetTurnover() {
return salesTargetTurnover;
}

public void setSalesTargetTurnover(String salesTargetTurnover) {
this.salesTargetTurnover = salesTargetTurnover;
}

public String getState() {
return state;
}

public void setState(String state) {
this.state = state;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

public String getStockistId() {
return stockistId;
}

public void setStockistId(String stockistId) {
this.stockistId = stockistId;
}

public String getStockistOperationType() {
return stockistOperationType;
}

    public void setStockistOperationType(String stockistOperationType) {
        this.stockistOperationType = stockistOperationType;
        }
        }
