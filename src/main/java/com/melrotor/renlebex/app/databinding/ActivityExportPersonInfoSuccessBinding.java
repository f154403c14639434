/*
 * Binds the export success layout, which holds a success icon, a confirm action, a tip, a title
 * and a validation message, to typed fields. bind requires five children by id plus a
 * RelativeLayout root, which is stored both as the root and as rlRoot. The inflate overloads
 * inflate the layout and then call bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExportPersonInfoSuccessBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView ivSuccess;

    /**
     * Not looked up: it holds the same root object that getRoot returns.
     */
    public final RelativeLayout rlRoot;

    public final TextView tvConfirm;

    public final TextView tvTip;

    public final TitleView tvTitle;

    public final TextView tvValidSuccess;

    private ActivityExportPersonInfoSuccessBinding(RelativeLayout rootView, ImageView ivSuccess, RelativeLayout rlRoot, TextView tvConfirm, TextView tvTip, TitleView tvTitle, TextView tvValidSuccess) {
        this.rootView = rootView;
        this.ivSuccess = ivSuccess;
        this.rlRoot = rlRoot;
        this.tvConfirm = tvConfirm;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvValidSuccess = tvValidSuccess;
    }

    /**
     * The checks are nested, so a null at any step jumps to the throw with id naming that step's
     * view.
     */
    public static ActivityExportPersonInfoSuccessBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_success;
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_success);
        if (imageView != null) {
            // The cast comes right after iv_success is found, so a root of another type fails here
            // with ClassCastException before the remaining lookups run.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            id = R.id.tv_confirm;
            TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
            if (textView != null) {
                id = R.id.tv_tip;
                TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
                if (textView2 != null) {
                    id = R.id.tv_title;
                    TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (titleView != null) {
                        id = R.id.tv_valid_success;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_valid_success);
                        if (textView3 != null) {
                            return new ActivityExportPersonInfoSuccessBinding(relativeLayout, imageView, relativeLayout, textView, textView2, titleView, textView3);
                        }
                    }
                }
            }
        }
        // For example, a missing tv_tip leaves id at R.id.tv_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityExportPersonInfoSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters only; when attachToParent is true it must be non-null, and
     * the view stays added even if bind then throws.
     */
    public static ActivityExportPersonInfoSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_export_person_info_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
