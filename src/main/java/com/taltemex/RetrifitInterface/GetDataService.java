/*
 * Declares the app's HTTP calls as a Retrofit interface, whose implementation Retrofit generates.
 * Each relative path such as User/login is resolved against the base URL of the Retrofit instance
 * that creates it. The JSON reply is converted into CommanModelClass when the payload is one
 * object, or into CommanArrayClass when it is a list. Calling a method sends nothing: the returned
 * Call sends the request on execute or enqueue and can run only once, so a retry needs clone.
 */
package com.taltemex.RetrifitInterface;

import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface GetDataService
{

    @GET
    Call<String> getDecryptStringFromEncryptResponse(@Url String url);

    /**
     * Posts under SDK/ rather than User/, but against the same base URL as every other method
     * here.
     */
    @FormUrlEncoded
    @POST("SDK/checkPartner")
    Call<CommanModelClass> checkSDKPartner(@Field("user_id") String user_id,
                                           @Field("partner_code") String partner_code);

    @FormUrlEncoded
    @POST("User/login")
    Call<CommanModelClass> Login(@Field("email") String email,
                                 @Field("password") String password,
                                 @Field("device_type") String device_type,
                                 @Field("device_token") String device_token,
                                 @Field("biomatric_id") String biomatric_id);

    /**
     * Typed CommanArrayClass, so the reply is expected to carry its items as a JSON array under
     * data, identity_list or permissionList.
     */
    @FormUrlEncoded
    @POST("User/getKYCCheckIdList")
    Call<CommanArrayClass> getKYCCheckIdList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/resendConfirm")
    Call<CommanModelClass> ResendConfirm(@Field("email") String email);

    @FormUrlEncoded
    @POST("User/updateEmail")
    Call<CommanModelClass> UpdateEmail(@Field("user_id") String user_id,
                                       @Field("email") String email,
                                       @Field("password") String password,
                                       @Field("device_type") String device_type,
                                       @Field("device_token") String device_token);

    @FormUrlEncoded
    @POST("User/updateMobileNo")
    Call<CommanModelClass> UpdateMobileNo(@Field("user_id") String user_id,
                                      @Field("phone") String phone,
                                      @Field("ccode") String ccode,
                                      @Field("otp_code") String otp_code,
                                      @Field("device_type") String device_type,
                                      @Field("device_token") String device_token);

    @FormUrlEncoded
    @POST("User/forgotPassword")
    Call<CommanModelClass> ForgotPassword(@Field("email") String email);

    @FormUrlEncoded
    @POST("User/changePassword")
    Call<CommanModelClass> ChangePassword(@Field("user_id") String user_id,
                                          @Field("old_password") String old_password,
                                          @Field("new_password") String new_password);

    @FormUrlEncoded
    @POST("User/secondDeviceLoginRequest")
    Call<CommanModelClass> SecondDeviceLoginRequest(@Field("user_id") String user_id,
                                                    @Field("device_token") String device_token);

    /**
     * is_clear_document is a String, so the caller chooses the exact text sent, and nothing here
     * limits it to particular values.
     */
    @FormUrlEncoded
    @POST("User/logOut")
    Call<CommanModelClass> LogOut(@Field("user_id") String user_id,
                                  @Field("is_clear_document") String is_clear_document);

    /**
     * Text parts are RequestBody objects that the caller builds, each with its own media type,
     * which becomes that part's Content-Type. Retrofit writes the part header as form-data;
     * name="<annotation text>". The embedded quote in the profile annotation therefore closes the
     * name at profile and adds a filename attribute of image.png, so the server sees a file upload
     * with that name whatever the image really is.
     */
    @Multipart
    @POST("User/signUp")
     Call<CommanModelClass> SignUp(@Part("name") RequestBody name,
                                   @Part("email") RequestBody email,
                                   @Part("password") RequestBody password,
                                   @Part("phone") RequestBody phone,
                                   @Part("ccode") RequestBody ccode,
                                   @Part("device_type") RequestBody device_type,
                                   @Part("device_token") RequestBody device_token,
                                   @Part("biomatric_id") RequestBody biomatric_id,
                                   @Part("profile\"; filename=\"image.png\" ") RequestBody profile);

    /**
     * The selfie_photo part uses the same embedded-quote annotation, so it also reaches the server
     * as a file named image.png.
     */
    @Multipart
    @POST("User/updateSelfiePhoto")
    Call<CommanModelClass> updateSelfiePhoto(@Part("user_id") RequestBody user_id,
                                      @Part("selfie_photo\"; filename=\"image.png\" ") RequestBody selfie_photo);

    /**
     * All 22 parameters are RequestBody, so the compiler cannot catch two swapped arguments:
     * passing the expiry date where date_of_issue goes compiles and sends each date under the
     * other's name. The wire names mix styles, such as personalNumber beside date_of_expiry, and
     * each must stay exactly as written. A null argument omits that part.
     */
    @Multipart
    @POST("User/addupdateDocument")
    Call<CommanModelClass> addUpdateDocument(@Part("user_id") RequestBody user_id,
                                             @Part("identity_type") RequestBody identity_type,
                                             @Part("scanning_text") RequestBody scanning_text,
                                             @Part("name") RequestBody name,
                                             @Part("surname") RequestBody surname,
                                             @Part("gender") RequestBody gender,
                                             @Part("dob") RequestBody dob,
                                             @Part("nationality") RequestBody nationality,
                                             @Part("personalNumber") RequestBody personalNumber,
                                             @Part("is_verify") RequestBody is_verify,
                                             @Part("date_of_expiry") RequestBody date_of_expiry,
                                             @Part("date_of_issue") RequestBody date_of_issue,
                                             @Part("issue_by") RequestBody issue_by,
                                             @Part("vehicle_class") RequestBody vehicle_class,
                                             @Part("qrlink") RequestBody qrlink,
                                             @Part("proof_id_number") RequestBody proof_id_number,
                                             @Part("institution_no") RequestBody institution_no,
                                             @Part("photo\"; filename=\"image.png\" ") RequestBody photo,
                                             @Part("device_type") RequestBody device_type,
                                             @Part("device_token") RequestBody device_token,
                                             @Part("address") RequestBody address,
                                             @Part("is_manually") RequestBody is_manually);

    /**
     * Sends two file parts in one request, named by their annotations as photo.png and
     * back_photo.png, alongside the document_type and is_manually text parts.
     */
    @Multipart
    @POST("User/addDrivingLicenseImage")
    Call<CommanModelClass> AddDrivingLicenseImage(@Part("user_id") RequestBody user_id,
                                                  @Part("photo\"; filename=\"photo.png\" ") RequestBody photo,
                                                  @Part("back_photo\"; filename=\"back_photo.png\" ") RequestBody back_photo,
                                                  @Part("document_type") RequestBody document_type,
                                                  @Part("is_manually") RequestBody is_manually);

    @Multipart
    @POST("User/addIdentityProofImage")
    Call<CommanModelClass> AddIdentityProofImage(@Part("user_id") RequestBody user_id,
                                                 @Part("photo\"; filename=\"photo.png\" ") RequestBody photo);

    /**
     * All ten fields are Strings, so argument order is checked only by position, not by type. For
     * example, floor and number can be swapped without a compile error.
     */
    @FormUrlEncoded
    @POST("User/addUpdateAddress")
    Call<CommanModelClass> AddUpdateAddress(@Field("user_id") String user_id,
                                            @Field("street") String street,
                                            @Field("number") String number,
                                            @Field("floor") String floor,
                                            @Field("city") String city,
                                            @Field("state") String state,
                                            @Field("country") String country,
                                            @Field("postal_code") String postal_code,
                                            @Field("device_type") String device_type,
                                            @Field("device_token") String device_token);

    @FormUrlEncoded
    @POST("User/deleteAddress")
    Call<CommanModelClass> deleteAddress(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/deleteNews")
    Call<CommanModelClass> deleteNews(@Field("user_id") String user_id,
                                      @Field("news_id") String news_id);

    @FormUrlEncoded
    @POST("User/deleteAccount")
    Call<CommanModelClass> DeleteAccount(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/deactiveAccount")
    Call<CommanModelClass> DeactiveAccount(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/addUpdateBiometric")
    Call<CommanModelClass> AddUpdateBiometric(@Field("user_id") String user_id,
                                            @Field("biomatric_id") String biomatric_id);

    /**
     * Reserved characters and line breaks in message are percent-encoded by Retrofit, so the
     * caller passes plain text without escaping it.
     */
    @FormUrlEncoded
    @POST("User/contactUs")
    Call<CommanModelClass> ContactUs(@Field("name") String name,
                                         @Field("email") String email,
                                         @Field("subject") String subject,
                                         @Field("message") String message);

    @FormUrlEncoded
    @POST("User/getNewsList")
    Call<CommanArrayClass> getNewsList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/resetBadgeCount")
    Call<CommanModelClass> resetBadgeCount(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/getNewsDetail")
    Call<CommanModelClass> getNewsDetail(@Field("user_id") String user_id,
                                         @Field("news_id") String news_id);

    @FormUrlEncoded
    @POST("User/getContactsList")
    Call<CommanArrayClass> getContactsList(@Field("user_id") String user_id);

    /**
     * The Java name getUserProfileDetails differs from the path User/getUserProfile. Only the path
     * string decides which endpoint is called, here and for the other methods in this interface
     * whose names differ from their paths.
     */
    @FormUrlEncoded
    @POST("User/getUserProfile")
    Call<CommanModelClass> getUserProfileDetails(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/getDocuments")
    Call<CommanArrayClass> getDocuments(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/deleteDocument")
    Call<CommanModelClass> deleteDocument(@Field("user_id") String user_id,
                                          @Field("identity_id") String identity_id);

    /**
     * page and limit are Strings, so the caller formats the numbers: page 2 with limit 20 sends
     * page=2&limit=20.
     */
    @FormUrlEncoded
    @POST("User/getUserActivityLog")
    Call<CommanArrayClass> getUserActivityLog(@Field("user_id") String user_id,
                                              @Field("page") String page,
                                              @Field("limit") String limit);

    @FormUrlEncoded
    @POST("User/getPartnersList")
    Call<CommanArrayClass> getPartnersList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/get1VerifyRequestList")
    Call<CommanArrayClass> get1VerifyRequestList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/geteSignatureDocumentList")
    Call<CommanArrayClass> geteSignatureDocumentList(@Field("user_id") String user_id);

    /**
     * Unlike most calls that change state, this call and the other permission, sharing and
     * peer2Peer calls typed CommanArrayClass expect a list payload. If the server answers with an
     * object under data, Gson throws JsonSyntaxException and the Call reports a failure instead of
     * a response.
     */
    @FormUrlEncoded
    @POST("User/removePermission")
    Call<CommanArrayClass> removePermission(@Field("user_id") String user_id,
                                            @Field("partner_id") String partner_id);

    /**
     * Sends the same user_id, partner_id and partner_code as deniedPartnerPermissionSharing plus
     * qr_value. It decodes its reply as a list through CommanArrayClass, while that method uses
     * CommanModelClass.
     */
    @FormUrlEncoded
    @POST("User/allowPartnerSharing")
    Call<CommanArrayClass> allowPartnerSharing(@Field("user_id") String user_id,
                                               @Field("partner_id") String partner_id,
                                               @Field("partner_code") String partner_code,
                                               @Field("qr_value") String qr_value);

    @FormUrlEncoded
    @POST("User/deniedPermissionSharing")
    Call<CommanModelClass> deniedPartnerPermissionSharing(@Field("user_id") String user_id,
                                                          @Field("partner_id") String partner_id,
                                                          @Field("partner_code") String partner_code);

    @FormUrlEncoded
    @POST("User/getNotificationList")
    Call<CommanArrayClass> getNotificationList(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("User/getPermissionHistoryLog")
    Call<CommanArrayClass> getPermissionHistoryLog(@Field("user_id") String user_id,
                                                   @Field("partner_id") String partner_id);

    @FormUrlEncoded
    @POST("User/updatePermission")
    Call<CommanArrayClass> updatePermission(@Field("user_id") String user_id,
                                            @Field("partner_id") String partner_id,
                                            @Field("permission_id") String permission_id,
                                            @Field("status") String status,
                                            @Field("partner_code") String partner_code);

    /**
     * permission_ids is a single String, so the caller must join several ids into one value.
     * Retrofit URL-encodes it whole, so 3,7 travels as 3%2C7 and a standard form parser reads it
     * back as 3,7. A List parameter would instead repeat the key once per element.
     */
    @FormUrlEncoded
    @POST("User/updatePermissionDocumentwise")
    Call<CommanArrayClass> updatePermissionDocumentwise(@Field("user_id") String user_id,
                                                        @Field("partner_id") String partner_id,
                                                        @Field("permission_ids") String permission_ids,
                                                        @Field("permission_status") String permission_status,
                                                        @Field("permission_type") String permission_type,
                                                        @Field("partner_code") String partner_code);

    /**
     * Takes four String ids of the same type, so only their position tells them apart: user_id,
     * request_id, partner_id, noti_id.
     */
    @FormUrlEncoded
    @POST("User/getNotificationDetail")
    Call<CommanModelClass> getNotificationRequestDetails(@Field("user_id") String user_id,
                                                         @Field("request_id") String request_id,
                                                         @Field("partner_id") String partner_id,
                                                         @Field("noti_id") String noti_id);

    /**
     * kycRequestAction, controllerRequestAction and operatorRequestAction send the same five
     * fields and differ only in path. Calling the wrong one sends a well-formed request to the
     * other endpoint.
     */
    @FormUrlEncoded
    @POST("User/kycRequestAction")
    Call<CommanModelClass> kycRequestAction(@Field("user_id") String user_id,
                                            @Field("partner_id") String partner_id,
                                            @Field("request_status") String request_status,
                                            @Field("noti_id") String noti_id,@Field("contact_id") String contact_id);

    @FormUrlEncoded
    @POST("User/controllerRequestAction")
    Call<CommanModelClass> controllerRequestAction(@Field("user_id") String user_id,
                                                   @Field("partner_id") String partner_id,
                                                   @Field("request_status") String request_status,
                                                   @Field("noti_id") String noti_id,
                                                   @Field("contact_id") String contact_id);

    @FormUrlEncoded
    @POST("User/operatorRequestAction")
    Call<CommanModelClass> operatorRequestAction(@Field("user_id") String user_id,
                                                 @Field("partner_id") String partner_id,
                                                 @Field("request_status") String request_status,
                                                 @Field("noti_id") String noti_id,
                                                 @Field("contact_id") String contact_id);

    /**
     * The Java name says contact1Verify, but the path is User/contactRequestAction. It sends
     * contact_id where the partner calls send partner_id.
     */
    @FormUrlEncoded
    @POST("User/contactRequestAction")
    Call<CommanModelClass> contact1VerifyRequestAction(@Field("user_id") String user_id,
                                                       @Field("contact_id") String contact_id,
                                                       @Field("request_status") String request_status,
                                                       @Field("noti_id") String noti_id);

    /**
     * eSignRequestAction, signUpWithKYC, signUpWithPartner and loginWithAdmin share this
     * four-field form with partner_id and differ only in path.
     */
    @FormUrlEncoded
    @POST("User/eSignRequestAction")
    Call<CommanModelClass> eSignRequestAction(@Field("user_id") String user_id,
                                              @Field("partner_id") String partner_id,
                                              @Field("request_status") String request_status,
                                              @Field("noti_id") String noti_id);

    @FormUrlEncoded
    @POST("User/signUpWithKYC")
    Call<CommanModelClass> signUpWithKYC(@Field("user_id") String user_id,
                                         @Field("partner_id") String partner_id,
                                         @Field("request_status") String request_status,
                                         @Field("noti_id") String noti_id);


    @FormUrlEncoded
    @POST("User/signUpWithPartner")
    Call<CommanModelClass> signUpWithPartner(@Field("user_id") String user_id,
                                         @Field("partner_id") String partner_id,
                                         @Field("request_status") String request_status,
                                         @Field("noti_id") String noti_id);

    @FormUrlEncoded
    @POST("User/permisionRequestAction")
    Call<CommanArrayClass> notificatioPermisionRequestAction(@Field("user_id") String user_id,
                                                              @Field("noti_id") String noti_id,
                                                              @Field("request_id") String request_id,
                                                    @Field("status") String status);

    /**
     * The path is sent exactly as written, capital S included, and URL paths are case-sensitive
     * under the URL standard. Like secondDeviceRequestAction, it sends device_token in place of a
     * partner id.
     */
    @FormUrlEncoded
    @POST("User/StewardLoginRequestAction")
    Call<CommanModelClass> stewardLoginRequestAction(@Field("user_id") String user_id,
                                                     @Field("device_token") String device_token,
                                                     @Field("request_status") String request_status,
                                                     @Field("noti_id") String noti_id);

    @FormUrlEncoded
    @POST("User/secondDeviceRequestAction")
    Call<CommanModelClass> secondDeviceRequestAction(@Field("user_id") String user_id,
                                                     @Field("device_token") String device_token,
                                                     @Field("request_status") String request_status,
                                                     @Field("noti_id") String noti_id);
    /**
     * Sends the same four fields in the same order as contact1VerifyRequestAction, with contact_id
     * in second place.
     */
    @FormUrlEncoded
    @POST("User/stewardRequestAction")
    Call<CommanModelClass> stewardRequestAction(@Field("user_id") String user_id,
                                                     @Field("contact_id") String contact_id,
                                                     @Field("request_status") String request_status,
                                                     @Field("noti_id") String noti_id);
    /**
     * Country code and phone number travel as two separate fields, and the reply is read as a list
     * through CommanArrayClass.
     */
    @FormUrlEncoded
    @POST("User/peer2PeerRequest")
    Call<CommanArrayClass> peer2PeerRequest(@Field("user_id") String user_id,
                                      @Field("peer_contact_ccode") String peer_contact_ccode,
                                      @Field("peer_contact_phone") String peer_contact_phone);

    /**
     * Sends phone and ccode as separate fields, the same split that UpdateMobileNo uses alongside
     * its otp_code.
     */
    @FormUrlEncoded
    @POST("User/sendOTP")
    Call<CommanModelClass> sendOTP(@Field("user_id") String user_id,
                                   @Field("phone") String phone,
                                   @Field("ccode") String ccode);


    /**
     * scan_oneid_code is passed through as given, so whatever text the caller supplies is
     * URL-encoded and sent unchanged.
     */
    @FormUrlEncoded
    @POST("User/scanQRCode")
    Call<CommanModelClass> scanQRCode(@Field("user_id") String user_id,
                                      @Field("scan_oneid_code") String scan_oneid_code);

    @FormUrlEncoded
    @POST("User/loginWithAdmin")
    Call<CommanModelClass> loginWithAdmin(@Field("user_id") String user_id,
                                          @Field("partner_id") String partner_id,
                                          @Field("request_status") String request_status,
                                          @Field("noti_id") String noti_id);

    /**
     * proof_id_number and identity_type are names that addUpdateDocument also uses, but here they
     * go as URL-encoded form fields rather than RequestBody parts.
     */
    @FormUrlEncoded
    @POST("User/secondDeviceLoginWithPassport")
    Call<CommanModelClass> secondDeviceLoginWithPassport(@Field("user_id") String user_id,
                                                         @Field("proof_id_number") String proof_id_number,
                                                         @Field("identity_type") String identity_type);
}
