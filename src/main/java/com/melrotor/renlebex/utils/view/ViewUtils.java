package com.melrotor.renlebex.utils.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

import kotlin.Unit;

/**
 * Static forms of the view extensions in ViewKTX for the screens: visibility, enabling, a back button
 * that finishes the activity, and room for the status bar above a view.
 */
public class ViewUtils {

    public static void show(View view) {
        ViewKTXKt.visible(view);
    }

    public static void hide(View view) {
        ViewKTXKt.gone(view);
    }

    public static void visible(View view) {
        ViewKTXKt.visible(view);
    }

    public static void gone(View view) {
        ViewKTXKt.gone(view);
    }

    public static void invisible(View view) {
        ViewKTXKt.invisible(view);
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisible(View view, boolean visible) {
        ViewKTXKt.visible(view, visible);
    }

    public static void showIf(View view, boolean visible) {
        ViewKTXKt.visible(view, visible);
    }

    public static void enable(View view) {
        ViewKTXKt.enable(view);
    }

    public static void disable(View view) {
        ViewKTXKt.unable(view);
    }

    /** Shows the view and makes a click on it press back in its activity. */
    public static void setBackButton(View view) {
        ViewKTXKt.asBackButton(view, () -> Unit.INSTANCE);
    }

    public static void bindBackClick(View view) {
        setBackButton(view);
    }

    public static void setBackAction(View view) {
        setBackButton(view);
    }

    /** Adds the status bar height to the view's top padding. */
    public static void addStatusBarPadding(View view) {
        ViewKTXKt.setStatusBarHeightToPaddingTop(view);
    }

    public static void fitStatusBar(View view) {
        addStatusBarPadding(view);
    }

    public static void applyTopInset(View view) {
        addStatusBarPadding(view);
    }

    public static void adjustTopPadding(View view) {
        addStatusBarPadding(view);
    }

    public static void initRootView(View view) {
        addStatusBarPadding(view);
    }

    /** Adds the status bar height to the view's top margin. */
    public static void addStatusBarMargin(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += BarUtils.getStatusBarHeight();
            view.setLayoutParams(params);
        }
    }

    /** Lets the view take the system bars' insets as padding. */
    public static void fitSystemWindows(View view) {
        view.setFitsSystemWindows(true);
        view.requestApplyInsets();
    }

    public static void initWindow(Activity activity) {
        ActivityHelper.setup(activity);
    }
}
