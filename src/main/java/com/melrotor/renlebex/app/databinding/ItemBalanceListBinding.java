/*
 * Binds the item_balance_list layout to a divider, four text fields and the root itself. The
 * inflate overloads end in bind, which checks each child in order and throws, naming the first one
 * missing. The root fills two fields, getRoot and llItem.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBalanceListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so a view of any class carrying the divider id satisfies bind.
     */
    public final View divider;

    /**
     * Holds the same object as getRoot(), because bind passes the cast root for both.
     */
    public final ConstraintLayout llItem;

    public final TextView tvTouchBalancePoundage;

    public final TextView tvTouchMoney;

    public final TextView tvTouchTime;

    public final TextView tvTouchType;

    private ItemBalanceListBinding(ConstraintLayout rootView2, View divider2, ConstraintLayout llItem2,
            TextView tvTouchBalancePoundage2, TextView tvTouchMoney2, TextView tvTouchTime2, TextView tvTouchType2) {
        this.rootView = rootView2;
        this.divider = divider2;
        this.llItem = llItem2;
        this.tvTouchBalancePoundage = tvTouchBalancePoundage2;
        this.tvTouchMoney = tvTouchMoney2;
        this.tvTouchTime = tvTouchTime2;
        this.tvTouchType = tvTouchType2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBalanceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ItemBalanceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The item is inflated without attaching, so the value returned is the item root. When
        // attachToParent is true, a non-null parent is required for the addView call below.
        View root = inflater.inflate((int) R.layout.item_balance_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBalanceListBinding bind(View rootView2) {
        int id = R.id.divider;
        View divider2 = ViewBindings.findChildViewById(rootView2, (int) R.id.divider);
        if (divider2 != null) {
            // The cast happens after the divider check and before the text lookups. The root
            // cannot be found by findChildViewById, which searches only its descendants, so it is
            // cast directly. A root of another class throws ClassCastException.
            ConstraintLayout ll_item = (ConstraintLayout) rootView2;
            id = R.id.tv_touch_balance_poundage;
            TextView tvTouchBalancePoundage2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_touch_balance_poundage);
            if (tvTouchBalancePoundage2 != null) {
                id = R.id.tv_touch_money;
                TextView tvTouchMoney2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_touch_money);
                if (tvTouchMoney2 != null) {
                    id = R.id.tv_touch_time;
                    TextView tvTouchTime2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_touch_time);
                    if (tvTouchTime2 != null) {
                        id = R.id.tv_touch_type;
                        TextView tvTouchType2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_touch_type);
                        if (tvTouchType2 != null) {
                            // ll_item fills both the root slot and the llItem slot, and id is not
                            // consulted once all four text lookups have succeeded.
                            return new ItemBalanceListBinding(ll_item, divider2, ll_item, tvTouchBalancePoundage2, tvTouchMoney2, tvTouchTime2, tvTouchType2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
