/*
 * Holds references to the seven required child views of the submit_sign_success layout under a
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind,
 * which resolves each child by id and either returns a fully populated instance or throws. The
 * resource ids and the layout constant here are read from the R class imported from
 * com.youth.banner.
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

import com.youth.banner.R;

public final class SubmitSignSuccessBinding implements ViewBinding {
    public final TextView btnConfirm;
    public final View divider;
    public final ImageView ivContent;
    private final ConstraintLayout rootView;
    public final TextView title;
    public final TextView tvContent;
    public final TextView tvContinue;
    public final TextView tvTitle;

    private SubmitSignSuccessBinding(ConstraintLayout rootView, TextView btnConfirm, View divider, ImageView ivContent, TextView title, TextView tvContent, TextView tvContinue, TextView tvTitle) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.divider = divider;
        this.ivContent = ivContent;
        this.title = title;
        this.tvContent = tvContent;
        this.tvContinue = tvContinue;
        this.tvTitle = tvTitle;
    }

    /**
     * Checks the ids in a fixed order: btn_confirm, divider, iv_content, title, tvContent,
     * tv_continue, tvTitle. It stops at the first one not found. For example, if iv_content is
     * absent, id still holds R.id.iv_content when the nested checks fall through, so the exception
     * names it.
     */
    public static SubmitSignSuccessBinding bind(View view) {
        int id = R.id.btn_confirm;
        TextView btnConfirm = ViewBindings.findChildViewById(view, id);
        if (btnConfirm != null) {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.iv_content;
                ImageView ivContent = ViewBindings.findChildViewById(view, id);
                if (ivContent != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        id = R.id.tvContent;
                        TextView tvContent = ViewBindings.findChildViewById(view, id);
                        if (tvContent != null) {
                            id = R.id.tv_continue;
                            TextView tvContinue = ViewBindings.findChildViewById(view, id);
                            if (tvContinue != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                if (tvTitle != null) {
                                    return new SubmitSignSuccessBinding((ConstraintLayout) view, btnConfirm, divider, ivContent, title, tvContent, tvContinue, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the last assigned id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SubmitSignSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SubmitSignSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // expects. addView below attaches it only when asked, and then viewGroup must be non-null.
        View root = layoutInflater.inflate(R.layout.submit_sign_success, viewGroup, false);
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
