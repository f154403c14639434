/*
 * Holds the views of the item_praised_user layout, an item with an avatar, a name, a description
 * and an AddAttentionButton. inflate creates the tree and bind collects the children by id,
 * checking each in a fixed order. The root ConstraintLayout is exposed twice, as getRoot and as
 * rlItem.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.AddAttentionButton;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPraisedUserBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CircleAvatarView fivHead;
    /**
     * Same object as rootView: bind assigns the cast root view here rather than looking up a
     * child.
     */
    public final ConstraintLayout rlItem;
    public final AddAttentionButton tvAddAttention;
    public final TextView tvDesc;
    public final TextView tvUserName;

    private ItemPraisedUserBinding(ConstraintLayout rootView, CircleAvatarView fivHead, ConstraintLayout rlItem,
                                   AddAttentionButton tvAddAttention, TextView tvDesc, TextView tvUserName) {
        this.rootView = rootView;
        this.fivHead = fivHead;
        this.rlItem = rlItem;
        this.tvAddAttention = tvAddAttention;
        this.tvDesc = tvDesc;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPraisedUserBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching so the parent only lends layout parameters, then adds the view
     * itself when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ItemPraisedUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_praised_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemPraisedUserBinding bind(View view) {
        int id;
        id = R.id.fiv_head;
        CircleAvatarView fivHead = ViewBindings.findChildViewById(view, id);
        if (fivHead != null) {
            // The cast happens only after fiv_head was found, so a missing avatar is reported
            // before a wrong root type would throw ClassCastException.
            ConstraintLayout rlItem = (ConstraintLayout) view;
            id = R.id.tv_add_attention;
            AddAttentionButton tvAddAttention = ViewBindings.findChildViewById(view, id);
            if (tvAddAttention != null) {
                id = R.id.tv_desc;
                TextView tvDesc = ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tv_user_name;
                    TextView tvUserName = ViewBindings.findChildViewById(view, id);
                    if (tvUserName != null) {
                        return new ItemPraisedUserBinding((ConstraintLayout) view, fivHead, rlItem,
                                tvAddAttention, tvDesc, tvUserName);
                    }
                }
            }
        }
        // id names the first lookup that failed; for example, with fiv_head and tv_add_attention
        // present but tv_desc missing, the message ends with the resource name of tv_desc and
        // tv_user_name is never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
