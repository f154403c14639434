/*
 * Binds the views of the submit interview success layout, rooted at a ConstraintLayout, into final
 * typed fields. inflate inflates the layout, optionally attaches the root to a parent, and hands
 * it to bind. bind resolves seven children by id in field order and builds the binding through the
 * private constructor only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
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
import com.melrotor.renlebex.app.kotlin.common.view.OpenNotificationLayout;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubmitInterviewSuccessBinding implements ViewBinding {
    public final ImageView ivBack;

    public final KZConstraintLayout kzTip;

    @NonNull
    private final ConstraintLayout rootView;

    public final SuperTextView stvComplete;

    public final TextView tvContent;

    public final TextView tvSuccess;

    public final TextView tvTitle;

    public final OpenNotificationLayout vOpenNotification;

    /**
     * tvContent, tvSuccess and tvTitle share the TextView type and are positional, so their order
     * here must match bind's call or the texts land in the wrong fields.
     */
    private ActivitySubmitInterviewSuccessBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull KZConstraintLayout kZConstraintLayout, @NonNull SuperTextView superTextView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull OpenNotificationLayout openNotificationLayout) {
        this.rootView = constraintLayout;
        this.ivBack = imageView;
        this.kzTip = kZConstraintLayout;
        this.stvComplete = superTextView;
        this.tvContent = textView;
        this.tvSuccess = textView2;
        this.tvTitle = textView3;
        this.vOpenNotification = openNotificationLayout;
    }

    /**
     * Checks run from iv_back to v_open_notification. A null at any step skips the later lookups
     * and falls through to the throw.
     */
    @NonNull
    public static ActivitySubmitInterviewSuccessBinding bind(@NonNull View view) {
        // i is set before each lookup, so on failure it still holds the id that was not found.
        int i = R.id.iv_back;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.kz_tip;
            // findChildViewById is generic, so the found view is cast to KZConstraintLayout at
            // this assignment. A view of another class under kz_tip fails with ClassCastException
            // rather than the NullPointerException below.
            KZConstraintLayout kZConstraintLayout = ViewBindings.findChildViewById(view, i);
            if (kZConstraintLayout != null) {
                i = R.id.stv_complete;
                SuperTextView superTextView = ViewBindings.findChildViewById(view, i);
                if (superTextView != null) {
                    i = R.id.tv_content;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_success;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_title;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.v_open_notification;
                                OpenNotificationLayout openNotificationLayout = ViewBindings.findChildViewById(view, i);
                                if (openNotificationLayout != null) {
                                    // Reached only with all seven views non-null; the root must be
                                    // a ConstraintLayout for the cast to succeed.
                                    return new ActivitySubmitInterviewSuccessBinding((ConstraintLayout) view, imageView, kZConstraintLayout, superTextView, textView, textView2, textView3, openNotificationLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv_success absent, the first four lookups pass and i is
        // R.id.tv_success. Its resource name from getResourceName completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySubmitInterviewSuccessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means no LayoutParams are built from the root's layout_ attributes.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the root. It is added with addView only when attachToParent is true, which
     * needs a non-null viewGroup.
     */
    @NonNull
    public static ActivitySubmitInterviewSuccessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_submit_interview_success, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
