/*
 * Binds a layout rooted in a RelativeLayout to an image view, three text views, and a nested
 * ViewTitleKotlinBinding built from a fifth child. inflate creates the hierarchy and passes its
 * root to bind. bind finds the five children, wraps the v_title child in its own binding, and
 * constructs this object only when every lookup succeeds. A missing child raises a
 * NullPointerException that names its resource ID.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityOpenWechatServiceBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivImage;

    public final TextView tvCloseService;

    public final TextView tvDesc;

    public final TextView tvOpenText;

    /**
     * Holds the nested binding produced from the v_title child, not the child view itself.
     */
    public final ViewTitleKotlinBinding vTitle;

    /**
     * Private, and bind is its only caller, so every argument, vTitle included, is non-null.
     */
    private ActivityOpenWechatServiceBinding(RelativeLayout rootView, ImageView ivImage,
            TextView tvCloseService, TextView tvDesc, TextView tvOpenText, ViewTitleKotlinBinding vTitle) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCloseService = tvCloseService;
        this.tvDesc = tvDesc;
        this.tvOpenText = tvOpenText;
        this.vTitle = vTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityOpenWechatServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOpenWechatServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs. The later
        // addView attaches it on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_open_wechat_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOpenWechatServiceBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_close_service;
            TextView tvCloseService = ViewBindings.findChildViewById(rootView, R.id.tv_close_service);
            if (tvCloseService == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_open_text;
            TextView tvOpenText = ViewBindings.findChildViewById(rootView, R.id.tv_open_text);
            if (tvOpenText == null) {
                break missingId;
            }

            id = R.id.v_title;
            // Looked up as a plain View because it is passed on to ViewTitleKotlinBinding.bind
            // instead of being stored. A missing v_title is still reported through the same break.
            View vTitle = ViewBindings.findChildViewById(rootView, R.id.v_title);
            if (vTitle == null) {
                break missingId;
            }
            // Runs only after all five lookups have succeeded, so the nested binding is the last
            // thing created before this object.
            ViewTitleKotlinBinding binding_vTitle = ViewTitleKotlinBinding.bind(vTitle);

            // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
            return new ActivityOpenWechatServiceBinding((RelativeLayout) rootView, ivImage,
                    tvCloseService, tvDesc, tvOpenText, binding_vTitle);
        }
        // id holds the last ID tried; for example, if only tv_open_text is missing, the message
        // names tv_open_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
