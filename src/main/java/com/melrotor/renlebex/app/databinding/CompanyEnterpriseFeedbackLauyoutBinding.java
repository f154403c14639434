/*
 * Holds the single TextView tv_feedback of the company_enterprise_feedback_lauyout resource under
 * a FrameLayout root. It is built either by inflate, which passes the new root to bind, or by
 * calling bind on an existing root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class CompanyEnterpriseFeedbackLauyoutBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvFeedback;

    private CompanyEnterpriseFeedbackLauyoutBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvFeedback) {
        this.rootView = rootView;
        this.tvFeedback = tvFeedback;
    }

    @NonNull
    public static CompanyEnterpriseFeedbackLauyoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled block only separates success from failure. A missing
        // tv_feedback skips the return, and the exception names its resource id.
        missingId: {
            id = R.id.tv_feedback;
            TextView tvFeedback = ViewBindings.findChildViewById(rootView, R.id.tv_feedback);
            if (tvFeedback == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new CompanyEnterpriseFeedbackLauyoutBinding((FrameLayout) rootView, tvFeedback);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CompanyEnterpriseFeedbackLauyoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompanyEnterpriseFeedbackLauyoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, as the salary binding does, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.company_enterprise_feedback_lauyout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
