/*
 * Gives typed access to a layout that is a single TextView. bind casts the root to TextView and
 * stores it in both rootView and tvStackHolderDesc. The inflate overloads inflate detached and
 * then bind, so setting text through either field changes the same view.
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

public final class LayoutSimpleTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * Not a child lookup: it holds the root itself.
     */
    @NonNull
    public final TextView tvStackHolderDesc;

    private LayoutSimpleTextBinding(@NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = textView;
        this.tvStackHolderDesc = textView2;
    }

    @NonNull
    public static LayoutSimpleTextBinding bind(@NonNull View view) {
        // Null gives NullPointerException("rootView"), and a root that is not a TextView gives
        // ClassCastException at the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new LayoutSimpleTextBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static LayoutSimpleTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutSimpleTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.layout_simple_text, viewGroup, false);
        // Attaches only on request. If attachToParent is true, viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root typed as TextView, so callers need no cast.
     */
    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
