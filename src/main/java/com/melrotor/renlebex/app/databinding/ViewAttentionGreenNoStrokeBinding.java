/*
 * Binds the view_attention_green_no_stroke layout, with the same shape as the other attention
 * layouts: a RelativeLayout root that doubles as rlFollow, plus a required tvFollow text view. The
 * inflate overloads create the views and call bind, which returns the binding or throws when
 * tvFollow cannot be found.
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

public final class ViewAttentionGreenNoStrokeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rlFollow;
    public final TextView tvFollow;

    private ViewAttentionGreenNoStrokeBinding(RelativeLayout rootView, RelativeLayout rlFollow,
            TextView tvFollow) {
        this.rootView = rootView;
        this.rlFollow = rlFollow;
        this.tvFollow = tvFollow;
    }

    public static ViewAttentionGreenNoStrokeBinding bind(View rootView) {
        // rlFollow and rootView point at one object, so setting either changes the same view.
        RelativeLayout rlFollow = (RelativeLayout) rootView;
        TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tvFollow);
        if (tvFollow == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tvFollow);
            // getResourceName turns the numeric ID into its package:type/name form, so the message
            // names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ViewAttentionGreenNoStrokeBinding((RelativeLayout) rootView, rlFollow, tvFollow);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ViewAttentionGreenNoStrokeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAttentionGreenNoStrokeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Because inflation never attaches, bind always gets the layout root; addView then
        // attaches it only on request, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.view_attention_green_no_stroke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
