/*
 * A Gson record whose only getter returns the division name, so id is read as a public field.
 */
package com.zaldavo.excellimpex.model.Productmodel;

import com.google.gson.annotations.SerializedName;

/** A division a product belongs to. */
public class DivisionListModel {
    @SerializedName("id")
    public String id;
    @SerializedName("division_name")
    public String divisionName;

    public String getDivisionName() {
        return divisionName;
    }
}
