/*
 * Binds the subscribe_message_list_item layout, whose root ConstraintLayout is also exposed as
 * llSubscribeMessage. bind checks four required children by id and returns an instance only when
 * all exist. The inflate overloads create the tree and route its root through bind.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.view.image.FastImageView;

public final class SubscribeMessageListItemBinding implements ViewBinding {
    public final FrameLayout flImage;
    public final FastImageView ivHeader;
    /**
     * Same object as rootView, because bind passes the cast root for both arguments.
     */
    public final ConstraintLayout llSubscribeMessage;
    private final ConstraintLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;

    private SubscribeMessageListItemBinding(ConstraintLayout rootView, FrameLayout flImage, FastImageView ivHeader, ConstraintLayout llSubscribeMessage, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.flImage = flImage;
        this.ivHeader = ivHeader;
        this.llSubscribeMessage = llSubscribeMessage;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static SubscribeMessageListItemBinding bind(View view) {
        int id = R.id.fl_image;
        FrameLayout flImage = ViewBindings.findChildViewById(view, id);
        if (flImage != null) {
            id = R.id.iv_header;
            FastImageView ivHeader = ViewBindings.findChildViewById(view, id);
            if (ivHeader != null) {
                // The root is cast only after fl_image and iv_header are found. So a wrong root
                // type surfaces as ClassCastException at this point rather than before those
                // lookups.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.tv_desc;
                TextView tvDesc = ViewBindings.findChildViewById(view, id);
                if (tvDesc != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        return new SubscribeMessageListItemBinding(constraintLayout, flImage, ivHeader, constraintLayout, tvDesc, tvTitle);
                    }
                }
            }
        }
        // id holds whichever of fl_image, iv_header, tv_desc or tv_title was looked up last, which
        // is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SubscribeMessageListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SubscribeMessageListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.subscribe_message_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
