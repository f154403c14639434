/*
 * Declares the typed data binding for the title-bar layout view_title_data_binding. It exposes
 * each bound view as a final field and holds a single presenter variable, the handler. Every
 * static inflate and bind factory resolves to DataBindingUtil with the same layout id, uses the
 * default DataBindingComponent when none is given, and casts the result to this type. A concrete
 * subclass supplies setHandler and the code that pushes handler values onto the views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;

public abstract class ViewTitleDataBindingBinding extends ViewDataBinding {

    public final FrameLayout flLeft;

    public final ImageView ivBack;

    public final ImageView ivMenu;

    public final ImageView ivShare;

    public final FrameLayout menu;

    public final View menuDivider;

    public final RelativeLayout rlTitleParent;

    public final View titleBg;

    public final TextView tvCancel;

    public final SuperTextView tvRightBtn;

    public final TextView tvRightText;

    public final TextView tvTitle;

    /**
     * Written by the subclass's setHandler and read back by getHandler; it stays null until a
     * handler is set.
     */
    protected ViewTitlePresenter mHandler;

    /**
     * Views arrive already resolved by the subclass; the local field count passed to super sizes
     * how many observable sources ViewDataBinding can register, one per tracked variable.
     */
    protected ViewTitleDataBindingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          FrameLayout flLeft, ImageView ivBack, ImageView ivMenu, ImageView ivShare, FrameLayout menu, View menuDivider, RelativeLayout rlTitleParent, View titleBg, TextView tvCancel, SuperTextView tvRightBtn, TextView tvRightText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLeft = flLeft;
        this.ivBack = ivBack;
        this.ivMenu = ivMenu;
        this.ivShare = ivShare;
        this.menu = menu;
        this.menuDivider = menuDivider;
        this.rlTitleParent = rlTitleParent;
        this.titleBg = titleBg;
        this.tvCancel = tvCancel;
        this.tvRightBtn = tvRightBtn;
        this.tvRightText = tvRightText;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(ViewTitlePresenter handler);

    public ViewTitlePresenter getHandler() {
        return mHandler;
    }

    /**
     * attachToRoot follows the LayoutInflater rules: when true the inflated bar is added to root,
     * and when false root only supplies layout params.
     */
    public static ViewTitleDataBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewTitleDataBindingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return ((ViewTitleDataBindingBinding) DataBindingUtil.inflate(inflater, R.layout.view_title_data_binding, root, attachToRoot, component));
    }

    public static ViewTitleDataBindingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    public static ViewTitleDataBindingBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        return ((ViewTitleDataBindingBinding) DataBindingUtil.inflate(inflater, R.layout.view_title_data_binding, null, false, component));
    }

    public static ViewTitleDataBindingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view that is already inflated from this layout instead of inflating a new one;
     * the cast assumes the view came from view_title_data_binding.
     */
    public static ViewTitleDataBindingBinding bind(View view, DataBindingComponent component) {
        return (ViewTitleDataBindingBinding) bind(component, view, R.layout.view_title_data_binding);
    }
}
