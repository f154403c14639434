/*
 * Wraps the inflated start_question_search_tag_item layout, a ConstraintLayout root with three
 * required children kept as public fields. The inflate overloads build the view tree and pass its
 * root to bind. bind either returns an instance with every field set or throws.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StartQuestionSearchTagItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView btAddTag;
    public final TextView tvNum;
    public final TextView tvTag;

    private StartQuestionSearchTagItemBinding(ConstraintLayout rootView, ImageView btAddTag, TextView tvNum, TextView tvTag) {
        this.rootView = rootView;
        this.btAddTag = btAddTag;
        this.tvNum = tvNum;
        this.tvTag = tvTag;
    }

    /**
     * Looks up btAddTag, tvNum and tv_tag in that order and stops at the first lookup that returns
     * null. id is reassigned before each lookup, so the exception names the view that was missing.
     * A root that is not a ConstraintLayout fails the cast with ClassCastException.
     */
    public static StartQuestionSearchTagItemBinding bind(View view) {
        int id = R.id.btAddTag;
        ImageView btAddTag = ViewBindings.findChildViewById(view, id);
        if (btAddTag != null) {
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(view, id);
            if (tvNum != null) {
                id = R.id.tv_tag;
                TextView tvTag = ViewBindings.findChildViewById(view, id);
                if (tvTag != null) {
                    return new StartQuestionSearchTagItemBinding((ConstraintLayout) view, btAddTag, tvNum, tvTag);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static StartQuestionSearchTagItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StartQuestionSearchTagItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, not the parent.
        // Attaching is done by hand below, which needs a non-null viewGroup when attachToParent is
        // true.
        View root = layoutInflater.inflate(R.layout.start_question_search_tag_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
