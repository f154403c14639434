/*
 * Binds the do_exercise_card_page layout, a FrameLayout root holding a single CardStackView, and
 * exposes that view as stackCardView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.cardstackview.CardStackView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DoExerciseCardPageBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Non-null on any binding returned by bind.
     */
    public final CardStackView stackCardView;

    private DoExerciseCardPageBinding(FrameLayout frameLayout, CardStackView cardStackView) {
        this.rootView = frameLayout;
        this.stackCardView = cardStackView;
    }

    /**
     * With only one required child, there is no ID-tracking variable, and the exception names
     * R.id.stack_card_view directly when the lookup returns null. A root that is not a FrameLayout
     * throws ClassCastException at the cast.
     */
    public static DoExerciseCardPageBinding bind(View view) {
        CardStackView cardStackView = ViewBindings.findChildViewById(view, R.id.stack_card_view);
        if (cardStackView != null) {
            return new DoExerciseCardPageBinding((FrameLayout) view, cardStackView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.stack_card_view)));
    }

    /**
     * Inflates with no parent, so the view is left detached and without parent-built layout
     * params.
     */
    public static DoExerciseCardPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DoExerciseCardPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.do_exercise_card_page, viewGroup, false);
        // With attachToParent true, a null parent makes addView throw.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
