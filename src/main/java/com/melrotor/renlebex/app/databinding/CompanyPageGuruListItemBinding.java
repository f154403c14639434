/*
 * Gives typed access to the views of the company_page_guru_list_item layout so callers need not
 * look them up themselves. Both inflate overloads build the view tree and pass it to bind; bind
 * can also wrap a tree that was inflated elsewhere. bind finds each required child by id and
 * throws if any is absent, so a returned binding always holds non-null views set once in the
 * private constructor.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;

public final class CompanyPageGuruListItemBinding implements ViewBinding {
    public final View divider;
    public final ImageView ivChat;
    public final CircleAvatarView ivGuruHeader;
    public final TextView tvDesc;
    public final TextView tvName;
    /**
     * Root of the layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so any other root type throws ClassCastException.
     */
    private final ConstraintLayout rootView;

    private CompanyPageGuruListItemBinding(ConstraintLayout rootView, View divider, ImageView ivChat, CircleAvatarView ivGuruHeader, TextView tvDesc, TextView tvName) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivChat = ivChat;
        this.ivGuruHeader = ivGuruHeader;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPageGuruListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyPageGuruListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so the parent only supplies layout params;
        // attaching is done by addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.company_page_guru_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyPageGuruListItemBinding bind(View rootView) {
        // i always holds the id of the lookup in progress, so when one returns null the message
        // below names that first missing view; for example, if divider and ivChat are found but
        // ivGuruHeader is not, i is R.id.ivGuruHeader when control falls through.
        int i = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider != null) {
            i = R.id.ivChat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, R.id.ivChat);
            if (ivChat != null) {
                i = R.id.ivGuruHeader;
                CircleAvatarView ivGuruHeader = ViewBindings.findChildViewById(rootView, R.id.ivGuruHeader);
                if (ivGuruHeader != null) {
                    i = R.id.tv_desc;
                    TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                    if (tvDesc != null) {
                        i = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                        if (tvName != null) {
                            return new CompanyPageGuruListItemBinding((ConstraintLayout) rootView, divider, ivChat, ivGuruHeader, tvDesc, tvName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
