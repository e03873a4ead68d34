package com.zaldavo.excellimpex.model.doctor;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class DoctorResponceModel {
    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("message")
    public String message;
    /**
     * data starts as null rather than an empty list, so callers iterating getData must check for
     * null first.
     */
    @a_2
    @c_2("data")
    public List<DoctorModel> data = null;

    /**
     * Returns a boxed Integer that may be null. Comparing it with == against another Integer
     * compares references, not values.
     */
    public Integer getCode() {
        return code;
    }

    public List<DoctorModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DoctorModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
