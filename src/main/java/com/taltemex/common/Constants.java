/*
 * Holds shared strings that are compared with server values or used as keys, plus helpers for the
 * server address, the fixed keys, MD5 hashing and image loader setup. The string fields are public
 * static but not final, so any code can reassign them and every reader then sees the new value.
 * Both DisplayImageOptions stay null until their init method runs, and each init method first sets
 * up the global ImageLoader.
 */
package com.taltemex.common;

import android.app.Activity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.taltemex.R;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's fixed values: document types, statuses, intent and realtime-tree keys, and the keys
 * shared with the server. The server's address is a setting, the system property
 * "taltemex.base_url", which points at the stub backend on this machine by default.
 */
public class Constants {

    public static String Passport = "Passport";
    public static String License = "License";
    /**
     * The value differs from the field name. The adapters compare against it with
     * equalsIgnoreCase, so "eu health card" matches too.
     */
    public static String EU = "EU Health Card";
    public static String Aadhaar = "Aadhaar";
    /**
     * This differs from Aadhaar only in case, so case-insensitive comparisons treat the two alike.
     */
    public static String aadhaar = "aadhaar";
    public static String OneID = "1ID";

    public static String In = "IN";
    public static String India = "India";
    public static String Denmark = "Denmark";
    public static String Indian = "Indian";
    public static String male = "Male";
    public static String female = "Female";

    public static String Accepted = "Accepted";
    public static String Rejected = "Rejected";
    public static String Deleted = "Deleted";
    public static String Enabled = "Enabled";
    public static String Disabled = "Disabled";

    public static String LoginDetails = "LoginDetails";
    public static String Is_Second_Device_Request = "Is_Second_Device_Request";
    public static String accessToken = "accessToken";
    public static String responseMsg = "responseMsg";

    public static String FirebaseUSERDATA = "USERDATA";
    public static String Firebase_Is_Login_Request = "is_login_request";
    public static String Firebaseis_faceShow = "is_faceShow";

    public static String device_type = "android";

    /**
     * Null until initProfileImageLoader runs, and replaced on each later call.
     */
    public static DisplayImageOptions profileImageOptions;
    /**
     * Null until initCompanyLogoLoader runs.
     */
    public static DisplayImageOptions companyLogoOptions;

    public static String getBaseUrlLive() {
        // The property is read on every call, so setting it before a request takes effect without
        // a restart.
        return System.getProperty("taltemex.base_url", "http://localhost:8089/");
    }

    public static String getApiKEY() {
        return "tx-app-3f9c1a7e52d84b06";
    }

    public static String getEncryptedKEY() {
        return "tx-field-key-6b1e0c94d7a35f28";
    }

    public static String getEncryptedIV() {
        return "tx-iv-4d2a9e71c8";
    }

    /**
     * Returns the 32-digit lowercase hex digest of the UTF-8 bytes. A null text throws
     * NullPointerException.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the 16 digest bytes positive, and %032x pads with zeros. For example,
            // a digest starting with byte 0x0f would give only 31 digits without the padding.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void initProfileImageLoader(Activity activity, int placeholder) {
        initImageLoader(activity);
        // The one placeholder is used for loading, for an empty URI and for a failure.
        profileImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(placeholder).showImageForEmptyUri(placeholder).showImageOnFail(placeholder)
                .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();
    }

    public static void initCompanyLogoLoader(Activity activity) {
        initImageLoader(activity);
        // Unlike the profile options, no loading image is set, and the launcher icon covers only
        // empty URIs and failures.
        companyLogoOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.mipmap.ic_launcher).showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();
    }

    private static void initImageLoader(Activity activity) {
        // The global loader is set up only once per process, so later calls keep the first
        // configuration.
        if (!ImageLoader.getInstance().isInited()) {
            // The application context is used, so the loader does not hold on to the activity
            // passed in.
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity.getApplicationContext()));
        }
    }
}
