/*
 * Shows a screen with three navigation buttons and a contacts badge. The Face2Face and Peer2Peer
 * buttons each check the "is_deactive" preference, and when it is "1" they show an error dialog
 * instead of opening their activity. The contacts button opens OneContactsActivity with no check.
 * onCreateView must run initComponents before onStart, because onStart writes to the badge view
 * that initComponents looks up. Each time the fragment starts, the badge is redrawn from the
 * "ContactBadgeCount" preference, and each resume records the current time under
 * "userInteractionTime".
 */
package com.taltemex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.taltemex.R;
import com.taltemex.activity.Face2FaceActivity;
import com.taltemex.activity.OneContactsActivity;
import com.taltemex.activity.Peer2PeerActivity;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

public class OneCheckIdFragment extends Fragment {
    /**
     * Captured in onCreateView and used as the context for every dialog and Intent in the click
     * handlers, so those handlers rely on onCreateView having run.
     */
    private Activity activity;
    /**
     * Root of the inflated layout; initComponents and initClicks find their children through it,
     * so it is assigned before either is called.
     */
    View view = null;

    //Component Initialization
    TextView tvContactsBadgeCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            int someInt = getArguments().getInt("someInt", 0);
            String someTitle = getArguments().getString("someTitle", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_one_check_id, container, false);

        initComponents();
        initClicks();


        return view;
    }

    private void initComponents() {
        tvContactsBadgeCount = view.findViewById(R.id.tvContactsBadgeCount);
    }

    private void getIntentData() {

    }

    private void initClicks() {
        view.findViewById(R.id.btnFace2Face).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        // Navigation is blocked only when the stored flag
                                                                        // passes the isValidationEmptyWithZero check and
                                                                        // equals "1", ignoring case; any other value lets
                                                                        // the activity open.
                                                                        if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))
                                                                                && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")) {
                                                                            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));
                                                                        } else {
                                                                            startActivity(new Intent(activity, Face2FaceActivity.class));
                                                                        }
                                                                    }
                                                                }
        );
        view.findViewById(R.id.btnPeer2Peer).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {
                                                                        // Same gate as the Face2Face button, so both buttons
                                                                        // are blocked together while "is_deactive" is "1".
                                                                        if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("is_deactive"))
                                                                                && Preferences.getStringName("is_deactive").equalsIgnoreCase("1")) {
                                                                            Utils.openCommanCustomErrorOkDialog(activity, activity.getString(R.string.error), activity.getString(R.string.alert_deactivate_functionality));
                                                                        } else {
                                                                            startActivity(new Intent(activity, Peer2PeerActivity.class));
                                                                        }
                                                                    }
                                                                }
        );

        view.findViewById(R.id.btn1Contacts).setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View view) {

                                                                        // No deactivation check here, so contacts stay
                                                                        // reachable while the other two buttons are blocked.
                                                                        startActivity(new Intent(activity, OneContactsActivity.class));

                                                                    }
                                                                }
        );

    }

    @Override
    public void onStart() {
        super.onStart();
        // Integer.parseInt below runs only after isCheckNumberOrNot accepts the stored value, so a
        // non-numeric value hides the badge instead of reaching the parse.
        if(!Utils.isValidationEmptyWithZero(Preferences.getStringName("ContactBadgeCount"))
                && Utils.isCheckNumberOrNot(Preferences.getStringName("ContactBadgeCount"))) {
            Logger.e("23/09 Preferences.getStringName(Preferences.ContactBadgeCount) -===>", Preferences.getStringName("ContactBadgeCount"));
            tvContactsBadgeCount.setVisibility(View.VISIBLE);
            // Counts above 10 are capped in the label: "15" shows "10+", while "10" and "7" show
            // exactly as stored.
            if(Integer.parseInt(Preferences.getStringName("ContactBadgeCount")) > 10){
                tvContactsBadgeCount.setText("10+");
            } else {
                tvContactsBadgeCount.setText(Preferences.getStringName("ContactBadgeCount"));
            }
        } else {
            // Any value that fails either check above hides the badge completely.
            tvContactsBadgeCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stamps the last-interaction time on every resume; PartnersFragment.onResume writes the
        // same key.
        Preferences.setLong("userInteractionTime", Utils.getCurrentTimeMillis());
    }

}
