package com.zaldavo.excellimpex.model.tour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tour schedule entry: the day (yyyy-MM-dd) and the area to be visited.
 */
public class TourListModel {

    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("date")
    public String date;
    @Expose
    @SerializedName("area")
    public String area;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getArea() {
        return area;
    }
}
