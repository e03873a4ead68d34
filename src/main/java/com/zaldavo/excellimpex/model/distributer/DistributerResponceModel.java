package com.zaldavo.excellimpex.model.distributer;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

/**
 * code is a boxed Integer and may be null, so unboxing it into an int throws NullPointerException.
 * data also starts as null.
 */
public class DistributerResponceModel {
    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public List<DistributerModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DistributerModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DistributerModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
