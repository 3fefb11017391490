/*
 * Shows one partner company's sharing permissions and lets the user change them, both the general
 * list and the per-document lists, then sends the changes through Retrofit calls. Intent extras
 * are read first into companyDetails, oldMainPermissionArrayList and qr_value. Adapters are then
 * built over those lists. Their click callbacks flip a status on the shared model objects and mark
 * them with is_updated "1". The buttons and dialog actions send requests whose replies replace the
 * stored lists and set isUpdated. onBackPressed uses isUpdated to decide whether companyDetails
 * and its position are returned to the caller with RESULT_OK. When the "PartnerCode" preference is
 * non-empty, several controls take a separate branch: the toolbar back arrow is hidden, and
 * cancelling becomes a server-side denial.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanArrayClass;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.adapter.PermissionDocumentListShareAdapter;
import com.taltemex.adapter.PermissionListShareAdapter;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for both the main permission adapter (onClick) and the document
 * adapter (onDocumentClick); the per-document dialog uses its own anonymous listener instead.
 */
public class PermissionsToShareActivity extends BaseActivity implements PermissionListShareAdapter.OnClickListener , PermissionDocumentListShareAdapter.OnClickListener{
    /**
     * Set to this activity in onCreate so the anonymous click and Retrofit callbacks can pass it
     * wherever a Context or Activity is expected.
     */
    private Activity activity;

    TextView tvPartnerTitle;
    TextView tvCallApiMessage;
    RecyclerView rvPermissionList;
    RecyclerView rvDocumentsList;

    PermissionListShareAdapter permissionListShareAdapter = null;
    /**
     * Built anew each time the document dialog opens, over the chosen document's own permission
     * list.
     */
    PermissionListShareAdapter dialogpermissionListShareAdapter = null;
    PermissionDocumentListShareAdapter permissionDocumentListShareAdapter = null;
    /**
     * Comes from the "companyDetails" extra and is replaced by the first record of a successful
     * removePermission reply. initToolBar and initComponents call methods on it with no null
     * check, so the extra has to be present.
     */
    AllObjectDetailsModel companyDetails = null;

    /**
     * Read from the intent and only echoed back in the result, so the caller can tell which of its
     * rows to replace; it defaults to 0 when the extra is absent.
     */
    int companyPosition = 0;

    /**
     * Overwritten in getIntentData with the "qr_value" extra, which is null when absent. A
     * non-empty value hides ivLog, is sent to allowPartnerSharing, and makes back always return
     * RESULT_CANCELED.
     */
    String qr_value = "";

    /**
     * Set to true by each successful update, remove or allow reply; onBackPressed then returns
     * companyDetails with RESULT_OK instead of just finishing.
     */
    Boolean isUpdated = false;

    /**
     * The list the main adapter is built on. setCompanyPermissionDetails points it at the same
     * object as oldMainPermissionArrayList, so toggles made through onClick change both fields at
     * once.
     */
    ArrayList<AllObjectDetailsModel> mainPermissionArrayList = new ArrayList<>();
    /**
     * Starts as the "list" extra, sorted by numeric id in setCompanyPermissionDetails, and is
     * reassigned to the permission list carried by each successful update or remove reply.
     */
    ArrayList<AllObjectDetailsModel> oldMainPermissionArrayList = new ArrayList<>();
    /**
     * Holds the main-list rows toggled since the last reload, one entry per permission id. A
     * second toggle of the same id removes it again, and a successful multi-update or remove
     * clears it.
     */
    ArrayList<AllObjectDetailsModel> listUpdate = new ArrayList<>();
    /**
     * Copy of a document's permission list taken when its dialog opens. It holds the same item
     * objects, in the same order and length, as the list the dialog edits.
     */
    ArrayList<AllObjectDetailsModel> oldPermissionArrayList = new ArrayList<>();

