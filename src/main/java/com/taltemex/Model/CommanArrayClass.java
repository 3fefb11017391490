/*
 * Holds a server reply whose payload is a list. Gson fills the fields straight from the JSON keys
 * named in @SerializedName rather than through the accessors, which serve the rest of the app. The
 * status fields Result, ResponseCode, ResponseMsg and ServerTime also appear in CommanModelClass.
 * Here the payload arrives under data, identity_list or permissionList, each a list of
 * AllObjectDetailsModel.
 */
package com.taltemex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CommanArrayClass implements Serializable {

    @SerializedName("Result")
    @Expose
    private String result;
    /**
     * Boxed Long, so a reply without ResponseCode leaves null here. Unboxing it for a test such as
     * getResponseCode() == 1 then throws NullPointerException, so check for null first.
     */
    @SerializedName("ResponseCode")
    @Expose
    private Long responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ServerTime")
    @Expose
    private String serverTime;
    /**
     * Primitive int, so when total_data is absent the field keeps 0, and a missing count looks the
     * same as a count of zero.
     */
    @SerializedName("total_data")
    @Expose
    private int total_data;
    @SerializedName("access_token")
    @Expose
    private String access_token;
    @SerializedName("pdflink")
    @Expose
    private String pdflink;
    /**
     * A JSON array under this key becomes an ArrayList, an empty array becomes an empty list, and
     * a missing key leaves null. The value must be an array: an object under this key makes Gson
     * throw JsonSyntaxException.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<AllObjectDetailsModel> data;

    @SerializedName("identity_list")
    @Expose
    private ArrayList<AllObjectDetailsModel> identity_list;

    @SerializedName("permissionList")
    @Expose
    private ArrayList<AllObjectDetailsModel> permissionList;

    public int getTotal_data() {
        return total_data;
    }

    public void setTotal_data(int total_data) {
        this.total_data = total_data;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getPdflink() {
        return pdflink;
    }

    public void setPdflink(String pdflink) {
        this.pdflink = pdflink;
    }

    public ArrayList<AllObjectDetailsModel> getData() {
        return data;
    }

    public void setData(ArrayList<AllObjectDetailsModel> data) {
        this.data = data;
    }

    public ArrayList<AllObjectDetailsModel> getIdentity_list() {
        return identity_list;
    }

    public void setIdentity_list(ArrayList<AllObjectDetailsModel> identity_list) {
        this.identity_list = identity_list;
    }

    public ArrayList<AllObjectDetailsModel> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(ArrayList<AllObjectDetailsModel> permissionList) {
        this.permissionList = permissionList;
    }

    public Long getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Long responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;

    }
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
       this.result = result;
    }

    public String getServerTime() {
       return serverTime;
    }

    public void setServerTime(String serverTime) {
       this.serverTime = serverTime;
    }
}
