/*
 * Binds the setting_block_item layout: a ShadowLayout root holding one required SettingBlockView.
 * The root is exposed twice, through getRoot and as shadowLayout, and bind builds the binding only
 * once the child with id lv_setting is found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.usermodule.view.setting.SettingBlockView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBlockItemBinding implements ViewBinding {
    private final ShadowLayout rootView;

    public final SettingBlockView lvSetting;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both.
     */
    public final ShadowLayout shadowLayout;

    private SettingBlockItemBinding(ShadowLayout rootView, SettingBlockView lvSetting, ShadowLayout shadowLayout) {
        this.rootView = rootView;
        this.lvSetting = lvSetting;
        this.shadowLayout = shadowLayout;
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }

    public static SettingBlockItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SettingBlockItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.setting_block_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SettingBlockItemBinding bind(View view) {
        // A missing lv_setting child yields null here and the method skips straight to the
        // exception. A child of another type under that id throws ClassCastException instead.
        SettingBlockView settingBlockView = ViewBindings.findChildViewById(view, R.id.lv_setting);
        if (settingBlockView != null) {
            ShadowLayout shadowLayout = (ShadowLayout) view;
            return new SettingBlockItemBinding(shadowLayout, settingBlockView, shadowLayout);
        }
        // The message carries the full resource name of lv_setting.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.lv_setting)));
    }
}
