/*
 * Holds one chart entry as three JSON strings, read by Gson under the keys grand_total_amount, id
 * and month, with a getter and a plain setter for each.
 */
package com.zaldavo.excellimpex.model.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChartModel {
    /**
     * The amount is held as a String, so a caller must parse it before summing or plotting it; a
     * response without this key leaves the field null.
     */
    @Expose
    @SerializedName("grand_total_amount")
    public String grandTotalAmount;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("month")
    public String month;

    public String getGrandTotalAmount() {
        return grandTotalAmount;
    }

    public String getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public void setGrandTotalAmount(String grandTotalAmount) {
        this.grandTotalAmount = grandTotalAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
