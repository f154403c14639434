/*
 * Binds the popular_answer_item layout: a LinearLayout root with an answer-content TextView and a
 * title TextView. bind casts the root first, then looks up tvAnswerContent and tvTitle in that
 * order. It throws a NullPointerException that names the first absent id.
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

public final class PopularAnswerItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Refers to the root: bind assigns the cast root here as well as to rootView.
     */
    public final LinearLayout llAnswerItem;
    public final TextView tvAnswerContent;
    public final TextView tvTitle;

    private PopularAnswerItemBinding(LinearLayout rootView, LinearLayout llAnswerItem, TextView tvAnswerContent, TextView tvTitle) {
        this.rootView = rootView;
        this.llAnswerItem = llAnswerItem;
        this.tvAnswerContent = tvAnswerContent;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopularAnswerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true, which then
     * needs a non-null parent.
     */
    public static PopularAnswerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popular_answer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopularAnswerItemBinding bind(View rootView) {
        int missingId;
        // Cast before any lookup, so a root of the wrong type throws ClassCastException before the
        // ids are checked.
        LinearLayout llAnswerItem = (LinearLayout) rootView;
        TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, R.id.tvAnswerContent);
        if (tvAnswerContent != null) {
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
            if (tvTitle != null) {
                // llAnswerItem is passed twice, filling rootView and the llAnswerItem field.
                return new PopularAnswerItemBinding(llAnswerItem, llAnswerItem, tvAnswerContent, tvTitle);
            }
            // Example: a root with tvAnswerContent but no tvTitle ends here, and the message names
            // tvTitle.
            missingId = R.id.tvTitle;
        } else {
            missingId = R.id.tvAnswerContent;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
