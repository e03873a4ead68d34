/*
 * Wraps a paged JSON reply: Gson fills code, message, totalPage and a list of FevouriteModel
 * entries from the matching keys.
 */
package com.zaldavo.excellimpex.model.fevourite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FevouriteResponceModel {

@Expose
@SerializedName("code")
public Integer code;
@Expose
@SerializedName("message")
public String message;
/**
 * Boxed Integer, so an absent "total_page" leaves null, and unboxing that into an int throws
 * NullPointerException.
 */
@Expose
@SerializedName("total_page")
public Integer totalPage;
/**
 * Null when the reply carries no "data" key.
 */
@Expose
@SerializedName("data")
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
