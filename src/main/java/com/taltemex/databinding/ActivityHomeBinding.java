/*
 * Binds the activity_home layout. The root LinearLayout and one FrameLayout, flFragment, are
 * exposed as fields. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming flFragment if that id is not found under the root.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltemex.R;

public final class ActivityHomeBinding implements ViewBinding {

    @NonNull public final FrameLayout flFragment;

    @NonNull private final LinearLayout rootView;

    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flFragment) {
        this.rootView = rootView;
        this.flFragment = flFragment;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens afterwards, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            id = R.id.flFragment;
            // With a single required view, this is the only lookup that can send control to the
            // error path.
            FrameLayout flFragment = ViewBindings.findChildViewById(rootView, R.id.flFragment);
            if (flFragment == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout; any other type throws
            // ClassCastException.
            return new ActivityHomeBinding((LinearLayout) rootView, flFragment);
        }
        // id can only be R.id.flFragment at this point, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
