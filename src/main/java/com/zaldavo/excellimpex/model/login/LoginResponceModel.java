/*
 * Wraps the login reply: Gson fills a code, a message and a list of LoginModel records from the
 * keys named on each field.
 */
package com.zaldavo.excellimpex.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponceModel {

@Expose
@SerializedName("code")
public Integer code;
/**
 * These SerializedName strings are upper-case "MESSAGE" and "LOGIN_DETAILS", while the other response classes
 * use "message" and "data".
 */
@Expose
@SerializedName("MESSAGE")
public String mESSAGE;
@Expose
@SerializedName("LOGIN_DETAILS")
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
