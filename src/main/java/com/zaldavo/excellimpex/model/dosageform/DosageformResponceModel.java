/*
 * Holds a JSON reply that Gson fills by matching each @SerializedName key to a field: a numeric
 * code, a message and a list of DosageformModel entries.
 */
package com.zaldavo.excellimpex.model.dosageform;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DosageformResponceModel {

@Expose
@SerializedName("code")
public Integer code;
@Expose
@SerializedName("message")
public String message;
@Expose
@SerializedName("data")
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
