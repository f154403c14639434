/*
 * Binds the item_guide_interview_question layout, a LinearLayout root with two TextViews,
 * tv_more_question and tv_question_flag, and a plain View, v_last_divider. bind looks up the three
 * in that order and throws naming the first missing id. Only when all three are found does it cast
 * the root and build the binding, whose fields then stay fixed for its lifetime.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemGuideInterviewQuestionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvMoreQuestion;

    public final TextView tvQuestionFlag;

    /**
     * Typed as a plain View, so any view class carrying this id satisfies bind without a cast
     * failure.
     */
    public final View vLastDivider;

    private ItemGuideInterviewQuestionBinding(LinearLayout rootView, TextView tvMoreQuestion,
            TextView tvQuestionFlag, View vLastDivider) {
        this.rootView = rootView;
        this.tvMoreQuestion = tvMoreQuestion;
        this.tvQuestionFlag = tvQuestionFlag;
        this.vLastDivider = vLastDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGuideInterviewQuestionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no parent layout params, and the caller
        // must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ItemGuideInterviewQuestionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_guide_interview_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGuideInterviewQuestionBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_more_question;
            TextView tvMoreQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreQuestion == null) {
                break missingId;
            }

            id = R.id.tv_question_flag;
            TextView tvQuestionFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionFlag == null) {
                break missingId;
            }

            // Checked last. When both TextViews are present but this divider is absent, the
            // message names v_last_divider.
            id = R.id.v_last_divider;
            View vLastDivider = ViewBindings.findChildViewById(rootView, id);
            if (vLastDivider == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemGuideInterviewQuestionBinding((LinearLayout) rootView, tvMoreQuestion,
                    tvQuestionFlag, vLastDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
