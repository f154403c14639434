/*
 * Wraps the guru_home_page_tag layout, whose root is a lone TextView, so the public tag field and
 * getRoot return the same view. inflate creates it and bind wraps it without any id lookup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class GuruHomePageTagBinding implements ViewBinding {
    public final TextView tag;

    private final TextView rootView;

    private GuruHomePageTagBinding(@NonNull TextView rootView, @NonNull TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GuruHomePageTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller attaches getRoot where the tag should
        // appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuruHomePageTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params because attach is false; addView does the
        // attaching and fails if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.guru_home_page_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuruHomePageTagBinding bind(@NonNull View rootView) {
        // An explicit check, because @NonNull does not stop a null at runtime; it fails with the
        // message "rootView" instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the tag view itself, so both fields hold one object; a root of any other
        // type throws ClassCastException.
        TextView tag = (TextView) rootView;

        return new GuruHomePageTagBinding((TextView) rootView, tag);
    }
}
