/*
 * Holds one record mapped from JSON by Gson, with a wide, flat set of optional fields that Gson
 * reads by their @SerializedName keys. Every field carries @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation still maps all of them. Setters and Gson store values
 * unchanged, while many getters pass the stored string through Utils.returnDecryptedText first, so
 * a field and what its getter returns can differ. The type nests itself through three lists and
 * oneidCardData, so one instance can serve both as a response wrapper and as each entry inside it.
 * Implementing Serializable lets whole instances, nested ones included, move through Java
 * serialization.
 */
package com.taltemex.Model;

import com.blongho.country_data.World;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltemex.common.Utils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * No field is required: each stays null, or false or 0 for the primitives, until Gson or a setter
 * fills it. Any getter that returns its raw field can therefore yield null when the key was absent
 * from the JSON.
 */
public class AllObjectDetailsModel implements Serializable {

    @Expose
    @SerializedName("user_id")
    private String userId;
    /**
     * Stored as received. getName hands this value to Utils.returnDecryptedText, so setName must
     * be given the same stored form that Gson reads from JSON, not the text the getter returns.
     */
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("surname")
    private String surname;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * password and pass map two different JSON keys to two separate fields. Both getters return
     * their field unchanged, so a value set on one is never seen through the other.
     */
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("pass")
    private String pass;

    @Expose
    @SerializedName("is_confirm")
    private String is_confirm;

    /**
     * Like phone just below, this field is returned through Utils.returnDecryptedText, so code
     * that builds a full number from getCcode and getPhone gets both parts in converted form.
     */
    @Expose
    @SerializedName("ccode")
    private String ccode;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("profile")
    private String profile;
    @Expose
    @SerializedName("oneid_code")
    private String oneidCode;
    /**
     * This field has its own rule: the getter swaps an empty value for "" but applies no
     * conversion.
     */
    @Expose
    @SerializedName("biomatric_id")
    private String biomatricId;
    /**
     * adres and adress map two different JSON keys to separate fields. Both getters apply the same
     * conversion, but a value that arrived under one key is not visible through the other getter.
     */
    @Expose
    @SerializedName("adres")
    private String adres;
    @Expose
    @SerializedName("adress")
    private String adress;
    @Expose
    @SerializedName("street")
    private String street;
    @Expose
    @SerializedName("number")
    private String number;
    @Expose
    @SerializedName("floor")
    private String floor;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("country")
    private String country;
    @Expose
    @SerializedName("postal_code")
    private String postal_code;
    /**
     * getCreatedDate returns this field raw, while updatedDate below goes through
     * Utils.returnDecryptedText. The two date fields must therefore not be treated alike when
     * parsing.
     */
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("device_type")
    private String deviceType;
    @Expose
    @SerializedName("device_token")
    private String deviceToken;
    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Holds a java.io.File rather than a string path, unlike profile and photo. toString prints it
     * through File.toString without surrounding quotes.
     */
    @Expose
    @SerializedName("user_Fileprofile")
    private File user_Fileprofile;
    @Expose
    @SerializedName("identity_id")
    private String identityId;
    @Expose
    @SerializedName("identity_type")
    private String identityType;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("photo")
    private String photo;
    /**
     * Read in two ways: raw through getOnlyNationality, or converted and optionally resolved to a
     * country name through getNationality.
     */
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("is_verify")
    private String isVerify;
    @Expose
    @SerializedName("date_of_expiry")
    private String dateOfExpiry;

    @Expose
    @SerializedName("date_of_issue")
    private String date_of_issue;

    @Expose
    @SerializedName("issue_by")
    private String issue_by;

    /**
     * Also filled by the two-argument constructor, which stores the value exactly as passed. The
     * getter still runs it through the conversion.
     */
    @Expose
    @SerializedName("vehicle_class")
    private String vehicle_class;


    @Expose
    @SerializedName("qrlink")
    private String qrlink;




    @Expose
    @SerializedName("proof_id_number")
    private String proofIdNumber;

    @Expose
    @SerializedName("institution_no")
    private String institution_no;

    @Expose
    @SerializedName("personalNumber")
    private String personalNumber;

