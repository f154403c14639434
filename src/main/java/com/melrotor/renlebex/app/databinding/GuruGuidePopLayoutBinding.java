/*
 * Binds the guru_guide_pop_layout layout, whose RelativeLayout root is exposed both through
 * getRoot and as ivAppealWindow, together with an icon and two text views. inflate creates the
 * tree and calls bind. bind casts the root first, then looks up three children in order. It either
 * returns the binding or throws naming the first id not found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuruGuidePopLayoutBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, so changes made through this field affect the whole
     * layout root.
     */
    public final RelativeLayout ivAppealWindow;

    public final ImageView ivGuideIcon;

    public final TextView tvGuideTitle;

    public final TextView tvStartAppeal;

    private final RelativeLayout rootView;

    private GuruGuidePopLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout ivAppealWindow, @NonNull ImageView ivGuideIcon,
            @NonNull TextView tvGuideTitle, @NonNull TextView tvStartAppeal) {
        this.rootView = rootView;
        this.ivAppealWindow = ivAppealWindow;
        this.ivGuideIcon = ivGuideIcon;
        this.tvGuideTitle = tvGuideTitle;
        this.tvStartAppeal = tvStartAppeal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuruGuidePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuruGuidePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater uses the parent only for layout params; addView attaches
        // the root, and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.guru_guide_pop_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuruGuidePopLayoutBinding bind(@NonNull View rootView) {
        // The root layout is itself exposed as the appeal window.
        RelativeLayout ivAppealWindow = (RelativeLayout) rootView;

        // The cast above runs before any lookup, so a root that is not a RelativeLayout throws
        // ClassCastException before any missing-id error can occur.
        int id;
        missingId: {
            // Lookup order is iv_guide_icon, tv_guide_title, tv_start_appeal, and id always holds
            // the one being checked, so a break reports the first absent view.
            id = R.id.iv_guide_icon;
            ImageView ivGuideIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideIcon == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            id = R.id.tv_start_appeal;
            TextView tvStartAppeal = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAppeal == null) {
                break missingId;
            }

            // rootView is cast a second time and passed alongside ivAppealWindow, so the binding
            // stores the same RelativeLayout in two fields.
            return new GuruGuidePopLayoutBinding((RelativeLayout) rootView, ivAppealWindow,
                    ivGuideIcon, tvGuideTitle, tvStartAppeal);
        }
        // Names the first missing id by its resource name in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
