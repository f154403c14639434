/*
 * Binds the item_second_third_position layout, whose root is a single TextView with no children to
 * look up, so the binding holds only that root. inflate builds the view and bind wraps it after a
 * null check.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemSecondThirdPositionBinding implements ViewBinding {
    private final TextView rootView;

    private ItemSecondThirdPositionBinding(TextView textView) {
        this.rootView = textView;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemSecondThirdPositionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemSecondThirdPositionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_second_third_position, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemSecondThirdPositionBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying the message "rootView". A
        // non-null view that is not a TextView fails at the cast below with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new ItemSecondThirdPositionBinding((TextView) view);
    }
}
