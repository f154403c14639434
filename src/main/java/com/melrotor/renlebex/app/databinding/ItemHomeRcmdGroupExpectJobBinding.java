/*
 * Binds the views of the item_home_rcmd_group_expect_job layout to typed fields. inflate loads the
 * layout and hands its root to bind. bind looks up each required child by id and builds the
 * holder, or throws if one is absent. The root must be a KZConstraintLayout, because bind casts it
 * to that type and getRoot returns it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdGroupExpectJobBinding implements ViewBinding {
    @NonNull
    public final SuperTextView stvToPerfect;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot.
     */
    private final KZConstraintLayout rootView;

    private ItemHomeRcmdGroupExpectJobBinding(@NonNull KZConstraintLayout rootView, @NonNull SuperTextView stvToPerfect, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.stvToPerfect = stvToPerfect;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public KZConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupExpectJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdGroupExpectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_rcmd_group_expect_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupExpectJobBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break leaves it naming the first absent
        // view in the order stvToPerfect, tv_content, tv_title. If tv_content and tv_title are
        // both absent, the message names tv_content.
        int id;
        missingId: {
            id = R.id.stvToPerfect;
            SuperTextView stvToPerfect = ViewBindings.findChildViewById(rootView, R.id.stvToPerfect);
            if (stvToPerfect == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomeRcmdGroupExpectJobBinding((KZConstraintLayout) rootView, stvToPerfect, tvContent, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
