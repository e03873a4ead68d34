package com.zaldavo.excellimpex.model.login;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

import java.util.List;

public class LoginResponceModel {

@a_2
@c_2("code")
public Integer code;
/**
 * These c_2 strings are upper-case "MESSAGE" and "LOGIN_DETAILS", while the other response classes
 * use "message" and "data".
 */
@a_2
@c_2("MESSAGE")
public String mESSAGE;
/**
 * Null until set.
 */
@a_2
@c_2("LOGIN_DETAILS")
public List<LoginModel> lOGINDETAILS = null;

public Integer getCode() {
return code;
}

public void setCode(Integer code) {
this.code = code;
}

public List<LoginModel> getLOGINDETAILS() {
return lOGINDETAILS;
}

public void setLOGINDETAILS(List<LoginModel> lOGINDETAILS) {
this.lOGINDETAILS = lOGINDETAILS;
}

public String getMESSAGE() {
return mESSAGE;
}

    public void setMESSAGE(String mESSAGE) {
        this.mESSAGE = mESSAGE;
        }
        }
