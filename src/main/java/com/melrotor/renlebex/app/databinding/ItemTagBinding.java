/*
 * Binds the item_tag layout, whose root is itself a TextView, so there are no children to find and
 * bind only null-checks and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemTagBinding implements ViewBinding {
    private final TextView rootView;
    /**
     * Points to the same TextView as rootView, because bind passes the cast root for both
     * arguments, so tag and getRoot return one object.
     */
    public final TextView tag;

    private ItemTagBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tag = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static ItemTagBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTagBinding bind(View view) {
        // A null view throws NullPointerException with the message "rootView" before the cast
        // runs.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new ItemTagBinding(textView, textView);
    }
}
