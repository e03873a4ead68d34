package com.zaldavo.excellimpex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The current app version the server asks for. */
public class VersionModel {

    @Expose
    @SerializedName("version")
    public Integer version;

    public Integer getVersion() {
        return version;
    }
}
