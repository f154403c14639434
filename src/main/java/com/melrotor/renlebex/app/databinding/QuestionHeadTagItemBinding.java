/*
 * Binds the layout R.layout.question_head_tag_item, whose root is a single TextView with no
 * children to look up. bind only checks for null and casts, so getRoot returns that TextView
 * directly.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class QuestionHeadTagItemBinding implements ViewBinding {
    private final TextView rootView;

    // region constructor
    private QuestionHeadTagItemBinding(TextView rootView) {
        this.rootView = rootView;
    }
    // endregion

    public static QuestionHeadTagItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QuestionHeadTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.question_head_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return QuestionHeadTagItemBinding.bind(root);
    }

    public static QuestionHeadTagItemBinding bind(View rootView) {
        // There are no child lookups, so a null root is the only failure checked; it throws
        // NullPointerException with the message "rootView".
        Objects.requireNonNull(rootView, "rootView");
        // A root that is not a TextView throws ClassCastException here instead of a missing-view
        // error.
        return new QuestionHeadTagItemBinding((TextView) rootView);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
