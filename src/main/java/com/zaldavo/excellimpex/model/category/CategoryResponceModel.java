package com.zaldavo.excellimpex.model.category;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

/**
 * data starts null and stays null unless set. code is a boxed Integer, so unboxing a missing value
 * throws NullPointerException.
 */
public class CategoryResponceModel {

    @a_2
    @c_2("code")
    public Integer code;
    @a_2
    @c_2("data")
    public List<CategoryModel> data = null;
    @a_2
    @c_2("message")
    public String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<CategoryModel> getData() {
        return data;
    }

    public void setData(List<CategoryModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
