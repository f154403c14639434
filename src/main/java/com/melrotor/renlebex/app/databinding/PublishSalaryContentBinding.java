/*
 * Binds a layout whose root `LinearLayout` is also its only exposed view. `inflate` builds it from
 * `publish_salary_content`, and `bind` wraps the root without searching for any child.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class PublishSalaryContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llWriteContent;

    private PublishSalaryContentBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llWriteContent) {
        this.rootView = rootView;
        this.llWriteContent = llWriteContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishSalaryContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishSalaryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // `attachToRoot` stays false so the returned view is the layout root. With
        // `attachToParent` true, `parent` must not be null for `addView`.
        View root = inflater.inflate(R.layout.publish_salary_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishSalaryContentBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        LinearLayout uView = (LinearLayout) rootView;

        // `rootView` and `llWriteContent` are the same object, so views added to `llWriteContent`
        // go straight into the root. A root that is not a `LinearLayout` fails at the cast above.
        return new PublishSalaryContentBinding(uView, uView);
    }
}
