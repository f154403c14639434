/*
 * Binds the company question item layout to typed fields. bind checks for the question container,
 * casts the root to ShadowLayout, and then resolves an answer and date line, an answer button, the
 * question name, a source label and a divider. It stops with a NullPointerException that names the
 * first absent id. The inflate overloads build R.layout.item_company_ugc_question and always
 * finish through bind, and getRoot returns the ShadowLayout root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ItemCompanyUgcQuestionBinding implements ViewBinding {
    public final ConstraintLayout clQuestionRoot;
    /**
     * This is the same object as rootView; bind passes the cast root for both constructor
     * parameters.
     */
    public final ShadowLayout slShadow;
    private final ShadowLayout rootView;
    public final TextView tvAnswerAndDate;
    public final SuperTextView tvGoAnswer;
    public final TextView tvQuestionName;
    public final TextView tvSource;
    public final View vQuestionDivider;

    private ItemCompanyUgcQuestionBinding(ShadowLayout shadowLayout, ConstraintLayout constraintLayout, ShadowLayout shadowLayout2, TextView textView, SuperTextView superTextView, TextView textView2, TextView textView3, View view) {
        this.rootView = shadowLayout;
        this.clQuestionRoot = constraintLayout;
        this.slShadow = shadowLayout2;
        this.tvAnswerAndDate = textView;
        this.tvGoAnswer = superTextView;
        this.tvQuestionName = textView2;
        this.tvSource = textView3;
        this.vQuestionDivider = view;
    }

    public static ItemCompanyUgcQuestionBinding bind(View view) {
        // id tracks the lookup currently running. For example, if cl_question_root and
        // tv_answer_and_date are found but tv_go_answer is missing, the message ends in
        // id/tv_go_answer.
        int id = R.id.cl_question_root;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.cl_question_root);
        if (constraintLayout != null) {
            // The root is cast after the container lookup but before the other children. A missing
            // cl_question_root is therefore reported before a wrong root class, while a wrong root
            // class is reported before any later missing child.
            ShadowLayout shadowLayout = (ShadowLayout) view;
            id = R.id.tv_answer_and_date;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_answer_and_date);
            if (textView != null) {
                id = R.id.tv_go_answer;
                // The result is assigned to SuperTextView, so a plain TextView under tv_go_answer
                // fails with ClassCastException at this line.
                SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tv_go_answer);
                if (superTextView != null) {
                    id = R.id.tv_question_name;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_question_name);
                    if (textView2 != null) {
                        id = R.id.tv_source;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_source);
                        if (textView3 != null) {
                            id = R.id.v_question_divider;
                            // The divider is looked up as a plain View, so any view class with
                            // this id passes.
                            View divider = ViewBindings.findChildViewById(view, R.id.v_question_divider);
                            if (divider != null) {
                                return new ItemCompanyUgcQuestionBinding(shadowLayout, constraintLayout, shadowLayout, textView, superTextView, textView2, textView3, divider);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemCompanyUgcQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemCompanyUgcQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is never attached during inflation. addView runs only when attachToParent is
        // true, so the bound root is always the inflated layout.
        View root = layoutInflater.inflate(R.layout.item_company_ugc_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
