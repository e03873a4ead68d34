package com.zaldavo.excellimpex.model.fevourite;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class FevouriteResponceModel {

@a_2
@c_2("code")
public Integer code;
@a_2
@c_2("message")
public String message;
/**
 * Boxed, so null when unset; unboxing it into an int then throws NullPointerException.
 */
@a_2
@c_2("total_page")
public Integer totalPage;
/**
 * Null until set; check it before reading items or its size.
 */
@a_2
@c_2("data")
public List<FevouriteModel> data = null;

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public List<FevouriteModel> getData() {
return data;
}

public void setData(List<FevouriteModel> data) {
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
