package com.zaldavo.excellimpex.model.announcement;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

/**
 * Wraps a list of announcements. data starts null and stays null unless set, so getData can return
 * null rather than an empty list.
 */
public class AnnouncementsResponceModel {

    @a_2
    @c_2("code")
    public Integer code;
    /**
     * Boxed Integer, as is code. Unboxing a null value into an int throws NullPointerException.
     */
    @a_2
    @c_2("total_page")
    public Integer totalPage;
    @a_2
    @c_2("data")
    public List<AnnouncementsModel> data = null;
    @a_2
    @c_2("message")
    public String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<AnnouncementsModel> getData() {
        return data;
    }

    public void setData(List<AnnouncementsModel> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

}
