/*
 * Binds the start_question_recommend_item layout: two TextViews, tv_focus_num and tv_tag_name,
 * under a ConstraintLayout root. inflate delegates to bind, which requires both views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class StartQuestionRecommendItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvFocusNum;
    public final TextView tvTagName;

    private StartQuestionRecommendItemBinding(ConstraintLayout rootView, TextView tvFocusNum, TextView tvTagName) {
        this.rootView = rootView;
        this.tvFocusNum = tvFocusNum;
        this.tvTagName = tvTagName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static StartQuestionRecommendItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StartQuestionRecommendItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.start_question_recommend_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StartQuestionRecommendItemBinding bind(View rootView) {
        int id;
        // tv_focus_num is checked first, so if both views are missing the error names
        // tv_focus_num; tv_tag_name is reported only when tv_focus_num was found.
        TextView tvFocusNum = ViewBindings.findChildViewById(rootView, R.id.tv_focus_num);
        if (tvFocusNum != null) {
            TextView tvTagName = ViewBindings.findChildViewById(rootView, R.id.tv_tag_name);
            if (tvTagName != null) {
                // The ConstraintLayout cast runs after both lookups succeed and throws
                // ClassCastException for any other root type.
                return new StartQuestionRecommendItemBinding((ConstraintLayout) rootView, tvFocusNum, tvTagName);
            }
            id = R.id.tv_tag_name;
        } else {
            id = R.id.tv_focus_num;
        }
        // The message appends the recorded id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