    /**
     * Converted by its getter, unlike createdDate, which is returned raw.
     */
    @Expose
    @SerializedName("updated_date")
    private String updatedDate;
    @Expose
    @SerializedName("scanning_text")
    private String scanning_text;
    @Expose
    @SerializedName("placeofbirth")
    private String placeofbirth;
    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("partner_id")
    private String partnerId;
    /**
     * company_name here and companyname further down differ only by the underscore. They are two
     * distinct fields with two getters, and neither one falls back to the other.
     */
    @Expose
    @SerializedName("company_name")
    private String companyName;
    @Expose
    @SerializedName("partner_name")
    private String partner_name;
    @Expose
    @SerializedName("companyname")
    private String companyNameNew;
    @Expose
    @SerializedName("company_logo")
    private String companyLogo;


    @Expose
    @SerializedName("sign_document")
    private String sign_document;
    @Expose
    @SerializedName("registration_number")
    private String registrationNumber;

    @Expose
    @SerializedName("is_allow")
    private String is_allow;
    /**
     * The element type is this same class, so each list entry carries the full field set. It stays
     * null unless the JSON holds the key or a setter runs, so callers must check it for null
     * before iterating.
     */
    @Expose
    @SerializedName("permissionList")
    private ArrayList<AllObjectDetailsModel> permissionList = null;

    @Expose
    @SerializedName("permissionlogList")
    private ArrayList<AllObjectDetailsModel> permissionlogList = null;

    /**
     * Same pattern as the permission lists: nested instances of this class, and null when absent.
     */
    @Expose
    @SerializedName("identity_list")
    private ArrayList<AllObjectDetailsModel> identity_list = null;

    @Expose
    @SerializedName("up_id")
    private String upId;


    @Expose
    @SerializedName("permission_id")
    private String permissionId;
    @Expose
    @SerializedName("permission_name")
    private String permissionName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("is_required")
    private String isRequired;

    @Expose
    @SerializedName("is_updated")
    private String is_updated;

    /**
     * A primitive, so Gson leaves it false when the key is missing. It is also set by the
     * two-argument constructor and by setChecked, whose names follow the boolean bean style
     * isChecked and setChecked.
     */
    @Expose
    @SerializedName("isChecked")
    private boolean isChecked;

    @Expose
    @SerializedName("is_first_time")
    private String is_first_time;

    /**
     * These four fields are filled together by the four-argument constructor when country entries
     * are built in code, not parsed.
     */
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("countryCode3Digits")
    private String countryCode3Digits;
    /**
     * An int, so it reads as 0 whenever neither the JSON nor the constructor supplied it.
     */
    @Expose
    @SerializedName("dlCountryLogo")
    private int dlCountryLogo;

    @Expose
    @SerializedName("noti_id")
    private String notiId;
    @Expose
    @SerializedName("contact_id")
    private String contact_id;
    @Expose
    @SerializedName("request_id")
    private String requestId;


    @Expose
    @SerializedName("noti_msg")
    private String notiMsg;
    @Expose
    @SerializedName("noti_status")
    private String notiStatus;
    @Expose
    @SerializedName("noti_type")
    private String notiType;


    @Expose
    @SerializedName("history_id")
    private String history_id;
    @Expose
    @SerializedName("history_desc")
    private String history_desc;
    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose

    @SerializedName("id_proof")
    private String idProof;

    @Expose
    @SerializedName("scan_user_id")
    private String scanUserId;


    @Expose
    @SerializedName("contact_type")
    private String contactType;
    @Expose
    @SerializedName("request_status")
    private String requestStatus;

    /**
     * A nested instance of this class. Its getters apply the same conversions as the outer object,
     * and toString prints it recursively.
     */
    @Expose
    @SerializedName("oneid_card_data")
    private AllObjectDetailsModel oneidCardData;

    @Expose
    @SerializedName("news_id")
    private String newsId;
    @Expose
    @SerializedName("news_title")
    private String newsTitle;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("is_delete")
    private String isDelete;

    @Expose
    @SerializedName("scan_id")
    private String scanId;

    @Expose
    @SerializedName("partner_code")
    private String partnerCode;


