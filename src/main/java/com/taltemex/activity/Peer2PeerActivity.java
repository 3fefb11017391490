/*
 * Collects a country code and a mobile number, validates the number, and sends a peer-to-peer
 * request to the server for the signed-in user. onCreate sets up the toolbar, preselects the
 * device's current country in the picker, and wires the check button. That button runs
 * isValidField and a connectivity check before CallContactPeer2PeerRequestApi. The code and the
 * number each pass through Utils.returnEncryptedText before sending, and the response is handled
 * asynchronously with the same code 1, 9 and 26 handling as PartnersActivity.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.taltemex.Model.CommanArrayClass;
import com.taltemex.R;
import com.taltemex.RetrifitInterface.GetDataService;
import com.taltemex.RetrofitApi.RetrofitClientInstance;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Peer2PeerActivity extends BaseActivity {

	private Activity activity;
	EditText etMobileNumber;
	CountryCodePicker ccpCountryCodePicker = null;

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Copies the incoming configuration and pins fontScale to 1.0 so the system font size does
		// not resize this screen's text.
		final Configuration override = new Configuration(newBase.getResources().getConfiguration());
		override.fontScale = 1.0f;
		applyOverrideConfiguration(override);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.enter, R.anim.exit);
		setContentView(R.layout.activity_peer_2_peer);
		activity = Peer2PeerActivity.this;
		callFace2FaceFirebaseListener(this);
		getIntentData();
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
		((TextView) findViewById(R.id.tvHeader)).setText(activity.getString(R.string._1_colon_request_id));
	}

	private void initComponents() {
		ccpCountryCodePicker = findViewById(R.id.ccpCountryCodePicker);
		// Preselects the country from Utils.getCurrentCountryCode, so the code sent later defaults
		// to it unless the user picks another.
		ccpCountryCodePicker.setCountryForNameCode(Utils.getCurrentCountryCode(activity));
		etMobileNumber = findViewById(R.id.etMobileNumber);
	}

	private void initClicks() {
		findViewById(R.id.btnCheckID).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The request goes out only when the number passes validation and a connection is
				// available.
				if (isValidField()) {
					if (Utils.isNetworkAvailable(activity, true, false)) {
						CallContactPeer2PeerRequestApi();
					}
				}
			}
		});
	}

	/**
	 * Checks the trimmed number in two steps, empty first and then format, showing the matching
	 * alert and returning false at the first failure.
	 */
	public boolean isValidField() {
		if (Utils.isValidationEmpty(etMobileNumber.getText().toString().trim())) {
			Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_mobile_number));
			return false;
		}
		else if (!Utils.isValidMobile(etMobileNumber.getText().toString().trim())) {
			Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.alert_valid_mobile_number));
			return false;
		}
		return true;
	}

	private void getIntentData() {
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void CallContactPeer2PeerRequestApi() {
		ShowProgressDialog(activity, getString(R.string.please_wait));

		Retrofit mRetrofit = RetrofitClientInstance.ApiClient(Preferences.getStringName("Login_Token"));
		GetDataService serviceInterface = mRetrofit.create(GetDataService.class);
		// The country code and the number are encrypted separately; the country code includes its
		// plus sign, e.g. +44, and the number is trimmed as in validation.
		Call<CommanArrayClass> call =
				serviceInterface.peer2PeerRequest(Preferences.getStringName("USER_ID"),
						Utils.returnEncryptedText(ccpCountryCodePicker.getSelectedCountryCodeWithPlus()),
						Utils.returnEncryptedText(etMobileNumber.getText().toString().trim()));

		call.enqueue(new Callback<CommanArrayClass>() {
			@Override
			public void onResponse(Call<CommanArrayClass> call, Response<CommanArrayClass> response) {
				hideProgressDialog();
				if (response.isSuccessful()) {
					if (response.body().getResponseCode() == 1) {
						// On success the number field is cleared, and closing the success dialog
						// leaves this screen through onBackPressed.
						etMobileNumber.setText("");
						Utils.openCommanCustomSuccessOkDialog(activity,
								activity.getString(R.string.success), response.body().getResponseMsg());
						Utils.setOnRegisterCompleteListener(new Utils.OnRegisterCompleteListener() {
							@Override
							public void onRegisterComplete() {
								onBackPressed();
							}
						});
					}
					else if (response.body().getResponseCode() == 9) {
						// Code 9 clears the stored login data and restarts at the sign-in screen
						// with a cleared task, so Back cannot return here.
						Utils.clearPreferenceLogout();
						startActivity(new Intent(activity, SignUpSignInNewActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
						activity.finish();
					} else  if (response.body().getResponseCode() == 26) {
						openUpdateApplicationDialog(activity, response.body().getResponseMsg());
					}
					else {
						// Any other code shows the server's message in a plain alert, leaving the
						// entered number in place for another try.
						Utils.showAlert(activity, getString(R.string.app_name), response.body().getResponseMsg());
					}
				}
				else {
					// A non-success HTTP status shows a generic retry alert.
					Utils.showAlert(activity, getString(R.string.app_name), getString(R.string.please_try_again));
				}
			}

			@Override
			public void onFailure(Call<CommanArrayClass> call, Throwable t) {
				Logger.e("17/07 ====> ", "Unable to submit post to API.");
				// Network or conversion failures hide the progress dialog and show a generic
				// technical-problem message.
				hideProgressDialog();
				Utils.showAlertWithoutTitle(activity, getString(R.string.some_technical_problem_occur_please_try_again));
			}
		});
	}
}
