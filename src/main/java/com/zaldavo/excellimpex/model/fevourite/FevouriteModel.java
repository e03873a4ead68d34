/*
 * Maps one JSON object of product details onto public fields through Gson's @SerializedName keys,
 * with a getter and setter for each field. Most fields are typed Object, so their Java type
 * depends on how the server sends each value. Only vImg1 to vImg7 are String. Callers read values
 * through the getters and must cast or convert them themselves.
 */
package com.zaldavo.excellimpex.model.fevourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FevouriteModel {


/**
 * A field typed Object receives a String for a JSON string, a Double for any JSON number, a
 * Boolean, a List, a Map or null, as Gson builds them by default. An absent key leaves the field
 * null.
 */
@Expose
@SerializedName("description")
public Object description;
@Expose
@SerializedName("division")
public Object division;
@Expose
@SerializedName("dosage_form")
public Object dosageForm;
@Expose
@SerializedName("dosage_name")
public Object dosageName;
@Expose
@SerializedName("dose")
public Object dose;
@Expose
@SerializedName("gst")
public Object gst;
@Expose
@SerializedName("hsn")
public Object hsn;
/**
 * A numeric id such as "id": 5 arrives as the Double 5.0, and Double.valueOf(5.0).equals(5) is
 * false. An equality check against an Integer or a String therefore fails unless the value is
 * converted first.
 */
@Expose
@SerializedName("id")
public Object id;
/**
 * The same value can change type with the JSON: "mrp": 120 gives the Double 120.0, while "mrp":
 * "120" gives the String "120". Code that casts to one of them throws ClassCastException on the
 * other.
 */
@Expose
@SerializedName("mrp")
public Object mrp;
@Expose
@SerializedName("name")
public Object name;
@Expose
@SerializedName("packaging")
public Object packaging;
/**
 * The SerializedName string here is "Salt" with a capital S, unlike the lower-case strings on every other
 * field; renaming the field leaves the string as written.
 */
@Expose
@SerializedName("Salt")
public Object salt;
@Expose
@SerializedName("status")
public Object status;
@Expose
@SerializedName("stockstatus")
public Object stockstatus;
@Expose
@SerializedName("unit")
public Object unit;
@Expose
@SerializedName("use")
public Object use;
/**
 * The seven image fields vImg1 to vImg7 are String, so Gson stores a JSON number or boolean sent
 * here as its text, and a JSON null or absent key as null.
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
/**
 * vImg8 alone among the image fields is Object: a JSON string still arrives as a String, but a
 * number would arrive as a Double rather than as text.
 */
@Expose
@SerializedName("v_img8")
public Object vImg8;

public Object getDescription() {
return description;
}

public void setDescription(Object description) {
this.description = description;
}

public Object getDivision() {
return division;
}

public void setDivision(Object division) {
this.division = division;
}

public Object getDosageForm() {
return dosageForm;
}

public void setDosageForm(Object dosageForm) {
this.dosageForm = dosageForm;
}

public Object getDosageName() {
return dosageName;
}

public void setDosageName(Object dosageName) {
this.dosageName = dosageName;
}

public Object getDose() {
return dose;
}

public void setDose(Object dose) {
this.dose = dose;
}

public Object getGst() {
return gst;
}

public void setGst(Object gst) {
this.gst = gst;
}

public Object getHsn() {
return hsn;
}

public void setHsn(Object hsn) {
this.hsn = hsn;
}

public Object getId() {
return id;
}

public void setId(Object id) {
this.id = id;
}

public Object getMrp() {
return mrp;
}

public void setMrp(Object mrp) {
this.mrp = mrp;
}

public Object getName() {
return name;
}

public void setName(Object name) {
this.name = name;
}

public Object getPackaging() {
return packaging;
}

public void setPackaging(Object packaging) {
this.packaging = packaging;
}

public Object getSalt() {
return salt;
}

public void setSalt(Object salt) {
this.salt = salt;
}

public Object getStatus() {
return status;
}

public void setStatus(Object status) {
this.status = status;
}

public Object getStockstatus() {
return stockstatus;
}

public void setStockstatus(Object stockstatus) {
this.stockstatus = stockstatus;
}

public Object getUnit() {
return unit;
}

public void setUnit(Object unit) {
this.unit = unit;
}

public Object getUse() {
return use;
}

public void setUse(Object use) {
this.use = use;
}

public String getVImg1() {
return vImg1;
}

public void setVImg1(String vImg1) {
this.vImg1 = vImg1;
}

public String getVImg2() {
return vImg2;
}

public void setVImg2(String vImg2) {
this.vImg2 = vImg2;
}

public String getVImg3() {
return vImg3;
}

public void setVImg3(String vImg3) {
this.vImg3 = vImg3;
}

public String getVImg4() {
return vImg4;
}

public void setVImg4(String vImg4) {
this.vImg4 = vImg4;
}

public String getVImg5() {
return vImg5;
}

public void setVImg5(String vImg5) {
this.vImg5 = vImg5;
}

public String getVImg6() {
return vImg6;
}

public void setVImg6(String vImg6) {
this.vImg6 = vImg6;
}

public String getVImg7() {
return vImg7;
}

public void setVImg7(String vImg7) {
this.vImg7 = vImg7;
}

public Object getVImg8() {
return vImg8;
}

public void setVImg8(Object vImg8) {
this.vImg8 = vImg8;
}

}
