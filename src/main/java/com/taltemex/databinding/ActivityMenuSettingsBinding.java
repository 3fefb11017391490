/*
 * Binds the activity_menu_settings layout. It holds the root LinearLayout and the RecyclerView
 * with id rvSettingsList. inflate creates the tree and hands its root to bind. bind stores the
 * root and the list, or throws a NullPointerException naming the id if the list cannot be found
 * under the root.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

public final class ActivityMenuSettingsBinding implements ViewBinding {

    /**
     * Shares its id with the about-us screen's list, but this binding only ever reads
     * activity_menu_settings.
     */
    @NonNull public final RecyclerView rvSettingsList;

    @NonNull private final LinearLayout rootView;

    private ActivityMenuSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvSettingsList) {
        this.rootView = rootView;
        this.rvSettingsList = rvSettingsList;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMenuSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false. Parent is passed only so the root gets layout params
        // suited to it.
        View root = inflater.inflate(R.layout.activity_menu_settings, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuSettingsBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.rvSettingsList;
            // If several layouts reuse this id, the lookup only searches under this rootView.
            RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, R.id.rvSettingsList);
            if (rvSettingsList == null) {
                break missingId;
            }

            // Both fields are final, so the binding keeps the same views for its lifetime; the
            // cast requires a LinearLayout root.
            return new ActivityMenuSettingsBinding((LinearLayout) rootView, rvSettingsList);
        }
        // A missing list produces a message ending in id/rvSettingsList.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
