/*
 * Binds the select_wheel_view_layout layout, whose KZConstraintLayout root holds an ImageView, two
 * TextViews, a plain View and two WheelViews. bind resolves the six children by id one after
 * another and constructs the binding only when none is missing. The inflate overloads merely
 * produce the root for bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;
import com.melrotor.renlebex.view.wheel.widget.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectWheelViewLayoutBinding implements ViewBinding {
    private final KZConstraintLayout rootView;

    /**
     * Declared as ImageView although its id is tv_cancel. bind assigns the lookup to this type, so
     * a view of another class under that id throws ClassCastException.
     */
    public final ImageView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvTitle;

    /**
     * Bound as a bare View, so any view type under v_divider_wheel is accepted.
     */
    public final View vDividerWheel;

    public final WheelView wheelOne;

    public final WheelView wheelTwo;

    private SelectWheelViewLayoutBinding(KZConstraintLayout rootView, ImageView tvCancel, TextView tvConfirm, TextView tvTitle, View vDividerWheel, WheelView wheelOne, WheelView wheelTwo) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.vDividerWheel = vDividerWheel;
        this.wheelOne = wheelOne;
        this.wheelTwo = wheelTwo;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SelectWheelViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectWheelViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.select_wheel_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectWheelViewLayoutBinding bind(View view) {
        // i tracks which id is being checked. For example, a missing v_divider_wheel leaves i at
        // R.id.v_divider_wheel, so the thrown message names that id and not the views checked
        // before it.
        int i = R.id.tv_cancel;
        ImageView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
        if (tvCancel != null) {
            i = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(view, R.id.tv_confirm);
            if (tvConfirm != null) {
                i = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                if (tvTitle != null) {
                    i = R.id.v_divider_wheel;
                    View vDividerWheel = ViewBindings.findChildViewById(view, R.id.v_divider_wheel);
                    if (vDividerWheel != null) {
                        i = R.id.wheel_one;
                        WheelView wheelOne = ViewBindings.findChildViewById(view, R.id.wheel_one);
                        if (wheelOne != null) {
                            i = R.id.wheel_two;
                            WheelView wheelTwo = ViewBindings.findChildViewById(view, R.id.wheel_two);
                            if (wheelTwo != null) {
                                // Only here, with all six children found, is the root cast to
                                // KZConstraintLayout; a different root type throws
                                // ClassCastException.
                                return new SelectWheelViewLayoutBinding((KZConstraintLayout) view, tvCancel, tvConfirm, tvTitle, vDividerWheel, wheelOne, wheelTwo);
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through the nested ifs to this line, turning a missing view into
        // an immediate NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
