/*
 * Binds the activity_menu_about_us layout. It holds the root LinearLayout and one RecyclerView,
 * found under the id rvSettingsList. inflate creates the tree and passes it to bind. bind throws a
 * NullPointerException naming that id if the list is absent.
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

public final class ActivityMenuAboutUsBinding implements ViewBinding {

    /**
     * Uses the same id and type as the settings screen's list, but is found in this screen's own
     * layout.
     */
    @NonNull public final RecyclerView rvSettingsList;

    @NonNull private final LinearLayout rootView;

    private ActivityMenuAboutUsBinding(@NonNull LinearLayout rootView,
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
    public static ActivityMenuAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is built detached; the block below attaches it only on request, so bind always
        // sees the inflated root.
        View root = inflater.inflate(R.layout.activity_menu_about_us, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMenuAboutUsBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.rvSettingsList;
            // The only required lookup; if it returns null, control jumps to the error path.
            RecyclerView rvSettingsList = ViewBindings.findChildViewById(rootView, R.id.rvSettingsList);
            if (rvSettingsList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityMenuAboutUsBinding((LinearLayout) rootView, rvSettingsList);
        }
        // id is always R.id.rvSettingsList here, so the message names that id in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
