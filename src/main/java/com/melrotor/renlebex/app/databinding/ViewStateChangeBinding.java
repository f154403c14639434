/*
 * Binds the state change layout, whose root is a KZLinearLayout holding a tick image and a text
 * label. inflate creates the tree without attaching it through the inflater, optionally adds it to
 * a parent, and hands it to bind. bind fails fast with a named missing view, and otherwise returns
 * a holder whose fields never change afterwards.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewStateChangeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivTickDown;
    /**
     * This is the root itself, not a separate child: bind passes the same cast root for both
     * kzSubscribe and rootView.
     */
    @NonNull
    public final KZLinearLayout kzSubscribe;
    @NonNull
    private final KZLinearLayout rootView;
    @NonNull
    public final TextView tvText;

    private ViewStateChangeBinding(@NonNull KZLinearLayout rootView, @NonNull ImageView ivTickDown, @NonNull KZLinearLayout kzSubscribe, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivTickDown = ivTickDown;
        this.kzSubscribe = kzSubscribe;
        this.tvText = tvText;
    }

    @NonNull
    public static ViewStateChangeBinding bind(@NonNull View view) {
        int id = R.id.iv_tick_down;
        ImageView imageView = ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The cast happens only once iv_tick_down exists. A root of another class then fails
            // with ClassCastException, not with the missing-view message.
            KZLinearLayout layout = (KZLinearLayout) view;
            int tvTextId = R.id.tv_text;
            TextView textView = ViewBindings.findChildViewById(view, tvTextId);
            if (textView != null) {
                return new ViewStateChangeBinding(layout, imageView, layout, textView);
            }
            // This reassignment makes the thrown message name tv_text when only the text view is
            // missing.
            id = tvTextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewStateChangeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewStateChangeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, while a
        // non-null viewGroup still provides the layout params.
        View inflate = layoutInflater.inflate(R.layout.view_state_change, viewGroup, false);
        if (attachToParent) {
            // A true flag with a null viewGroup fails here with NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public KZLinearLayout getRoot() {
        return this.rootView;
    }
}
