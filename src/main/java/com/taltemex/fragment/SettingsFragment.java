/*
 * Shows a settings menu as a RecyclerView list of icon, title and badge rows, and turns taps on
 * those rows into navigation or a logout request. onCreateView builds the row list, binds it to a
 * SettingsListAdapter that shares the same list, and fills the badges from stored preferences.
 * setBadge re-reads those preferences whenever it runs again, either from a delayed Handler post
 * in onStart or from the refresh listener registered with BaseActivity. onResume may fetch the
 * user's profile and a logout tap may send a logout call, both through Retrofit with the stored
 * login token, with HomeActivity's progress dialog shown until a callback arrives. Server response
 * codes decide whether preferences are cleared and the sign-in screen replaces the task, an update
 * dialog opens, or an alert is shown.
 */
package com.taltemex.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.taltemex.Model.CommanModelClass;
import com.taltemex.Model.SettingsModel;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.BaseActivity;
import com.taltemex.activity.DisclaimerrFirstActivity;
import com.taltemex.activity.DisclosureActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.MenuAboutUsActivity;
import com.taltemex.activity.MyAccountEditInformationActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.PartnersActivity;
import com.taltemex.activity.PrivacyPolicyActivity;
import com.taltemex.activity.ProfileActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.activity.TermsOfUseActivity;
import com.taltemex.adapter.SettingsListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SettingsFragment extends Fragment implements SettingsListAdapter.OnClickListener {
    Activity activity = null;
    View view = null;
    RecyclerView rvSettingsList;
    SettingsListAdapter settingsListAdapter = null;
    /**
     * The adapter is given this same list object, so setBadge changes the rows in place and only
     * has to call notifyDataSetChanged for the screen to update.
     */
    ArrayList<SettingsModel> settingsModelArrayList = new ArrayList<>();
    /**
     * These hold badge text rather than numbers: "0", the stored count as written, or "10+" once
     * the count exceeds 10.
     */
    String checkedIDBadgeCount = "0";
    String NewsBadgeCount = "0";
    /**
     * Created in onStart and cleared to null in onStop or onDestroy, so a delayed badge refresh
     * can only be pending while the fragment is started.
     */
    Handler handler = null;

    private static final String ARG_PARAM1 = "someInt";
    private static final String ARG_PARAM2 = "someTitle";

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the values in an arguments Bundle instead of constructor parameters, so the framework
     * can restore them when it recreates the fragment with the empty constructor.
     */
    public static SettingsFragment newInstance(int someInt, String someTitle) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, someInt);
        args.putString(ARG_PARAM2, someTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt(ARG_PARAM1, 0);
            String someTitle = getArguments().getString(ARG_PARAM2, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity reference is stored before setSettingsList runs, because that method and
        // every later handler call activity.getString and start activities with it.
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Order matters: the rows must exist before initComponents hands the list to the adapter,
        // and setBadge reads row 0 and the About Us row, so it must come last.
        setSettingsList();
        initComponents();
        initClicks();

        setBadge();
        return view;
    }

    private void setSettingsList() {
        settingsModelArrayList.clear();

        // Row order is what onClick relies on: index 0 is Contacts, 1 Partners, 2 Profile, 3 My
        // Account, 4 About Us and 5 Logout, so adding or moving a row means updating onClick to
        // match.
        settingsModelArrayList.add(new SettingsModel(R.drawable._1_contact_us, getString(R.string._1_colon_contacts), checkedIDBadgeCount));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_menu_partner, getString(R.string._1_colon_partners), ""));

        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_menu_user_profile, activity.getString(R.string.my_deg_profile), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.my_account, activity.getString(R.string.my_account), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_info, activity.getString(R.string.about_us), NewsBadgeCount));

        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_logout, activity.getString(R.string.logout), ""));
    }

    private void initComponents() {
        rvSettingsList = (RecyclerView) view.findViewById(R.id.rvSettingsList);
        Utils.recyclerViewVerticalSet(activity, rvSettingsList);

        // The counts are reset only after setSettingsList has already copied the earlier values
        // into the rows; the real values come from the setBadge call that follows.
        checkedIDBadgeCount = "0";
        NewsBadgeCount = "0";
        settingsListAdapter = new SettingsListAdapter(activity, settingsModelArrayList);
        rvSettingsList.setAdapter(settingsListAdapter);
        // The adapter calls back into onClick with the tapped row's position.
        settingsListAdapter.setOnClickListener(SettingsFragment.this);
    }

    private void initClicks() {

    }

    /**
     * Maps each row position to one action; a position other than 0 to 5 does nothing.
     */
    @Override
    public void onClick(int position) {
        if (position == 0) {
            startActivity(new Intent(activity, OneContactsActivity.class));
        } else if (position == 1) {
            startActivity(new Intent(activity, PartnersActivity.class));
        } else if (position == 2) {
            startActivity(new Intent(activity, ProfileActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(activity, MyAccountEditInformationActivity.class));

        } else if (position == 4) {
            startActivity(new Intent(activity, MenuAboutUsActivity.class));
        } else if (position == 5) {
            // Logout first asks for confirmation; the request is only sent from the Yes callback
            // registered just after the dialog is opened.
            Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.log_out), activity.getString(R.string.alert_logout_description), false);

            Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                @Override
                public void onYesClick() {
                    // With no network the Yes tap does nothing further, so no progress dialog is
                    // shown and the user stays logged in.
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallLogOutApi();
                    }
                }

                @Override
                public void onNoClick() {
                    // We are not using this method
                }
            });
        }
    }

    /**
     * Builds a dialog with four rows, each opening one legal screen, plus a cancel button.
     */
    public void openLegalDialog() {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_legal_docs);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        // Back presses and outside touches cannot close it, so the only ways out are the cancel
        // button or one of the four rows.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View llTermsOfUse = dialog.findViewById(R.id.llTermsOfUse);
        View llVoidID = dialog.findViewById(R.id.llVoidID);
        View llPrivacyPolicy = dialog.findViewById(R.id.llPrivacyPolicy);
        View llDisclosure = dialog.findViewById(R.id.llDisclosure);
        View btnCancel = dialog.findViewById(R.id.btnCancel);

        llTermsOfUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row dismisses the dialog before starting its activity, so the dialog is not
                // left on screen when the user returns.
                dialog.dismiss();
                startActivity(new Intent(activity, TermsOfUseActivity.class));
            }
        });

        llVoidID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Marks that the disclaimer screen was opened from settings, through the "from"
                // extra.
                startActivity(new Intent(activity, DisclaimerrFirstActivity.class).putExtra("from", "settings"));
            }
        });

        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, PrivacyPolicyActivity.class));
            }
        });

        llDisclosure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, DisclosureActivity.class));
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the logout request with the stored user id and a fixed "0" argument, then acts on the
     * server's response code.
     */
    public void CallLogOutApi() {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        // The client is built with the saved login token; the user id is read from preferences as
        // well.
        Retrofit mApiClientWithHeader = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService apiService =
                mApiClientWithHeader.create(GetDataService.class);
        Call<CommanModelClass> call = apiService.LogOut(Preferences.getStringName("USER_ID"), "0");

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The progress dialog is hidden as soon as any response arrives, before it is
                // handled, and onFailure hides it too.
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    // Codes 1 and 9 both clear the stored login data and send the user to sign-in.
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to
                    // the logged-in screens.
                    if (response.body().getResponseCode() == 1) {
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 9) {

                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 shows the server's message in the update dialog without clearing
                        // anything.
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code keeps the session and just shows the server's message.
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());
                    }

                } else {
                    // A non-2xx HTTP status shows a generic try-again alert and does not read the
                    // body.
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                HomeActivity.hideProgressDialog();
                // Network or parsing failures also leave the session in place and show a generic
                // technical-problem message.
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen becomes visible again, the current time is saved under
        // "userInteractionTime".
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
        //get user profiles
        if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("ISVerifyEmail"))) {
            // The profile is only fetched when the helper accepts the stored "ISVerifyEmail" value
            // and the network is available.
            if (Utils.isNetworkAvailable(activity, true, false)) {
                CallGetUserDetailsApi();
            }
        }
    }

    /**
     * Loads the user's profile and stores it in preferences; apart from code 9, errors are silent.
     */
    public void CallGetUserDetailsApi() {
        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));

        final Retrofit mApiClientWithHeader = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
        GetDataService apiService =
                mApiClientWithHeader.create(GetDataService.class);
        Call<CommanModelClass> call = apiService.getUserProfileDetails(Preferences.getStringName("USER_ID"));

        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        // Code 1 replaces the saved user object with the returned data, and the
                        // confirmation check below reads that fresh copy back.
                        Preferences.setUserObject(response.body().getData());

                        if (!Utils.isValidationEmptyWithZero(Preferences.GetUserObject().getIs_confirm())) {
                            // Writes "0" into the same key onResume checks before fetching, which
                            // controls whether later resumes request the profile again.
                            Preferences.SetStringName("ISVerifyEmail", "0");
                        }

                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored login data and resets the task to sign-in, the
                        // same as in the logout flow.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();

                    } else if (response.body().getResponseCode() == 26) {
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");

                // On failure the dialog is hidden with no message, and the next onResume may try
                // again.
                HomeActivity.hideProgressDialog();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        handler = new Handler();
        // Refreshes badges 2000 ms after start, which picks up counts saved to preferences during
        // that time.
        handler.postDelayed(new Runnable() {
            public void run() {
                Logger.e("19/11 Handler", "Running Handler");
                setBadge();
            }
        }, 2000);

        // A new listener is registered on every start; it holds the fragment only through a
        // WeakReference.
        BaseActivity.setOnRefreshBadgeListener(badgeListener(new WeakReference<>(this)));
    }

    /**
     * Static, so the anonymous listener does not hold a hidden reference to the fragment. It skips
     * the refresh once the fragment has been collected or is no longer added, because setBadge
     * calls activity.getString.
     */
    private static BaseActivity.OnRefreshBadgeListener badgeListener(final WeakReference<SettingsFragment> fragmentRef) {
        return new BaseActivity.OnRefreshBadgeListener() {
            @Override
            public void refreshBadge() {
                SettingsFragment fragment = fragmentRef.get();
                if (fragment != null && fragment.isAdded()) {
                    fragment.setBadge();
                }
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.e("19/11 Settings Fragment onStop -=-=-=-=>", "onStop");
        if (handler != null) {
            // Passing null removes every pending post, including the delayed setBadge, so it
            // cannot run after the fragment stops.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    //set badge on menu
    private void setBadge() {
        //Set Checked ID count Badge
        if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("ContactBadgeCount"))) {
            // A count is used only if the helper accepts it as non-empty and numeric. Otherwise
            // the Contacts badge falls back to "0", so bad stored text never reaches
            // Integer.parseInt.
            if (Utils.isCheckNumberOrNot(Preferences.getStringName("ContactBadgeCount"))) {
                Logger.e("23/09 Preferences.getStringName(Preferences.ContactBadgeCount) -===>", Preferences.getStringName("ContactBadgeCount"));
                // Caps what is shown: a stored "15" becomes "10+", while "10" stays "10" because
                // the test is strictly greater than.
                if (Integer.parseInt(Preferences.getStringName("ContactBadgeCount")) > 10) {
                    checkedIDBadgeCount = "10+";
                } else {
                    checkedIDBadgeCount = Preferences.getStringName("ContactBadgeCount");
                }
                // The Contacts row is always index 0, as set up in setSettingsList.
                settingsModelArrayList.get(0).setBadge(checkedIDBadgeCount);
                if (settingsListAdapter != null) {
                    settingsListAdapter.notifyDataSetChanged();
                }
            } else {
                checkedIDBadgeCount = "0";
                settingsModelArrayList.get(0).setBadge(checkedIDBadgeCount);

                if (settingsListAdapter != null) {
                    settingsListAdapter.notifyDataSetChanged();
                }
            }
        } else {
            checkedIDBadgeCount = "0";
            settingsModelArrayList.get(0).setBadge(checkedIDBadgeCount);

            if (settingsListAdapter != null) {
                settingsListAdapter.notifyDataSetChanged();
            }
        }
        //for news count
        if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("NewsBadgeCount"))) {
            // The news count follows the same rules as the contact count but goes on the About Us
            // row.
            if (Utils.isCheckNumberOrNot(Preferences.getStringName("NewsBadgeCount"))) {
                Logger.e("23/09 Preferences.getStringName(Preferences.NewsBadgeCount) -===>", Preferences.getStringName("NewsBadgeCount"));
                if (Integer.parseInt(Preferences.getStringName("NewsBadgeCount")) > 10) {
                    NewsBadgeCount = "10+";
                } else {
                    NewsBadgeCount = Preferences.getStringName("NewsBadgeCount");
                }

                if (settingsModelArrayList != null && settingsModelArrayList.size() > 0) {
                    // The About Us row is found by comparing each row's title with the localized
                    // string, not by index. The loop stops at the first match, and it changes
                    // nothing if no title matches.
                    for (int i = 0; i < settingsModelArrayList.size(); i++) {
                        SettingsModel settingsRow = settingsModelArrayList.get(i);
                        if (settingsRow != null && settingsRow.getTitle() != null && settingsRow.getTitle().equals(activity.getString(R.string.about_us))) {
                            settingsModelArrayList.get(i).setBadge(NewsBadgeCount);
                            if (settingsListAdapter != null) {
                                settingsListAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            } else {
                NewsBadgeCount = "0";
                if (settingsModelArrayList != null && settingsModelArrayList.size() > 0) {
                    for (int i = 0; i < settingsModelArrayList.size(); i++) {
                        SettingsModel settingsRow = settingsModelArrayList.get(i);
                        if (settingsRow != null && settingsRow.getTitle() != null && settingsRow.getTitle().equals(activity.getString(R.string.about_us))) {
                            settingsModelArrayList.get(i).setBadge(NewsBadgeCount);
                            if (settingsListAdapter != null) {
                                settingsListAdapter.notifyDataSetChanged();
                            }
                            break;
                        }
                    }
                }
            }
        } else {
            // An empty or rejected news count resets the About Us badge to "0" using the same
            // title search.
            NewsBadgeCount = "0";
            if (settingsModelArrayList != null && settingsModelArrayList.size() > 0) {
                for (int i = 0; i < settingsModelArrayList.size(); i++) {
                    SettingsModel settingsRow = settingsModelArrayList.get(i);
                    if (settingsRow != null && settingsRow.getTitle() != null && settingsRow.getTitle().equals(activity.getString(R.string.about_us))) {
                        settingsModelArrayList.get(i).setBadge(NewsBadgeCount);
                        if (settingsListAdapter != null) {
                            settingsListAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.e("19/11 Settings Fragment onDestroy -=-=-=-=>", "onDestroy");
        // Does the same clean-up as onStop; the null check makes it a no-op when onStop has
        // already cleared the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
