/*
 * Keeps app settings and cached model objects in one private SharedPreferences file, reached
 * through MyApplicationClass.getAppContext(), so that context has to exist before any call. Typed
 * getters and setters wrap each value kind, and setters write with commit. The object helpers turn
 * the passport, user and document-list models into Gson JSON strings stored under the key
 * constants below. On the way back the JSON is parsed, and the getter returns null when nothing
 * usable is stored.
 */
package com.taltemex.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.MyApplicationClass;
import com.taltemex.R;
import com.taltemex.passportreader.model.PersonDetails;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Preferences {

    /**
     * Looks up the file on every call instead of caching it; the file name comes from a string
     * resource, so changing that resource switches every caller to a different, empty file.
     */
    private static SharedPreferences get() {
        return MyApplicationClass.getAppContext().getSharedPreferences(MyApplicationClass.getAppContext().getString(R.string.app_name_new), Context.MODE_PRIVATE);
    }


    public static String getStringName(String KEY) {
        return get().getString(KEY, "");
    }

    /**
     * commit() writes synchronously on the calling thread and its boolean result is dropped, so a
     * failed write is not reported to the caller.
     */
    public static void SetStringName(String KEY, String VALUE) {
        get().edit().putString(KEY, VALUE).commit();
    }


    /**
     * String.valueOf leaves a non-null key unchanged, but a null key becomes the literal key
     * "null"; getStringName passes its key straight through instead.
     */
    public static boolean getBoolenValue(String KEY) {
        return get().getBoolean(String.valueOf(KEY), false);
    }

    public static void setBoolenValue(String KEY, boolean VALUE) {
        get().edit().putBoolean(String.valueOf(KEY), VALUE).commit();
    }



    /**
     * An absent key reads as 0, so an unset count cannot be told apart from a stored zero.
     */
    public static int getInteger(String KEY) {
        return get().getInt(String.valueOf(KEY), 0);
    }

    public static void setInteger(String KEY, int VALUE) {
        get().edit().putInt(String.valueOf(KEY), VALUE).commit();
    }




    public static long getLong(String KEY) {
        return get().getLong(String.valueOf(KEY), 0);
    }

    public static void setLong(String KEY, long VALUE) {
        get().edit().putLong(String.valueOf(KEY), VALUE).commit();
    }



    /**
     * Each constant's value is the string actually stored on disk, so renaming a value rather than
     * the constant leaves earlier saved data unreachable.
     */
    public static final String USER_TYPE    = "USER_TYPE";
    public static final String USER_ID      = "USER_ID";
    public static final String Login_Token  = "Login_Token";
    public static final String Device_Token = "Device_Token";

   public static final String CurrentCountry = "CurrentCountry";
    public static final String CityStateList = "CityStateList";

    public static final String ContactBadgeCount = "ContactBadgeCount";
    public static final String NewsBadgeCount = "NewsBadgeCount";
    public static final String MenuBadgeCount = "MenuBadgeCount";
    public static final String VerifyBadgeCount = "VerifyBadgeCount";

    public static final String PartnerCurrentPackageName = "PartnerCurrentPackageName";
    public static final String PartnerCurrentActivityName = "PartnerCurrentActivityName";
    public static final String HomeScreenShowLicenseDialog = "HomeScreenShowLicenseDialog";
    public static final String USER_SUB_TYPE = "USER_SUB_TYPE";


    public static final String Passport_Object = "Passport_Object";
    public static final String ISFirstTimeLicense = "ISFirstTimeLicense";

    public static final String User_Object  = "User_Object";

    public static final String DocumentList  = "DocumentList";

    public static final String UpdateVersionCode  = "UpdateVersionCode";
    public static final String update_text  = "update_text";
    public static final String app_update  = "app_update";
    public static final String EMAIL = "EMAIL";
    public static final String ISVerifyEmail = "ISVerifyEmail";
    public static final String is_deactive = "is_deactive";
    public static final String deactive_reason = "deactive_reason";
    public static final String userInteractionTime = "userInteractionTime";


    public static final String ISFINGERPRINTAVAILABLE     = "ISFINGERPRINTAVAILABLE";
    public static final String FINGERPRINTID     = "FINGERPRINTID";

    public static final String PartnerCode     = "PartnerCode";





    /**
     * A default Gson serializes the whole object, and the JSON replaces any passport stored
     * before.
     */
    public static void setPassportObject(PersonDetails passport) {
        Gson gson = new Gson();
        String json = gson.toJson(passport);
        Logger.e("Dev jsonjsonjsonjson Object Get =-=-=-=-=-> ", json + "");
        SetStringName(Passport_Object, json);
    }

    /**
     * Reads the raw string with an empty default; if Utils.isValidationEmpty judges it empty the
     * result is null, so callers must null-check. Each call parses a fresh object, and edits to it
     * persist only after setPassportObject.
     */
    public static PersonDetails getPassportObject() {
        Gson gson = new Gson();
        String json = get().getString(Passport_Object, "");
        Logger.e("Dev User Object Get =-=-=-=-=-> ", json + "");
        if (Utils.isValidationEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, PersonDetails.class);
    }


    public static void setUserObject(AllObjectDetailsModel user) {
        Gson gson = new Gson();
        String json = gson.toJson(user);
        Log.e("TAG", "setUserObject: ............setUserObject......");
        SetStringName(User_Object, json);
    }

    /**
     * Same read path as the passport getter, returning null when no user JSON is stored.
     */
    public static AllObjectDetailsModel GetUserObject() {
        Gson gson = new Gson();
        String json = get().getString(User_Object, "");
        Logger.e("Dev User Object Get =-=-=-=-=-> ", json + "");
        if (Utils.isValidationEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, AllObjectDetailsModel.class);
    }


    /**
     * The whole list goes into one JSON array string, so every save replaces the previous list
     * entirely.
     */
    public static void saveDocumentArrayList(ArrayList<AllObjectDetailsModel> documents) {
        Gson gson = new Gson();
        String json = gson.toJson(documents);
        SetStringName(DocumentList, json);

    }

    public static ArrayList<AllObjectDetailsModel> getDocumentArrayList() {
        Gson gson = new Gson();
        String json =getStringName(DocumentList);
        Logger.e("17/03 getDocumentArrayList =-=-=-=->", json + "");
        if (Utils.isValidationEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the element type; with ArrayList.class alone Gson
        // would build the elements as generic maps instead of AllObjectDetailsModel.
        Type collectionType = new TypeToken<ArrayList<AllObjectDetailsModel>>() {}.getType();
        return gson.fromJson(json, collectionType);
    }
}
