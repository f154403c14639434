/*
 * Binds the submit review success layout, a ConstraintLayout root with three required children,
 * into final fields. inflate passes the inflated root to bind, which checks the children by id and
 * throws a NullPointerException naming the first missing one.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitReviewSuccessBinding implements ViewBinding {
    public final ImageView ivBack;

    @NonNull
    private final ConstraintLayout rootView;

    public final SuperTextView stvComplete;

    public final TextView tvSuccess;

    private ActivitySubmitReviewSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull SuperTextView superTextView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.stvComplete = superTextView;
        this.tvSuccess = textView;
    }

    /**
     * Lookups run iv_back, then stv_complete, then tv_success; a null stops the chain and falls
     * through to the throw. view must be a ConstraintLayout for the cast in the return.
     */
    @NonNull
    public static ActivitySubmitReviewSuccessBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the throw reports the failing id.
        int i = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.stv_complete;
            SuperTextView superTextView = ViewBindings.findChildViewById(view, i);
            if (superTextView != null) {
                i = R.id.tv_success;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new ActivitySubmitReviewSuccessBinding((ConstraintLayout) view, imageView, superTextView, textView);
                }
            }
        }
        // If stv_complete is missing, iv_back passes and i is R.id.stv_complete. Its full resource
        // name from getResourceName ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySubmitReviewSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are not applied as LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true with a null viewGroup fails at addView. bind still runs after the root is attached.
     */
    @NonNull
    public static ActivitySubmitReviewSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_submit_review_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
