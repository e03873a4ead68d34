/*
 * A Gson record of one category. A missing key leaves its field null.
 */
package com.zaldavo.excellimpex.model.category;

import com.google.gson.annotations.SerializedName;

/** One product category; only status "1" categories show their name. */
public class CategoryModel {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * The status is text, so it is compared as a string and not as a number.
     */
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
}
