/*
 * Binds the company_qa_layout_v3 layout, holding a LinearLayout, a divider View and three
 * TextViews under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, and bind may also be called on a tree the caller already has. bind needs all five children
 * and throws naming the first missing one, so a returned binding never holds a null view.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyQaLayoutV3Binding implements ViewBinding {
    public final LinearLayout clQAs;
    public final View dividerBetweenTvQALink;
    /**
     * Private and filled by casting the view given to bind; a root that is not a ConstraintLayout
     * throws ClassCastException. Callers reach it only through getRoot.
     */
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
        // Inflates without a parent and without attaching, so the root has no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static CompanyQaLayoutV3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately with addView when attachToParent is true, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.company_qa_layout_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyQaLayoutV3Binding bind(View rootView) {
        // Each id is stored in i before its lookup, and the nesting stops at the first null. For
        // example, with cl_qas, the divider and tv_more_qas present but tv_qalink absent, i ends
        // as R.id.tv_qalink, tv_qarecommend is never looked up, and the message names tv_qalink.
        int i = R.id.cl_qas;
        LinearLayout clQAs = ViewBindings.findChildViewById(rootView, R.id.cl_qas);
        if (clQAs != null) {
            i = R.id.divider_between_tv_qalink;
            View dividerBetweenTvQALink = ViewBindings.findChildViewById(rootView, R.id.divider_between_tv_qalink);
            if (dividerBetweenTvQALink != null) {
                i = R.id.tv_more_qas;
                TextView tvMoreQAs = ViewBindings.findChildViewById(rootView, R.id.tv_more_qas);
                if (tvMoreQAs != null) {
                    i = R.id.tv_qalink;
                    TextView tvQALink = ViewBindings.findChildViewById(rootView, R.id.tv_qalink);
                    if (tvQALink != null) {
                        i = R.id.tv_qarecommend;
                        TextView tvQARecommend = ViewBindings.findChildViewById(rootView, R.id.tv_qarecommend);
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
