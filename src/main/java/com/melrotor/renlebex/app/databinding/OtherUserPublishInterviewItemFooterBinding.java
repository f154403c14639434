/*
 * Binds the other_user_publish_interview_item_footer layout to typed fields: a ConstraintLayout
 * holding a praise icon, a share icon and a praise count. Inflating goes through bind, which
 * resolves the three ids in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class OtherUserPublishInterviewItemFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same R.id constants as in OtherUserPublishInterviewItemBinding; each binding resolves them
     * only inside its own root, so the two layouts do not mix up each other's views.
     */
    public final ImageView ivPraise;
    public final ImageView ivShare;
    public final TextView tvPraiseNum;

    private OtherUserPublishInterviewItemFooterBinding(ConstraintLayout rootView, ImageView ivPraise, ImageView ivShare, TextView tvPraiseNum) {
        this.rootView = rootView;
        this.ivPraise = ivPraise;
        this.ivShare = ivShare;
        this.tvPraiseNum = tvPraiseNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OtherUserPublishInterviewItemFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the root to parent afterwards only when
     * attachToParent is true; parent must then be non-null.
     */
    public static OtherUserPublishInterviewItemFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_user_publish_interview_item_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is ivPraise, ivShare, tvPraiseNum; if both icons are absent, only ivPraise is
     * reported.
     */
    public static OtherUserPublishInterviewItemFooterBinding bind(View rootView) {
        int missingId;
        ImageView ivPraise = ViewBindings.findChildViewById(rootView, R.id.ivPraise);
        if (ivPraise != null) {
            ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
            if (ivShare != null) {
                TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, R.id.tvPraiseNum);
                if (tvPraiseNum != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a wrong root type surfaces here as ClassCastException.
                    return new OtherUserPublishInterviewItemFooterBinding((ConstraintLayout) rootView, ivPraise, ivShare, tvPraiseNum);
                }
                missingId = R.id.tvPraiseNum;
            } else {
                missingId = R.id.ivShare;
            }
        } else {
            missingId = R.id.ivPraise;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
