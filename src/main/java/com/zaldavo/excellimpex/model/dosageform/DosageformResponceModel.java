package com.zaldavo.excellimpex.model.dosageform;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class DosageformResponceModel {

/**
 * Boxed Integer, so it can be null; unboxing it to int then throws NullPointerException.
 */
@a_2
@c_2("code")
public Integer code;
@a_2
@c_2("message")
public String message;
/**
 * Starts as null, so getData returns null until set; check it before iterating.
 */
@a_2
@c_2("data")
public List<DosageformModel> data = null;

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public List<DosageformModel> getData() {
return data;
}

public void setData(List<DosageformModel> data) {
this.data = data;
}

public String getMessage() {
return message;
}

    public void setMessage(String message) {
        this.message = message;
        }
        }
