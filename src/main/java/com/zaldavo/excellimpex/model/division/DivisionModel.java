/*
 * Maps one division record, with its id, division_name, division_icon and status, from JSON into
 * String fields through SerializedName keys; DivisionResponceModel carries a list of these.
 */
package com.zaldavo.excellimpex.model.division;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivisionModel {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("division_name")
    public String divisionName;
    @Expose
    @SerializedName("division_icon")
    public String divisionIcon;
    /**
     * Read as a String, so a JSON number here arrives as its text, for example 1 becomes "1";
     * comparisons need equals, and an absent key leaves null.
     */
    @Expose
    @SerializedName("status")
    public String status;

    public String getId() {
        return id;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getDivisionIcon() {
        return divisionIcon;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setDivisionIcon(String divisionIcon) {
        this.divisionIcon = divisionIcon;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
