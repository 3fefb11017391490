/*
 * Holds a server reply whose payload is a single object under data. It carries the same status
 * fields as CommanArrayClass plus an access token, a scan_user_id, an otpcode and an optional
 * documents list. Gson fills the fields directly from the named JSON keys, so the stored otpcode
 * is the value as sent, and only getOtpcode transforms it on the way out.
 */
package com.taltemex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltemex.common.Utils;

import java.io.Serializable;
import java.util.ArrayList;

public class CommanModelClass implements Serializable {

    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("ResponseCode")
    @Expose
    private Long responseCode;
    @SerializedName("ResponseMsg")
    @Expose
    private String responseMsg;
    @SerializedName("ServerTime")
    @Expose
    private String serverTime;

    @SerializedName("otpcode")
    @Expose
    private String otpcode;
    @SerializedName("access_token")
    @Expose
    private String access_token;

    @SerializedName("scan_user_id")
    @Expose
    private String scan_user_id;

    /**
     * The reply must carry a JSON object under data, because an array here makes Gson fail. List
     * replies are typed as CommanArrayClass instead.
     */
    @SerializedName("data")
    @Expose
    private AllObjectDetailsModel data;

    @SerializedName("documents")
    @Expose
    private ArrayList<AllObjectDetailsModel> documents= null;

    public String getScan_user_id() {
        return scan_user_id;
    }

    public void setScan_user_id(String scan_user_id) {
        this.scan_user_id = scan_user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public AllObjectDetailsModel getData() {
        return data;
    }

    public void setData(AllObjectDetailsModel data) {
        this.data = data;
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

    public String getOtpcode() {
        // Each call builds a new Utils and returns what returnDecryptedText gives for the stored
        // value, so nothing is cached. setOtpcode stores its argument unconverted.
        Utils utils=new Utils();
        return utils.returnDecryptedText(otpcode);
    }

    public void setOtpcode(String otpcode) {
        this.otpcode = otpcode;
    }

    public ArrayList<AllObjectDetailsModel> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<AllObjectDetailsModel> documents) {
        this.documents = documents;
    }
}
