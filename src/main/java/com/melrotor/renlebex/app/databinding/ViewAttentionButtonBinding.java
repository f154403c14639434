/*
 * Binds the view_attention_button layout, where the RelativeLayout root is exposed both through
 * getRoot and as rlFollow, beside the tvFollow text view. inflate builds the tree and passes it to
 * bind, which needs tvFollow present and otherwise throws a NullPointerException carrying the
 * resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAttentionButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlFollow;
    public final TextView tvFollow;

    private ViewAttentionButtonBinding(RelativeLayout rootView, RelativeLayout rlFollow,
            TextView tvFollow) {
        this.rootView = rootView;
        this.rlFollow = rlFollow;
        this.tvFollow = tvFollow;
    }

    public static ViewAttentionButtonBinding bind(View rootView) {
        // rlFollow is the root view itself, so it is taken by cast instead of a child lookup and
        // needs no null check; rootView must be a RelativeLayout.
        RelativeLayout rlFollow = (RelativeLayout) rootView;
        TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tvFollow);
        if (tvFollow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvFollow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewAttentionButtonBinding((RelativeLayout) rootView, rlFollow, tvFollow);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewAttentionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAttentionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly. The one-argument overload passes null and false, so it never reaches that
        // call.
        View root = inflater.inflate(R.layout.view_attention_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
