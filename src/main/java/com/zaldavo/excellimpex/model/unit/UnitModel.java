package com.zaldavo.excellimpex.model.unit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A sales unit (strip, box ...); only status "1" units are offered in the unit spinners. */
public class UnitModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("status")
    public String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    /** The active units in list order: the units behind the spinner positions. */
    public static ArrayList<UnitModel> active(List<UnitModel> units) {
        ArrayList<UnitModel> active = new ArrayList<>();
        for (UnitModel unit : units) {
            if (unit.getStatus().equalsIgnoreCase("1")) {
                active.add(unit);
            }
        }
        return active;
    }
}
