/*
 * Static helpers shared by the app's screens: checks and conversions for text, numbers and dates,
 * builders for custom and stock dialogs, writing bitmaps to files, share intents, geocoding, QR
 * images, NFC and fingerprint checks, and a country table used to choose licence logos. Dialogs
 * report taps through three static listener fields, registerCompleteListener, alertOkEventListener
 * and alertYesNoEventListener. Many dialog builders set the matching field to null before showing,
 * so a caller has to register its listener after the builder returns and before the user taps. The
 * encryption helpers, and getQrCode through them, use cryptLib, which only the Utils constructor
 * creates. The country lookups fill countryDLLogoArrayList on first use and then share that one
 * list.
 */
package com.taltemex.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Address;
import android.location.Geocoder;
import android.media.AudioManager;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.Country;
import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ipaulpro.afilechooser.utils.FileUtils;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.MyApplicationClass;
import com.taltemex.R;
import com.taltemex.activity.CreateIdFirstTimeReadPassportActivity;
import com.taltemex.encryptiondecryption.CryptLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * Instances carry no state of their own. Constructing one only creates the shared static cryptLib
 * that the encryption helpers read.
 */
public class Utils {
    /**
     * Set only by openCommanCustomErrorOkDialog and read through getDialog. It keeps pointing at
     * that dialog after the dialog is dismissed, until the next error dialog replaces it.
     */
    static Dialog dialogError;
    /**
     * Only openSecondDeviceRequestSuccessOkDialog assigns this field, so code elsewhere can reach
     * that dialog. The other builders declare a local variable with the same name, which hides
     * this field.
     */
    public static Dialog dialog;
    /**
     * Called after OK by the builders that check it. Those builders set it to null when they
     * start, so it only fires if it is registered after the builder call.
     */
    public static OnRegisterCompleteListener registerCompleteListener;
    /**
     * Called after OK by AlertOkWithCustomListenerDialog,
     * AlertOkWithCustomButtonNameCustomListenerDialog and openCommanCustomOkDialog. Only
     * openCommanCustomOkDialog clears it first, so the other two deliver the tap to whatever
     * listener was set last.
     */
    public static AlertOkEventListener alertOkEventListener;
    /**
     * Receives Yes/No style taps from several dialogs, the camera/gallery picker and the ID card
     * view. Each builder decides which of its buttons maps to onYesClick and which to onNoClick.
     */
    public static AlertYesNoEventListener alertYesNoEventListener;
    /**
     * One shared progress dialog for the whole app. ShowProgressDialog dismisses the previous one
     * before replacing it, so at most one is tracked at a time.
     */
    public static ProgressDialog progressDialog;
    public static DatabaseReference databaseISFACETOFACEDialogShowDatabaseReference;
    private static final boolean isEncryptEnabled = true;
    private static final boolean isDecryptEnabled = true;
    /**
     * Null until a Utils object has been constructed. returnEncryptedText and returnDecryptedText
     * catch the resulting exception and return their input trimmed.
     */
    public static CryptLib cryptLib;
    /**
     * Used with String.matches, which must cover the whole string. So "123" matches, while "12a"
     * and "" do not.
     */
    public static String regexAllDigits = "\\d+";
    /**
     * Fifteen characters: two digits, five capital letters, four digits, one capital letter, one
     * letter or digit, a literal Z, and one final letter or digit. Lowercase input fails because
     * the pattern is compiled without CASE_INSENSITIVE.
     */
    public static String regexGSTNumber = "\\d{2}[A-Z]{5}\\d{4}[A-Z]{1}[A-Z\\d]{1}[Z]{1}[A-Z\\d]{1}";
    /**
     * Needs an optional minus, an integer part from 1 to 90, a dot and 1 to 6 decimals.
     * "-45.123456" fits, but "0.5" does not because the integer part 0 is not allowed.
     */
    public static String latitudeLongitudeRegularExpression = "^-?([1-8]?[1-9]|[1-9]0)\\.{1}\\d{1,6}";

    /**
     * Filled by setCountryDLLogoArrayList the first time a country lookup finds it empty. Each
     * entry holds a country name, a two-letter code, a three-letter code and a licence logo
     * drawable.
     */
    public static ArrayList<AllObjectDetailsModel> countryDLLogoArrayList = new ArrayList<>();

