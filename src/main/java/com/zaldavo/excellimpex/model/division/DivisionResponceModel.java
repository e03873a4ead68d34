package com.zaldavo.excellimpex.model.division;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class DivisionResponceModel {
    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public List<DivisionModel> data = null;


    public Integer getCode() {
        return code;
    }

    /**
     * Returns the stored list itself, or null if none was set. Changes made to the returned list
     * show up in this object.
     */
    public List<DivisionModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DivisionModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
