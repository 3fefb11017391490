package com.taltemex.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.taltemex.MyApplicationClass;
import com.taltemex.R;
import com.taltemex.common.Constants;
import com.taltemex.common.Logger;
import com.taltemex.common.Preferences;
import com.taltemex.common.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's screens. It owns the shared progress and update dialogs, and follows the
 * signed-in user's realtime node USERDATA/&lt;USER_ID&gt;: the badge counts and the deactivated
 * flag found there are copied into the preferences of the same names, and the static listeners
 * below are told when they change. The listeners are static, so the last screen to register one
 * receives its calls. An is_faceShow of "1" on the node (another user has just verified this
 * user's 1ID card face to face) shows a success message and is set back to "0".
 */
public class BaseActivity extends AppCompatActivity {

    private static OnClickListener onClickListener;
    private static onDeActivateCListener onDeActivateListener;
    private static OnRefreshBadgeListener onRefreshBadgeListener;
    private static onRefreshPartnersandKYCListener refreshPartnersandKYCListener;

    /**
     * Set once an is_faceShow of "1" has been handled, until a value other than "1" is read, so
     * the message is not shown again for reads that come before the reset to "0" is seen.
     */
    private static boolean isFaceShowHandling = false;

    /**
     * The preferences copied from the user node. Each key is both the child key under the node
     * and the preference name the screens read.
     */
    private static final String[] BADGE_KEYS = {Preferences.VerifyBadgeCount, Preferences.ContactBadgeCount,
            Preferences.NewsBadgeCount, Preferences.MenuBadgeCount};

    /**
     * The user whose node is being followed, and the application it was started in. One listener
     * serves every screen; a listener left from an earlier sign-in (or an earlier application
     * instance, as in tests) has an older generation and ignores what it reads.
     */
    private static String face2FaceUserId = "";
    private static Object face2FaceApplication = null;
    private static int face2FaceGeneration = 0;
    private static DatabaseReference face2FaceDatabaseReference = null;
    private static ValueEventListener face2FaceValueEventListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up Utils' cipher, which the models' getters use to decrypt what the server sends,
        // also when the app starts straight into a signed-in screen.
        new Utils();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An app_update push (MyFirebaseMessagingService) is offered on the next screen shown
        // until it is answered; the dialog's buttons set app_update back to "0".
        if ("1".equals(Preferences.getStringName(Preferences.app_update))) {
            Utils.showUpdateAppDialogWithCancelable(this, Preferences.getStringName(Preferences.update_text));
        }
    }

    public static void ShowProgressDialog(Activity activity, String strMessage) {
        Utils.ShowProgressDialog(activity, strMessage);
    }

    public static void hideProgressDialog() {
        try {
            Utils.hideProgressDialog();
        } catch (Exception e) {
            // The screen that showed the dialog may already be gone.
            e.printStackTrace();
        }
    }

    public static void openUpdateApplicationDialog(Activity activity, String strMsg) {
        Utils.showUpdateAppDialog(activity, strMsg);
    }

    /**
     * Starts following USERDATA/&lt;USER_ID&gt;. Screens call it from onCreate or onResume; while the
     * same user is signed in, the listener already running is kept, so there is only ever one.
     * Nothing happens while no user is signed in.
     */
    public void callFace2FaceFirebaseListener(final Activity activity) {
        final String userId = Preferences.getStringName(Preferences.USER_ID);
        if (Utils.isValidationEmpty(userId) || (userId.equals(face2FaceUserId) && getApplicationContext() == face2FaceApplication)) {
            return;
        }
        face2FaceUserId = userId;
        face2FaceApplication = getApplicationContext();
        final int generation = ++face2FaceGeneration;
        if (face2FaceDatabaseReference != null && face2FaceValueEventListener != null) {
            face2FaceDatabaseReference.removeEventListener(face2FaceValueEventListener);
        }
        face2FaceDatabaseReference = FirebaseDatabase.getInstance().getReference(Constants.FirebaseUSERDATA).child(userId);
        face2FaceValueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Values read for a user who is no longer signed in, or whose node is no longer
                // followed, are ignored.
                if (generation != face2FaceGeneration || !userId.equals(Preferences.getStringName(Preferences.USER_ID))) {
                    return;
                }
                if (dataSnapshot == null || !dataSnapshot.hasChildren()) {
                    return;
                }
                Map<String, String> values = new HashMap<>();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    if (child.getKey() != null && child.getValue() != null) {
                        values.put(child.getKey(), child.getValue().toString());
                    }
                }
                onUserDataChange(values);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Logger.e("callFace2FaceFirebaseListener onCancelled -====>", "" + databaseError);
            }
        };
        face2FaceDatabaseReference.addValueEventListener(face2FaceValueEventListener);
    }

    /**
     * Copies the node's values into the preferences and fires the listeners for what changed.
     * A key absent from the node leaves its preference as it is.
     */
    private static void onUserDataChange(Map<String, String> values) {
        boolean isBadgeChanged = false;
        boolean isVerifyBadgeChanged = false;
        for (String key : BADGE_KEYS) {
            if (values.containsKey(key) && !values.get(key).equals(Preferences.getStringName(key))) {
                Preferences.SetStringName(key, values.get(key));
                isBadgeChanged = true;
                if (key.equals(Preferences.VerifyBadgeCount)) {
                    isVerifyBadgeChanged = true;
                }
            }
        }

        boolean isDeActiveChanged = false;
        if (values.containsKey(Preferences.is_deactive) && !values.get(Preferences.is_deactive).equals(Preferences.getStringName(Preferences.is_deactive))) {
            Preferences.SetStringName(Preferences.is_deactive, values.get(Preferences.is_deactive));
            isDeActiveChanged = true;
        }

        if (isBadgeChanged) {
            HomeActivity.setVerifyBadgeCount();
            MenuAboutUsActivity.setVerifyBadgeCount();
            if (onRefreshBadgeListener != null) {
                onRefreshBadgeListener.refreshBadge();
            }
        }
        if (isVerifyBadgeChanged) {
            if (refreshPartnersandKYCListener != null) {
                refreshPartnersandKYCListener.onRefreshPartnersandKYC();
            }
            if (onClickListener != null) {
                onClickListener.onClick();
            }
        }
        if (isDeActiveChanged && onDeActivateListener != null) {
            onDeActivateListener.onDeActivate();
        }

        // "1" means another user has just verified this user's 1ID card face to face.
        String isFaceShow = values.get(Constants.Firebaseis_faceShow);
        if ("1".equals(isFaceShow)) {
            if (!isFaceShowHandling) {
                isFaceShowHandling = true;
                Utils.ShowToastNormal(MyApplicationClass.getAppContext(), MyApplicationClass.getAppContext().getString(R.string.success));
                face2FaceDatabaseReference.child(Constants.Firebaseis_faceShow).setValue("0");
            }
        } else {
            isFaceShowHandling = false;
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    public static void setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
    }

    public interface onDeActivateCListener {
        void onDeActivate();
    }

    public static void setOnDeActivateListener(onDeActivateCListener listener) {
        onDeActivateListener = listener;
    }

    public interface OnRefreshBadgeListener {
        void refreshBadge();
    }

    public static void setOnRefreshBadgeListener(OnRefreshBadgeListener listener) {
        onRefreshBadgeListener = listener;
    }

    public interface onRefreshPartnersandKYCListener {
        void onRefreshPartnersandKYC();
    }

    public static void setOnRefreshPartnersandKYCListener(onRefreshPartnersandKYCListener listener) {
        refreshPartnersandKYCListener = listener;
    }
}
