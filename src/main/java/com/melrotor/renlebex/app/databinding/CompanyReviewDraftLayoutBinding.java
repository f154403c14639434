/*
 * Wraps a draft-review layout and exposes a save container, cancel, give-up and title texts of the
 * SuperTextView type, and plain texts for save and save description. bind looks up the six
 * children in declaration order and keeps the current ID in i. The first one absent is reported
 * through a NullPointerException naming that resource. The inflate overloads create the layout and
 * always finish in bind, so callers get either a complete binding or an exception.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyReviewDraftLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView tvCancel;

    @NonNull
    public final SuperTextView tvGiveUp;

    @NonNull
    public final TextView tvReviewSave;

    @NonNull
    public final TextView tvSaveDesc;

    @NonNull
    public final SuperTextView tvTitle;

    /**
     * The argument order must match the call in bind: the three SuperTextViews are cancel, give-up
     * and title, in that sequence. Swapping them would compile and bind the wrong views to the
     * fields.
     */
    private CompanyReviewDraftLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull SuperTextView superTextView, @NonNull SuperTextView superTextView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull SuperTextView superTextView3) {
        this.rootView = linearLayout;
        this.llSave = linearLayout2;
        this.tvCancel = superTextView;
        this.tvGiveUp = superTextView2;
        this.tvReviewSave = textView;
        this.tvSaveDesc = textView2;
        this.tvTitle = superTextView3;
    }

    @NonNull
    public static CompanyReviewDraftLayoutBinding bind(@NonNull View view) {
        // Checks run as save container, cancel, give-up, review save, save description, title.
        // Each assignment to i precedes its lookup so that the failure message stays accurate.
        int i = R.id.ll_save;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_save);
        if (linearLayout != null) {
            i = R.id.tv_cancel;
            SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (superTextView != null) {
                i = R.id.tv_give_up;
                SuperTextView superTextView2 = ViewBindings.findChildViewById(view, R.id.tv_give_up);
                if (superTextView2 != null) {
                    i = R.id.tv_review_save;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_review_save);
                    if (textView != null) {
                        i = R.id.tv_save_desc;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_save_desc);
                        if (textView2 != null) {
                            i = R.id.tv_title;
                            SuperTextView superTextView3 = ViewBindings.findChildViewById(view, R.id.tv_title);
                            if (superTextView3 != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // LinearLayout here, so a root of another type throws
                                // ClassCastException at this point.
                                return new CompanyReviewDraftLayoutBinding((LinearLayout) view, linearLayout, superTextView, superTextView2, textView, textView2, superTextView3);
                            }
                        }
                    }
                }
            }
        }
        // For example, if only tv_give_up is missing, i was last set to R.id.tv_give_up. The
        // exception names it, and the review save and later views are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyReviewDraftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyReviewDraftLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating unattached keeps the return value as the layout root. The optional addView
        // afterwards gives the same tree as attaching, and needs a non-null viewGroup when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.company_review_draft_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind is handed the inflated root, never viewGroup, so the exposed fields always belong
        // to this layout.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
