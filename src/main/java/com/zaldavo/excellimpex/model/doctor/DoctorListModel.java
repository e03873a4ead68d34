/*
 * A Gson record of one doctor, with public fields and no getters. The @Expose marks matter only to
 * a Gson built to exclude fields that lack them.
 */
package com.zaldavo.excellimpex.model.doctor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One doctor of a doctor list reply.
 */
public class DoctorListModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("cl_name")
    public String clName;
    @Expose
    @SerializedName("area")
    public String area;
    @Expose
    @SerializedName("image")
    public String image;
}
