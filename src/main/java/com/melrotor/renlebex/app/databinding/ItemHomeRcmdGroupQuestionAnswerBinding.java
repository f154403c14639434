/*
 * Wraps the item_home_rcmd_group_question_answer layout, whose root is itself a
 * HomeQuestionAnswerView, so no child lookups are needed. inflate loads the layout and bind casts
 * its root, storing the same object both as the root and as homeQuestionAnswerView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.HomeQuestionAnswerView;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeRcmdGroupQuestionAnswerBinding implements ViewBinding {
    @NonNull
    private final HomeQuestionAnswerView rootView;

    @NonNull
    public final HomeQuestionAnswerView homeQuestionAnswerView;

    private ItemHomeRcmdGroupQuestionAnswerBinding(@NonNull HomeQuestionAnswerView rootView, @NonNull HomeQuestionAnswerView homeQuestionAnswerView) {
        this.rootView = rootView;
        this.homeQuestionAnswerView = homeQuestionAnswerView;
    }

    @NonNull
    @Override
    public HomeQuestionAnswerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is accepted only when attachToParent is false.
        View root = inflater.inflate(R.layout.item_home_rcmd_group_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionAnswerBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail with a NullPointerException whose message is
        // rootView, rather than failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type throws ClassCastException here.
        HomeQuestionAnswerView homeQuestionAnswerView = (HomeQuestionAnswerView) rootView;

        return new ItemHomeRcmdGroupQuestionAnswerBinding((HomeQuestionAnswerView) rootView, homeQuestionAnswerView);
    }
}
