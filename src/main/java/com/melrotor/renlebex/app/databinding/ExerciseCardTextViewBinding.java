/*
 * Binds exercise_card_text_view, a FrameLayout root with one TextView exposed as tvCartContent.
 * Both inflate overloads end in bind, which requires that child and throws naming tvCartContent if
 * it is missing.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExerciseCardTextViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tvCartContent;

    private ExerciseCardTextViewBinding(FrameLayout rootView, TextView tvCartContent) {
        this.rootView = rootView;
        this.tvCartContent = tvCartContent;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ExerciseCardTextViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates unattached and adds to viewGroup only when attachToParent is true. A true attachToParent with a null
     * viewGroup throws in addView.
     */
    public static ExerciseCardTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.exercise_card_text_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ExerciseCardTextViewBinding bind(View view) {
        // Only one child is needed, so the exception below names R.id.tvCartContent directly
        // instead of tracking the ID in a variable.
        TextView textView = ViewBindings.findChildViewById(view, R.id.tvCartContent);
        if (textView != null) {
            // The root must be a FrameLayout; any other root type throws ClassCastException at
            // this cast.
            return new ExerciseCardTextViewBinding((FrameLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvCartContent)));
    }
}