    @Expose
    @SerializedName("document")
    private String document;

    @Expose
    @SerializedName("msg")
    private String msg;

    @Expose
    @SerializedName("is_fake_document")
    private String is_fake_document;


    @Expose
    @SerializedName("fake_text")
    private String fake_text;



    /**
     * Kept as a string flag like the other is_ fields, so callers compare its text rather than a
     * boolean.
     */
    @Expose
    @SerializedName("is_second_device")
    private String is_second_device;


    public String getIs_second_device() {
        return is_second_device;
    }

    public void setIs_second_device(String is_second_device) {
        this.is_second_device = is_second_device;
    }

    public File getUser_Fileprofile() {
        return user_Fileprofile;
    }

    public void setUser_Fileprofile(File user_Fileprofile) {
        this.user_Fileprofile = user_Fileprofile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        // Only this getter and getBiomatricId check for emptiness first. Here an empty or missing
        // name yields "" instead of being passed to the conversion.
        if (Utils.isValidationEmpty(name)){
            return "";
        }else{
            Utils utils = new Utils();
            // Non-empty values come back only after Utils.returnDecryptedText has processed them.
            return Utils.returnDecryptedText(name);
        }


    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        // Unlike getName, there is no empty check, so the field goes to Utils.returnDecryptedText
        // exactly as stored, null included. Most converted getters below follow this same pattern.
        Utils utils = new Utils();
        return Utils.returnDecryptedText(surname);
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(email);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Returned without conversion, as is pass.
     */
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    public String getCcode() {
        Utils utils = new Utils();
        // Converted on every call; nothing is cached, so repeated calls repeat the work.
        return Utils.returnDecryptedText(ccode);
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getPhone() {
        Utils utils = new Utils();
        // Same conversion as getCcode, with no empty check.
        return Utils.returnDecryptedText(phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getOneidCode() {
        Utils utils = new Utils();
        // Converted like the personal fields, while the id-like fields such as identityId and
        // partnerId are returned raw.
        return Utils.returnDecryptedText(oneidCode);
    }

    public void setOneidCode(String oneidCode) {
        this.oneidCode = oneidCode;
    }

    public String getBiomatricId() {
        // The only getter that normalizes an empty value to "" while returning a non-empty value
        // unchanged, without any conversion.
        if (Utils.isValidationEmpty(biomatricId)){
            return "";
        }else{
            return biomatricId;
        }

    }

    public void setBiomatricId(String biomatricId) {
        this.biomatricId = biomatricId;
    }

    public String getAdres() {
        Utils utils = new Utils();
        // Converts adres. The next getter converts the separate adress field the same way.
        return Utils.returnDecryptedText(adres);
    }

    public void setAdres(String adres) {
        this.adres = adres;
    }

    public String getAdress() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(adress);
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getCreatedDate() {
        // Returned raw, in contrast to getUpdatedDate.
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getScanning_text() {
        Utils utils = new Utils();
        // Converted, like placeofbirth and height just below.
        return Utils.returnDecryptedText(scanning_text);
    }

    public void setScanning_text(String scanning_text) {
        this.scanning_text = scanning_text;
    }

    public String getPlaceofbirth() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(placeofbirth);
    }

    public void setPlaceofbirth(String placeofbirth) {
        this.placeofbirth = placeofbirth;
    }

    public String getHeight() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(height);
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityType() {
        return identityType;
    }

    public void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public String getGender() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(gender);
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(dob);
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getOnlyNationality(){

        // Returns the stored nationality without conversion or country lookup, so the result may
        // differ from either form that getNationality returns.
        return nationality;

    }

    // With isIsoCode set, the stored country code is resolved to its full country name where possible
    public String getNationality(boolean isIsoCode){

        // An empty or missing nationality yields "Dk" in both modes. This is the same literal the
        // non-ISO branch returns for the value "dnk".
        if (Utils.isValidationEmpty(nationality)) {

            return "Dk";

        } else {

            // The ISO branch passes the converted value to the country-data library's
            // World.getCountryFrom and prefers the resolved name.
            if (isIsoCode) {

                Utils utils = new Utils();

                // If the looked-up name is empty by Utils.isValidationEmpty, the converted code
                // itself is returned. For example, a code the library cannot name comes back as
                // the code text, while a code it can name comes back as the name.
                if (Utils.isValidationEmpty(World.getCountryFrom(Utils.returnDecryptedText(nationality)).getName())){

                    Utils utils1 = new Utils();
                    return Utils.returnDecryptedText(nationality);

                }else{

                    Utils utils2 = new Utils();

                    // Runs the conversion and the lookup a second time; the returned name comes
                    // from this second call.
                    return World.getCountryFrom(Utils.returnDecryptedText(nationality)).getName();
                }

            }else{

                Utils utils1 = new Utils();

                // The comparison ignores case, so "DNK", "dnk" and "Dnk" all yield "Dk". Any other
                // converted value, such as "ABC", is returned as it is.
                if (Utils.returnDecryptedText(nationality).equalsIgnoreCase("dnk")) {

                    return "Dk";

                }else{
                    Utils utils = new Utils();
                    return Utils.returnDecryptedText(nationality);
                }


            }

        }


    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(String isVerify) {
        this.isVerify = isVerify;
    }

    public String getDateOfExpiry() {
        Utils utils = new Utils();
        // Converted, as are the date of issue and issuing-body fields below.
        return Utils.returnDecryptedText(dateOfExpiry);
    }

    public void setDateOfExpiry(String dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public String getDate_of_issue() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(date_of_issue);
    }

    public void setDate_of_issue(String date_of_issue) {
        this.date_of_issue = date_of_issue;
    }

    public String getIssue_by() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(issue_by);
    }

    public void setIssue_by(String issue_by) {
        this.issue_by = issue_by;
    }


    public String getVehicle_class() {
        Utils utils = new Utils();
        // Because the two-argument constructor stores vehicle_class unconverted, the value a
        // caller passed in still reaches the caller only after Utils.returnDecryptedText.
        return Utils.returnDecryptedText(vehicle_class);
    }

    public void setVehicle_class(String vehicle_class) {
        this.vehicle_class = vehicle_class;
    }

    public String getQrlink() {
        // Returned raw, with no conversion.
        return qrlink;
    }

    public void setQrlink(String qrlink) {
        this.qrlink = qrlink;
    }




    public String getProofIdNumber() {
        Utils utils = new Utils();
        // The document-number fields proofIdNumber, institution_no and personalNumber are all
        // converted by their getters.
        return Utils.returnDecryptedText(proofIdNumber);
    }

    public void setProofIdNumber(String proofIdNumber) {
        this.proofIdNumber = proofIdNumber;
    }

    public String getInstitution_no() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(institution_no);
    }

    public void setInstitution_no(String institution_no) {
        this.institution_no = institution_no;
    }



    public String getPersonalNumber() {
        Utils utils = new Utils();
        return Utils.returnDecryptedText(personalNumber);
    }

    public void setPersonalNumber(String personalNumber) {
        this.personalNumber = personalNumber;
    }

    public String getUpdatedDate() {
        Utils utils = new Utils();
        // Converted, unlike getCreatedDate.
        return Utils.returnDecryptedText(updatedDate);
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    /**
     * Builds a country entry in code. Every other field stays null, isChecked stays false, and
     * dlCountryLogo holds the value passed in.
     */
    public AllObjectDetailsModel(String countryName, String countryCode, String countryCode3Digits, int dlCountryLogo) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countryCode3Digits = countryCode3Digits;
        this.dlCountryLogo = dlCountryLogo;
    }

    /**
     * Needed because other constructors are declared, so without it there would be no no-argument
     * constructor. When one exists, Gson uses it to create instances before filling fields.
     */
    public AllObjectDetailsModel() {

    }

    /**
     * Pairs a vehicle_class value with a checked state and leaves every other field at its
     * default. The value is stored exactly as given.
     */
    public AllObjectDetailsModel(String vehicle_class, boolean isChecked) {
        this.vehicle_class = vehicle_class;
        this.isChecked = isChecked;
    }


    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public String getCompanyNameNew() {
        // Backed by the companyname key, not company_name, which getCompanyName returns.
        return companyNameNew;
    }

    public void setCompanyNameNew(String companyNameNew) {
        this.companyNameNew = companyNameNew;
    }



    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }



    public String getSign_document() {
        return sign_document;
    }

    public void setSign_document(String sign_document) {
        this.sign_document = sign_document;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public String getIs_allow() {
        return is_allow;
    }

    public void setIs_allow(String is_allow) {
        this.is_allow = is_allow;
    }

    public ArrayList<AllObjectDetailsModel> getPermissionList() {
        // Returns the field itself, so changes to the list affect this model. The result is null
        // when the list was never set.
        return permissionList;
    }

    public void setPermissionList(ArrayList<AllObjectDetailsModel> permissionList) {
        this.permissionList = permissionList;
    }


    public ArrayList<AllObjectDetailsModel> getPermissionlogList() {
        return permissionlogList;
    }

    public void setPermissionlogList(ArrayList<AllObjectDetailsModel> permissionlogList) {
        this.permissionlogList = permissionlogList;
    }

    public ArrayList<AllObjectDetailsModel> getIdentity_list() {
        // Same behavior as the permission lists: the live list, or null.
        return identity_list;
    }

    public void setIdentity_list(ArrayList<AllObjectDetailsModel> identity_list) {
        this.identity_list = identity_list;
    }

    public String getUpId() {
        return upId;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public String getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(String permissionId) {
        this.permissionId = permissionId;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIs_updated() {
        return is_updated;
    }

    public void setIs_updated(String is_updated) {
        this.is_updated = is_updated;
    }

    public boolean isChecked() {
        // Reads the primitive flag, which is false by default.
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getIs_first_time() {
        return is_first_time;
    }

    public void setIs_first_time(String is_first_time) {
        this.is_first_time = is_first_time;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode3Digits() {
        return countryCode3Digits;
    }

    public void setCountryCode3Digits(String countryCode3Digits) {
        this.countryCode3Digits = countryCode3Digits;
    }

    public int getDlCountryLogo() {
        // Returns 0 when neither the JSON nor the four-argument constructor set a value.
        return dlCountryLogo;
    }

    public void setDlCountryLogo(int dlCountryLogo) {
        this.dlCountryLogo = dlCountryLogo;
    }


    public String getNotiId() {
        return notiId;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getNotiMsg() {
        return notiMsg;
    }

    public void setNotiMsg(String notiMsg) {
        this.notiMsg = notiMsg;
    }

    public String getNotiStatus() {
        return notiStatus;
    }

    public void setNotiStatus(String notiStatus) {
        this.notiStatus = notiStatus;
    }

    public String getNotiType() {
        return notiType;
    }

    public void setNotiType(String notiType) {
        this.notiType = notiType;
    }

    public String getHistory_id() {
        return history_id;
    }

    public void setHistory_id(String history_id) {
        this.history_id = history_id;
    }

    public String getHistory_desc() {
        return history_desc;
    }

    public void setHistory_desc(String history_desc) {
        this.history_desc = history_desc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getIdProof() {
        return idProof;
    }

    public void setIdProof(String idProof) {
        this.idProof = idProof;
    }

    public String getScanUserId() {
        return scanUserId;
    }

    public void setScanUserId(String scanUserId) {
        this.scanUserId = scanUserId;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public AllObjectDetailsModel getOneidCardData() {
        // May be null when the JSON had no oneid_card_data object.
        return oneidCardData;
    }

    public void setOneidCardData(AllObjectDetailsModel oneidCardData) {
        this.oneidCardData = oneidCardData;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getScanId() {
        return scanId;
    }

    public void setScanId(String scanId) {
        this.scanId = scanId;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIs_fake_document() {
        // A string, not a boolean, so callers must compare its text.
        return is_fake_document;
    }

    public void setIs_fake_document(String is_fake_document) {
        this.is_fake_document = is_fake_document;
    }

    public String getFake_text() {
        return fake_text;
    }

    public void setFake_text(String fake_text) {
        this.fake_text = fake_text;
    }

    @Override
    public String toString() {
        // Concatenates the raw stored fields, not the getter results, so converted fields appear
        // in their stored form. Nested lists and oneidCardData print through their own toString,
        // which recurses into this method for each entry.
        return "AllObjectDetailsModel{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", surname='" + surname + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                ", pass='" + pass + '\'' +
                ", is_confirm='" + is_confirm + '\'' +
                ", ccode='" + ccode + '\'' +
                ", phone='" + phone + '\'' +
                ", profile='" + profile + '\'' +
                ", oneidCode='" + oneidCode + '\'' +
                ", biomatricId='" + biomatricId + '\'' +
                ", adres='" + adres + '\'' +
                ", adress='" + adress + '\'' +
                ", street='" + street + '\'' +
                ", number='" + number + '\'' +
                ", floor='" + floor + '\'' +
                ", city='" + city + '\'' +
                ", state='" + state + '\'' +
                ", country='" + country + '\'' +
                ", postal_code='" + postal_code + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", token='" + token + '\'' +
                ", user_Fileprofile=" + user_Fileprofile +
                ", identityId='" + identityId + '\'' +
                ", identityType='" + identityType + '\'' +
                ", gender='" + gender + '\'' +
                ", dob='" + dob + '\'' +
                ", photo='" + photo + '\'' +
                ", nationality='" + nationality + '\'' +
                ", isVerify='" + isVerify + '\'' +
                ", dateOfExpiry='" + dateOfExpiry + '\'' +
                ", date_of_issue='" + date_of_issue + '\'' +
                ", issue_by='" + issue_by + '\'' +
                ", vehicle_class='" + vehicle_class + '\'' +
                ", qrlink='" + qrlink + '\'' +
                ", proofIdNumber='" + proofIdNumber + '\'' +
                ", institution_no='" + institution_no + '\'' +
                ", personalNumber='" + personalNumber + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", scanning_text='" + scanning_text + '\'' +
                ", placeofbirth='" + placeofbirth + '\'' +
                ", height='" + height + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", partner_name='" + partner_name + '\'' +
                ", companyNameNew='" + companyNameNew + '\'' +
                ", companyLogo='" + companyLogo + '\'' +
                ", sign_document='" + sign_document + '\'' +
                ", registrationNumber='" + registrationNumber + '\'' +
                ", is_allow='" + is_allow + '\'' +
                ", permissionList=" + permissionList +
                ", permissionlogList=" + permissionlogList +
                ", identity_list=" + identity_list +
                ", upId='" + upId + '\'' +
                ", permissionId='" + permissionId + '\'' +
                ", permissionName='" + permissionName + '\'' +
                ", status='" + status + '\'' +
                ", isRequired='" + isRequired + '\'' +
                ", is_updated='" + is_updated + '\'' +
                ", isChecked=" + isChecked +
                ", is_first_time='" + is_first_time + '\'' +
                ", countryName='" + countryName + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", countryCode3Digits='" + countryCode3Digits + '\'' +
                ", dlCountryLogo=" + dlCountryLogo +
                ", notiId='" + notiId + '\'' +
                ", contact_id='" + contact_id + '\'' +
                ", requestId='" + requestId + '\'' +
                ", notiMsg='" + notiMsg + '\'' +
                ", notiStatus='" + notiStatus + '\'' +
                ", notiType='" + notiType + '\'' +
                ", history_id='" + history_id + '\'' +
                ", history_desc='" + history_desc + '\'' +
                ", reason='" + reason + '\'' +
                ", idProof='" + idProof + '\'' +
                ", scanUserId='" + scanUserId + '\'' +
                ", contactType='" + contactType + '\'' +
                ", requestStatus='" + requestStatus + '\'' +
                ", oneidCardData=" + oneidCardData +
                ", newsId='" + newsId + '\'' +
                ", newsTitle='" + newsTitle + '\'' +
                ", description='" + description + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", scanId='" + scanId + '\'' +
                ", partnerCode='" + partnerCode + '\'' +
                ", document='" + document + '\'' +
                ", msg='" + msg + '\'' +
                ", is_fake_document='" + is_fake_document + '\'' +
                ", fake_text='" + fake_text + '\'' +
                '}';
    }
}
