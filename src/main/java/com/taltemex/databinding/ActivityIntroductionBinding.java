/*
 * Binds the activity_introduction layout: two buttons, a circle page indicator, a nested toolbar
 * binding and a ViewPager, under a RelativeLayout root. inflate creates the tree and calls bind.
 * bind finds each view in declaration order and returns one immutable instance. The toolbar is not
 * kept as a plain view: the view found for it is handed to
 * ToolbarBackAndIconWithShadowBinding.bind, so callers reach its children through that nested
 * binding.
 */
package com.taltemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.taltemex.R;
import com.taltemex.view.CustomButton;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityIntroductionBinding implements ViewBinding {

    @NonNull public final CustomButton btnNext;
    @NonNull public final CustomButton btnSkipBegin;
    @NonNull public final CirclePageIndicator indicator;
    /**
     * Holds a whole binding instead of a single view; it is built from the view found under
     * R.id.toolbar.
     */
    @NonNull public final ToolbarBackAndIconWithShadowBinding toolbar;
    @NonNull public final ViewPager viewPager;

    /**
     * Typed RelativeLayout, unlike the LinearLayout roots of the other screens, so bind casts to
     * that type.
     */
    @NonNull private final RelativeLayout rootView;

    private ActivityIntroductionBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomButton btnNext,
            @NonNull CustomButton btnSkipBegin,
            @NonNull CirclePageIndicator indicator,
            @NonNull ToolbarBackAndIconWithShadowBinding toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnSkipBegin = btnSkipBegin;
        this.indicator = indicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then attached by hand if asked, so bind always gets the inflated
        // root itself.
        View root = inflater.inflate(R.layout.activity_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroductionBinding bind(@NonNull View rootView) {
        // id tracks the last looked-up view so a missing one can be reported by name
        int id;
        missingId: {
            // Resource ids do not always match field names: btn_next fills btnNext and view_pager
            // fills viewPager, and error messages use the resource name.
            id = R.id.btn_next;
            CustomButton btnNext = ViewBindings.findChildViewById(rootView, R.id.btn_next);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnSkipBegin;
            CustomButton btnSkipBegin = ViewBindings.findChildViewById(rootView, R.id.btnSkipBegin);
            if (btnSkipBegin == null) {
                break missingId;
            }

            id = R.id.indicator;
            CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only the nested binding's bind needs its concrete
            // type.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs before view_pager is checked, so an exception thrown by the nested bind leaves
            // this method before the ViewPager is looked up.
            ToolbarBackAndIconWithShadowBinding binding_toolbar = ToolbarBackAndIconWithShadowBinding.bind(toolbar);

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Order matters: the cast to RelativeLayout throws ClassCastException if the root has
            // another type.
            return new ActivityIntroductionBinding((RelativeLayout) rootView, btnNext, btnSkipBegin,
                    indicator, binding_toolbar, viewPager);
        }
        // Example: if view_pager is missing, the message names the view_pager resource, not the
        // viewPager field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
