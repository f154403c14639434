/*
 * Binds the selected_map_buttom_dialog layout: a KZLinearLayout root with four required TextViews.
 * bind checks them in field order and builds the binding only if all four exist; otherwise it
 * throws for the first absent one. Both inflate overloads produce the root and delegate to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectedMapButtomDialogBinding implements ViewBinding {
    private final KZLinearLayout rootView;

    public final TextView tvBaiduMap;

    public final TextView tvCancel;

    public final TextView tvGaodeMap;

    public final TextView tvTencentMap;

    /**
     * Constructor parameters follow the field order, and the call in bind passes views in that
     * same order. All four are TextViews, so swapped arguments would still compile without error.
     */
    private SelectedMapButtomDialogBinding(KZLinearLayout rootView, TextView tvBaiduMap, TextView tvCancel, TextView tvGaodeMap, TextView tvTencentMap) {
        this.rootView = rootView;
        this.tvBaiduMap = tvBaiduMap;
        this.tvCancel = tvCancel;
        this.tvGaodeMap = tvGaodeMap;
        this.tvTencentMap = tvTencentMap;
    }

    @Override
    public KZLinearLayout getRoot() {
        return this.rootView;
    }

    public static SelectedMapButtomDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectedMapButtomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.selected_map_buttom_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectedMapButtomDialogBinding bind(View view) {
        // i is updated before each lookup. If only the fourth TextView is missing, the three
        // earlier checks pass and the exception reports the fourth id.
        int i = R.id.tv_baidu_map;
        TextView tvBaiduMap = ViewBindings.findChildViewById(view, R.id.tv_baidu_map);
        if (tvBaiduMap != null) {
            i = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(view, R.id.tv_cancel);
            if (tvCancel != null) {
                i = R.id.tv_gaode_map;
                TextView tvGaodeMap = ViewBindings.findChildViewById(view, R.id.tv_gaode_map);
                if (tvGaodeMap != null) {
                    i = R.id.tv_tencent_map;
                    TextView tvTencentMap = ViewBindings.findChildViewById(view, R.id.tv_tencent_map);
                    if (tvTencentMap != null) {
                        // The root cast to KZLinearLayout happens last, after all children are
                        // confirmed; another root type throws ClassCastException.
                        return new SelectedMapButtomDialogBinding((KZLinearLayout) view, tvBaiduMap, tvCancel, tvGaodeMap, tvTencentMap);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
