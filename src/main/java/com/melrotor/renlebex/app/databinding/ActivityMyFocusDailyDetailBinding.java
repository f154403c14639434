/*
 * Binds the activity_my_focus_daily_detail layout: a LinearLayout root with a TitleView, a date
 * TextView, a ViewPager2 and two arrow controls, each made of a FrameLayout and an ImageView.
 * inflate creates the tree and hands it to bind. bind resolves all seven children and builds the
 * instance only when every one exists, so its public fields are never null. A missing child ends
 * in a NullPointerException that names that child's resource.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyFocusDailyDetailBinding implements ViewBinding {
    public final FrameLayout flDailyArrowLeft;
    public final FrameLayout flDailyArrowRight;
    public final ImageView ivDailyArrowLeft;
    public final ImageView ivDailyArrowRight;
    /**
     * Private, and read only through getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TitleView titleView;
    public final TextView tvDailyDate;
    public final ViewPager2 vpDailyDetail;

    /**
     * Private, so only bind constructs an instance, and only after all seven children are found.
     */
    private ActivityMyFocusDailyDetailBinding(LinearLayout linearLayout, FrameLayout flDailyArrowLeft, FrameLayout flDailyArrowRight, ImageView ivDailyArrowLeft, ImageView ivDailyArrowRight, TitleView titleView, TextView tvDailyDate, ViewPager2 vpDailyDetail) {
        this.rootView = linearLayout;
        this.flDailyArrowLeft = flDailyArrowLeft;
        this.flDailyArrowRight = flDailyArrowRight;
        this.ivDailyArrowLeft = ivDailyArrowLeft;
        this.ivDailyArrowRight = ivDailyArrowRight;
        this.titleView = titleView;
        this.tvDailyDate = tvDailyDate;
        this.vpDailyDetail = vpDailyDetail;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyFocusDailyDetailBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and false, nothing is attached; the caller adds getRoot where it
        // belongs.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. The view is added
     * by hand when attachToParent is true, which throws if viewGroup is null.
     */
    public static ActivityMyFocusDailyDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_focus_daily_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyFocusDailyDetailBinding bind(View view) {
        // Each else branch sets this to the id of the first failed lookup before control falls
        // through to the throw.
        int id;
        // The lookup order is left frame, right frame, left image, right image, title, date, then
        // pager. If the right frame is missing, id becomes R.id.fl_daily_arrow_right and the five
        // later lookups are skipped.
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_daily_arrow_left);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = ViewBindings.findChildViewById(view, R.id.fl_daily_arrow_right);
            if (frameLayout2 != null) {
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_daily_arrow_left);
                if (imageView != null) {
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_daily_arrow_right);
                    if (imageView2 != null) {
                        TitleView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
                        if (titleView != null) {
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_daily_date);
                            if (textView != null) {
                                ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.vp_daily_detail);
                                if (viewPager2 != null) {
                                    // The root cast assumes a LinearLayout; any other root type
                                    // throws ClassCastException.
                                    return new ActivityMyFocusDailyDetailBinding((LinearLayout) view, frameLayout, frameLayout2, imageView, imageView2, titleView, textView, viewPager2);
                                }
                                id = R.id.vp_daily_detail;
                            } else {
                                id = R.id.tv_daily_date;
                            }
                        } else {
                            id = R.id.title_view;
                        }
                    } else {
                        id = R.id.iv_daily_arrow_right;
                    }
                } else {
                    id = R.id.iv_daily_arrow_left;
                }
            } else {
                id = R.id.fl_daily_arrow_right;
            }
        } else {
            id = R.id.fl_daily_arrow_left;
        }
        // getResourceName gives the resource's full name, so the message shows the id's name
        // rather than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
