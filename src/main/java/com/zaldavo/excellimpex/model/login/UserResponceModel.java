package com.zaldavo.excellimpex.model.login;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

public class UserResponceModel {

@a_2
@c_2("code")
public Integer code;
@a_2
@c_2("message")
public String message;
/**
 * A single UserModel rather than a list as in the other response classes; null until set.
 */
@a_2
@c_2("data")
public UserModel data;

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public UserModel getData() {
return data;
}

public void setData(UserModel data) {
this.data = data;
}

public String getMessage() {
return message;
}

    public void setMessage(String message) {
        this.message = message;
        }
        }
