/*
 * Binds activity_my_wallet: a RelativeLayout root with a LinearLayout llQuestion and two
 * TextViews, tvMoney and tvWithdraw. inflate hands the new tree to bind, which looks up the three
 * children in order and builds the binding only when all of them are present.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyWalletBinding implements ViewBinding {
    public final LinearLayout llQuestion;
    /**
     * Typed as RelativeLayout to match the narrowed return type of getRoot.
     */
    private final RelativeLayout rootView;
    public final TextView tvMoney;
    public final TextView tvWithdraw;

    private ActivityMyWalletBinding(RelativeLayout relativeLayout, LinearLayout llQuestion, TextView tvMoney, TextView tvWithdraw) {
        this.rootView = relativeLayout;
        this.llQuestion = llQuestion;
        this.tvMoney = tvMoney;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMyWalletBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityMyWalletBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_my_wallet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMyWalletBinding bind(View view) {
        // Set by whichever else branch runs, so it names the first child not found.
        int id;
        // The order is llQuestion, tv_money, tvWithdraw. For example, with llQuestion present and
        // tv_money absent, id becomes R.id.tv_money and tvWithdraw is never looked up. The tvMoney
        // field maps to R.id.tv_money.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.llQuestion);
        if (linearLayout != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_money);
            if (textView != null) {
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvWithdraw);
                if (textView2 != null) {
                    // Throws ClassCastException if the root is not a RelativeLayout.
                    return new ActivityMyWalletBinding((RelativeLayout) view, linearLayout, textView, textView2);
                }
                id = R.id.tvWithdraw;
            } else {
                id = R.id.tv_money;
            }
        } else {
            id = R.id.llQuestion;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
