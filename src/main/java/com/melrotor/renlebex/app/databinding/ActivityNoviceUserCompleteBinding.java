/*
 * Binds the user-completion screen layout, rooted in a LinearLayout, to twelve typed child
 * references, including a ShadowLayout and a SuperTextView. Both inflate overloads lead into bind,
 * and bind resolves every child before it calls the private constructor, so a returned object
 * never holds a null field. If any child is absent, bind stops at the first one in lookup order
 * and throws a NullPointerException carrying that child's resource name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

public final class ActivityNoviceUserCompleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as RelativeLayout; the view behind fl_back must be of that class or bind fails with
     * ClassCastException when it assigns the view.
     */
    public final RelativeLayout flBack;

    public final ImageView ivAvatar;

    public final ImageView ivBack;

    public final LinearLayout llNickName;

    public final LinearLayout llSex;

    public final ShadowLayout slAvatar;

    public final SuperTextView stvNext;

    public final TextView tvDesc;

    public final TextView tvNickName;

    public final TextView tvSex;

    public final TextView tvSkip;

    public final TextView tvTitle;

    /**
     * Only bind calls this constructor, so all twelve references have passed their null checks by
     * the time they are stored.
     */
    private ActivityNoviceUserCompleteBinding(LinearLayout rootView, RelativeLayout flBack,
            ImageView ivAvatar, ImageView ivBack, LinearLayout llNickName, LinearLayout llSex,
            ShadowLayout slAvatar, SuperTextView stvNext, TextView tvDesc, TextView tvNickName,
            TextView tvSex, TextView tvSkip, TextView tvTitle) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.llNickName = llNickName;
        this.llSex = llSex;
        this.slAvatar = slAvatar;
        this.stvNext = stvNext;
        this.tvDesc = tvDesc;
        this.tvNickName = tvNickName;
        this.tvSex = tvSex;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root is returned
     * detached.
     */
    public static ActivityNoviceUserCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoviceUserCompleteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the call returns the inflated root itself. When
        // attachToParent is true, the root is added to parent afterwards, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_novice_user_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoviceUserCompleteBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is assigned before every lookup, so on a break it names the child that was not
            // found.
            id = R.id.fl_back;
            RelativeLayout flBack = ViewBindings.findChildViewById(rootView, R.id.fl_back);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several children are missing only the
            // earliest is reported. For example, with ll_nick_name and tv_sex both absent, the
            // message names ll_nick_name.
            id = R.id.ll_nick_name;
            LinearLayout llNickName = ViewBindings.findChildViewById(rootView, R.id.ll_nick_name);
            if (llNickName == null) {
                break missingId;
            }

            id = R.id.ll_sex;
            LinearLayout llSex = ViewBindings.findChildViewById(rootView, R.id.ll_sex);
            if (llSex == null) {
                break missingId;
            }

            id = R.id.sl_avatar;
            ShadowLayout slAvatar = ViewBindings.findChildViewById(rootView, R.id.sl_avatar);
            if (slAvatar == null) {
                break missingId;
            }

            id = R.id.stv_next;
            SuperTextView stvNext = ViewBindings.findChildViewById(rootView, R.id.stv_next);
            if (stvNext == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, R.id.tv_nick_name);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = ViewBindings.findChildViewById(rootView, R.id.tv_sex);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, R.id.tv_skip);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // All twelve lookups succeeded at this point. The root must itself be a LinearLayout,
            // otherwise this cast throws ClassCastException.
            return new ActivityNoviceUserCompleteBinding((LinearLayout) rootView, flBack, ivAvatar,
                    ivBack, llNickName, llSex, slAvatar, stvNext, tvDesc, tvNickName, tvSex,
                    tvSkip, tvTitle);
        }
        // Reached only through a break. The numeric ID is converted back to its resource name so
        // the error points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
