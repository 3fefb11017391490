/*
 * Shows the main menu as an eight-row list and sends each tap to a screen, to the About Us menu,
 * or to a logout confirmation. After a confirmed Yes, it calls the LogOut API. Response codes 1 or
 * 9 clear the stored login and restart at the sign-in screen in a fresh task. On every resume,
 * while isValidationEmptyWithZero returns false for the "ISVerifyEmail" preference, it re-fetches
 * and stores the user profile, which can write "0" to that key. Unlike MenuAboutUsActivity, all
 * state here belongs to the instance.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.Model.SettingsModel;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.SettingsListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuSettingsActivity extends BaseActivity implements SettingsListAdapter.OnClickListener {
    /**
     * Set to this in onCreate before the list and toolbar are built, because both read strings
     * through it; the network callbacks also use it to start screens and to finish.
     */
    Activity activity = null;
    SettingsListAdapter settingsListAdapter = null;
    RecyclerView rvSettingsList;
    /**
     * Backing list passed to the adapter; its order defines the positions handled in onClick.
     */
    ArrayList<SettingsModel> settingsModelArrayList = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Pins fontScale to 1.0 on a copy of the base configuration, so the system text-size
        // setting is ignored on this screen.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_menu_settings);
        // Must run before setSettingsList and initToolBar, which call activity.getString.
        activity = this;

        callFace2FaceFirebaseListener(this);

        setSettingsList();
        initToolBar();
        initComponents();
        initClicks();
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.menu));
    }

    /**
     * Eight rows at positions 0 to 7. Adding, removing or reordering a row needs the same change
     * in onClick.
     */
    private void setSettingsList() {
        settingsModelArrayList.clear();
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_checked_box_gray_dark, getString(R.string._1_colon_verify), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable._1_request_id, getString(R.string._1_colon_request_id), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable._1_contact_us, getString(R.string._1_colon_contacts), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_legal, getString(R.string.activity_log), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_menu_user_profile, activity.getString(R.string.my_profile), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.my_account, activity.getString(R.string.my_account), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_info, activity.getString(R.string.about_us), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_logout, activity.getString(R.string.logout), ""));
    }

    private void initComponents() {
        rvSettingsList = findViewById(R.id.rvSettingsList);
        Utils.recyclerViewVerticalSet(activity, rvSettingsList);
        settingsListAdapter = new SettingsListAdapter(activity, settingsModelArrayList);
        rvSettingsList.setAdapter(settingsListAdapter);
        settingsListAdapter.setOnClickListener(this);
    }

    private void initClicks() {

    }

    @Override
    public void onClick(int pos) {
        if (pos == 0) {
            startActivity(new Intent(activity, NotificationsActivity.class));

        } else if (pos == 1) {
            startActivity(new Intent(activity, OneCheckIdActivity.class));

        } else if (pos == 2) {
            startActivity(new Intent(activity, OneContactsActivity.class));
        } else if (pos == 3) {
            startActivity(new Intent(activity, ActivityLogActivity.class));

        } else if (pos == 4) {
            startActivity(new Intent(activity, ProfileActivity.class));

        } else if (pos == 5) {
            startActivity(new Intent(activity, MyAccountEditInformationActivity.class));

        } else if (pos == 6) {
            startActivity(new Intent(activity, MenuAboutUsActivity.class));
        } else if (pos == 7) {
            Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.log_out), activity.getString(R.string.alert_logout_description), false);
            // The yes/no listener is registered through a static Utils setter right after the
            // dialog opens. Yes proceeds only when Utils.isNetworkAvailable returns true; No
            // leaves the session untouched.
            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallLogOutApi();
                    }

                }

                @Override
                public void onNoClick() {

                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled by back or outside taps, so it closes only through one of its
     * rows or btnCancel. Each row dismisses it before starting its screen.
     */
    public void openLegalDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_legal_docs);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.findViewById(R.id.llTermsOfUse).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, TermsOfUseActivity.class));
            }
        });
        dialog.findViewById(R.id.llVoidID).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, DisclaimerrFirstActivity.class).putExtra("from", "settings"));

            }
        });
        dialog.findViewById(R.id.llPrivacyPolicy).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            }
        });
        dialog.findViewById(R.id.llDisclosure).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, DisclosureActivity.class));
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a progress dialog, builds a client with the stored Login_Token, and sends LogOut for
     * the stored USER_ID with "0". The result arrives through the callback, which Retrofit runs on
     * the main thread on Android, so UI calls are allowed there.
     */
    public void CallLogOutApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.LogOut(Preferences.getStringName("USER_ID"), "0");
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is hidden first on every response path; onFailure does the
                // same.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    // Codes 1 and 9 both end the session: stored login data is cleared, and
                    // sign-in starts with NEW_TASK | CLEAR_TASK so no earlier screen stays on the
                    // back stack. Code 26 opens the update dialog with the server message, and any
                    // other code shows that message as an alert.
                    if (response.body().getResponseCode() == 1) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 9) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());
                    }
                } else {
                    // Non-2xx HTTP responses get a generic try-again alert instead of any body
                    // message.
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from another screen fetches the profile again until
        // isValidationEmptyWithZero returns true for ISVerifyEmail; the network check must also
        // pass.
        if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("ISVerifyEmail")) && Utils.isNetworkAvailable(activity, true, false)) {
            CallGetUserDetailsApi();
        }
    }

    /**
     * Fetches the profile for the stored USER_ID. On code 1 it stores the returned data as the
     * user object, then writes "0" to ISVerifyEmail when isValidationEmptyWithZero returns false
     * for is_confirm. That is the key onResume tests before calling again.
     */
    public void CallGetUserDetailsApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.getUserProfileDetails(Preferences.getStringName("USER_ID"));
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        Preferences.setUserObject(response.body().getData());
                        if (!Utils.isValidationEmptyWithZero(Preferences.GetUserObject().getIs_confirm())) {
                            Preferences.SetStringName("ISVerifyEmail", "0");
                        }
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the login and restarts at sign-in, as logout does. Code 26
                        // shows the update dialog. Any other code, and any non-2xx response, is
                        // dropped with no message.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the finishing screen leaves with the right-slide transition.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
