/*
 * Gson target for a chart response envelope: a boxed code, a message and a list of ChartModel
 * entries, each field bound to its JSON key by SerializedName.
 */
package com.zaldavo.excellimpex.model.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChartModelResponce {

    @Expose
    @SerializedName("code")
    public Integer code;
    /**
     * Null when the JSON has no data key or gives null, and an empty list for an empty array, so
     * callers should check both before reading entries.
     */
    @Expose
    @SerializedName("data")
    public List<ChartModel> data = null;
    /**
     * This class gives "MESSAGE" to SerializedName in upper case, while the other response classes give
     * "message".
     */
    @Expose
    @SerializedName("MESSAGE")
    public String mESSAGE;

    public Integer getCode() {
        return code;
    }

    public List<ChartModel> getData() {
        return data;
    }

    public String getMESSAGE() {
        return mESSAGE;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<ChartModel> data) {
        this.data = data;
    }

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
    }
}
