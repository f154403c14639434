/*
 * Binds the views of the common_select_view_buttons layout to typed fields: inflate creates the
 * view tree and hands it to bind, which finds five required children by id and builds the binding,
 * or throws a NullPointerException naming the first id it could not find. Once a binding is built,
 * every field is final and non-null.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonSelectViewButtonsBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView and getRoot(): bind passes the cast root for both arguments, since
     * the root itself is never looked up by id.
     */
    public final LinearLayout llBottomLayout;

    public final LinearLayout llSelectItems;

    public final RecyclerView rvSelectedItems;

    public final SuperTextView tvDialogClear;

    public final SuperTextView tvDialogConfirm;

    public final TextView tvSelected;

    private CommonSelectViewButtonsBinding(LinearLayout rootView, LinearLayout llBottomLayout,
                                           LinearLayout llSelectItems, RecyclerView rvSelectedItems, SuperTextView tvDialogClear,
                                           SuperTextView tvDialogConfirm, TextView tvSelected) {
        this.rootView = rootView;
        this.llBottomLayout = llBottomLayout;
        this.llSelectItems = llSelectItems;
        this.rvSelectedItems = rvSelectedItems;
        this.tvDialogClear = tvDialogClear;
        this.tvDialogConfirm = tvDialogConfirm;
        this.tvSelected = tvSelected;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CommonSelectViewButtonsBinding bind(View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException instead of the missing-view message.
        LinearLayout linearLayout = (LinearLayout)rootView;
        // i is set to each id just before its lookup, so when the chain stops it holds the id that
        // returned null. With all five views present the method returns early and i is not used.
        int i = R.id.llSelectItems;
        LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, R.id.llSelectItems);
        if (linearLayout1 != null) {
            i = R.id.rv_selected_items;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_selected_items);
            if (recyclerView != null) {
                i = R.id.tvDialogClear;
                SuperTextView superTextView1 = ViewBindings.findChildViewById(rootView, R.id.tvDialogClear);
                if (superTextView1 != null) {
                    i = R.id.tv_dialog_confirm;
                    SuperTextView superTextView2 = ViewBindings.findChildViewById(rootView, R.id.tv_dialog_confirm);
                    if (superTextView2 != null) {
                        i = R.id.tv_selected;
                        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_selected);
                        if (textView != null)
                            return new CommonSelectViewButtonsBinding(linearLayout, linearLayout, linearLayout1, recyclerView, superTextView1, superTextView2, textView);
                    }
                }
            }
        }
        String str = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static CommonSelectViewButtonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CommonSelectViewButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that parent only supplies layout parameters, and
        // attaching is done by addView below. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.common_select_view_buttons, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
