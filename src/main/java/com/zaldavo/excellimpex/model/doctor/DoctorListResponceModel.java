package com.zaldavo.excellimpex.model.doctor;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

/**
 * Same shape as DoctorResponceModel, but data holds DoctorListModel items. code may be null and
 * data starts as null.
 */
public class DoctorListResponceModel {
    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("message")
    public String message;
    @a_2
    @c_2("data")
    public List<DoctorListModel> data = null;

    public Integer getCode() {
        return code;
    }

    public List<DoctorListModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<DoctorListModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
