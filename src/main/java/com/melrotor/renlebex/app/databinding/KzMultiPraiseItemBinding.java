/*
 * Binds kz_multi_praise_item, whose root is a MotionLayout holding an icon ImageView and a
 * SuperTextView label. KzMultiPraiseLayoutV1Binding also uses this class to bind each of its five
 * included items. bind is the step that checks both children exist.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class KzMultiPraiseItemBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final ImageView ivPraiseIcon;

    @NonNull
    public final SuperTextView tvPraiseItemName;

    private KzMultiPraiseItemBinding(@NonNull MotionLayout rootView, @NonNull ImageView ivPraiseIcon,
            @NonNull SuperTextView tvPraiseItemName) {
        this.rootView = rootView;
        this.ivPraiseIcon = ivPraiseIcon;
        this.tvPraiseItemName = tvPraiseItemName;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KzMultiPraiseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KzMultiPraiseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the parent supplies only layout params. The following addView
        // attaches the view when requested, and then parent must be non-null.
        View root = inflater.inflate(R.layout.kz_multi_praise_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KzMultiPraiseItemBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // iv_praise_icon is checked before tv_praise_item_name. With both absent, the message
        // names iv_praise_icon.
        missingId: {
            id = R.id.iv_praise_icon;
            ImageView ivPraiseIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPraiseIcon == null) {
                break missingId;
            }

            id = R.id.tv_praise_item_name;
            SuperTextView tvPraiseItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvPraiseItemName == null) {
                break missingId;
            }

            // The root is cast to MotionLayout. Because KzMultiPraiseLayoutV1Binding passes each
            // included view here, every included item root must be a MotionLayout.
            return new KzMultiPraiseItemBinding((MotionLayout) rootView, ivPraiseIcon, tvPraiseItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
