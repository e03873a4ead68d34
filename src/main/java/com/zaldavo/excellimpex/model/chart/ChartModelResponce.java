package com.zaldavo.excellimpex.model.chart;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class ChartModelResponce {

    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("data")
    public List<ChartModel> data = null;
    /**
     * This class gives "MESSAGE" to c_2 in upper case, while the other response classes give
     * "message".
     */
    @a_2
    @c_2("MESSAGE")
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
