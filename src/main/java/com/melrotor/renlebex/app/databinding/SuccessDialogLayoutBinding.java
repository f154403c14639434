/*
 * Binds success_dialog_layout, a RelativeLayout root with two required TextViews. inflate creates
 * the tree, and bind resolves tv_subtitle then tv_title, throwing if either is absent.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuccessDialogLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private SuccessDialogLayoutBinding(RelativeLayout rootView, TextView tvSubtitle, TextView tvTitle) {
        this.rootView = rootView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * tv_subtitle is checked first, so if both views are missing the message names tv_subtitle.
     * The root must be a RelativeLayout or the cast at construction throws ClassCastException.
     */
    public static SuccessDialogLayoutBinding bind(View view) {
        int id = R.id.tv_subtitle;
        TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
        if (tvSubtitle != null) {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                return new SuccessDialogLayoutBinding((RelativeLayout) view, tvSubtitle, tvTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuccessDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuccessDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. When attachToParent is
        // true the caller must supply a non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.success_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
