package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the Q&A block. All five child views are required, and getRoot returns the enclosing
 * ConstraintLayout.
 */
public final class CompanyQaLayoutV3Binding implements ViewBinding {
    public final LinearLayout clQAs;
    public final View dividerBetweenTvQALink;
    private final ConstraintLayout rootView;
    public final TextView tvMoreQAs;
    public final TextView tvQALink;
    public final TextView tvQARecommend;

    private CompanyQaLayoutV3Binding(ConstraintLayout rootView, LinearLayout clQAs, View dividerBetweenTvQALink, TextView tvMoreQAs, TextView tvQALink, TextView tvQARecommend) {
        this.rootView = rootView;
        this.clQAs = clQAs;
        this.dividerBetweenTvQALink = dividerBetweenTvQALink;
        this.tvMoreQAs = tvMoreQAs;
        this.tvQALink = tvQALink;
        this.tvQARecommend = tvQARecommend;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyQaLayoutV3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated detached and attached by hand. parent must be non-null whenever attachToParent is
     * true.
     */
    public static CompanyQaLayoutV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558811, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first null, and i, updated before each search, gives that view's
     * resource name to the exception.
     */
    public static CompanyQaLayoutV3Binding bind(View rootView) {
        int i = 2131362268;
        // The layout must declare a LinearLayout, or a subclass of it, at this ID, or the cast
        // throws.
        LinearLayout clQAs = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362268);
        if (clQAs != null) {
            i = 2131362423;
            // Typed as plain View, so any view class at this ID satisfies the lookup; only its
            // absence fails.
            View dividerBetweenTvQALink = ViewBindings.findChildViewById(rootView, 2131362423);
            if (dividerBetweenTvQALink != null) {
                i = 2131365250;
                TextView tvMoreQAs = (TextView) ViewBindings.findChildViewById(rootView, 2131365250);
                if (tvMoreQAs != null) {
                    i = 2131365402;
                    TextView tvQALink = (TextView) ViewBindings.findChildViewById(rootView, 2131365402);
                    if (tvQALink != null) {
                        i = 2131365403;
                        TextView tvQARecommend = (TextView) ViewBindings.findChildViewById(rootView, 2131365403);
                        if (tvQARecommend != null) {
                            return new CompanyQaLayoutV3Binding((ConstraintLayout) rootView, clQAs, dividerBetweenTvQALink, tvMoreQAs, tvQALink, tvQARecommend);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
