/*
 * Binds the activity_setting_push layout: a LinearLayout root holding a switch, two text views and
 * an included title bar wrapped in its own ViewTitleKotlinBinding. Both inflate overloads end in
 * bind. bind checks each required child in a fixed order and, for the title, finds the include's
 * root by vTitle and hands it to ViewTitleKotlinBinding.bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivitySettingPushBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Switch scReceivePush;
    public final TextView tvDesc;
    public final TextView tvTitle;
    /**
     * Nested binding for the included title bar, built by bind from the child found under vTitle.
     */
    public final ViewTitleKotlinBinding vTitle;

    private ActivitySettingPushBinding(LinearLayout linearLayout, Switch switchR, TextView textView, TextView textView2, ViewTitleKotlinBinding viewTitleKotlinBinding) {
        this.rootView = linearLayout;
        this.scReceivePush = switchR;
        this.tvDesc = textView;
        this.tvTitle = textView2;
        this.vTitle = viewTitleKotlinBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingPushBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySettingPushBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // A parent, if given, only supplies layout params here. Attaching happens below and
        // requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.activity_setting_push, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingPushBinding bind(View view) {
        // i follows each lookup so the exception below names the first missing child among the
        // four checked here.
        int i = R.id.scReceivePush;
        Switch switchR = ViewBindings.findChildViewById(view, R.id.scReceivePush);
        if (switchR != null) {
            i = R.id.tvDesc;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvDesc);
            if (textView != null) {
                i = R.id.tvTitle;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                if (textView2 != null) {
                    i = R.id.vTitle;
                    View findChildView = ViewBindings.findChildViewById(view, R.id.vTitle);
                    if (findChildView != null) {
                        // Lookups inside the included title are left to
                        // ViewTitleKotlinBinding.bind. The throw below covers only the vTitle view
                        // itself and the three siblings checked before it.
                        ViewTitleKotlinBinding bind = ViewTitleKotlinBinding.bind(findChildView);
                        // The root is cast only after every lookup succeeds, so a root of another
                        // type fails with ClassCastException rather than the missing-view message.
                        return new ActivitySettingPushBinding((LinearLayout) view, switchR, textView, textView2, bind);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
