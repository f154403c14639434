/*
 * Typed holder for the share selection layout: a LinearLayout root with four TextViews (tvCancel,
 * tvShareMoment, tvShareWechat, tvShareWeibo). inflate builds the tree and passes its root to
 * bind, which looks the four children up by id in that order. The first lookup that returns null
 * ends binding with an exception naming that id, so a returned binding never has a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSelectShareBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvShareMoment;
    public final TextView tvShareWechat;
    public final TextView tvShareWeibo;

    /**
     * The parameters are in the same order as the lookups in bind.
     */
    private ViewSelectShareBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.tvCancel = textView;
        this.tvShareMoment = textView2;
        this.tvShareWechat = textView3;
        this.tvShareWeibo = textView4;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSelectShareBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup.
     */
    public static ViewSelectShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is left false here so that bind receives the inflated root.
        View inflate = layoutInflater.inflate(R.layout.view_select_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSelectShareBinding bind(View view) {
        // i follows the lookup sequence; e.g. with tvCancel and tvShareMoment found and
        // tvShareWechat missing, the throw names R.id.tvShareWechat and tvShareWeibo is never
        // looked up.
        int i = R.id.tvCancel;
        TextView view2 = ViewBindings.findChildViewById(view, R.id.tvCancel);
        if (view2 != null) {
            i = R.id.tvShareMoment;
            TextView view3 = ViewBindings.findChildViewById(view, R.id.tvShareMoment);
            if (view3 != null) {
                i = R.id.tvShareWechat;
                TextView view4 = ViewBindings.findChildViewById(view, R.id.tvShareWechat);
                if (view4 != null) {
                    i = R.id.tvShareWeibo;
                    TextView view5 = ViewBindings.findChildViewById(view, R.id.tvShareWeibo);
                    if (view5 != null) {
                        // Requires a LinearLayout root; otherwise it throws ClassCastException.
                        return new ViewSelectShareBinding((LinearLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // The message text is the resource name of the id held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
