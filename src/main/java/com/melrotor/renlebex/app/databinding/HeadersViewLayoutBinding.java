/*
 * Binds headers_view_layout, a LinearLayout root holding three HeaderView children and one
 * TextView. inflate inflates the layout, optionally attaches it to a parent, and passes the root
 * to bind. bind looks up the four children by ID in order and throws a NullPointerException naming
 * the first ID it cannot find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.HeaderView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadersViewLayoutBinding implements ViewBinding {
    /**
     * Three separate fields rather than an array, one for each of the IDs iv_pice_1 to iv_pice_3,
     * so callers address each view by name.
     */
    public final HeaderView ivPice1;
    public final HeaderView ivPice2;
    public final HeaderView ivPice3;
    private final LinearLayout rootView;
    public final TextView tvGuruAction;

    private HeadersViewLayoutBinding(LinearLayout linearLayout, HeaderView headerView, HeaderView headerView2, HeaderView headerView3, TextView textView) {
        this.rootView = linearLayout;
        this.ivPice1 = headerView;
        this.ivPice2 = headerView2;
        this.ivPice3 = headerView3;
        this.tvGuruAction = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeadersViewLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies only layout params unless attachToParent is true, in which case it must
     * be non-null, because addView is called on it.
     */
    public static HeadersViewLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.headers_view_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HeadersViewLayoutBinding bind(View view) {
        // e.g. if iv_pice_2 is absent, i holds R.id.iv_pice_2 when bind throws, and the lookups
        // for iv_pice_3 and tv_guru_action never run.
        int i = R.id.iv_pice_1;
        HeaderView headerView = ViewBindings.findChildViewById(view, R.id.iv_pice_1);
        if (headerView != null) {
            i = R.id.iv_pice_2;
            HeaderView headerView2 = ViewBindings.findChildViewById(view, R.id.iv_pice_2);
            if (headerView2 != null) {
                i = R.id.iv_pice_3;
                HeaderView headerView3 = ViewBindings.findChildViewById(view, R.id.iv_pice_3);
                if (headerView3 != null) {
                    i = R.id.tv_guru_action;
                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_guru_action);
                    if (textView != null) {
                        // The root is cast to LinearLayout only after all four children are found;
                        // a root of another type throws ClassCastException here.
                        return new HeadersViewLayoutBinding((LinearLayout) view, headerView, headerView2, headerView3, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