    /**
     * Copies the incoming configuration and pins fontScale to 1.0, so the system font-size setting
     * does not enlarge text on this screen. The override is applied here, before any resources are
     * loaded, because ContextThemeWrapper accepts it only at that point.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.fontScale = 1.0f;
        applyOverrideConfiguration(override);
    }

    /**
     * The setup order matters. getIntentData must run before initToolBar and initComponents, which
     * read companyDetails and qr_value. initComponents must run before
     * setCompanyPermissionDetails, which uses the RecyclerView and title fields that
     * initComponents looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_permissions_to_share);

        activity = PermissionsToShareActivity.this;

        callFace2FaceFirebaseListener(activity);

        getIntentData();

        initToolBar();

        initComponents();

        initClicks();

        setCompanyPermissionDetails();

        // With a partner code stored, the toolbar back arrow is hidden; the user then leaves
        // through btnCancel, which in that mode calls the denial API instead of going back.
        if (!Utils.isValidationEmpty(Preferences.getStringName("PartnerCode"))){
            findViewById(R.id.ivBack).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        }

        // This repeats the decisions made in initToolBar and initComponents, so the
        // change-permission bar and the close-partner icon always end up in opposite states. Both
        // depend on how isValidationEmptyWithZero judges is_allow.
        if(Utils.isValidationEmptyWithZero(companyDetails.getIs_allow())){
            findViewById(R.id.llChangePermission).setVisibility(View.VISIBLE);
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
        }else{
            findViewById(R.id.llChangePermission).setVisibility(View.GONE);
            findViewById(R.id.ivClosePartner).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the title, the main permission list and the document list from companyDetails; it is
     * called from onCreate and again after a successful remove reply. It does nothing when
     * companyDetails is null, and a null or empty "list" shows the no-data text instead of the
     * main list.
     */
    private void setCompanyPermissionDetails() {
        if(companyDetails != null){
            tvPartnerTitle.setText(companyDetails.getCompanyName());

            if (oldMainPermissionArrayList != null && oldMainPermissionArrayList.size() > 0) {
                findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
                findViewById(R.id.rvPermissionList).setVisibility(View.VISIBLE);

                // Sort by numeric permission id
                Collections.sort(oldMainPermissionArrayList, new Comparator<AllObjectDetailsModel>() {
                    @Override
                    public int compare(AllObjectDetailsModel obj1, AllObjectDetailsModel obj2) {
                        // Integer.valueOf parses the id strings, so ids "10" and "2" sort as 2
                        // then 10 rather than in string order. A null or non-numeric id throws
                        // NumberFormatException and stops the screen from being built.
                        return Integer.valueOf(obj1.getPermissionId()).compareTo(Integer.valueOf(obj2.getPermissionId()));
                    }
                });

                // The current list is cleared before the field is pointed at the sorted list.
                // Callers must therefore make oldMainPermissionArrayList a different object first;
                // if both fields held the same list, this clear would empty the data being shown.
                mainPermissionArrayList.clear();
                mainPermissionArrayList = oldMainPermissionArrayList;

                // The adapter gets the aliased list and is_allow; its row taps come back through
                // onClick, which indexes mainPermissionArrayList with the adapter position, so
                // both must stay the same list.
                permissionListShareAdapter = new PermissionListShareAdapter(activity, mainPermissionArrayList,companyDetails.getIs_allow(),false);
                rvPermissionList.setAdapter(permissionListShareAdapter);
                permissionListShareAdapter.setOnClickListener(this);
            } else {
                findViewById(R.id.tvNoDataFound).setVisibility(View.VISIBLE);
                findViewById(R.id.rvPermissionList).setVisibility(View.GONE);
            }

            if (companyDetails.getIdentity_list() != null && companyDetails.getIdentity_list().size() > 0) {
                findViewById(R.id.rvDocumentsList).setVisibility(View.VISIBLE);

                // The adapter is built over companyDetails' own identity list, and a tap on a row
                // reaches onDocumentClick with that row's position.
                permissionDocumentListShareAdapter = new PermissionDocumentListShareAdapter(activity, companyDetails.getIdentity_list());
                rvDocumentsList.setAdapter(permissionDocumentListShareAdapter);
                permissionDocumentListShareAdapter.setOnClickListener(this);
            } else {
                findViewById(R.id.rvDocumentsList).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the four extras. The freshly created model on the next line is replaced at once by the
     * extra, so companyDetails ends up null when "companyDetails" is missing. The "list" cast is
     * unchecked, and a null list is handled later by setCompanyPermissionDetails.
     */
    private void getIntentData() {
        companyPosition = getIntent().getIntExtra("companyPosition", 0);
        qr_value = getIntent().getStringExtra("qr_value");

        companyDetails = new AllObjectDetailsModel();
        companyDetails = (AllObjectDetailsModel) getIntent().getSerializableExtra("companyDetails");

        oldMainPermissionArrayList = (ArrayList<AllObjectDetailsModel>) getIntent().getSerializableExtra("list");

        Logger.e("02/03 Pemission Activity =-----> ", Utils.convertAllObjectDetailsModelPOJOToString(companyDetails));

        // This log line already calls getPermissionList on companyDetails, so a missing extra
        // fails here first.
        Logger.e("22/05 getIntentData companyDetails.getPermissionList() -====> ", Utils.convertAllObjectDetailsArrayListPOJOToString(companyDetails.getPermissionList()));
    }

    /**
     * btnHistoryLog and ivLog both open PermissionsLogActivity with the current companyDetails.
     * btnCancel and btnYes branch on stored preferences before calling the network.
     */
    private void initClicks() {
        findViewById(R.id.btnHistoryLog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Permissions Log Screen
                startActivity(new Intent(activity, PermissionsLogActivity.class).putExtra("companyDetails", companyDetails));
            }
        });

        findViewById(R.id.ivLog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open Permissions Log Screen
                startActivity(new Intent(activity, PermissionsLogActivity.class).putExtra("companyDetails", companyDetails));
            }
        });

        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In partner-code mode, cancelling is reported to the server as a denial, and only
                // if the network check passes; otherwise it behaves exactly like the back key.
                if (!Utils.isValidationEmpty(Preferences.getStringName("PartnerCode"))){
                    //SDK
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallSDKDeniedPartnerSharingPermissionApi();
                    }
                }else{
                    onBackPressed();
                }
            }
        });

        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the "is_deactive" preference is "1", only an error dialog is shown; the
                // allow request is sent only when that flag is absent or has another value and the
                // network check passes.
                if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive")) && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")){
                    Utils.openCommanCustomErrorOkDialog(activity,activity.getString(R.string.error),activity.getString(R.string.alert_deactivate_functionality));
                }else {
                    if (Utils.isNetworkAvailable(activity, true, false)) {
                        CallAllowPartnerSharingApi();
                    }
                }
            }
        });
    }

    /**
     * Both toolbar icons are shown first; the close icon is then hidden when is_allow counts as
     * empty under isValidationEmptyWithZero, so it appears only for an existing partnership.
     */
    private void initToolBar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivClosePartner).setVisibility(View.VISIBLE);

        if(Utils.isValidationEmptyWithZero(companyDetails.getIs_allow())){
            findViewById(R.id.ivClosePartner).setVisibility(View.GONE);
        }

        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string.permission_to_share));

        findViewById(R.id.ivClosePartner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company name fills both placeholders of the format string. The remove
                // request is sent only from onYesClick of the listener registered right after the
                // dialog opens, and only when the network check passes.
                String openAlertString = String.format(activity.getString(R.string.remove_all_permission_to_particular_partner_dialog_descriptions), companyDetails.getCompanyName(), companyDetails.getCompanyName());
                Utils.openCommanCustomYesNoDialog(activity, activity.getString(R.string.revert_permission), openAlertString, true);
                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                    @Override
                    public void onYesClick() {
                        if (Utils.isNetworkAvailable(activity, true, false)) {
                            CallRemovePermissionApi();
                        }
                    }

                    @Override
                    public void onNoClick() {
                        //do nothing
                    }
                });
            }
        });
    }

    /**
     * It must run after getIntentData, because the message text and the bar visibility read
     * companyDetails. All three content views are hidden here and shown later by
     * setCompanyPermissionDetails depending on the data.
     */
    private void initComponents() {
        // A scan flow (non-empty qr_value) hides the log icon, so the history screen is reachable
        // only through btnHistoryLog.
        if (!Utils.isValidationEmpty(qr_value)){
            findViewById(R.id.ivLog).setVisibility(View.GONE);
        }else {
            findViewById(R.id.ivLog).setVisibility(View.VISIBLE);
        }

        tvPartnerTitle = findViewById(R.id.tvPartnerTitle);
        tvCallApiMessage = findViewById(R.id.tvCallApiMessage);
        tvCallApiMessage.setText(String.format(activity.getString(R.string.alert_call_permission_api), companyDetails.getCompanyName()));

        findViewById(R.id.tvNoDataFound).setVisibility(View.GONE);
        findViewById(R.id.rvPermissionList).setVisibility(View.GONE);
        findViewById(R.id.rvDocumentsList).setVisibility(View.GONE);
        //Setup recyclerview
        rvPermissionList = (RecyclerView) findViewById(R.id.rvPermissionList);
        // Both RecyclerViews get a vertical layout here; their adapters are attached later in
        // setCompanyPermissionDetails.
        Utils.recyclerViewVerticalSet(activity, rvPermissionList);

        rvDocumentsList = (RecyclerView) findViewById(R.id.rvDocumentsList);
        Utils.recyclerViewVerticalSet(activity, rvDocumentsList);


        // The change-permission bar starts hidden and is shown only when is_allow counts as empty
        // or zero, which is the same test onCreate applies again.
        findViewById(R.id.llChangePermission).setVisibility(View.GONE);
        if(Utils.isValidationEmptyWithZero(companyDetails.getIs_allow())){
            findViewById(R.id.llChangePermission).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * There are three outcomes. In a scan flow, the result is always RESULT_CANCELED, even after
     * an update. If isUpdated is true, the result is RESULT_OK with the current companyDetails and
     * companyPosition. Otherwise the activity just finishes, which leaves the default
     * RESULT_CANCELED. It does not call super; finish() closes the screen. It is also called from
     * success dialogs.
     */
    @Override
    public void onBackPressed() {
        if (!Utils.isValidationEmpty(qr_value)){
            setResult(RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else {
            try {
                if (isUpdated) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("companyDetails", companyDetails);
                    returnIntent.putExtra("companyPosition", companyPosition);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                } else {
                    finish();
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.e("09/09 Exception e =---->", e.getMessage());
            }
        }
    }

    /**
     * It reacts only to rows whose isRequired counts as empty or zero, so required permissions can
     * never be toggled here. Each accepted tap sets the new status and is_updated "1" on the
     * shared row object, hides the change-permission bar, and toggles the row's presence in
     * listUpdate.
     */
    @Override
    public void onClick(int position, AllObjectDetailsModel permissionDetails, boolean isEnabled) {
        if (permissionDetails != null && Utils.isValidationEmptyWithZero(permissionDetails.getIsRequired()) && isEnabled) {
            findViewById(R.id.llChangePermission).setVisibility(View.GONE);
            mainPermissionArrayList.get(position).setStatus(Constants.Enabled);
            mainPermissionArrayList.get(position).setIs_updated("1");

            // Example: enabling id 5 adds that row to listUpdate, and disabling id 5 again finds
            // it by id and removes it. is_updated stays "1" in both cases. isAvailable matches by
            // permission id, while remove uses the row object's equals.
            if (isAvailable(mainPermissionArrayList.get(position))) {
                listUpdate.remove(mainPermissionArrayList.get(position));
            } else {
                listUpdate.add(mainPermissionArrayList.get(position));
            }
        } else if (permissionDetails != null && Utils.isValidationEmptyWithZero(permissionDetails.getIsRequired()) && !isEnabled) {
            findViewById(R.id.llChangePermission).setVisibility(View.GONE);
            mainPermissionArrayList.get(position).setStatus(Constants.Disabled);
            mainPermissionArrayList.get(position).setIs_updated("1");

            if (isAvailable(mainPermissionArrayList.get(position))) {
                listUpdate.remove(mainPermissionArrayList.get(position));
            } else {
                listUpdate.add(mainPermissionArrayList.get(position));
            }
        }

        Logger.e("02/03 listUpdate Activity =-----> ", Utils.convertAllObjectDetailsArrayListPOJOToString(listUpdate));
    }
    /**
     * Scans listUpdate linearly and compares permission ids without regard to case; it returns
     * false for an empty list and stops at the first match.
     */
    public boolean isAvailable(AllObjectDetailsModel permissionName) {
        boolean isAvailable = false;
        for (int i = 0; i < listUpdate.size(); i++) {
            if (listUpdate.get(i).getPermissionId().equalsIgnoreCase(permissionName.getPermissionId())) {
                isAvailable = true;
                break;
            }
        }
        return isAvailable;
    }

    /**
     * Sends one permission's new status, mapped to Constants.Enabled or Disabled, with the user
     * id, partner id and partner code. A reply with code 1 stores the returned list in
     * companyDetails and oldMainPermissionArrayList, but it neither rebuilds the adapter nor
     * touches mainPermissionArrayList.
     */
    public void CallUpdatePermissionApi(AllObjectDetailsModel beanSharingPermissionDetails, boolean isEnabled) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanArrayClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).updatePermission(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId(),
                beanSharingPermissionDetails.getPermissionId(),
                isEnabled ? Constants.Enabled : Constants.Disabled,
                Preferences.getStringName("PartnerCode")
        );
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                // The progress dialog is hidden before any branch runs, so each reply path and
                // onFailure leave the screen interactive. body() is read without a null check once
                // isSuccessful() is true.
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        isUpdated = true;
                        companyDetails.setPermissionList(response.body().getPermissionList());

                        oldMainPermissionArrayList = response.body().getPermissionList();
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        // Code 9 clears the saved preferences and opens the sign-in screen in a
                        // new task with CLEAR_TASK, which drops the whole back stack; this
                        // activity is then finished as well.
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {   //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });

    }

    /**
     * Sends comma-joined permission ids and matching statuses with the identity type "Common". On
     * code 1 the reply's list replaces both lists and listUpdate is emptied. The success dialog
     * then goes back, and since isUpdated is now true, the caller receives the updated
     * companyDetails.
     */
    public void CallUpdateMultiplePermissionApi(String permissions, String status) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanArrayClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).updatePermissionDocumentwise(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId(),
                permissions,
                status,
                "Common",
                Preferences.getStringName("PartnerCode")
        );
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        findViewById(R.id.llChangePermission).setVisibility(View.GONE);
                        isUpdated = true;
                        companyDetails.setPermissionList(response.body().getPermissionList());

                        // oldMainPermissionArrayList is reassigned before the clear below, so the
                        // two fields no longer share a list and the clear empties only the old one
                        // before it is refilled with the reply's items.
                        oldMainPermissionArrayList = response.body().getPermissionList();

                        mainPermissionArrayList.clear();
                        mainPermissionArrayList.addAll(response.body().getPermissionList());

                        listUpdate.clear();

                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {   //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // On a server-side error the list is rolled back. When both fields still
                        // refer to one list, a copy is made first so the following clear cannot
                        // wipe the data. new ArrayList copies element references only, so the rows
                        // keep whatever status onClick gave them.
                        if (mainPermissionArrayList == oldMainPermissionArrayList) {
                            oldMainPermissionArrayList = new ArrayList<>(oldMainPermissionArrayList);
                        }
                        mainPermissionArrayList.clear();
                        mainPermissionArrayList = oldMainPermissionArrayList;
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });

    }

    /**
     * Like the common update, but it sends the identity type of the entry at mainPosition in
     * companyDetails' identity list, and on code 1 it stores the returned permissions back into
     * that same entry. No navigation follows success, because the dialog was already closed before
     * the call.
     */
    public void CallUpdateDocumentMultiplePermissionApi(String permissions, String status, AllObjectDetailsModel document, int mainPosition) {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanArrayClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).updatePermissionDocumentwise(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId(),
                permissions,
                status,
                companyDetails.getIdentity_list().get(mainPosition).getIdentityType(),
                Preferences.getStringName("PartnerCode")
        );
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        isUpdated = true;
                        companyDetails.getIdentity_list().get(mainPosition).setPermissionList(response.body().getPermissionList());
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {   //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });

    }

    /**
     * The document's permission list is copied before the dialog opens, so the update button can
     * log old and new statuses side by side at the same index.
     */
    @Override
    public void onDocumentClick(int position, AllObjectDetailsModel document) {
        oldPermissionArrayList = new ArrayList<>();
        oldPermissionArrayList.addAll(this.companyDetails.getIdentity_list().get(position).getPermissionList());

        Gson gson = new Gson();
        String oldPermissionsJson = gson.toJson(oldPermissionArrayList);
        Logger.e("15/04 levelPatternGson12323 -====> ", oldPermissionsJson.toString());

        openDocumentsPermisisonLisDialog(document, position);
    }

    /**
     * Builds a dialog whose adapter is bound directly to the chosen identity's permission list, so
     * toggles edit companyDetails in place. The update button is shown only when is_allow does not
     * count as empty or zero, which is the inverse of the change-permission bar.
     */
    private void openDocumentsPermisisonLisDialog(AllObjectDetailsModel document, int mainPosition) {
        final Dialog dialog = new Dialog(activity, R.style.customDialog);
        dialog.setContentView(R.layout.dialog_document_permission_to_share);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setTitle(R.string.app_name);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvDocumentTitle = dialog.findViewById(R.id.tvPartnerTitle);

        dialog.findViewById(R.id.btnUpdate).setVisibility(View.GONE);
        if (!Utils.isValidationEmptyWithZero(companyDetails.getIs_allow())) {
            dialog.findViewById(R.id.btnUpdate).setVisibility(View.VISIBLE);
        }

        // The License and EU identity types get localized titles; any other type is shown as its
        // raw string followed by the "sharing" text.
        if (!Utils.isValidationEmpty(document.getIdentityType()) && document.getIdentityType().equalsIgnoreCase(Constants.License)) {
            tvDocumentTitle.setText(activity.getString(R.string.driver_license) + " " + activity.getString(R.string.sharing));
        } else if (!Utils.isValidationEmpty(document.getIdentityType()) && document.getIdentityType().equalsIgnoreCase(Constants.EU)) {
            tvDocumentTitle.setText(activity.getString(R.string.eu_health_card) + " " + activity.getString(R.string.sharing));
        } else {
            tvDocumentTitle.setText(document.getIdentityType() + " " + activity.getString(R.string.sharing));
        }


        TextView tvPartnershipWithName = dialog.findViewById(R.id.tvPartnerName);
        tvPartnershipWithName.setText(companyDetails.getCompanyName());

        RecyclerView rvDialogPermissionList = (RecyclerView) dialog.findViewById(R.id.rvDialogPermissionList);
        Utils.recyclerViewVerticalSet(activity, rvDialogPermissionList);
        dialogpermissionListShareAdapter = new PermissionListShareAdapter(activity, this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList(),companyDetails.getIs_allow(),false);
        rvDialogPermissionList.setAdapter(dialogpermissionListShareAdapter);
        dialogpermissionListShareAdapter.setOnClickListener(new PermissionListShareAdapter.OnClickListener() {
            @Override
            public void onClick(int position, AllObjectDetailsModel permissionDetails, boolean isEnabled) {
                // This uses the same isRequired rule as the main list but keeps no listUpdate. The
                // is_updated flag set here is the only thing the update button later reads to
                // decide what to send.
                if (permissionDetails != null && Utils.isValidationEmptyWithZero(permissionDetails.getIsRequired()) && isEnabled) {
                    PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(position).setStatus(Constants.Enabled);
                    PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(position).setIs_updated("1");
                } else if (permissionDetails != null && Utils.isValidationEmptyWithZero(permissionDetails.getIsRequired()) && !isEnabled) {
                    PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(position).setStatus(Constants.Disabled);
                    PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(position).setIs_updated("1");
                }
            }
        });

        dialog.findViewById(R.id.btnUpdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(activity, true, false)) {
                    // It does nothing without a network or with an empty permission list;
                    // otherwise it walks the list and collects every row whose is_updated is set
                    // and not zero.
                    if (PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList() != null && PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().size() > 0) {

                        Gson gson = new Gson();
                        String newPermissionsJson = gson.toJson(PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList());
                        Logger.e("15/04 levelPatternGson -====> ", newPermissionsJson.toString());

                        String oldPermissionsJson = gson.toJson(oldPermissionArrayList);
                        Logger.e("15/04 levelPatternGson1 -====> ", oldPermissionsJson.toString());

                        String permissionIds = "";
                        String status = "";
                        for (int i = 0; i < PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().size(); i++) {
                            Logger.e("15/04 Main Status=--->", PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(i).getStatus());
                            // This indexes the snapshot with the same i as the live list, which
                            // holds only while both lists have the same length, as they do from
                            // the moment the dialog opens.
                            Logger.e("15/04 Old Status -====>", oldPermissionArrayList.get(i).getStatus());

                            // Example: rows with ids 3, 4 and 7, where only 3 and 7 have
                            // is_updated "1". permissionIds becomes "3,7," and status becomes the
                            // two rows' status strings joined the same way, each with a trailing
                            // comma that removeLastComma drops before the send.
                            if (!Utils.isValidationEmptyWithZero(PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(i).getIs_updated())) {    // Only Add is_updated = 1
                                permissionIds = permissionIds + PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(i).getPermissionId() + ",";
                                status = status + PermissionsToShareActivity.this.companyDetails.getIdentity_list().get(mainPosition).getPermissionList().get(i).getStatus() + ",";
                            }
                        }

                        //check permission
                        if (Utils.isValidationEmpty(Utils.removeLastComma(permissionIds)) || Utils.isValidationEmpty(Utils.removeLastComma(status))) {
                            // When nothing was changed, an error dialog is shown with a
                            // license-specific or a generic message. Its cancel action (onNoClick)
                            // closes the document dialog, and OK leaves it open for further edits.
                            if (document.getIdentityType().equalsIgnoreCase(Constants.License)) {
                                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), getString(R.string.alert_update_dl_permission));
                                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                                    @Override
                                    public void onYesClick() {
                                        //do nothing
                                    }

                                    @Override
                                    public void onNoClick() {
                                        dialog.dismiss();
                                    }
                                });
                            } else {
                                Utils.openCommanCustomErrorOkWithCancelButtonDialog(activity, activity.getString(R.string.error), getString(R.string.alert_update_passport_permission));
                                Utils.setAlertYesNoEventListener(new Utils.AlertYesNoEventListener() {
                                    @Override
                                    public void onYesClick() {
                                        //do nothing
                                    }

                                    @Override
                                    public void onNoClick() {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        } else {
                            // The document dialog is dismissed before the request, so the progress
                            // dialog and the later result dialog appear over the activity itself.
                            dialog.dismiss();

                            CallUpdateDocumentMultiplePermissionApi(Utils.removeLastComma(permissionIds), Utils.removeLastComma(status), document, mainPosition);
                        }
                    }
                }
            }
        });

        dialog.show();
    }

    /**
     * Removes all of this partner's permissions, sending only the user id and partner id. On code
     * 1 with a non-empty data list, the first record becomes companyDetails and the screen is
     * rebuilt from it. The success dialog then goes back and returns that record with RESULT_OK,
     * unless this is a scan flow.
     */
    public void CallRemovePermissionApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanArrayClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).removePermission(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId()
        );
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        isUpdated = true;
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            companyDetails = response.body().getData().get(0);

                            // oldMainPermissionArrayList gets a new list before the copy below is
                            // made. setCompanyPermissionDetails then clears that copy and points
                            // mainPermissionArrayList at the reply's list, so the new adapter
                            // shows the reply's data.
                            oldMainPermissionArrayList = response.body().getData().get(0).getPermissionList();

                            mainPermissionArrayList.clear();
                            mainPermissionArrayList.addAll(response.body().getData().get(0).getPermissionList());

                            listUpdate.clear();

                            setCompanyPermissionDetails();
                        }

                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {   //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });

    }

    /**
     * Accepts the partnership, sending qr_value and the partner code along with the ids. The reply
     * code chooses the outcome: 1 and 14 close the screen with RESULT_OK, and only 1 adds
     * "isRefresh" set to the string "true". Code 0 shows an error, and 9 and 26 follow the shared
     * handling. For any other code, the only visible effect is that the progress dialog is hidden.
     */
    public void CallAllowPartnerSharingApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanArrayClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).allowPartnerSharing(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId(),
                Preferences.getStringName("PartnerCode"),
                qr_value
        );
        call.enqueue(new Callback<CommanArrayClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 1) {
                        findViewById(R.id.llChangePermission).setVisibility(View.GONE);
                        isUpdated = true;

                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("isRefresh", "true");
                                setResult(RESULT_OK, returnIntent);
                                finish();
                                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                            }
                        });
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 14) {
                        Utils.openCommanCustomSuccessOkDialog(activity, activity.getString(R.string.success), response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                setResult(RESULT_OK);
                                finish();
                                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                            }
                        });
                    } else if (response.body().getResponseCode() == 26) {    //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 0) {
                        Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 10 || response.body().getResponseCode() == 11) {     //Go inside App
                        // For codes 10 and 11, the partner code is cleared first, so this class's
                        // later PartnerCode checks take the non-partner branches. The stored
                        // package and activity names are then launched explicitly, carrying the
                        // access token and message in the extras. This activity is not finished.
                        Preferences.SetStringName("PartnerCode", "");

                        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                        launchIntent.setComponent(new ComponentName(Preferences.getStringName("PartnerCurrentPackageName"), Preferences.getStringName("PartnerCurrentActivityName")));
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.accessToken, response.body().getAccess_token());
                        bundle.putString(Constants.responseMsg, response.body().getResponseMsg());
                        launchIntent.putExtras(bundle);
                        startActivity(launchIntent);
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanArrayClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }

    /**
     * Reports that the user denied sharing, sending the user id, partner id and partner code; the
     * reply is read as a CommanModelClass. Code 0 shows the message only. Code 1 shows the message
     * and registers a back navigation for when the dialog completes. Codes 10 and 11 return to the
     * stored app just as in the allow flow, and any other code shows the message in an alert.
     */
    public void CallSDKDeniedPartnerSharingPermissionApi() {
        ShowProgressDialog(activity, getString(R.string.please_wait));
        retrofit2.Call<CommanModelClass> call;
        call = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class).deniedPartnerPermissionSharing(
                Preferences.getStringName("USER_ID"),
                companyDetails.getPartnerId(),
                Preferences.getStringName("PartnerCode")
        );
        call.enqueue(new Callback<CommanModelClass>() {
            @Override
            public void onResponse(retrofit2.Call<CommanModelClass> call, Response<CommanModelClass> response) {
                hideProgressDialog();
                if (response.isSuccessful()) {
                    if (response.body().getResponseCode() == 0) {
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());
                    } else if (response.body().getResponseCode() == 1) {
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());
                        Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
                            @Override
                            public void onRegisterComplete() {
                                onBackPressed();
                            }
                        });
                    } else if (response.body().getResponseCode() == 10 || response.body().getResponseCode() == 11) {      //Go To Inside App
                        // The partner code is cleared before the launch, so returning here later
                        // no longer hides the back arrow or routes cancel to this API.
                        Preferences.SetStringName("PartnerCode", "");

                        Intent launchIntent = new Intent(Intent.ACTION_MAIN);
                        launchIntent.setComponent(new ComponentName(Preferences.getStringName("PartnerCurrentPackageName"), Preferences.getStringName("PartnerCurrentActivityName")));
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.accessToken, response.body().getAccess_token());
                        bundle.putString(Constants.responseMsg, response.body().getResponseMsg());
                        launchIntent.putExtras(bundle);

                        startActivity(launchIntent);
                    } else if (response.body().getResponseCode() == 9) {    //UnAuthorized
                        Utils.clearPreferenceLogout();
                        startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {   //New App Update
                        openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
                    }
                } else {
                    Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CommanModelClass> call, Throwable t) {
                Logger.e("17/07 ====> ", "Unable to submit post to API.");
                hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });
    }
}
