/*
 * Binds the select_wheel_view_layout1 layout: a ShadowLayout root containing an ImageView, a
 * LinearLayout, two TextViews and three WheelViews. bind looks up each child by id in a fixed
 * order and builds the binding only when all seven are present; otherwise it throws, naming the
 * first one missing. The inflate overloads only create the root view and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.view.wheel.widget.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectWheelViewLayout1Binding implements ViewBinding {
    private final ShadowLayout rootView;

    public final ImageView ivCloseDialog;

    public final LinearLayout llWheelView;

    public final TextView tvDialogConfirm;

    public final TextView tvDialogTitle;

    /**
     * The constructor takes the wheels in the order wheelOne, wheelThree, wheelTwo, and the call
     * in bind matches that order, so any reordering must change both places.
     */
    public final WheelView wheelOne;

    public final WheelView wheelThree;

    public final WheelView wheelTwo;

    private SelectWheelViewLayout1Binding(ShadowLayout rootView, ImageView ivCloseDialog, LinearLayout llWheelView, TextView tvDialogConfirm, TextView tvDialogTitle, WheelView wheelOne, WheelView wheelThree, WheelView wheelTwo) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.llWheelView = llWheelView;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvDialogTitle = tvDialogTitle;
        this.wheelOne = wheelOne;
        this.wheelThree = wheelThree;
        this.wheelTwo = wheelTwo;
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    public static SelectWheelViewLayout1Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectWheelViewLayout1Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.select_wheel_view_layout1, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectWheelViewLayout1Binding bind(View view) {
        // i always holds the id of the lookup in progress, so when a check fails the exception
        // below reports exactly that id.
        int i = R.id.iv_close_dialog;
        ImageView ivCloseDialog = ViewBindings.findChildViewById(view, R.id.iv_close_dialog);
        if (ivCloseDialog != null) {
            i = R.id.ll_wheel_view;
            LinearLayout llWheelView = ViewBindings.findChildViewById(view, R.id.ll_wheel_view);
            if (llWheelView != null) {
                i = R.id.tv_dialog_confirm;
                TextView tvDialogConfirm = ViewBindings.findChildViewById(view, R.id.tv_dialog_confirm);
                if (tvDialogConfirm != null) {
                    i = R.id.tv_dialog_title;
                    TextView tvDialogTitle = ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
                    if (tvDialogTitle != null) {
                        // Example: if the layout lacks wheel_one, i has just been set to
                        // R.id.wheel_one. This check fails, the remaining lookups are skipped, and
                        // the message names wheel_one.
                        i = R.id.wheel_one;
                        WheelView wheelOne = ViewBindings.findChildViewById(view, R.id.wheel_one);
                        if (wheelOne != null) {
                            i = R.id.wheel_three;
                            WheelView wheelThree = ViewBindings.findChildViewById(view, R.id.wheel_three);
                            if (wheelThree != null) {
                                i = R.id.wheel_two;
                                WheelView wheelTwo = ViewBindings.findChildViewById(view, R.id.wheel_two);
                                if (wheelTwo != null) {
                                    // The root is cast to ShadowLayout only after every child is
                                    // found; a root of another type throws ClassCastException
                                    // here.
                                    return new SelectWheelViewLayout1Binding((ShadowLayout) view, ivCloseDialog, llWheelView, tvDialogConfirm, tvDialogTitle, wheelOne, wheelThree, wheelTwo);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. It throws NullPointerException instead of
        // returning a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
