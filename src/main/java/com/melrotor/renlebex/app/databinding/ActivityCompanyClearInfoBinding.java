/*
 * Binds the activity_company_clear_info layout: a LinearLayout root holding two KZConstraintLayout
 * sections, two QRecyclerView lists, a NestedScrollView, a StateView, a TitleView and two
 * TextViews, each exposed as a final field. The inflate overloads build the tree and call bind.
 * bind resolves the nine children in the same order as the fields are declared. It calls the
 * private constructor only after all nine are found, so no field of a returned binding is null.
 * The first lookup that fails is named in the thrown exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.nukc.stateview.StateView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.refresh.QRecyclerView;

public final class ActivityCompanyClearInfoBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; bind requires it to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final KZConstraintLayout clPrincipalLayout;

    @NonNull
    public final KZConstraintLayout clUserLayout;

    @NonNull
    public final QRecyclerView rvUserClear;

    @NonNull
    public final QRecyclerView rvUserPrincipal;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final StateView stateView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvUserIdentity;

    @NonNull
    public final TextView tvUserIdentityPrincipal;

    /**
     * Private, so bindings are created only in bind, after all nine views are found.
     */
    private ActivityCompanyClearInfoBinding(@NonNull LinearLayout rootView,
            @NonNull KZConstraintLayout clPrincipalLayout, @NonNull KZConstraintLayout clUserLayout,
            @NonNull QRecyclerView rvUserClear, @NonNull QRecyclerView rvUserPrincipal,
            @NonNull NestedScrollView scrollView, @NonNull StateView stateView, @NonNull TitleView titleView,
            @NonNull TextView tvUserIdentity, @NonNull TextView tvUserIdentityPrincipal) {
        this.rootView = rootView;
        this.clPrincipalLayout = clPrincipalLayout;
        this.clUserLayout = clUserLayout;
        this.rvUserClear = rvUserClear;
        this.rvUserPrincipal = rvUserPrincipal;
        this.scrollView = scrollView;
        this.stateView = stateView;
        this.titleView = titleView;
        this.tvUserIdentity = tvUserIdentity;
        this.tvUserIdentityPrincipal = tvUserIdentityPrincipal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompanyClearInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyClearInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. It must be
        // non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_company_clear_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so when a child is missing the root is already attached at
        // the moment the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyClearInfoBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // Order matters for the report: if both constraint layouts are missing, id is still
            // R.id.clPrincipalLayout at the break, since the second lookup never runs.
            id = R.id.clPrincipalLayout;
            KZConstraintLayout clPrincipalLayout = ViewBindings.findChildViewById(rootView, R.id.clPrincipalLayout);
            if (clPrincipalLayout == null) {
                break missingId;
            }

            id = R.id.clUserLayout;
            KZConstraintLayout clUserLayout = ViewBindings.findChildViewById(rootView, R.id.clUserLayout);
            if (clUserLayout == null) {
                break missingId;
            }

            // If a view of another type sits under rvUserClear or rvUserPrincipal, the assignment
            // throws ClassCastException instead of producing the missing-view report.
            id = R.id.rvUserClear;
            QRecyclerView rvUserClear = ViewBindings.findChildViewById(rootView, R.id.rvUserClear);
            if (rvUserClear == null) {
                break missingId;
            }

            id = R.id.rvUserPrincipal;
            QRecyclerView rvUserPrincipal = ViewBindings.findChildViewById(rootView, R.id.rvUserPrincipal);
            if (rvUserPrincipal == null) {
                break missingId;
            }

            // This id constant comes from com.lordera.renlebex.bg.R rather than the app's R class, so
            // the layout's scroll view must carry the id that class names.
            id = com.lordera.renlebex.bg.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView,
                    com.lordera.renlebex.bg.R.id.scrollView);
            if (scrollView == null) {
                break missingId;
            }

            // Worked case: if only stateView is missing, the first five lookups succeed, id
            // becomes R.id.stateView, and the message names that resource.
            id = R.id.stateView;
            StateView stateView = ViewBindings.findChildViewById(rootView, R.id.stateView);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvUserIdentity;
            TextView tvUserIdentity = ViewBindings.findChildViewById(rootView, R.id.tvUserIdentity);
            if (tvUserIdentity == null) {
                break missingId;
            }

            id = R.id.tvUserIdentityPrincipal;
            TextView tvUserIdentityPrincipal = ViewBindings.findChildViewById(rootView, R.id.tvUserIdentityPrincipal);
            if (tvUserIdentityPrincipal == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the LinearLayout cast is the last
            // check.
            return new ActivityCompanyClearInfoBinding((LinearLayout) rootView, clPrincipalLayout, clUserLayout,
                    rvUserClear, rvUserPrincipal, scrollView, stateView, titleView, tvUserIdentity,
                    tvUserIdentityPrincipal);
        }
        // id holds whichever constant was set just before the failed lookup, including the one
        // from com.lordera.renlebex.bg.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
