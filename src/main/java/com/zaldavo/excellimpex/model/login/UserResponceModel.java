/*
 * Wraps a reply holding a code, a message and a single UserModel under "data", which Gson fills
 * from the matching keys.
 */
package com.zaldavo.excellimpex.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResponceModel {

@Expose
@SerializedName("code")
public Integer code;
@Expose
@SerializedName("message")
public String message;
@Expose
@SerializedName("data")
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
