/*
 * Wraps a layout whose root is a single TextView. inflate builds it, and bind casts the root and
 * stores the same object as both the root and tvFeedBack. There are no child lookups, so the only
 * failures are a null root or a root that is not a TextView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class FooterMainDepartmentBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvFeedBack;

    private FooterMainDepartmentBinding(@NonNull TextView rootView, @NonNull TextView tvFeedBack) {
        this.rootView = rootView;
        this.tvFeedBack = tvFeedBack;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterMainDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterMainDepartmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.footer_main_department, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterMainDepartmentBinding bind(@NonNull View rootView) {
        // Guards against a null root, which the @NonNull annotation alone does not stop at
        // runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type fails this cast with ClassCastException before any binding is
        // built.
        TextView tvFeedBack = (TextView) rootView;

        return new FooterMainDepartmentBinding((TextView) rootView, tvFeedBack);
    }
}
