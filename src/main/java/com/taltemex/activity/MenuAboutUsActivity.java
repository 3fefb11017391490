/*
 * Shows the About Us menu as a five-row list and opens the matching screen, or the legal-documents
 * dialog, when a row is tapped. The row data, adapter, current instance and badge text are kept in
 * static fields so the static setVerifyBadgeCount can refresh the row-0 badge from outside this
 * screen. onCreate fills the list and builds the adapter. onStart and setVerifyBadgeCount then
 * recompute the badge from the "NewsBadgeCount" preference. onDestroy clears the instance and
 * adapter only if no newer instance has replaced them.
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

import com.taltemex.Model.SettingsModel;
import com.taltemex.R;
import com.taltemex.adapter.SettingsListAdapter;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;

public class MenuAboutUsActivity extends BaseActivity implements SettingsListAdapter.OnClickListener {
    RecyclerView rvSettingsList;

    /**
     * Reassigned on every onCreate and cleared when that instance is destroyed.
     */
    static Activity activity = null;
    /**
     * Static so setVerifyBadgeCount can call notifyDataSetChanged; null means no live screen or a
     * destroyed one, and every use checks for null.
     */
    static SettingsListAdapter settingsListAdapter = null;
    /**
     * Backing list handed to the adapter. Row 0 must stay the NewsActivity row because both badge
     * updaters write to get(0).
     */
    static ArrayList<SettingsModel> settingsModelArrayList = new ArrayList<>();
    /**
     * Badge text for row 0: the stored number when it is 10 or less, "10+" above that, or "0".
     */
    static String NewsBadgeCount = "0";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_menu_about_us);
        // Must be set before setSettingsList and initToolBar, which read strings through
        // activity.getString.
        activity = this;

        callFace2FaceFirebaseListener(this);

        setSettingsList();
        initToolBar();
        initComponents();
        initClicks();
    }

    /**
     * Clears and refills the same static list object rather than replacing it, so an adapter built
     * on it sees the new rows. Row 0 copies whatever NewsBadgeCount holds at this moment, and
     * onStart then overwrites it.
     */
    private void setSettingsList() {
        settingsModelArrayList.clear();
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_info, activity.getString(R.string.notifications), NewsBadgeCount));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_legal, getString(R.string.activity_log), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_legal_1, activity.getString(R.string.legal), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_tutorials, activity.getString(R.string.view_tutorials), ""));
        settingsModelArrayList.add(new SettingsModel(R.drawable.ic_contact, activity.getString(R.string.contact_us), ""));
    }

    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.about_us));
    }

    private void initComponents() {
        // This reset runs after setSettingsList has already copied the previous value into row 0;
        // the badge actually shown comes from onStart, which runs after onCreate.
        NewsBadgeCount = "0";
        rvSettingsList = findViewById(R.id.rvSettingsList);
        Utils.recyclerViewVerticalSet(activity, rvSettingsList);
        settingsListAdapter = new SettingsListAdapter(activity, settingsModelArrayList);
        rvSettingsList.setAdapter(settingsListAdapter);
        settingsListAdapter.setOnClickListener(this);
    }

    private void initClicks() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Only the instance that last ran onCreate clears the statics. An older instance destroyed
        // after a newer one started therefore leaves the live adapter in place.
        if (activity == this) {
            activity = null;
            settingsListAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the finish triggered by the back press uses the right-slide
        // transition instead of the default one.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onClick(int pos) {
        if (pos == 0) {
            startActivity(new Intent(activity, NewsActivity.class));
        }else if (pos == 1) {
            startActivity(new Intent(activity, ActivityLogActivity.class));
        }else if (pos == 2) {
            openLegalDialog();
        }else if (pos == 3) {
            startActivity(new Intent(activity, IntroductionActivity.class).putExtra("from", "view_tutorial"));

        }  else if (pos == 4) {
            startActivity(new Intent(activity, ContactUsFormActivity.class));

        }
    }

    public void openLegalDialog() {
        // The dialog cannot be cancelled by back or outside taps, so it closes only through one of
        // its rows or btnCancel. Each row dismisses the dialog before starting its screen, so the
        // dialog is gone when the user comes back.
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_legal_docs);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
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

    @Override
    public void onStart() {
        super.onStart();
        // The badge is shown only when isValidationEmptyWithZero returns false and
        // isCheckNumberOrNot returns true for the stored value. For example, if "12" passes both
        // checks, parseInt gives 12 > 10 and the badge becomes "10+"; "7" stays "7" and "10" stays
        // "10". Any value that fails either check resets the badge to "0".
        if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("NewsBadgeCount")) && Utils.isCheckNumberOrNot(Preferences.getStringName("NewsBadgeCount"))) {
            Logger.e("23/09 Preferences.getStringName(Preferences.NewsBadgeCount) -===>", Preferences.getStringName("NewsBadgeCount"));
            if (Integer.parseInt(Preferences.getStringName("NewsBadgeCount")) > 10) {
                NewsBadgeCount = "10+";
            } else {
                NewsBadgeCount = Preferences.getStringName("NewsBadgeCount");
            }

            settingsModelArrayList.get(0).setBadge(NewsBadgeCount);
            // The adapter is null after onDestroy has cleared it, so the notify is guarded while
            // the list entry is still updated.
            if (settingsListAdapter != null) settingsListAdapter.notifyDataSetChanged();
        } else {
            NewsBadgeCount = "0";
            settingsModelArrayList.get(0).setBadge(NewsBadgeCount);
            if (settingsListAdapter != null) settingsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same badge computation as onStart, but static so other code can refresh the badge while this
     * screen is alive. It does nothing when no instance is registered or the current one is
     * finishing. Any exception, for instance from parseInt or list access, is printed and
     * swallowed, and the previous badge is left as it was.
     */
    public static void setVerifyBadgeCount() {
        try {
            if (activity != null && !activity.isFinishing()) {
                if (!Utils.isValidationEmptyWithZero(Preferences.getStringName("NewsBadgeCount")) && Utils.isCheckNumberOrNot(Preferences.getStringName("NewsBadgeCount"))) {
                    Logger.e("23/09 Preferences.getStringName(Preferences.MenuBadgeCount) -===>", Preferences.getStringName("NewsBadgeCount"));
                    if (Integer.parseInt(Preferences.getStringName("NewsBadgeCount")) > 10) {
                        NewsBadgeCount = "10+";
                    } else {
                        NewsBadgeCount = Preferences.getStringName("NewsBadgeCount");
                    }

                    settingsModelArrayList.get(0).setBadge(NewsBadgeCount);
                    if (settingsListAdapter != null) settingsListAdapter.notifyDataSetChanged();
                } else {
                    NewsBadgeCount = "0";
                    settingsModelArrayList.get(0).setBadge(NewsBadgeCount);
                    if (settingsListAdapter != null) settingsListAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