    /**
     * Exceptions from CryptLib construction are only printed, so cryptLib can stay null after this
     * constructor returns.
     */
    public Utils() {
        try {
            cryptLib = new CryptLib();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypts with cryptLib, using the key and IV from Constants. It then Base64-encodes the
     * UTF-8 bytes of that ciphertext string with the URL-safe alphabet, so '-' and '_' appear in
     * place of '+' and '/'. Empty or "null" input returns "". Any exception, including a null
     * cryptLib, returns the input trimmed, so the output can be plain text.
     */
    public static String returnEncryptedText(String text) {
        if (!Utils.isValidationEmpty(text)) {
            try {
                String stEncryptedText = cryptLib.encryptPlainText(text, Constants.getEncryptedKEY(), Constants.getEncryptedIV()).trim();
                Logger.e("04/09 encryptTextencryptTextencryptText -====>", stEncryptedText);
                // URL_SAFE on its own still inserts line breaks every 76 output characters. The
                // trim() after it removes only the trailing newline, so a long value keeps its
                // inner line breaks.
                stEncryptedText = Base64.encodeToString(stEncryptedText.getBytes("UTF-8"), Base64.URL_SAFE).trim();
                return stEncryptedText;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("03/09 returnEncryptedText eee 111 -====>", e.getMessage());
                return text.trim();
            }
        } else return "";


    }

    /**
     * Sends the text directly to decryptCipherText with the same key and IV used for encryption.
     * Empty input returns "". Any failure returns the input trimmed, so a caller cannot tell from
     * the result alone whether decryption happened.
     */
    public static String returnDecryptedText(String text) {
        if (!Utils.isValidationEmpty(text)) {
            try {
                Logger.e("03/09 returnDecryptedText -====>", text);
                String stDecryptedText = cryptLib.decryptCipherText(text, Constants.getEncryptedKEY(), Constants.getEncryptedIV()).trim();
                return stDecryptedText;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("03/09 returnDecryptedText eee -====>", e.getMessage());
                return text.trim();
            }
        } else return "";

    }

    /**
     * Returns true whenever Android's Base64 decoder accepts the string; the decoded bytes are
     * thrown away. Null input ends in a caught exception, so it returns false instead of throwing.
     */
    public static boolean isBase64Encoded(String txt) {
        try {
            String newOne = new String(Base64.decode(txt, Base64.DEFAULT));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("03/09 isBase64Encoded eee -====>", e.getMessage());
            return false;
        }
    }


    /**
     * The font name is a path inside the assets folder, for example "fonts/x.ttf".
     * Typeface.createFromAsset throws a RuntimeException when that asset does not exist.
     */
    public static Typeface SetCustomFontTypeface(String fontName, Context context) {
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }

    /**
     * Same lookup as SetCustomFontTypeface: the argument is an asset path, not a font family name.
     */
    public static Typeface SetCustomFont(String fontType, Context context) {
        return Typeface.createFromAsset(context.getAssets(), fontType);
    }

    /**
     * Shows a short-duration toast. It must be called on a thread that has a Looper, normally the
     * main thread.
     */
    public static void ShowToastNormal(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Treats null, "" and the literal text "null" in any letter case as empty. So "NULL" counts as
     * empty, but " " does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str) || str.toString().equalsIgnoreCase("null");
    }


    /**
     * Same test as isEmpty, so the two can be swapped for each other.
     */
    public static boolean isEmptyABoolean(CharSequence str) {
        return (TextUtils.isEmpty(str) || str.toString().equalsIgnoreCase("null"));
    }

    public static final boolean isValidEmailBOOLEAN(CharSequence target) {
        if (TextUtils.isEmpty(target))
            return false;
        else
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Hyphens are removed first, so "98765-43210" becomes "9876543210". A number with no letters
     * passes on length alone, between 7 and 13 characters. Any letter sends it to the platform
     * phone pattern instead.
     */
    public static boolean isValidMobile(String number) {
        if (!isValidationEmpty(number))
            number = number.replaceAll("-", "");

        if (!isValidationEmpty(number)) {


            final String regex = ".*[a-zA-Z].*";
            if (!Pattern.matches(regex, number)) {
                // A leading "+" counts toward the length: "+919876543210" is 13 characters and
                // passes, while "123456" is 6 characters and fails.
                if (number.length() > 6 && number.length() <= 13) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // Reached only when a letter is present. Patterns.PHONE matches strings made of
                // digits and phone punctuation, so a value that contains letters normally fails
                // here.
                return Patterns.PHONE.matcher(number).matches();
            }


        } else {
            return false;
        }
    }


    /**
     * Accepts 6 to 20 characters, made only of letters and digits, with at least one lowercase
     * letter, one uppercase letter and one digit. The length limits run before the regex, and the
     * regex adds the character rules.
     */
    public static boolean isValidPassword(String password) {
        boolean success = true;
        if (isValidationEmpty(password))
            success = false;
        else if (password.length() < 6)
            success = false;
        else if (password.length() > 20)
            success = false;
        else {
            Log.e("TAG", "value......1111......");
            //Password minimum six characters, at least one uppercase letter, one lowercase letter,and one number
            String PATTERN = "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{6,}$";
            Pattern pattern = Pattern.compile(PATTERN);
            Matcher matcher = pattern.matcher(password);
            Log.e("TAG", "value......matcher.matches()......" + matcher.matches());
            if (matcher.matches()) {
                success = true;
            } else {
                success = false;
            }
        }
        return success;
    }


    /**
     * Compiles regexGSTNumber on every call and requires a whole-string match. Empty or "null"
     * input returns false before the pattern runs.
     */
    public static final boolean isValidGSTNumberBOOLEAN(String target) {
        if (isValidationEmpty(target))
            return false;
        else {
            Pattern pattern = Pattern.compile(regexGSTNumber);
            Matcher matcher = pattern.matcher(target);
            return matcher.matches();
        }
    }

    /**
     * Uses the view's window token, so the view must already be attached to a window for the
     * keyboard to close.
     */
    public static void hideKeyBoard(View editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * The input method normally shows the keyboard only for a view that has focus, so callers
     * usually request focus first.
     */
    public static void showKeyBoard(View editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    /**
     * Returns true when the mobile or Wi-Fi network is connected or connecting. When it is not,
     * and showAlert is set and the context is an Activity, it posts an error dialog to the UI
     * thread. That dialog finishes the activity on OK if isFinish is true. A null context returns
     * false and shows nothing.
     */
    public static boolean isNetworkAvailable(final Context context, final boolean showAlert, final boolean isFinish) {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                // Asks only about the mobile and Wi-Fi types. Any other transport, such as
                // ethernet, is not counted as a connection here.
                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean isAvailableMobile = false;
                boolean isAvailableWifi = false;
                if (mobile != null) {
                    isAvailableMobile = mobile.isAvailable();
                }
                if (wifi != null) {
                    isAvailableWifi = wifi.isAvailable();
                }
                boolean isConnectedMobile = false;
                boolean isConnectedWIFI = false;
                // Connection state is read only when at least one of the two networks reports
                // itself available. Otherwise both flags stay false.
                if (isAvailableWifi || isAvailableMobile) {
                    if (mobile != null) {
                        isConnectedMobile = mobile.isConnectedOrConnecting();
                    }
                    if (wifi != null) {
                        isConnectedWIFI = wifi.isConnectedOrConnecting();
                    }
                }
                if (isConnectedMobile || isConnectedWIFI) {
                    isConnected = true;
                }
            }

            // The app theme is applied to every non-null context before the alert decision, even
            // when the network is up.
            context.setTheme(R.style.AppTheme);
            if (!isConnected) {
                if (showAlert) {
                    Log.v("TAG", "context : " + context.toString());
                    // A plain Context cannot host the dialog, so in that case the method only
                    // returns false. runOnUiThread lets callers run this check from a background
                    // thread.
                    if (context instanceof Activity) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showAlertWithFinis(((Activity) context), context.getString(R.string.app_name), context.getString(R.string.network_alert), isFinish);
                            }
                        });
                    }
                }
            }
        }
        return isConnected;
    }

    /**
     * True for null, "", and "null" in any letter case. Whitespace such as " " counts as not
     * empty. Many helpers in this class rely on this test before they parse.
     */
    public static Boolean isValidationEmpty(String strCheck) {
        if (strCheck == null || strCheck.isEmpty() || strCheck.equalsIgnoreCase("null") || strCheck.equalsIgnoreCase("") || strCheck.length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    // Returns true only when the string consists of digits
    public static Boolean onlyNumbers(String strCheck) {
        // Accepts ASCII digits only, at least one. "007" passes, while "-5", "1.0" and "null"
        // fail.
        if (strCheck == null || strCheck.isEmpty() || strCheck.equalsIgnoreCase("null") || strCheck.equalsIgnoreCase("") || strCheck.length() == 0) {
            return false;
        } else if (strCheck.matches("[0-9]+")) {
            return true;
        } else
            return false;
    }

    /**
     * Returns false when either coordinate is exactly 0. So a point on the equator or on the prime
     * meridian is rejected as well as an unset position.
     */
    public static boolean isValidLatLng(double latitude, double longitude) {
        boolean status = true;
        try {
            // String.valueOf of a double never gives "0"; 0.0 becomes "0.0". So the empty-or-zero
            // text test does not catch zero here, and the comparisons with 0 further down do that
            // job.
            if (Utils.isValidationEmptyWithZero(String.valueOf(latitude))) {
                status = false;
            } else {
                if (Utils.isValidationEmptyWithZero(String.valueOf(longitude))) {
                    status = false;
                } else if (latitude == 0) {
                    status = false;
                } else if (longitude == 0) {
                    status = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = false;
        }
        return status;
    }


    /**
     * Like isValidationEmpty but also true for "0". The "null" check here is case-sensitive, so
     * "NULL" counts as not empty, and "0.0" or "00" count as not zero.
     */
    public static Boolean isValidationEmptyWithZero(String strCheck) {
        Logger.e("29/03 value ----> ", "" + strCheck);
        if (strCheck == null || strCheck.isEmpty() || strCheck.equals("null") || strCheck.length() <= 0 || strCheck.equalsIgnoreCase("0")) {
            Logger.e("29/03 return true ----> ", "true");
            return true;
        } else {
            Logger.e("29/03 return false ----> ", "false");
            return false;
        }
    }

    // check it is number or not.
    public static boolean isCheckNumberOrNot(String strCheck) {
        // True only when Integer.parseInt accepts the text. Leading spaces, decimals and values
        // outside the int range, such as "3000000000", all return false.
        boolean isNumber = false;
        try {
            if (strCheck == null || strCheck.isEmpty() || strCheck.equals("null") || strCheck.length() <= 0) {
            } else {
                int value = Integer.parseInt(strCheck);
                isNumber = true;
            }
        } catch (Exception e) {
            isNumber = false;
        }
        return isNumber;
    }

    /**
     * A non-cancelable error dialog. Its title becomes the error_dots string when the given title
     * is empty or equals the app name. OK dismisses it and, when isFinish is true, also finishes
     * the activity. registerCompleteListener is cleared at the start and is not called on OK here.
     */
    public static void showAlertWithFinis(final Activity activity, String strTitle, String strMsg, final boolean isFinish) {
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The second half of the condition is reached only for a non-empty title, so the effect
        // is: empty title or app-name title gives the error_dots title.
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    if (isFinish) {
                        dialog.dismiss();
                        activity.finish();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    if (isFinish) {
                        dialog.dismiss();
                        activity.finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            }
        });

        dialog.show();
    }

    //Common Dialog....
    public static void showAlert(final Activity activity, String strTitle, String strMsg) {
        // registerCompleteListener is cleared here, so a caller that wants the OK callback must
        // call setOnRegisterCompleteListener after showAlert returns and before the user taps.
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Same title rule as showAlertWithFinis: an empty title or the app name is replaced by the
        // error_dots string.
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    // The dialog is dismissed before the listener runs, so the listener can safely
                    // open another dialog or navigate away.
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });

        dialog.show();
    }

    //showUpdateAppDialog
    public static void showUpdateAppDialog(final Activity activity, String strMsg) {
        // Stores the fixed integer 48 under "UpdateVersionCode" each time this dialog opens,
        // before the user chooses anything.
        Preferences.setInteger("UpdateVersionCode", 48);
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_update_available);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setTitle(activity.getString(R.string.update_available));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogDescription.setText(strMsg);

        // There is no cancel path: the dialog cannot be dismissed by back or outside taps, so the
        // only way out is the update button.
        dialog.findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                    try {
                        // Opens the store app through a market: URI. If no activity handles it, it
                        // falls back to the store's web page. Either way, request code 23500 comes
                        // back to the activity's onActivityResult.
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), 23500);
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), 23500);
                    }
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                    try {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), 23500);
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())), 23500);
                    }
                }
            }
        });

        dialog.show();
    }

    //showUpdateAppDialog
    public static void showUpdateAppDialogWithCancelable(final Activity activity, String strMsg) {
        // Same dialog as showUpdateAppDialog but with a cancel button. Both buttons write "0"
        // under "app_update" before they dismiss.
        Preferences.setInteger("UpdateVersionCode", 48);
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_update_available_with_closable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.setTitle(activity.getString(R.string.update_available));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preferences.SetStringName("app_update", "0");
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Preferences.SetStringName("app_update", "0");
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                    try {
                        // Unlike showUpdateAppDialog, this uses startActivity, so the activity
                        // gets no result callback after the user visits the store.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Always shows the error_dots title, because the local title starts empty and the shared title
     * rule replaces it.
     */
    public static void showAlertWithoutTitle(final Activity activity, String strMsg) {
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        String strTitle = "";
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });

        dialog.show();
    }

    /**
     * Like showAlertWithoutTitle, but OK also finishes the activity. registerCompleteListener is
     * cleared and never called by this dialog.
     */
    public static void showAlertWithoutTitleWithFinish(final Activity activity, String strMsg) {
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        String strTitle = "";
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    // When the activity is already finishing, the tap neither dismisses the dialog
                    // nor calls finish again.
                    if (activity != null && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.finish();
                    }
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        dialog.dismiss();
                        activity.finish();
                    }
                }
            }
        });

        dialog.show();
    }


    /**
     * Built on the AppCompat AlertDialog with the app's dialog style, instead of a custom layout.
     * The title rule is the same as the custom error dialogs. Back and outside taps cannot cancel
     * it.
     */
    public static void showAlertWithFinish(final Activity activity, String title, String message, final boolean isFinish) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(isValidationEmpty(title) || (!isValidationEmpty(title) && title.equalsIgnoreCase(activity.getString(R.string.app_name)))
                ? activity.getString(R.string.error_dots) : title);
        builder.setCancelable(false)
                .setMessage(message)
                .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (isFinish) {
                            // With isFinish set, the dismiss and finish happen only while the
                            // activity is not finishing already.
                            if (!activity.isFinishing()) {
                                dialog.dismiss();
                                activity.finish();
                            }
                        } else dialog.dismiss();
                    }
                }).show();
    }

    /**
     * The listener stays registered after use and is shared by the AlertOk* dialogs.
     */
    public static void setAlertOkEventListener(AlertOkEventListener alertOkEventListener) {
        Utils.alertOkEventListener = alertOkEventListener;
    }

    /**
     * The positive button dismisses the dialog and then calls alertOkEventListener if one is set.
     * The listener is not cleared here, so the one set most recently by any caller receives the
     * tap.
     */
    public static void AlertOkWithCustomListenerDialog(Activity activity, String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        // The condition tests the literal "", so it always picks the error_dots string. The
        // setTitle call on the built dialog then replaces it with the app name.
        builder.setTitle(isValidationEmpty("") || (!isValidationEmpty("") && "".equalsIgnoreCase(activity.getString(R.string.app_name))) ? activity.getString(R.string.error_dots) : "");
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertOkEventListener != null)
                            alertOkEventListener.onOkClick();
                    }
                });
        android.app.AlertDialog dialog = builder.create();
        // Setting the title on the created dialog overrides the title from the builder, so the app
        // name is what the user sees.
        dialog.setTitle(activity.getString(R.string.app_name));
        dialog.show();
    }


    /**
     * Same as AlertOkWithCustomListenerDialog, but the caller supplies the button text.
     */
    public static void AlertOkWithCustomButtonNameCustomListenerDialog(Activity activity, String msg, String buttonName) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(isValidationEmpty("") || (!isValidationEmpty("") && "".equalsIgnoreCase(activity.getString(R.string.app_name))) ? activity.getString(R.string.error_dots) : "");
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(buttonName, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertOkEventListener != null)
                            alertOkEventListener.onOkClick();
                    }
                });
        android.app.AlertDialog dialog = builder.create();
        dialog.setTitle(activity.getString(R.string.app_name));
        dialog.show();
    }

    /***......*****.Alert Dialog Start...****......****/

    public interface AlertYesNoEventListener {
        /**
         * Which button triggers onYesClick depends on the dialog. In the Yes/No alert dialogs it
         * is the negative button, labelled yes.
         */
        public void onYesClick();

        public void onNoClick();
    }

    /**
     * Single-button callback, used by the AlertOk* dialogs and openCommanCustomOkDialog.
     */
    public interface AlertOkEventListener {
        public void onOkClick();
    }

    /**
     * Replaces the shared Yes/No listener. Because several builders clear it when they start, call
     * this after the builder.
     */
    public static void setAlertYesNoEventListener(AlertYesNoEventListener alertYesNoEventListener) {
        Utils.alertYesNoEventListener = alertYesNoEventListener;
    }

    /**
     * Button slots are swapped: the positive slot shows the "no" string and calls onNoClick, and
     * the negative slot shows "yes" and calls onYesClick. The listener is not cleared first, and
     * the app name ends up as the title.
     */
    public static void AlertYesNoWithCustomListenerDialog(Activity activity, String msg) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        builder.setTitle(isValidationEmpty("") || (!isValidationEmpty("") && "".equalsIgnoreCase(activity.getString(R.string.app_name))) ? activity.getString(R.string.error_dots) : "");
        // On the stock dialog the positive button is usually drawn at the end of the button row,
        // so "no" appears where a confirm button normally sits.
        builder.setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.no), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertYesNoEventListener != null)
                            alertYesNoEventListener.onNoClick();
                    }
                })
                .setNegativeButton(activity.getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertYesNoEventListener != null)
                            alertYesNoEventListener.onYesClick();
                    }
                });
        android.app.AlertDialog dialog = builder.create();
        dialog.setTitle(activity.getString(R.string.app_name));
        dialog.show();
    }

    /**
     * Clears alertYesNoEventListener before building, so callers such as checkNFCSupport register
     * theirs afterwards. The title is always the error_dots string. yesbutton goes in the negative
     * slot and calls onYesClick; noButton goes in the positive slot and calls onNoClick. A null
     * isShopShareSmsView throws when unboxed.
     */
    public static void AlertYesNoWithCustomListenerDialogDynamicName(Activity activity, String msg, String yesbutton, String noButton, Boolean isShopShareSmsView) {
        alertYesNoEventListener = null;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
        String strTitle = "";
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }

        // The custom-view branch sets its own centred, bold title view and a message view whose
        // text sizes come from dimension resources. The else branch uses the stock title and
        // message instead.
        if (isShopShareSmsView) {
            TextView myMsg = new TextView(activity);
            myMsg.setText(strTitle);
            myMsg.setGravity(Gravity.CENTER);
            myMsg.setTextColor(Color.BLACK);
            // The same _10sdp dimension is used for all four sides of the padding.
            myMsg.setPadding(activity.getResources().getDimensionPixelSize(R.dimen._10sdp), activity.getResources().getDimensionPixelSize(R.dimen._10sdp), activity.getResources().getDimensionPixelSize(R.dimen._10sdp), activity.getResources().getDimensionPixelSize(R.dimen._10sdp));
            myMsg.setTypeface(myMsg.getTypeface(), Typeface.BOLD);
            myMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._15ssp));
            builder.setCustomTitle(myMsg);

            TextView myMsgDescription = new TextView(activity);
            myMsgDescription.setTextColor(activity.getResources().getColor(R.color.black));
            myMsgDescription.setText(msg);
            myMsgDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._12ssp));
            myMsgDescription.setGravity(Gravity.CENTER_HORIZONTAL);
            builder.setView(myMsgDescription);
        } else {
            builder.setTitle(strTitle);
            builder.setMessage(msg);
        }


        builder
                .setCancelable(false)
                .setPositiveButton(noButton, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertYesNoEventListener != null)
                            alertYesNoEventListener.onNoClick();
                    }
                })
                .setNegativeButton(yesbutton, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (alertYesNoEventListener != null)
                            alertYesNoEventListener.onYesClick();
                    }
                });
        android.app.AlertDialog dialog = builder.create();
        // Sets the same error_dots title again on the built dialog. With a custom title view in
        // place, what the user sees comes from that view.
        dialog.setTitle(strTitle);
        dialog.show();
    }


    /**
     * Any previous progress dialog is dismissed first, so calling this twice leaves one dialog
     * showing. Errors while showing, for example a context whose window is gone, are only printed.
     * The field then holds a dialog that was never shown.
     */
    public static void ShowProgressDialog(Context context, String strMessage) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(strMessage);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no progress dialog has been created or it is not showing. The reference is
     * kept, not set to null.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    /**
     * Clears alertOkEventListener, so register the listener after this call. OK dismisses first
     * and then calls the listener if one is set.
     */
    public static void openCommanCustomOkDialog(final Activity activity, String strTitle, String strMsg) {
        alertOkEventListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_comman_ok);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (alertOkEventListener != null)
                    alertOkEventListener.onOkClick();
            }
        });
        dialog.show();
    }

    /**
     * Shows an ID card for detailsModel: flag, photo, name, nationality, birth date, age, gender,
     * expiry and a QR code of the encrypted proof ID number. The delete icon calls onYesClick and
     * the close icon calls onNoClick. alertYesNoEventListener is cleared first. Unlike the other
     * dialogs, this one can be cancelled by back or outside taps, and then no callback fires.
     */
    public static void openOneIDDocumentDialog(final Activity activity, AllObjectDetailsModel detailsModel) {
        alertYesNoEventListener = null;
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_1_id_document);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setTitle("");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout llMain = (LinearLayout) dialog.findViewById(R.id.llMain);
        ImageView ivCountryFlag = (ImageView) dialog.findViewById(R.id.ivCountryFlag);
        ImageView ivProfile = (ImageView) dialog.findViewById(R.id.ivProfile);
        ImageView ivQrCode = (ImageView) dialog.findViewById(R.id.ivQrCode);
        TextView tvName = (TextView) dialog.findViewById(R.id.tvName);
        TextView tvNationality = (TextView) dialog.findViewById(R.id.tvNationality);
        TextView tvDOB = (TextView) dialog.findViewById(R.id.tvDOB);
        TextView tvAge = (TextView) dialog.findViewById(R.id.tvAge);
        TextView tvExpiryDate = (TextView) dialog.findViewById(R.id.tvExpiryDate);
        TextView tvOneIdCodeNumber = (TextView) dialog.findViewById(R.id.tvOneIdCodeNumber);
        TextView tvGender = (TextView) dialog.findViewById(R.id.tvGender);
        TextView tvEVerified = (TextView) dialog.findViewById(R.id.tvEVerified);
        tvEVerified.setText("");

        // Nationalities found in the licence logo table get that table's logo; all others get a
        // flag from the country data library. The table is filled on first use by
        // isCheckEUCountry.
        if (isCheckEUCountry(detailsModel.getNationality(true))) {
            ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(getCountryDLLogo(activity, detailsModel.getNationality(true))));
        } else {
            int flag = World.getFlagOf(detailsModel.getNationality(true));
            ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(flag));
        }


        // India, matched case-insensitively against Constants.India, gets the aadhaar label; every
        // other nationality gets the epassport label.
        if (!Utils.isValidationEmpty(detailsModel.getNationality(true)) && detailsModel.getNationality(true).equalsIgnoreCase(Constants.India)) {
            tvEVerified.setText(activity.getString(R.string.aadhaar));
        } else tvEVerified.setText(activity.getString(R.string.epassport));

        // The placeholder depends on the gender: male gets the men placeholder and anything else
        // the girl placeholder. It is shown while the photo loads and when it fails to load.
        Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, detailsModel));
        Glide.with(activity)
                .load(detailsModel.getPhoto())
                .placeholder(Utils.getPlaceHolder(activity, detailsModel))
                .into(ivProfile);
        tvName.setText(detailsModel.getName() + " " + detailsModel.getSurname());
        tvOneIdCodeNumber.setText(detailsModel.getProofIdNumber());
        // Shows "Indian" for India, otherwise the nationality as given
        tvNationality.setText(!Utils.isValidationEmpty(detailsModel.getNationality(true))
                && detailsModel.getNationality(true).equalsIgnoreCase("india") ?
                Constants.Indian : detailsModel.getNationality(true));
        // Expects a yyyy-MM-dd birth date and shows it as dd-MM-yyyy. An empty or zero date gives
        // "", and unparseable text gives "00/00/0000".
        tvDOB.setText(convertyyyy_MM_ddTodd_MM_yyyy(detailsModel.getDob()));
        // Age in whole years as text. "0" when the birth date is missing or unparseable.
        tvAge.setText(getCalculateAge(detailsModel.getDob()));
        tvGender.setText(detailsModel.getGender());
        // A missing expiry date shows "-" rather than the converter's "" result.
        String strExpiryDate = "-";
        if (!Utils.isValidationEmpty(detailsModel.getDateOfExpiry()))
            strExpiryDate = convertyyyy_MM_ddTodd_MM_yyyy(detailsModel.getDateOfExpiry());
        tvExpiryDate.setText(strExpiryDate);
        /***...Convert to Bitmap...***/
        Bitmap bQr = getQrCode(activity, detailsModel.getProofIdNumber());
        // getQrCode returns null for an empty ID number, which leaves the image view empty.
        ivQrCode.setImageBitmap(bQr);

        dialog.findViewById(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (alertYesNoEventListener != null)
                    alertYesNoEventListener.onYesClick();
            }
        });
        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (alertYesNoEventListener != null)
                    alertYesNoEventListener.onNoClick();
            }
        });
        // Giving the card a click listener makes it clickable, so taps on the card itself are
        // consumed.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        dialog.show();
    }

    /**
     * Like openCommanCustomSuccessOkDialog, but the dialog goes into the public static dialog
     * field, not a local variable. registerCompleteListener is cleared first and called after
     * dismiss on OK.
     */
    public static void openSecondDeviceRequestSuccessOkDialog(final Activity activity,
                                                              String strTitle,
                                                              String strMsg) {
        registerCompleteListener = null;
        dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_account_created);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });

        dialog.show();
    }

    /**
     * Success dialog with the account-created layout. Callers pick this overload by passing an
     * Activity at compile time. registerCompleteListener is cleared first and runs after dismiss
     * on OK.
     */
    public static void openCommanCustomSuccessOkDialog(final Activity activity, String strTitle, String strMsg) {
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_account_created);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        Log.e("TAG", "tvDialogHeader.......111....." + tvDialogHeader);
        Log.e("TAG", "tvDialogDescription.......111....." + tvDialogDescription);
        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {

                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });
        Log.e("TAG", "activity.......dialog....." + dialog);
        dialog.show();
    }

    /**
     * Context overload of the success dialog. A null context returns without showing anything. A
     * context that cannot host a window, such as an application context, makes dialog.show()
     * throw.
     */
    public static void openCommanCustomSuccessOkDialog(final Context context, String strTitle, String strMsg) {
        if (context == null) {
            Logger.e("20/089 context==null ", "context==null");
            return;
        } else {
            Logger.e("20/089 context not null ", "context not null");
        }
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(context, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_account_created);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });

        dialog.show();
    }


    /**
     * Camera maps to onYesClick, gallery to onNoClick, and close only dismisses.
     * alertYesNoEventListener is cleared first, so the caller sets it afterwards to receive the
     * choice.
     */
    public static void openCommanPickUPPictureFromCameraandGalleryDialog(Activity activity) {
        alertYesNoEventListener = null;
        Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_camera_gallery_selection);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Both branches dismiss; the listener branch then reports the camera choice.
        dialog.findViewById(R.id.llCamera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onYesClick();
                }
            }
        });
        dialog.findViewById(R.id.llGallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onNoClick();
                }
            }
        });
        dialog.show();
    }


    // Returns the last error dialog opened by openCommanCustomErrorOkDialog
    public static Dialog getDialog() {
        return dialogError;
    }

    /**
     * Error dialog that remembers itself in dialogError after show(), so getDialog can later
     * dismiss or check it. An "attention" title swaps the error icon for the attention icon. OK
     * dismisses and then calls registerCompleteListener, which is cleared at the start.
     */
    public static void openCommanCustomErrorOkDialog(final Activity activity, String strTitle, String strMsg) {
        registerCompleteListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(strTitle);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        ImageView ivError = (ImageView) dialog.findViewById(R.id.ivError);
        // The attention check runs after the title rule, so it compares the title as actually
        // shown. The title must equal the attention string exactly, including case.
        if (strTitle.equals(activity.getString(R.string.attention))) {
            ivError.setImageResource(R.drawable.ic_attention);
        }
        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCompleteListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    registerCompleteListener.onRegisterComplete();
                }
            }
        });
        dialog.show();
        // Assigned only after show(), so if show() throws, the previous error dialog stays in
        // dialogError.
        dialogError = dialog;
    }

    /**
     * Two-button error dialog. OK is relabelled with the "yes" string and calls onYesClick; cancel
     * calls onNoClick. alertYesNoEventListener is cleared first.
     */
    public static void openCommanCustomErrorOkWithCancelButtonDialog(final Activity activity, String strTitle, String strMsg) {
        alertYesNoEventListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        // The window title gets the app name while the header view shows strTitle, so the adjusted
        // strTitle is what the user reads.
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        ImageView ivError = (ImageView) dialog.findViewById(R.id.ivError);
        if (strTitle.equals(activity.getString(R.string.attention))) {
            ivError.setImageResource(R.drawable.ic_attention);
        }
        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        // Both buttons are made visible here, so the dialog_error layout can keep its cancel
        // button hidden for the single-button dialogs.
        dialog.findViewById(R.id.btnOk).setVisibility(View.VISIBLE);
        ((Button) dialog.findViewById(R.id.btnOk)).setText(activity.getString(R.string.yes));
        dialog.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onYesClick();
                }
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onNoClick();
                }
            }
        });


        dialog.show();
    }

    /**
     * Same as openCommanCustomErrorOkWithCancelButtonDialog, except that OK keeps the "ok" label.
     * OK calls onYesClick and cancel calls onNoClick.
     */
    public static void openCommanCustomErrorCancelandOKButtonDialog(final Activity activity, String strTitle, String strMsg) {
        alertYesNoEventListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (isValidationEmpty(strTitle) || (!isValidationEmpty(strTitle) && strTitle.equalsIgnoreCase(activity.getString(R.string.app_name)))) {
            strTitle = activity.getString(R.string.error_dots);
        }
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        ImageView ivError = (ImageView) dialog.findViewById(R.id.ivError);
        if (strTitle.equals(activity.getString(R.string.attention))) {
            ivError.setImageResource(R.drawable.ic_attention);
        }
        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);

        dialog.findViewById(R.id.btnOk).setVisibility(View.VISIBLE);
        ((Button) dialog.findViewById(R.id.btnOk)).setText(activity.getString(R.string.ok));
        dialog.findViewById(R.id.btnCancel).setVisibility(View.VISIBLE);

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onYesClick();
                }
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertYesNoEventListener == null) {
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    alertYesNoEventListener.onNoClick();
                }
            }
        });


        dialog.show();
    }


    /**
     * Yes/No dialog using the scan-licence layout. The header shows strTitle as given, with no
     * title replacement. The error icon is hidden unless isError is true or the title is the
     * attention string. Yes calls onYesClick and No calls onNoClick, after dismissing.
     */
    public static void openCommanCustomYesNoDialog(final Activity activity, String strTitle, String strMsg, boolean isError) {
        alertYesNoEventListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_scan_drivers_license);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        ImageView ivError = (ImageView) dialog.findViewById(R.id.ivError);

        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);
        // The icon is hidden first and the later checks only show it. So either isError or the
        // attention title is enough to show it, and the attention title also changes the image.
        dialog.findViewById(R.id.ivError).setVisibility(View.GONE);
        if (isError)
            dialog.findViewById(R.id.ivError).setVisibility(View.VISIBLE);
        if (strTitle.equals(activity.getString(R.string.attention))) {
            ivError.setImageResource(R.drawable.ic_attention);
            dialog.findViewById(R.id.ivError).setVisibility(View.VISIBLE);
        }

        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (alertYesNoEventListener != null)
                    alertYesNoEventListener.onYesClick();
            }
        });

        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (alertYesNoEventListener != null)
                    alertYesNoEventListener.onNoClick();
            }
        });

        dialog.show();
    }


    /**
     * Shows the second-device request with three actions. The read button opens
     * CreateIdFirstTimeReadPassportActivity in a new, cleared task with the login response and the
     * second-device flag. OK calls onYesClick and cancel calls onNoClick. The response body, its
     * data and its nationality must all be non-null, or the nationality check throws before
     * anything is shown.
     */
    public static void openSecondDeviceRequestDialog(final Activity activity,
                                                     String strTitle,
                                                     String strMsg,
                                                     boolean isError,
                                                     Response<CommanModelClass> getResponse) {
        alertYesNoEventListener = null;
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_second_device_request);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvDialogHeader = (TextView) dialog.findViewById(R.id.tvDialogHeader);
        TextView tvDialogDescription = (TextView) dialog.findViewById(R.id.tvDialogDescription);
        Button btnReadPassport = dialog.findViewById(R.id.btnReadPassport);
        String cardName = "Passport";
        // Indian nationality changes the button text from "Read Passport" to "Read Aadhar Card";
        // the activity that is started is the same in both cases.
        if (getResponse.body().getData().getNationality(true).equalsIgnoreCase(Constants.India))
            cardName = "Aadhar Card";

        btnReadPassport.setText("Read ".concat(cardName));
        tvDialogHeader.setText(strTitle);
        tvDialogDescription.setText(strMsg);
        ImageView ivError = (ImageView) dialog.findViewById(R.id.ivError);

        dialog.findViewById(R.id.ivError).setVisibility(View.GONE);
        if (isError)
            dialog.findViewById(R.id.ivError).setVisibility(View.VISIBLE);
        if (strTitle.equals(activity.getString(R.string.attention))) {
            ivError.setImageResource(R.drawable.ic_attention);
            dialog.findViewById(R.id.ivError).setVisibility(View.VISIBLE);
        }
        btnReadPassport.setOnClickListener(v -> {
            // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK removes the current task's
            // activities, including the caller, before the passport activity starts.
            activity.startActivity(new Intent(activity, CreateIdFirstTimeReadPassportActivity.class)
                    .putExtra(Constants.LoginDetails, getResponse.body())
                    .putExtra(Constants.Is_Second_Device_Request, true)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            dialog.dismiss();
        });

        dialog.findViewById(R.id.btnOk).setOnClickListener(v -> {
            dialog.dismiss();
            if (alertYesNoEventListener != null)
                alertYesNoEventListener.onYesClick();
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (alertYesNoEventListener != null)
                alertYesNoEventListener.onNoClick();
        });

        dialog.show();
    }

    // Strict Null BAsis check the Value
    public static boolean CheckNullOrBlank(String strValue) {
        // Stricter than isValidationEmpty: only null or "" count as blank, so the text "null" is a
        // real value here.
        if (strValue == null || strValue.equalsIgnoreCase("") || strValue.length() == 0)
            return true;
        else
            return false;
    }


    /**
     * The extension is whatever follows the last dot, lower-cased and then looked up in the
     * platform MIME table. "clip.MP4" maps to "video/mp4" and returns true. A path with no dot
     * uses the whole path as the extension, finds no type and returns false. A null path throws.
     */
    public static Boolean IsVideoFile(Context context, String path) {
        Boolean isVideo = false;
        //path: the URI to the file on disk
        String extension = null;
        // split takes a regex, hence the escaped dot. Trailing empty parts are dropped, so "name."
        // gives just "name" as the last part.
        String[] parts = path.split("\\.");
        extension = parts[parts.length - 1];

        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getMimeTypeFromExtension(extension.toLowerCase());

            if (type == null) {
                // Some error
                return isVideo;
            } else {
                if (type.startsWith("video/")) {
                    //It is a video
                    return true;
                } else {
                    return isVideo;
                }
            }

        } else {
            // Some error
            return isVideo;
        }
    }

    /**
     * Returns the currency symbol for the locale's country. Currency.getInstance throws
     * IllegalArgumentException for a locale without a supported country, and nothing here catches
     * it. The symbol is rendered for the default display locale, so the same currency can appear
     * as "$" or "US$".
     */
    public static String displayCurrencyInfoForLocaleSymbol(Locale locale) {
        System.out.println("Locale: " + locale.getDisplayName());
        Currency currency = Currency.getInstance(locale);
        Logger.e("27/11 Currency Code: ----> ", currency.getCurrencyCode());
        Logger.e("27/11 Symbol: ----> ", currency.getSymbol());
        Logger.e("27/11 Default Fraction Digits: ----> ", currency.getDefaultFractionDigits());

        System.out.println("Currency Code: " + currency.getCurrencyCode());
        System.out.println("Symbol: " + currency.getSymbol());
        System.out.println("Default Fraction Digits: " + currency.getDefaultFractionDigits());
        System.out.println();
        return currency.getSymbol();
    }


    /**
     * Same lookup as displayCurrencyInfoForLocaleSymbol, but returns the ISO 4217 code, for
     * example "USD" for a US locale. It fails the same way for locales without a country.
     */
    public static String displayCurrencyInfoForLocaleCurrencyCode(Locale locale) {
        System.out.println("Locale: " + locale.getDisplayName());
        Currency currency = Currency.getInstance(locale);
        Logger.e("27/11 Currency Code: ----> ", currency.getCurrencyCode());
        Logger.e("27/11 Symbol: ----> ", currency.getSymbol());
        Logger.e("27/11 Default Fraction Digits: ----> ", currency.getDefaultFractionDigits());
        System.out.println("Currency Code: " + currency.getCurrencyCode());
        System.out.println("Symbol: " + currency.getSymbol());
        System.out.println("Default Fraction Digits: " + currency.getDefaultFractionDigits());
        System.out.println();
        return currency.getCurrencyCode();
    }

    /**
     * Keeps up to two decimals and drops trailing zeros with the default half-even rounding.
     * 3.14159 gives "3.14", 2.0 gives "2", and 1234.5 gives "1234.5", because "##" does not limit
     * the integer digits. Separators follow the default locale.
     */
    public static String DecimalFormat(double damount) {
        DecimalFormat format = new DecimalFormat("##.##");
        return format.format(damount);
    }

    /**
     * Today's date in the device's default time zone and locale, as day-month-year with hyphens.
     */
    public static String CurrentDateTime_dd_MM_yyyy() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(cal.getTime());
    }

    public static String CurrentDateTime_dd_MM_yyyy_HH_mm_ss() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        return sdf.format(cal.getTime());
    }

    public static String Current_Date_dd_MM_yyyy() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        return sdf.format(cal.getTime());
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" text to "dd/MM/yyyy". Empty input and parse failures both
     * return "00/00/0000", so callers test for that value rather than for "".
     */
    public static String Convert_Date_yyyy_MM_dd_HH_mm_ss_To_dd_MM_yyyy(String CurrentDateTime_yyyy_MM_dd_HH_mm_ss) {
        String strResult = "00/00/0000", currentDate = CurrentDateTime_yyyy_MM_dd_HH_mm_ss;
        if (Utils.isValidationEmpty(currentDate)) {
            //blank Time
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat ourSdf = new SimpleDateFormat("dd/MM/yyyy");
            try {
                String str = ourSdf.format(sdf.parse(currentDate));
                Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                strResult = str;
            } catch (ParseException e) {
                e.printStackTrace();
                Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a eeee ------> ", e.getMessage());
                strResult = "00/00/0000";
            }
        }
        return strResult;
    }

    /**
     * Formats with exactly two decimals and no forced leading zero: "5" gives "5.00" and "0.5"
     * gives ".50". Text that Double.parseDouble rejects throws NumberFormatException, and null
     * throws NullPointerException; neither is caught.
     */
    public static String twoDecimalPointValues(String strValue) {
        DecimalFormat df2 = new DecimalFormat(".00");
        double dd = Double.parseDouble(strValue);
        String str = df2.format(dd);
        System.out.print(str + "\n");
        return str;
    }

    // Recycler View
    public static void recyclerViewVerticalSet(Activity mActivity, RecyclerView recyclerView) {
        // Vertical list with the stock add/remove/move animations.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * spanCount must be at least 1, or GridLayoutManager throws.
     */
    public static void recyclerViewGridSet(Activity mActivity, RecyclerView recyclerView, int spanCount) {
        // 1). grid layout manager
        // 2). set layoutManager
        // 3). set item animator to DefaultAnimator
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(mActivity, spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void recyclerViewHorizontalSet(Activity mActivity, RecyclerView recyclerView) {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    // RequestBody
    public static RequestBody convertValueToRequestBody(String strValue) {
        // Wraps the raw string as a text/plain multipart field, so string parameters can be sent
        // next to file parts in one request.
        Logger.e("04/09 convertValueToRequestBody -======>", strValue);
        return RequestBody.create(MediaType.parse("text/plain"), strValue);
    }

    // File from Bitmap
    public static File getFileFromBitmap(Activity activity, Bitmap bitmap, String fileName) {
        // Writes the bitmap as a quality-100 JPEG named fileName + ".jpg" in the app's private
        // files folder, replacing any file with that name. Write errors are only logged and the
        // File is still returned, whereas convertBitmapTOFIle returns null in that case.
        File file = null;
        try {
            File outputDir = activity.getFilesDir();
            file = new File(outputDir, fileName + ".jpg");
        } catch (Exception e) {
            Logger.e("14/09 =-=-=-=-=-=-> Error writing bitmap", e);
            return file;
        }

        try {
            OutputStream outputStream = new FileOutputStream(file);
            // Compress into jpeg format image at quality 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            Logger.e("14/09 =-=-=-=-=-=-> Error writing bitmap", e);
        }
        return file;
    }

    /**
     * decodeFile returns null for a missing or undecodable file, and Bitmap.createBitmap then
     * throws. The activity parameter is not used.
     */
    public static Bitmap getBitmapFromFile(Activity activity, File filePath) {
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        return Bitmap.createBitmap(BitmapFactory.decodeFile(filePath.getAbsolutePath(), bmOptions));
    }

    // Clears the stored login data
    public static void clearPreferenceLogout() {
        // Resets the stored login state: user object, fingerprint flag back to "0", user ID, login
        // token and the home-screen licence dialog flag. Preference entries not named here are
        // left as they are.
        Log.e("CheckLogout", "clearPreferenceLogout: ........1111.........");
        Preferences.setUserObject(null);
        Preferences.SetStringName("ISFINGERPRINTAVAILABLE", "0");
        Preferences.SetStringName("USER_ID", "");
        Preferences.SetStringName("Login_Token", "");
        Preferences.SetStringName("HomeScreenShowLicenseDialog", "");
    }


    /**
     * Returns the text from the last dot to the end, dot included: "doc.pdf" gives ".pdf" and
     * "noext" gives "". The dot can sit anywhere, so "a.b/file" gives ".b/file".
     */
    public static String getFileExtensionFromURL(String strURL) {
        String fileExp = "";
        if (Utils.isValidationEmpty(strURL))
            return fileExp;
        else if (strURL.lastIndexOf(".") >= 0) {
            fileExp = strURL.substring(strURL.lastIndexOf("."));
        }
        return fileExp;
    }

    /**
     * MimeTypeMap.getFileExtensionFromUrl takes the extension from the last path segment and gives
     * "" when it cannot find one. That leads to a null type, which becomes "".
     */
    public static String getMimeType(String strPath) {
        String type = "";
        if (Utils.isValidationEmpty(strPath))
            return type;
        else {
            String extension = MimeTypeMap.getFileExtensionFromUrl(strPath);
            if (extension != null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
            if (Utils.isValidationEmpty(type))
                type = "";
        }
        Logger.e("15/09 getMimeType =-=-=-=-=-=-> ", "" + type);
        return type;
    }

    /**
     * On API 30 and above (SDK_INT greater than Q) the folder is under the app-specific external
     * files directory, which needs no storage permission. Older versions use the shared external
     * storage root. Both end in <app name>/PDF. mkdirs failures are ignored, and the path is
     * returned either way.
     */
    public static String createPDFDirectory(Activity activity) {
        String directoryPath = "";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            directoryPath = activity.getExternalFilesDir("").getAbsolutePath() + "/" + activity.getString(R.string.app_name) + "/PDF";
        } else {
            directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(R.string.app_name) + "/PDF";
        }
        // Create the storage directory if it does not exist
        File mediaStorageDir = new File(directoryPath);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.toString();
    }

    /**
     * "dir/report.pdf" gives "report.pdf". The part without extension is computed only for
     * logging, and substring throws StringIndexOutOfBoundsException when the last segment has no
     * dot.
     */
    public static String getFileNameFromURL(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1, url.length());
        String fileNameWithoutExtension = fileName.substring(0, fileName.lastIndexOf('.'));
        String fileExtension = url.substring(url.lastIndexOf("."));

        Logger.e("File Name", fileName);
        Logger.e("File Name Without Extension", fileNameWithoutExtension);
        Logger.e("File Extension", fileExtension);

        return fileName;
    }

    // Share Image
    public static void shareImage(String photoURL, final Activity activity, String strMsg) {
        // Glide loads the image as a Bitmap off the main thread and calls onResourceReady on the
        // main thread. There the bitmap is saved through getLocalBitmapUri and offered to a share
        // chooser with the message text. If the load fails, no chooser appears.
        Glide.with(activity)
                .asBitmap()
                .load(photoURL)
                .into(new CustomTarget<Bitmap>() {
                    // getLocalBitmapUri can return null after an IOException. The intent then
                    // carries a null stream extra, and the receiving app gets text only.
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource, activity));
                            intent.putExtra(Intent.EXTRA_TEXT, strMsg);
                            intent.setType("image/*");
                            activity.startActivity(Intent.createChooser(intent, "Share with"));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Same flow as shareImage, but the intent is limited to one package, so only the app installed
     * under that package name can receive it.
     */
    public static void shareImageonWhatsUp(String photoURL, final Activity activity, String strMsg) {
        Glide.with(activity)
                .asBitmap()
                .load(photoURL)
                .into(new CustomTarget<Bitmap>() {
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage("com.whatsapp");
                            intent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource, activity));
                            intent.putExtra(Intent.EXTRA_TEXT, strMsg);
                            intent.setType("image/*");
                            activity.startActivity(Intent.createChooser(intent, "Share with"));
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * The file is scanned into the media store first, and the share starts from the scanner's
     * callback with the content URI the scan produced. That callback runs on the scanner's thread,
     * not the UI thread, and the URI is null if the scan failed.
     */
    public static void shareVideo(File videoFile, final Activity activity, final String strMsg) {
        MediaScannerConnection.scanFile(activity, new String[]{videoFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                // FLAG_ACTIVITY_NEW_DOCUMENT asks the system to open the chooser in its own
                // document task instead of stacking it on the caller's task.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strMsg);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                activity.startActivity(Intent.createChooser(shareIntent, "share video"));
            }
        });
    }

    /**
     * Plain-text share with an empty subject. The chooser title reuses the "share video" text.
     */
    public static void shareTextOnly(Activity activity, final String strMsg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strMsg);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        activity.startActivity(Intent.createChooser(shareIntent, "share video"));
    }

    /**
     * Same as shareVideo, but only the app with the fixed package name can receive the video.
     */
    public static void shareVideoonWhatsUp(File videoFile, final Activity activity, final String strMsg) {
        MediaScannerConnection.scanFile(activity, new String[]{videoFile.getPath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("video/*");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strMsg);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                activity.startActivity(Intent.createChooser(shareIntent, "share video"));
            }
        });
    }

    /**
     * Text share limited to the same fixed package as the other package-restricted share helpers.
     */
    public static void shareTextonWhatsUp(Activity activity, final String strMsg) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage("com.whatsapp");
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, strMsg);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        activity.startActivity(Intent.createChooser(shareIntent, "share video"));
    }

    // Saves the bitmap as a PNG and returns a FileProvider uri for it
    public static Uri getLocalBitmapUri(Bitmap bmp, Activity activity) {
        Uri bmpUri = null;
        OutputStream out = null;
        try {
            // The file name comes from the current time to the second, e.g. image_<dd-MM-yyyy
            // HH:mm:ss>.png. Two calls within the same second therefore write to the same file.
            File file = new File(createPDFDirectory(activity), "image_" + Utils.CurrentDateTime_dd_MM_yyyy_HH_mm_ss() + ".png");
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            // The authority must match a FileProvider entry for packageName + ".provider" whose
            // paths cover the PDF folder. Otherwise getUriForFile throws IllegalArgumentException,
            // which the IOException catch does not handle.
            bmpUri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".provider",
                    file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    /**
     * Returns "" for a null or missing file. A content URI is resolved through the application's
     * ContentResolver; any other scheme goes through the URL extension table. A null result from
     * either route becomes "".
     */
    public static String getMimeTypeFromFile(File file, Activity activity) {
        // Get uri related to the File object
        String mimeType = "";
        if (file != null && file.exists()) {
            Uri imageUri = FileUtils.getUri(file);
            // getScheme() can be null for a URI without a scheme, and equals would then throw. The
            // code relies on FileUtils.getUri returning a URI with a scheme.
            if (imageUri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver contentResolver = MyApplicationClass.getAppContext().getContentResolver();
                mimeType = contentResolver.getType(imageUri);
            } else {
                String fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString());
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
            }
            if (mimeType == null) mimeType = "";
            Logger.e("18/09 getMimeTypeFromFile mimeType =-=-=-=-=-=-> ", "" + mimeType);
        }
        return mimeType;
    }

    /**
     * Reverse geocodes one address and returns "city, state", only the part that is present, or ""
     * when both are missing. Geocoder.getFromLocation blocks while it waits for the lookup, so the
     * caller's thread waits too. An IOException, for example with no network, also returns "".
     */
    public static String getCityStateCountryFromLatLng(Activity activity, double lat, double lng) {
        String strLocation = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            // A limit of 1 keeps only the best match. The other fields read below are not part of
            // the result.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL

                // Same merge as mergeCityandState: city "Aarhus" with no state gives "Aarhus", and
                // both present gives "Aarhus, Midtjylland".
                if (Utils.isValidationEmpty(city) && Utils.isValidationEmpty(state))
                    strLocation = "";
                else if (!Utils.isValidationEmpty(city) && Utils.isValidationEmpty(state))
                    strLocation = city;
                else if (Utils.isValidationEmpty(city) && !Utils.isValidationEmpty(state))
                    strLocation = state;
                else {
                    Logger.e("25/10 city + \", \" + state =-=-=-=-=-=-> ", "" + city + ", " + state);
                    strLocation = city + ", " + state;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strLocation;
    }

    /**
     * Returns the locality of the first geocoder result. It returns "" when there is none, when
     * the locality is empty, or on an IOException. The call blocks like
     * getCityStateCountryFromLatLng.
     */
    public static String getCityFromLatLng(Activity activity, double lat, double lng) {
        String strLocation = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL

                if (!Utils.isValidationEmpty(city)) {
                    Logger.e("25/10 city citycitycitycity =-=-=-=-=-=-> ", "" + city);
                    strLocation = city;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strLocation;
    }

    /**
     * Returns the admin area, which is the state or region, of the first result. It falls back to
     * "" in the same cases as getCityFromLatLng.
     */
    public static String getStateFromLatLng(Activity activity, double lat, double lng) {
        String strLocation = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL

                if (!Utils.isValidationEmpty(state)) {
                    Logger.e("25/10 statestatestatestatestate =-=-=-=-=-=-> ", "" + state);
                    strLocation = state;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strLocation;
    }

    /**
     * Returns the postal code of the first result, which can be null when the geocoder has none.
     * It returns "" only when no address was found or an IOException occurred.
     */
    public static String getPostalCodeFromLatLng(Activity activity, double lat, double lng) {
        String strLocation = "";
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                String address = addresses.get(0).getAddressLine(0);
                String city = addresses.get(0).getLocality();
                String state = addresses.get(0).getAdminArea();
                String country = addresses.get(0).getCountryName();
                String postalCode = addresses.get(0).getPostalCode();
                String knownName = addresses.get(0).getFeatureName(); // Only if available else return NULL
                return postalCode;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return strLocation;
    }

    //......Split value based on delemeter...get array based on split
    public static String[] SplitValue(String delimiter, String strValue) {
        // Returns null for empty input or when splitting leaves no parts. Otherwise it returns the
        // parts from String.split.
        String parts[] = null;
        if (Utils.isValidationEmpty(strValue)) {
        } else {
            // The delimiter is a regular expression, so "." or "|" must be escaped by the caller.
            // Trailing empty parts are removed: SplitValue(",", ",,,") gives an empty array, and
            // the check below turns that into null.
            parts = strValue.split(delimiter);
            if (parts == null || parts.length < 1) {
                parts = null;
            } else {
                Logger.e("alex seperated split array =-=-=-=-> ", "" + parts);
            }
        }
        return parts;
    }

    // Resolves the file path of a document from the downloads provider
    public static String getPDFPath(Activity mContext, Uri uri) {
        // Turns a document URI from the downloads provider into a file path. It does this by
        // reading the DATA column of the public downloads row whose ID equals the document ID. A
        // document ID that is not numeric throws NumberFormatException. A null cursor or an empty
        // result also throws, because nothing here is checked.
        final String id = DocumentsContract.getDocumentId(uri);
        final Uri contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
        String[] column = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(contentUri, column, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * Replaces the shared OK callback. Several builders clear it when they start, so call this
     * after the builder.
     */
    public static void setOnRegisterCompleteListener(OnRegisterCompleteListener registerCompleteListener) {
        Utils.registerCompleteListener = registerCompleteListener;
    }

    /**
     * One-method callback used after OK in the error, success and update dialogs.
     */
    public interface OnRegisterCompleteListener {
        public void onRegisterComplete();
    }

    /**
     * Trims, then removes one trailing comma: "a, b," gives "a, b". Empty input gives "", and text
     * with no trailing comma comes back trimmed.
     */
    public static String removeLastComma(String strValue) {
        if (Utils.isValidationEmpty(strValue)) return "";
        else {
            strValue = strValue.trim();
            if (strValue.endsWith(",")) {
                strValue = strValue.substring(0, strValue.length() - 1);
            } else if (strValue.endsWith(", ")) {
                strValue = strValue.substring(0, strValue.length() - 1);
            }
            Logger.e("alex remove last comma =-=-=-=-=-> ", strValue);
        }
        return strValue;
    }

    /**
     * Removes every run of whitespace, including inner spaces, tabs and newlines: "12 34\t56"
     * gives "123456".
     */
    public static String removeAllSpacesFromString(String strValue) {
        if (Utils.isValidationEmpty(strValue)) return "";
        else {
            try {
                strValue = strValue.replaceAll("\\s+", "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return strValue;
    }

    /**
     * Trims, then removes exactly one trailing character when the text ends with the symbol. With
     * a one-character symbol such as "|", "a |" gives "a ".
     */
    public static String removeLastCustomSymbol(String strValue, String strSymbol) {
        if (Utils.isValidationEmpty(strValue)) return "";
        else {
            strValue = strValue.trim();
            if (strValue.endsWith(strSymbol)) {
                strValue = strValue.substring(0, strValue.length() - 1);
            } else if (strValue.endsWith(strSymbol + " ")) {
                strValue = strValue.substring(0, strValue.length() - 1);
            } else if (strValue.endsWith(" " + strSymbol)) {
                strValue = strValue.substring(0, strValue.length() - 1);
            } else if (strValue.endsWith(" " + strSymbol + " ")) {
                strValue = strValue.substring(0, strValue.length() - 1);
            }
            Logger.e("alex remove last comma =-=-=-=-=-> ", strValue);
        }
        return strValue;
    }


    /**
     * Returns the second space-separated token: "+45 12345678" gives "12345678". Input without a
     * space throws ArrayIndexOutOfBoundsException, and a third token is dropped.
     */
    public static String phoeNumberWithOutCountryCode(String number) {
        final String regex = " ";
        final Pattern pattern = Pattern.compile(regex);

        final String[] split = pattern.split(number);
        Log.e("number is", split[1]);
        return split[1];

    }

    /**
     * Hyphens are removed in both branches. When isValidMobile rejects the number, a leading "+91"
     * or "91" is cut off; any other prefix gives "". When it accepts the number, libphonenumber
     * parses it with no default region, and the locally formatted text loses its first three
     * characters. A NumberParseException returns the hyphen-free number.
     */
    public static String checkCountryCodeAvailbleInMobileNumber(String mobileNumber) {
        String strMobileNumber = "";
        if (!isValidMobile(mobileNumber.trim())) { // If not valid mobile number without Country Code...
            mobileNumber = mobileNumber.replaceAll("-", "");
            // "+91" is checked before "91" because the two prefixes have different lengths to
            // strip: 3 characters for "+91" and 2 for "91".
            if (mobileNumber.trim().startsWith("+91")) // If +91
                strMobileNumber = mobileNumber.trim().substring(3);
            else if (mobileNumber.trim().startsWith("91")) // If 91
                strMobileNumber = mobileNumber.trim().substring(2);
        } else { // If valid mobile number without Country Code...
            mobileNumber = mobileNumber.replaceAll("-", "");

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            try {

                // With an empty region, libphonenumber can only parse numbers that start with "+"
                // and a country code. A number without it throws NumberParseException, which leads
                // to the return in the catch block.
                Phonenumber.PhoneNumber phnumber = phoneUtil.parse(mobileNumber, ""); // You can pass empty string as second parameter
                System.out.println("Country code: " + phnumber.getCountryCode());
                Logger.e("27/10 Country code: =------>  ", "" + phnumber.getCountryCode());

                String formattedPhone = "";
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                {
                   // The number is formatted for the device locale's country, so the layout of
                   // groups and spaces depends on the device locale.
                   formattedPhone = PhoneNumberUtils.formatNumber(mobileNumber, Locale.getDefault().getCountry());
                }
                else
                {
                    formattedPhone = PhoneNumberUtils.formatNumber(mobileNumber);
                }

                /**Use Android library to actually format
                 * your number depending on the user's Locale*/

                Logger.e("27/10  formattedPhoneformattedPhoneformattedPhoneformattedPhone: =------>  ", formattedPhone);

                // Cuts three characters, which matches a plus sign and a two-digit country code.
                // If the formatted text were "+45 1234 5678", the result would be "1234 5678".
                // Codes of other lengths leave digits behind or cut into the local number.
                formattedPhone =  formattedPhone.trim().substring(3); // drops the leading country code
                Logger.e("27/10  formattedPhoneformattedPhoneformattedPhoneformattedPhone: =------>  ", formattedPhone);



                strMobileNumber = formattedPhone.trim();
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
                Logger.e("27/10  e.toString(): =------>  ", e.toString());
                return mobileNumber;
            }
        }
        return strMobileNumber.trim();
    }

    /**
     * Formats epoch milliseconds as day-month-year in the default time zone. So the same instant
     * can land on different calendar days on devices in different zones.
     */
    public static String Convert_TimeStamp_To_dd_MM_yyyy(long CurrentDateTimeInMillis) {
        String strResult = "00-00-0000";
        try {
            SimpleDateFormat ourSdf = new SimpleDateFormat("dd-MM-yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(CurrentDateTimeInMillis);
            String strAppliedDate = ourSdf.format(cal.getTime());
            strResult = strAppliedDate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strResult;
    }


    public static String returnMediaTypeUsingFileForPassApi(Activity mActivity, File imagePath) {
        String mediaType = "*/*";
        if (getMimeTypeFromFile(imagePath, mActivity).contains("video")) mediaType = "video/*";
        else if (getMimeTypeFromFile(imagePath, mActivity).contains("image")) mediaType = "image/*";
        else
            mediaType = "*/*";
        return mediaType;
    }


    /**
     * "Pune" and "" give "Pune", "" and "Goa" give "Goa", both present give "Pune, Goa", and
     * neither gives "".
     */
    public static String mergeCityandState(String strC, String strS) {
        String strCS = "";
        if (isValidationEmpty(strC) && isValidationEmpty(strS)) strCS = "";
        else if (!isValidationEmpty(strC) && isValidationEmpty(strS)) strCS = strC;
        else if (isValidationEmpty(strC) && !isValidationEmpty(strS)) strCS = strS;
        else
            strCS = strC + ", " + strS;
        return strCS;
    }

    /**
     * Always uses the shared external storage root, unlike createPDFDirectory, which switches to
     * the app-specific folder on newer API levels. The folder is not created here.
     */
    public static String getDirectoryVideoPath(Activity activity) {
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(R.string.app_name) + "/Video/";
        Logger.e("28/10 directoryPath =-=-=-=-=-=-=-> ", "" + directoryPath);
        return directoryPath;

    }

    /**
     * The file name contains only today's date, so a second video on the same day gets the same
     * path and replaces the first.
     */
    public static String getVideoDestinationPath(Activity activity) {
        String directoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + activity.getString(R.string.app_name) + "/Video/compress_video_" + Current_Date_dd_MM_yyyy() + ".mp4";
        Logger.e("28/10 directoryPath =-=-=-=-=-=-=-> ", "" + directoryPath);
        return directoryPath;

    }


    /**
     * Returns true when the music stream volume is 0; the ringer mode is not checked.
     */
    public static Boolean checkVideoMuteorNot(Activity mContext) {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            return true;
        } else return false;
    }

    /**
     * Any text other than "max", case-insensitive, mutes the music stream. An exception thrown
     * anywhere in the try block, including by the ringer-mode call, skips the volume change and is
     * only printed.
     */
    public static void setVolume(Activity mContext, String strVolMaxOrMin) {
        try {

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            audioManager.setRingerMode(3);

            if (strVolMaxOrMin.equalsIgnoreCase("max")) {
                Logger.e("28/10 volume =-----> ", "max");

                // 50% volume level
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            } else {
                Logger.e("28/10 volume min =-----> ", "min");
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND); // set volume to zero
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins two numeric IDs with "_", smaller first, so both participants get the same key: "15"
     * and "7" give "7_15", and so do "7" and "15". Empty or "0" input becomes "0". Text that is
     * not an integer throws NumberFormatException.
     */
    public static String setSmallToBigIntMessageChat(String strFirstValue, String strSecValue) {

        if (isValidationEmptyWithZero(strFirstValue))
            strFirstValue = "0";
        if (isValidationEmptyWithZero(strSecValue))
            strSecValue = "0";

        String strMerge = strFirstValue + "_" + strSecValue;

        if (Integer.parseInt(strFirstValue) > Integer.parseInt(strSecValue))
            strMerge = strSecValue + "_" + strFirstValue;
        else
            strMerge = strFirstValue + "_" + strSecValue;

        return strMerge;
    }

    /**
     * Forces the font scale to 1 and sets scaledDensity to density, so sp sizes render like dp
     * whatever the system font size setting is. It changes the passed configuration and pushes it
     * into the base context's resources through the deprecated updateConfiguration.
     */
    public static void adjustFontScale(Activity activity, Configuration configuration) {

        configuration.fontScale = 1;

        //0.85 small,    1  normal,    1.15 big,   1.30 bigger
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // scaledDensity is what sp units are multiplied by, so fontScale 1 makes 14sp equal to
        // 14dp in pixels.
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        activity.getBaseContext().getResources().updateConfiguration(configuration, metrics);

    }


    /**
     * Caps the font scale at 1.3 and leaves smaller scales alone: a system scale of 1.5 becomes
     * 1.3, and 1.15 leads to no update at all.
     */
    public static void adjustFontScaleNew(Activity activity, Configuration configuration) {
        if (configuration.fontScale > 1.3) {
            configuration.fontScale = 1.30f;
            //0.85 small,    1  normal,    1.15 big,   1.30 bigger
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            activity.getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

    }


    /**
     * Returns a new context whose configuration uses font scale 1. It sets fontScale on the
     * configuration object obtained from the context's resources, changing that object in place.
     */
    public static Context adjustFontSize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1;
        //0.85 small,    1  normal,    1.15 big,   1.30 bigger


        return context.createConfigurationContext(configuration);
    }

    /**
     * With no NFC adapter, it shows the not-supported error and returns false. With NFC switched
     * off, it offers the NFC settings screen and returns false right away, without waiting for the
     * answer. isOKOrYes picks between two identical calls. Only true means NFC can be used now.
     */
    public static boolean checkNFCSupport(final Activity activity, boolean isOKOrYes) {
        NfcAdapter mNfcAdapter;
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        if (mNfcAdapter == null) {
            // Stop here, we definitely need NFC
            if (isOKOrYes)
                openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_nfc_not_supported));
            else
                openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_nfc_not_supported));

            return false;
        } else if (!mNfcAdapter.isEnabled()) {
            AlertYesNoWithCustomListenerDialogDynamicName(activity, activity.getString(R.string.alert_enable_nfc_from_settings), activity.getString(R.string.open_settings), activity.getString(R.string.cancel), true);
            // The listener is registered after the dialog call because
            // AlertYesNoWithCustomListenerDialogDynamicName clears it on entry. "open settings" is
            // passed as the yes button, so onYesClick is where settings opens.
            setAlertYesNoEventListener(new AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        activity.startActivity(new Intent(Settings.ACTION_NFC_SETTINGS));
                    } else {
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    }
                }

                @Override
                public void onNoClick() {

                }
            });
            return false;
        } else return true;
    }

    /**
     * Needs both a default NFC adapter and the system NFC feature. Whether NFC is switched on is
     * not checked, unlike in checkNFCSupport.
     */
    public static boolean isCheckNFCSupport(final Activity activity) {
        NfcManager manager = (NfcManager) activity.getSystemService(Context.NFC_SERVICE);
        NfcAdapter defaultAdapter = manager.getDefaultAdapter();
        if (defaultAdapter == null) {
            return false;
        } else {
            PackageManager packageManager = activity.getPackageManager();
            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into the public Pictures/<app name> folder and
     * returns its absolute path. The file name is fixed, so each call replaces the previous image.
     * It returns null when the folder cannot be created; write errors are only printed, and the
     * path is still returned.
     */
    public static String saveImage(Activity activity, Bitmap myBitmap) {
        File picturesDirectory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + activity.getString(R.string.app_name));
        String fileLink = null;
        boolean bDir = true;
        // have the object build the directory structure, if needed.
        if (!picturesDirectory.exists()) {
            bDir = picturesDirectory.mkdirs();
        }
        if(bDir)
        {


            File f = new File(picturesDirectory, "JPEG_FILE_NAME.jpg");
            fileLink = f.getAbsolutePath();

            try {
                OutputStream fo = new FileOutputStream(f);
                myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileLink;
    }



    // Convert Bitmap to File
    public static File convertBitmapTOFIle(Activity activity, Bitmap bitmap, String fileName) {

        // Uses the application context's files folder, not the activity's, so the activity is used
        // only for the log tag. Returns null if compression or writing fails, unlike
        // getFileFromBitmap, which still returns the File then.
        File file = null;
        try {
            File outputDir = MyApplicationClass.getAppContext().getFilesDir();
            file = new File(outputDir, fileName + ".jpg");
        } catch (Exception e) {
            Log.e(activity.getClass().getSimpleName(), "Error writing bitmap", e);
            return file;
        }
        try {
            OutputStream outputStream = new FileOutputStream(file);
            // Compress into jpeg format image at quality 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            Log.e(activity.getClass().getSimpleName(), "Error writing bitmap", e);
            return null;
        }
        return file;
    }

    /**
     * Despite its name, it parses "dd/MM/yyyy" with slashes, and its output is "yyyy-MM-dd". Empty
     * input and the zero-date placeholders in any of the three layouts give "". Parse failure
     * gives "00/00/0000".
     */
    public static String convertdd_MM_yyyyToyyyy_MM_dd(String CurrentDateTime_dd_MM_yyyy) {
        try {
            if (Utils.isValidationEmpty(CurrentDateTime_dd_MM_yyyy) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("0000-00-00")) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("00-00-0000")) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("00/00/0000")))
                return "";
            else {
                String strResult = "00/00/0000", currentDate = CurrentDateTime_dd_MM_yyyy;
                if (Utils.isValidationEmpty(currentDate)) {
                    //blank Time
                } else {
                    // SimpleDateFormat is lenient by default, so a day of 31 in month 02 rolls
                    // forward into March instead of failing.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat ourSdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        String str = ourSdf.format(sdf.parse(currentDate));
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                        strResult = str;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a eeee ------> ", e.getMessage());
                        strResult = "00/00/0000";
                    }
                }
                return strResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Parses "dd-MM-yyyy" first and tries "dd/MM/yyyy" when that fails, giving "yyyy-MM-dd" either
     * way. Input that fits neither returns "00/00/0000", and empty or zero-date input returns "".
     */
    public static String convertdd_MM_yyyy_DashToyyyy_MM_dd(String CurrentDateTime_dd_MM_yyyy) {
        try {
            if (Utils.isValidationEmpty(CurrentDateTime_dd_MM_yyyy) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("0000-00-00")) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("00-00-0000")) ||
                    (CurrentDateTime_dd_MM_yyyy.equalsIgnoreCase("00/00/0000")))
                return "";
            else {
                String strResult = "00/00/0000", currentDate = CurrentDateTime_dd_MM_yyyy;
                if (Utils.isValidationEmpty(currentDate)) {
                    //blank Time
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    SimpleDateFormat sdfSlash = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat ourSdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // Leniency applies here as well. Only text that neither the dash nor the
                        // slash pattern can read at all reaches the fallback.
                        String str = ourSdf.format(sdf.parse(currentDate));
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                        strResult = str;
                    } catch (ParseException e) {
                        // falls back to the dd/MM/yyyy format
                        try {
                            Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a eeee ------> ", e.getMessage());

                            String str = ourSdf.format(sdfSlash.parse(currentDate));
                            Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                            strResult = str;
                        } catch (Exception eException) {
                            eException.printStackTrace();
                            strResult = "00/00/0000";
                        }

                    }
                }
                return strResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns "yyyy-MM-dd" into "dd-MM-yyyy". Empty input, "0000-00-00" and "00-00-0000" give "". A
     * parse failure gives "00/00/0000", in slash form even though successful output uses dashes.
     */
    public static String convertyyyy_MM_ddTodd_MM_yyyy(String CurrentDateTime_yyyy_MM_dd) {
        try {
            if (Utils.isValidationEmpty(CurrentDateTime_yyyy_MM_dd) ||
                    (CurrentDateTime_yyyy_MM_dd.equalsIgnoreCase("0000-00-00")) ||
                    (CurrentDateTime_yyyy_MM_dd.equalsIgnoreCase("00-00-0000")))
                return "";
            else {
                String strResult = "00/00/0000", currentDate = CurrentDateTime_yyyy_MM_dd;
                if (Utils.isValidationEmpty(currentDate)) {
                    //blank Time
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat ourSdf = new SimpleDateFormat("dd-MM-yyyy");
                    try {
                        String str = ourSdf.format(sdf.parse(currentDate));
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                        strResult = str;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a eeee ------> ", e.getMessage());
                        strResult = "00/00/0000";
                    }
                }
                return strResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Turns "yyyy-MM-dd HH:mm:ss" into "dd-MM-yyyy | HH:mm", dropping the seconds. A value that
     * has only a date fails to parse and returns "00/00/0000".
     */
    public static String convertyyyy_MM_dd_HH_mm_ssTodd_MM_yyyy_HH_mm(String CurrentDateTime_yyyy_MM_dd_HH_mm_ss) {
        try {
            if (Utils.isValidationEmpty(CurrentDateTime_yyyy_MM_dd_HH_mm_ss) ||
                    (CurrentDateTime_yyyy_MM_dd_HH_mm_ss.equalsIgnoreCase("0000-00-00")) ||
                    (CurrentDateTime_yyyy_MM_dd_HH_mm_ss.equalsIgnoreCase("00-00-0000")))
                return "";
            else {
                String strResult = "00/00/0000", currentDate = CurrentDateTime_yyyy_MM_dd_HH_mm_ss;
                if (Utils.isValidationEmpty(currentDate)) {
                    //blank Time
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    SimpleDateFormat ourSdf = new SimpleDateFormat("dd-MM-yyyy | HH:mm");
                    try {
                        String str = ourSdf.format(sdf.parse(currentDate));
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a str ------> ", "" + str);
                        strResult = str;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        Logger.e("09/11 CurrentDateTime_dd_MM_yyyy_To_MMMM_dd_h_mm_a eeee ------> ", e.getMessage());
                        strResult = "00/00/0000";
                    }
                }
                return strResult;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // QR code of the encrypted value, three quarters of the smaller screen side
    public static Bitmap getQrCode(Activity activity, String strNumber) {
        // Empty input gives null.
        Bitmap bitmap = null;
        String inputValue = "";
        if (isValidationEmpty(strNumber))
            return bitmap;
        else {
            // The code holds the encrypted, Base64-wrapped text, not the raw number, so a scanner
            // must decrypt it to get the ID.
            inputValue = returnEncryptedText(strNumber);
            WindowManager manager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            int smallerDimension = width < height ? width : height;
            // On a 1080 by 2340 screen, the smaller side is 1080, and 1080 * 3 / 4 gives a
            // 810-pixel image. The multiply comes before the divide, so integer division loses
            // nothing here.
            smallerDimension = smallerDimension * 3 / 4;
            QRGEncoder qrgEncoder = new QRGEncoder(
                    inputValue, null,
                    QRGContents.Type.TEXT,
                    smallerDimension);
            qrgEncoder.setColorBlack(Color.BLACK);
            // A transparent background lets the view's background show between the black modules,
            // so that background must be light enough to scan.
            qrgEncoder.setColorWhite(Color.TRANSPARENT);
            try {
                bitmap = qrgEncoder.getBitmap();// Getting QR-Code as Bitmap
            } catch (Exception e) {
                Logger.e("22/02 Qrcode Exception e =-=-=-=-=-=-=-=->", e.toString());
            }
        }
        return bitmap;
    }

    /**
     * Same as getQrCode, but the modules are white on a transparent background, for dark
     * backgrounds.
     */
    public static Bitmap getQrCodeWhite(Activity activity, String strNumber) {
        Bitmap bitmap = null;
        String inputValue = "";
        if (isValidationEmpty(strNumber))
            return bitmap;
        else {
            inputValue = returnEncryptedText(strNumber);
            WindowManager manager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int width = point.x;
            int height = point.y;
            int smallerDimension = width < height ? width : height;
            smallerDimension = smallerDimension * 3 / 4;
            QRGEncoder qrgEncoder = new QRGEncoder(
                    inputValue, null,
                    QRGContents.Type.TEXT,
                    smallerDimension);
            qrgEncoder.setColorBlack(Color.WHITE);
            qrgEncoder.setColorWhite(Color.TRANSPARENT);
            try {
                bitmap = qrgEncoder.getBitmap();// Getting QR-Code as Bitmap
            } catch (Exception e) {
                Logger.e("22/02 Qrcode Exception e =-=-=-=-=-=-=-=->", e.toString());
            }
        }
        return bitmap;
    }

    /**
     * Encodes a fixed literal at 512 by 512, painting set modules black and empty ones blue, one
     * setPixel per pixel. The bitmap uses width for both sides, which works because QR matrices
     * are square. An encoding failure returns null.
     */
    public static Bitmap getQrcodeImage() {
        String contentsToEncode = "ALEX";
        Bitmap bmp = null;

        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix bitMatrix = writer.encode(contentsToEncode, BarcodeFormat.QR_CODE, 512, 512);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 has no alpha channel and uses two bytes per pixel, so a 512-pixel square
            // takes about 512 KB.
            bmp = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.BLUE);
                }
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bmp;
    }


    // Checks whether a fingerprint sensor is available
    public static boolean checkedFingerSensorAvailable(Activity activity) {
        // True only on API 23 or later when fingerprint hardware is present. Whether any
        // fingerprint is enrolled is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null) {
                if (!fingerprintManager.isHardwareDetected()) {
                    // Device doesn't support fingerprint authentication
                    return false;
                } else
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns Settings.Secure.ANDROID_ID. Since Android 8 this value is tied to the app's signing
     * key and the user, so it can differ between apps and it changes after a factory reset.
     */
    public static String generateKey(Activity mContext) {
        String strID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return strID;
    }

    // Used to convert AllObjectDetailsModel Object into Json String
    public static String convertAllObjectDetailsModelPOJOToString(AllObjectDetailsModel allObjectDetailsModel) {
        // A null model gives the text "null", because Gson serialises null that way.
        Gson gson = new Gson();
        return gson.toJson(allObjectDetailsModel);
    }

    // Used to convert ArrayList<AllObjectDetailsModel> POJO into Json String
    public static String convertAllObjectDetailsArrayListPOJOToString(ArrayList<AllObjectDetailsModel> arrayList) {
        // The TypeToken keeps the list's element type for Gson, which generics otherwise lose at
        // run time. A null or empty list gives "", not "[]".
        String json = "";
        if (arrayList != null && arrayList.size() > 0) {
            Type listType = new TypeToken<ArrayList<AllObjectDetailsModel>>() {
            }.getType();
            json = new Gson().toJson(arrayList, listType);
            System.out.println(json);
        }
        return json;
    }

    // Get File Name
    public static String getFileNameFromUrl(String strURL) {
        // Returns everything after the last "/": "dir/a.pdf" gives "a.pdf". Text with no slash
        // comes back whole, because lastIndexOf gives -1 and -1 + 1 is 0.
        String fileName = "";
        if (Utils.isValidationEmpty(strURL))
            return fileName;
        else {
            fileName = strURL.substring(strURL.lastIndexOf('/') + 1);
        }
        return fileName;
    }


    /**
     * Full years between a "yyyy-MM-dd" birth date and today, as text. Empty, zero or unparseable
     * dates give "0". If the year difference is 30 and the birth month is later in the year than
     * the current month, the result is 29. In the same month, it is 29 only when today's day of
     * month is still before the birthday.
     */
    public static String getCalculateAge(String strDOB) {
        String returnAge = "0";
        if (isValidationEmpty(strDOB) || strDOB.equalsIgnoreCase("0000-00-00"))
            return returnAge;
        Date birthDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            birthDate = dateFormat.parse(strDOB);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (birthDate != null) {
            //create instance for birth date
            Calendar dob = Calendar.getInstance();
            //create instance for current date
            Calendar today = Calendar.getInstance();
            dob.setTime(birthDate);
            int birthYear = dob.get(Calendar.YEAR);
            int birthMonth = dob.get(Calendar.MONTH);
            int birthDay = dob.get(Calendar.DAY_OF_MONTH);
            dob.set(birthYear, birthMonth, birthDay);
            //now get the year difference
            int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            // Month and day decide whether this year's birthday has passed. Only then does the
            // plain year difference count as a full year.
            if (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)) {
                //if birth month is equal to current month
                //then check the day
                //if current day is less than birthday then age decrement
                if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
                    age = age - 1;
                }
            } else if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)) {
                //if current month is less than birth month then age decrement
                age = age - 1;
            }

            returnAge = "" + age;
        }
        return returnAge;
    }

    // Return if Denmark Country....
    public static boolean isCheckDenmarkCountry(String strCheckCountryName) {
        // Matches the English and Danish country names and the two- and three-letter codes,
        // ignoring case.
        if (Utils.isValidationEmpty(strCheckCountryName))
            return false;

        if (strCheckCountryName.equalsIgnoreCase("Danmark") ||
                strCheckCountryName.equalsIgnoreCase("Denmark") ||
                strCheckCountryName.equalsIgnoreCase("DNK") ||
                strCheckCountryName.equalsIgnoreCase("DK"))
            return true;
        else
            return false;
    }

    // Return if Germany
    public static boolean isCheckGermanyCountry(String strCheckCountryName) {
        // Matches "Germany", "DE" and "DEU", ignoring case; other spellings return false.
        if (Utils.isValidationEmpty(strCheckCountryName))
            return false;

        if (strCheckCountryName.equalsIgnoreCase("Germany")
                || strCheckCountryName.equalsIgnoreCase("DE")
                || strCheckCountryName.equalsIgnoreCase("DEU"))
            return true;
        else
            return false;
    }

    /**
     * Returns the first entry whose identity type equals identity, ignoring case, or null when
     * there is none. Entries with an empty identity type are skipped. A null identity throws at
     * trim().
     */
    public static AllObjectDetailsModel returnDocumentObject(ArrayList<AllObjectDetailsModel> arrayList, String identity) {
        if (isValidationEmpty(identity.trim())) {
            return null;
        }
        if (arrayList != null && arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (!isValidationEmpty(arrayList.get(i).getIdentityType()))
                    if (arrayList.get(i).getIdentityType().equalsIgnoreCase(identity)) {
                        return arrayList.get(i);
                    }
            }
            return null;
        }
        return null;
    }

    // Returns the driving licence logo for the given country name or code
    public static int getCountryDLLogo(Activity activity, String strCheckCountryName) {
        // Returns the licence logo for a country name, two-letter code or three-letter code,
        // ignoring case, or the select-country drawable when nothing matches. An empty list is
        // filled first and searched again. Both "Denmark" and "Danmark" map to the same logo, and
        // "DK" stops at the first of the two.
        int result;
        if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0 &&
                Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
            for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckCountryName) ||
                        Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckCountryName) ||
                        Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckCountryName))
                {
                    result = Utils.countryDLLogoArrayList.get(i).getDlCountryLogo();

                    return result;
                }
            }
        else {
            // Runs only when the shared list is empty, so the table is built once and reused by
            // later lookups.
            setCountryDLLogoArrayList();
            if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
                for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                    if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckCountryName) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckCountryName) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckCountryName))
                    {
                        result = Utils.countryDLLogoArrayList.get(i).getDlCountryLogo();

                        return result;
                    }
                }

        }
        return R.drawable.ic_select_country_dl;
    }

    /**
     * Clears and refills the shared table with 28 entries for 27 countries; Denmark appears twice,
     * once under each spelling. Calling it again rebuilds the same contents.
     */
    public static void setCountryDLLogoArrayList() {
        countryDLLogoArrayList.clear();
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Austria", "AT", "AUT", R.drawable.ic_dl_country_logo_austria));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Belgium", "BE", "BEL", R.drawable.ic_dl_country_logo_belgium));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Bulgaria", "BG", "BGR", R.drawable.ic_dl_country_logo_bulgaria));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Croatia", "HR", "HRV", R.drawable.ic_dl_country_logo_croatia));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Republic of Cyprus", "CY", "CYP", R.drawable.ic_dl_country_logo_republic_of_cyprus));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Czech Republic", "CZ", "CZE", R.drawable.ic_dl_country_logo_czech_republic));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Denmark", "DK", "DNK", R.drawable.ic_dl_country_logo_denmark));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Danmark", "DK", "DNK", R.drawable.ic_dl_country_logo_denmark));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Estonia", "EE", "EST", R.drawable.ic_dl_country_logo_estonia));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Finland", "FI", "FIN", R.drawable.ic_dl_country_logo_finland));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("France", "FR", "FRA", R.drawable.ic_dl_country_logo_france));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Germany", "DE", "DEU", R.drawable.ic_dl_country_logo_germany));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Greece", "GR", "GRC", R.drawable.ic_dl_country_logo_greece));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Hungary", "HU", "HUN", R.drawable.ic_dl_country_logo_hungary));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Ireland", "IE", "IRL", R.drawable.ic_dl_country_logo_ireland));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Italy", "IT", "ITA", R.drawable.ic_dl_country_logo_italy));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Latvia", "LV", "LVA", R.drawable.ic_dl_country_logo_latvia));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Lithuania", "LT", "LTU", R.drawable.ic_dl_country_logo_lithuania));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Luxembourg", "LU", "LUX", R.drawable.ic_dl_country_logo_luxembourg));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Malta", "MT", "MLT", R.drawable.ic_dl_country_logo_malta));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Netherlands", "NL", "NLD", R.drawable.ic_dl_country_logo_netherlands));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Poland", "PL", "POL", R.drawable.ic_dl_country_logo_poland));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Portugal", "PT", "PRT", R.drawable.ic_dl_country_logo_portugal));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Romania", "RO", "ROU", R.drawable.ic_dl_country_logo_romania));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Slovakia", "SK", "SVK", R.drawable.ic_dl_country_logo_slovakia));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Slovenia", "SI", "SVN", R.drawable.ic_dl_country_logo_slovenia));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Spain", "ES", "ESP", R.drawable.ic_dl_country_logo_spain));
        countryDLLogoArrayList.add(new AllObjectDetailsModel("Sweden", "SE", "SWE", R.drawable.ic_dl_country_logo_sweden));
    }

    // Return if EU OR NOT
    public static boolean isCheckEUCountry(String strCheckEUCountryCode) {
        // True when the name or code is in the licence logo table, checked by name, two-letter or
        // three-letter code, ignoring case. The table is filled first if it is empty. Empty input
        // returns false.
        if (Utils.isValidationEmpty(strCheckEUCountryCode))
            return false;
        if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0) {
            if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
                for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                    if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckEUCountryCode))
                        return true;
                }
        } else {
            setCountryDLLogoArrayList();
            if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
                for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                    if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckEUCountryCode))
                        return true;
                }
        }
        return false;
    }

    // EU countries of the licence logo list, plus Norway, Iceland and Liechtenstein
    public static boolean isCheckEUCountryForDL(String strCheckEUCountryCode) {
        // Same table check as isCheckEUCountry. When that fails, Norway, Iceland and Liechtenstein
        // are also accepted by name or by either code.
        if (Utils.isValidationEmpty(strCheckEUCountryCode))
            return false;
        if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0) {
            if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
                for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                    if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckEUCountryCode))
                        return true;
                }
        } else {
            setCountryDLLogoArrayList();
            if (Utils.countryDLLogoArrayList != null && Utils.countryDLLogoArrayList.size() > 0)
                for (int i = 0; i < Utils.countryDLLogoArrayList.size(); i++) {
                    if (Utils.countryDLLogoArrayList.get(i).getCountryName().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode().equalsIgnoreCase(strCheckEUCountryCode) ||
                            Utils.countryDLLogoArrayList.get(i).getCountryCode3Digits().equalsIgnoreCase(strCheckEUCountryCode))
                        return true;
                }
        }

        return strCheckEUCountryCode.equalsIgnoreCase("Norway") ||
                strCheckEUCountryCode.equalsIgnoreCase("NO") ||
                strCheckEUCountryCode.equalsIgnoreCase("NOR") ||
                strCheckEUCountryCode.equalsIgnoreCase("Iceland") ||
                strCheckEUCountryCode.equalsIgnoreCase("IS") ||
                strCheckEUCountryCode.equalsIgnoreCase("ISL") ||
                strCheckEUCountryCode.equalsIgnoreCase("Liechtenstein") ||
                strCheckEUCountryCode.equalsIgnoreCase("LI") ||
                strCheckEUCountryCode.equalsIgnoreCase("LIE");
    }



    // Network country ISO, or the locale country if that fails
    public static String getCurrentCountryCode(Activity activity) {
        // Returns the network's country code, for example "dk". It falls back to the locale's
        // country, for example "DK", only when an exception is thrown. Without a mobile network
        // the network code can be "", and that is returned as is.
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

            // getNetworkCountryIso reports the code in lower case, while the locale fallback is in
            // upper case. Callers comparing the result should ignore case.
            String codeValue = tm.getNetworkCountryIso();
            Logger.e("16/03 countryCodeValue locale =-=-=-=-=-=-=-=-=-> ", codeValue);
            return codeValue;
        } catch (Exception e) {
            String countryCodeValue = "";
            Configuration config = activity.getResources().getConfiguration();
            countryCodeValue = config.locale.getCountry();
            Logger.e("16/03 getCurrentCountryCode locale =-=-=-=-=-=-=-=-=-> ", countryCodeValue);
            return countryCodeValue;
        }

    }


    // Reads the licence number from the text block starting with "5."
    public static String getDrivingLicenseNumberRecognization(Activity activity, Bitmap bitmap) {
        // Runs text recognition on the bitmap and looks for a block starting with "5.". From that
        // block it returns the first all-digit token among the first two space-separated tokens.
        // It returns "" when nothing matches. A null bitmap or a recognition error shows an error
        // dialog and also returns "".
        String imageText = "";
        if (bitmap != null) {
            TextRecognizer textRecognizer = null;
            try {
                textRecognizer = new TextRecognizer.Builder(activity).build();
                Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                SparseArray<TextBlock> textBlockSparseArray = textRecognizer.detect(frame);
                for (int i = 0; i < textBlockSparseArray.size(); i++) {
                    TextBlock textBlock = textBlockSparseArray.get(textBlockSparseArray.keyAt(i));
                    imageText = textBlock.getValue();
                    Logger.e("06/04 textBlock.getValue() -=====> ", textBlock.getValue());
                    // "5. 12345678" splits into "5." and "12345678", and the second token is
                    // returned. "5.12345678" stays one token, fails the digit test, and the search
                    // moves on to the next block.
                    if (textBlock.getValue().toLowerCase().startsWith("5.".toLowerCase())) {
                        Logger.e("08/04 License Number -=====> ", textBlock.getValue());
                        String[] arr = SplitValue(" ", textBlock.getValue());

                        if (arr != null && arr.length > 1) {
                            if (arr[1].matches(regexAllDigits)) {
                                return arr[1];
                            }
                        } else if (arr != null && arr.length == 1) {
                            if (arr[0].matches(regexAllDigits)) {
                                return arr[0];
                            }
                        }

                    }
                }
                Logger.e("06/04 imageText -=====> ", imageText);

            } catch (Exception e) {
                e.printStackTrace();
                Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.some_technical_problem_occur_please_try_again));
                return "";
            } finally {
                // The recognizer holds native resources, so it is released on every path,
                // including the early return of a found number.
                if (textRecognizer != null) textRecognizer.release();
            }

        } else
            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.alert_scan_picture_cannot_be_taken));

        return "";
    }

    /**
     * Needs phone-state or phone-number permission, or the call throws SecurityException. Many
     * SIMs do not store their own number, so the result can be null or "".
     */
    public static String getDeviceMobileNumber(Activity mActivity) {
        TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getLine1Number();
    }


    /**
     * "male" in any case gives the men placeholder. "female", empty or unknown genders, a null
     * model and any exception all give the girl placeholder.
     */
    public static int getPlaceHolder(Activity activity, AllObjectDetailsModel detailsModel) {

        try {
            if (detailsModel == null)
                return R.drawable.ic_placeholder_girl;
            if (isValidationEmpty(detailsModel.getGender())) return R.drawable.ic_placeholder_girl;
            if (detailsModel.getGender().equalsIgnoreCase("male"))
                return R.drawable.ic_placeholder_men;
            else if (detailsModel.getGender().equalsIgnoreCase("female"))
                return R.drawable.ic_placeholder_girl;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return R.drawable.ic_placeholder_girl;

    }

    /**
     * Returns the default time zone ID, for example "Europe/Berlin". The Calendar instance and the
     * display names are used only for logging.
     */
    public static String getTimeZone() {
        Calendar cal = Calendar.getInstance();
        Logger.e("04/10 Time zone 2222222", "=" +TimeZone.getDefault().getDisplayName());
        TimeZone tz = TimeZone.getDefault();
        System.out.println("TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT)+" Timezone id :: " + tz.getID());
        Logger.e("04/10 456454644664 ",tz.getDisplayName(false, TimeZone.SHORT)+" Timezone id :: " + tz.getID());
        Logger.e("04/10 tz.getID() ",tz.getID());
        return tz.getID();
    }

    public static long getCurrentTimeMillis(){
        return System.currentTimeMillis();
    }

    // Country name of the network, "Denmark" if it cannot be found
    public static String getCurrentCountry(Activity activity) {
        // Maps the network country code to a country name through the country data library. It
        // returns "Denmark" when that fails for any reason, including a missing telephony service
        // or no matching country.
        String countryCode = "Denmark";
        try {
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String codeValue = tm.getNetworkCountryIso();
            Country country = null;
            // Country names come from the library, so its spelling may differ from the names in
            // the licence logo table.
            country = World.getCountryFrom(codeValue);
            countryCode = country.getName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    /**
     * True only when the trimmed text starts with "<" and the whole string is one element whose
     * closing tag repeats the opening name, ignoring case. "<a>x</a>" passes; "<a/>" and
     * "<a>x</b>" fail.
     */
    public static boolean isXml(String str) {

        if (str == null || str.trim().length() <= 0) return false;

        if (str.trim().startsWith("<")) {

            // Create a pattern to match breaks
            Pattern p = Pattern.compile(
                    "<(\\S+?)(.*?)>(.*?)</\\1>",
                    // Parse multilines
                    Pattern.DOTALL
                            | Pattern.MULTILINE
                            // Match case insensitively
                            | Pattern.CASE_INSENSITIVE
            );
            // Perform match from 'input' string
            Matcher m = p.matcher(str);
            // The \1 backreference forces the closing tag to use the same name as the opening tag.
            // DOTALL lets the body span several lines.
            return m.matches();
        }

        return false;
    }

    /**
     * With manufacturer "acme" and model "X1", the result is "Acme X1". With model "acme X1", it
     * is "Acme X1" without repeating the maker. The prefix test is case-sensitive, so "Acme" and
     * "acme X1" give "Acme acme X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases only the first character and leaves the rest as given. Null or empty input gives
     * "".
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
