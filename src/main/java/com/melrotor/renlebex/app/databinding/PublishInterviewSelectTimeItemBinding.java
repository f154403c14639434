/*
 * Binds a one-view item layout whose root is itself a `SuperTextView`. `inflate` builds it from
 * `publish_interview_select_time_item`, and `bind` wraps that root without any child lookup.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PublishInterviewSelectTimeItemBinding implements ViewBinding {
    @NonNull
    private final SuperTextView rootView;
    @NonNull
    public final SuperTextView tvTagName;

    private PublishInterviewSelectTimeItemBinding(@NonNull SuperTextView rootView,
                                                  @NonNull SuperTextView tvTagName) {
        this.rootView = rootView;
        this.tvTagName = tvTagName;
    }

    @Override
    @NonNull
    public SuperTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishInterviewSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishInterviewSelectTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.publish_interview_select_time_item, parent, false);
        // `parent` must be non-null when `attachToParent` is true, or `addView` fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishInterviewSelectTimeItemBinding bind(@NonNull View rootView) {
        // A null `rootView` fails here with a `NullPointerException` carrying the message
        // "rootView", before the cast is tried.
        Objects.requireNonNull(rootView, "rootView");
        // `tvTagName` is the root itself, so both fields refer to the same `SuperTextView`. The
        // cast throws `ClassCastException` if the view passed in is of any other type.
        SuperTextView uView = (SuperTextView) rootView;

        return new PublishInterviewSelectTimeItemBinding((SuperTextView) rootView, uView);
    }
}
