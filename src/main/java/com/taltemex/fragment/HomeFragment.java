/*
 * Shows the signed-in user's identity card on the home screen and, when a partner code is stored,
 * asks the server whether to share the user's data with that partner. onCreateView binds the
 * views, then fills them from the stored passport document or, when there is none, from the
 * Aadhaar document, taking the QR code and number from the stored user object. The partner check
 * runs asynchronously and, by response code, opens the permission screen, hands an access token
 * back to the partner app, logs the user out, or shows a message. The deactivated ribbon follows
 * the "is_deactive" preference and is refreshed on resume and whenever HomeActivity reports a
 * deactivation.
 */
package com.taltemex.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.taltemex.Model.AllObjectDetailsModel;
import com.taltemex.Model.CommanModelClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.activity.BaseActivity;
import com.taltemex.activity.HomeActivity;
import com.taltemex.activity.PermissionsToShareActivity;
import com.taltemex.activity.SignUpSignInNewActivity;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.taltemex.passportreader.model.PersonDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    ImageView ivUserImage, ivCountryFlag, ivQrCode, ivDeActivated;
    TextView tvName, tvPassportNumber, tvDOB, tvAge, tvGender, tvExpiryDate, tvNationality, tvNumber, tvEVerified;

    PersonDetails passportDetails;

    /**
     * Set in onCreateView and used by Glide, dialogs and the API callbacks, so it is null until
     * the view has been created.
     */
    Activity activity = null;
    View view = null;
    /**
     * Holds whichever document is on screen, passport or Aadhaar.
     */
    AllObjectDetailsModel passportDetailsModel = null;


    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * The values go into the arguments bundle, which Android restores with the fragment when it is
     * recreated, unlike constructor parameters.
     */
    public static HomeFragment newInstance(int someInt, String someTitle) {
        HomeFragment myFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", someInt);
        args.putString("someTitle", someTitle);
        myFragment.setArguments(args);
        return myFragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt("someInt", 0);
            String someTitle = getArguments().getString("someTitle", "");
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n", "CheckResult"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_home, container, false);

        activity = getActivity();
        // World has to be initialised before the detail setters below call World.getFlagOf.
        World.init(activity);
        // Views are bound first because both detail setters write straight into them.
        initComponents();

        // A passport takes precedence, and the Aadhaar details are shown only when there is no
        // passport; with neither, the views stay as initComponents left them, with blank text and
        // the QR code and number field hidden.
        if ((Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport)) != null) {
            setPassportDetails();

        } else if (!(Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null)
                && ((Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) != null))) {
            setAadhaarCardDetails();
        }

        // The partner check runs only while a PartnerCode is stored and Utils.isNetworkAvailable
        // allows it; the code-10/11 branch clears the code, so the check does not repeat on the
        // next view creation.
        if (!Utils.isValidationEmpty(Preferences.getStringName("PartnerCode"))) {

            if (Utils.isNetworkAvailable(activity, true, false)) {
                CallSDKCheckPartnerApi(Preferences.getStringName("PartnerCode"));
            }
        }

        // HomeActivity is handed this listener so the ribbon can change while the screen is
        // showing, not only on resume.
        HomeActivity.setOnDeActivateListener(new BaseActivity.onDeActivateCListener() {
            @Override
            public void onDeActivate() {
                setActivatedDeActivatedRibin();
            }
        });

        return view;
    }

    private void setActivatedDeActivatedRibin() {

        // The guards cover calls from the listener or onResume before the view exists or after the
        // fragment has detached. The ribbon is shown when the stored "is_deactive" value fails
        // Utils.isValidationEmptyWithZero and hidden when it passes.
        if (getContext() != null && ivDeActivated != null && !Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))) {
            ivDeActivated.setVisibility(View.VISIBLE);
        } else if (getContext() != null && ivDeActivated != null && Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))) {
            ivDeActivated.setVisibility(View.GONE);
        }

    }


    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setPassportDetails() {
        // Starts from an empty model, which is replaced only when the document list holds a
        // passport entry.
        passportDetailsModel = new AllObjectDetailsModel();

        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 &&
                Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport) != null) {

            passportDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Passport);

            // The same placeholder is given to the shared profile image loader and to the Glide
            // request, so both show the same fallback image.
            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, passportDetailsModel));

            Glide.with(activity).load(passportDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, passportDetailsModel))
                    .into(ivUserImage);


            // EU countries use their own logo instead of the flag
            if (Utils.isCheckEUCountry(passportDetailsModel.getNationality(true))) {
                // EU nationalities get the logo from Utils.getCountryDLLogo; the others get the
                // World flag for the nationality.
                ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(Utils.getCountryDLLogo(activity, passportDetailsModel.getNationality(true))));
            } else {
                int drawable = World.getFlagOf(passportDetailsModel.getNationality(true));
                ivCountryFlag.setImageDrawable(getActivity().getResources().getDrawable(drawable));
            }

            ivQrCode.setVisibility(View.GONE);
            // The code comes from the user's oneid code, or an empty string when no user object is
            // stored; the view stays hidden when Utils.getQrCode returns null, and the bitmap is
            // built a second time to set it.
            if (Utils.getQrCode(activity, (Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():"") != null) {
                ivQrCode.setVisibility(View.VISIBLE);
                ivQrCode.setImageBitmap(Utils.getQrCode(activity, (Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():""));
            }

            tvName.setText(passportDetailsModel.getName() + " " + passportDetailsModel.getSurname());
            tvPassportNumber.setText(passportDetailsModel.getProofIdNumber());

                    // Date of birth and expiry go through the same Utils date converter, while the
                    // age is computed from the unconverted date of birth.
                    tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDob()));


            tvAge.setText(Utils.getCalculateAge(passportDetailsModel.getDob()));
            tvGender.setText(passportDetailsModel.getGender());

            tvExpiryDate.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDateOfExpiry()));


            // A nationality of "india" in any letter case shows Constants.Indian. The badge below
            // uses the same test, so a passport with Indian nationality gets the aadhaar label and
            // all others get the epassport label.
            tvNationality.setText((!Utils.isValidationEmpty(passportDetailsModel.getNationality(true))) && passportDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : passportDetailsModel.getNationality(true));

            tvEVerified.setText(((!Utils.isValidationEmpty(passportDetailsModel.getNationality(true))) && passportDetailsModel.getNationality(true).equalsIgnoreCase("india")) ?
                    activity.getString(R.string.aadhaar) : activity.getString(R.string.epassport));

            // Falls back to an empty string when no user object is stored, like the QR code above.
            tvNumber.setText((Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():"");

        }
    }


    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void setAadhaarCardDetails() {
        passportDetailsModel = new AllObjectDetailsModel();

        // Same guard as in setPassportDetails, with the Aadhaar type; when it fails, only the
        // empty model is kept and the views stay untouched.
        if (Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 &&
                Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) != null) {

            passportDetailsModel = Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar);

            Logger.e("19/10 Aadhaar Card details model -=-=-=-=>", new Gson().toJson(passportDetailsModel));


            Constants.initProfileImageLoader(activity, Utils.getPlaceHolder(activity, passportDetailsModel));

            Glide.with(activity).load(passportDetailsModel.getPhoto())
                    .placeholder(Utils.getPlaceHolder(activity, passportDetailsModel))
                    .into(ivUserImage);

            // EU countries use their own logo instead of the flag
            if (Utils.isCheckEUCountry(passportDetailsModel.getNationality(true))) {
                ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(Utils.getCountryDLLogo(activity, passportDetailsModel.getNationality(true))));
            } else if ((Preferences.getDocumentArrayList() != null && Preferences.getDocumentArrayList().size() >= 1 &&
                    Utils.returnDocumentObject(Preferences.getDocumentArrayList(), Constants.Aadhaar) != null)) {
                ivCountryFlag.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_india_flag));
            } else {
                int drawable = World.getFlagOf(passportDetailsModel.getNationality(true));
                ivCountryFlag.setImageDrawable(getActivity().getResources().getDrawable(drawable));
            }


            ivQrCode.setVisibility(View.GONE);
            if (Utils.getQrCode(activity, (Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():"") != null) {
                ivQrCode.setVisibility(View.VISIBLE);
                ivQrCode.setImageBitmap(Utils.getQrCode(activity, (Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():""));
            }

            tvName.setText(passportDetailsModel.getName() + " " + passportDetailsModel.getSurname());
            tvPassportNumber.setText(passportDetailsModel.getProofIdNumber());
            tvDOB.setText(Utils.convertyyyy_MM_ddTodd_MM_yyyy(passportDetailsModel.getDob()));
            tvAge.setText(Utils.getCalculateAge(passportDetailsModel.getDob()));
            tvGender.setText(passportDetailsModel.getGender());
            // The expiry date is taken from the stored user object, not the Aadhaar document, and
            // shows "-" when there is no user or the date is empty.
            tvExpiryDate.setText((Preferences.GetUserObject() != null && !Utils.isValidationEmpty(Preferences.GetUserObject().getDateOfExpiry())) ? Utils.convertyyyy_MM_ddTodd_MM_yyyy(Preferences.GetUserObject().getDateOfExpiry()) : "-");
            tvNationality.setText((!Utils.isValidationEmpty(passportDetailsModel.getNationality(true))) && passportDetailsModel.getNationality(true).equalsIgnoreCase("india") ? Constants.Indian : passportDetailsModel.getNationality(true));

            tvEVerified.setText(((!Utils.isValidationEmpty(passportDetailsModel.getNationality(true))) && passportDetailsModel.getNationality(true).equalsIgnoreCase("india")) ?
                    activity.getString(R.string.aadhaar) : activity.getString(R.string.epassport));

            tvNumber.setText((Preferences.GetUserObject()!=null)? Preferences.GetUserObject().getOneidCode():"");

        }
    }

    /**
     * Needs view to be inflated first. It hides the QR code, ribbon and passport number and blanks
     * the badge label, so the number field stays hidden even after a setter writes to it.
     */
    private void initComponents() {
        ivUserImage = view.findViewById(R.id.ivUserImage);
        ivCountryFlag = view.findViewById(R.id.ivCountryFlag);
        ivQrCode = view.findViewById(R.id.ivQrCode);
        ivQrCode.setVisibility(View.GONE);
        ivDeActivated = view.findViewById(R.id.ivDeActivated);
        ivDeActivated.setVisibility(View.GONE);
        tvName = view.findViewById(R.id.tvName);
        tvPassportNumber = view.findViewById(R.id.tvPassportNumber);
        tvPassportNumber.setVisibility(View.GONE);
        tvDOB = view.findViewById(R.id.tvDOB);
        tvAge = view.findViewById(R.id.tvAge);
        tvGender = view.findViewById(R.id.tvGender);
        tvExpiryDate = view.findViewById(R.id.tvExpiryDate);
        tvNationality = view.findViewById(R.id.tvNationality);
        tvNumber = view.findViewById(R.id.tvNumber);
        tvEVerified = view.findViewById(R.id.tvEVerified);
        tvEVerified.setText("");
    }

    /**
     * Shows a progress dialog, then calls checkSDKPartner with the stored USER_ID and this partner
     * code through a Retrofit client built with the stored Login_Token. The result arrives later
     * on the Callback, which branches on the response code in the body.
     */
    public void CallSDKCheckPartnerApi(String partnerCode) {

        HomeActivity.ShowProgressDialog(activity, getString(R.string.please_wait));
        GetDataService apiService = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token")).create(GetDataService.class);
        Call<CommanModelClass> call = apiService.checkSDKPartner(Preferences.getStringName("USER_ID"), partnerCode);
        call.enqueue(new Callback<CommanModelClass>() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onResponse(Call<CommanModelClass> call, Response<CommanModelClass> response) {
                // The dialog is hidden before any branch so that alerts and screen changes do not
                // appear under the spinner.
                HomeActivity.hideProgressDialog();
                if (response.isSuccessful()) {

                    if (response.body().getResponseCode() == 0) {
                        // Code 0 only shows the server's message.
                        Utils.showAlertWithoutTitle(activity, response.body().getResponseMsg());

                    } else if (response.body().getResponseCode() == 1) {

                        // Code 1 opens the permission screen with the returned company data and
                        // its permission list, starting at company position 0.
                        activity.startActivity(new Intent(activity, PermissionsToShareActivity.class)
                                .putExtra("companyDetails", response.body().getData())
                                .putExtra("list", response.body().getData().getPermissionList())
                                .putExtra("companyPosition", 0));

                    } else if ((response.body().getResponseCode() == 10) || (response.body().getResponseCode() == 11)) {
                        // return to the partner app with the access token
                        Preferences.SetStringName("PartnerCode", "");
                        // Codes 10 and 11 clear the stored partner code, then open the partner app
                        // by the package and activity names saved in Preferences, passing the
                        // access token and message as extras.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.setComponent(new ComponentName(Preferences.getStringName("PartnerCurrentPackageName"), Preferences.getStringName("PartnerCurrentActivityName")));
                        Bundle bundle = new Bundle();
                        bundle.putString(Constants.accessToken, response.body().getAccess_token());
                        bundle.putString(Constants.responseMsg, response.body().getResponseMsg());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    } else if (response.body().getResponseCode() == 9) {
                        // Code 9 clears the stored preferences, makes sign-up/sign-in the root of
                        // a new task and closes the host activity.
                        Utils.clearPreferenceLogout();
                        activity.startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        activity.finish();
                    } else if (response.body().getResponseCode() == 26) {
                        // Code 26 opens HomeActivity's update dialog with the server's message.
                        HomeActivity.openUpdateApplicationDialog(activity, response.body().getResponseMsg());
                    } else {
                        // Any other code shows the server's message with the app name as title.
                        Utils.showAlert(activity, activity.getString(R.string.app_name), response.body().getResponseMsg());

                    }
                } else {
                    // An HTTP response outside the success range shows a generic retry message.
                    Utils.showAlert(activity, activity.getString(R.string.app_name), activity.getString(R.string.please_try_again));
                }

            }

            @Override
            public void onFailure(Call<CommanModelClass> call, Throwable t) {
                // Called when the request could not complete or the response could not be read;
                // the dialog is hidden and a generic error shown.
                Logger.e("17/07 ====> ", "Unable to submit post to API.");

                HomeActivity.hideProgressDialog();
                Utils.showAlertWithoutTitle(activity, activity.getString(R.string.some_technical_problem_occur_please_try_again));
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the time of this visit under "userInteractionTime" and refreshes the ribbon,
        // since "is_deactive" may have changed while the screen was away.
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
        setActivatedDeActivatedRibin();
    }
}
