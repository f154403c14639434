/*
 * Declares the data-binding holder for the activity_edit_personal_info layout. Public final fields
 * expose the avatar, the header, the title, the text views, the container and six nested item
 * bindings. Each public bind or inflate method passes the default component to one of the
 * deprecated overloads, which do the binding through ViewDataBinding.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

public abstract class ActivityEditPersonalInfoBinding extends ViewDataBinding {
    public final CircleAvatarView cavHead;
    public final LinearLayout headerContainer;
    /**
     * Each ic field wraps an included row in its own EditPersonalInfoItemLayoutBinding. The
     * subclass leaves it null when that include's view was not found.
     */
    public final EditPersonalInfoItemLayoutBinding icCity;
    public final EditPersonalInfoItemLayoutBinding icIdentity;
    public final EditPersonalInfoItemLayoutBinding icInterestIndustry;
    public final EditPersonalInfoItemLayoutBinding icInterestProfession;
    public final EditPersonalInfoItemLayoutBinding icNickName;
    public final EditPersonalInfoItemLayoutBinding icSex;
    public final LinearLayout llContainer;
    public final TextView tvEditNickName;
    public final TextView tvTip;
    public final TitleView vTitle;

    /**
     * The item bindings come in the order city, identity, industry, profession, nick name, sex,
     * which is not the order of their numbered slots. The subclass must pass them in exactly this
     * order.
     */
    protected ActivityEditPersonalInfoBinding(Object obj, View view, int localFieldCount, CircleAvatarView circleAvatarView, LinearLayout linearLayout, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding2, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding3, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding4, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding5, EditPersonalInfoItemLayoutBinding editPersonalInfoItemLayoutBinding6, LinearLayout linearLayout2, TextView textView, TextView textView2, TitleView titleView) {
        super(obj, view, localFieldCount);
        this.cavHead = circleAvatarView;
        this.headerContainer = linearLayout;
        this.icCity = editPersonalInfoItemLayoutBinding;
        this.icIdentity = editPersonalInfoItemLayoutBinding2;
        this.icInterestIndustry = editPersonalInfoItemLayoutBinding3;
        this.icInterestProfession = editPersonalInfoItemLayoutBinding4;
        this.icNickName = editPersonalInfoItemLayoutBinding5;
        this.icSex = editPersonalInfoItemLayoutBinding6;
        this.llContainer = linearLayout2;
        this.tvEditNickName = textView;
        this.tvTip = textView2;
        this.vTitle = titleView;
    }

    public static ActivityEditPersonalInfoBinding bind(View view) {
        // Binds with the default component registered in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPersonalInfoBinding bind(View view, Object obj) {
        // ViewDataBinding.bind resolves the binding for this layout id. The cast holds only if the
        // view was inflated from activity_edit_personal_info.
        return (ActivityEditPersonalInfoBinding) ViewDataBinding.bind(obj, view, R.layout.activity_edit_personal_info);
    }

    @Deprecated
    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The library creates the binding from the layout id. When attachToParent is true,
        // viewGroup is the parent that receives the root.
        return (ActivityEditPersonalInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_personal_info, viewGroup, attachToParent, obj);
    }

    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditPersonalInfoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes no parent and no attach, so the caller must add the returned root to a hierarchy.
        return (ActivityEditPersonalInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_edit_personal_info, null, false, obj);
    }
}
