package com.zaldavo.excellimpex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The plain reply of an endpoint that only reports an outcome: a code and an upper-case MESSAGE.
 */
public class CommanModel {

    @Expose
    @SerializedName("code")
    public Integer code;
    @Expose
    @SerializedName("MESSAGE")
    public String mESSAGE;

    public Integer getCode() {
        return code;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }
}
