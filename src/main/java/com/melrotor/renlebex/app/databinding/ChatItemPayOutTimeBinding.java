/*
 * Binds the views of the chat_item_pay_out_time layout, whose root is a LinearLayout holding two
 * TextViews. The inflate overloads build the view tree and pass it to bind. bind looks up the icon
 * TextView first and the price TextView second, and stops with an exception at the first one it
 * cannot find. getRoot then returns the top view that all the fields hang from.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatItemPayOutTimeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Holds the same LinearLayout instance as rootView, so the root is reachable both through
     * getRoot and under this name.
     */
    public final LinearLayout rlPayItemOuttime;
    public final TextView tvPriceIconOuttime;
    public final TextView tvPriceOuttime;

    private ChatItemPayOutTimeBinding(final LinearLayout linearLayout, final LinearLayout rlPayItemOuttime, final TextView tvPriceIconOuttime, final TextView tvPriceOuttime) {
        this.rootView = linearLayout;
        this.rlPayItemOuttime = rlPayItemOuttime;
        this.tvPriceIconOuttime = tvPriceIconOuttime;
        this.tvPriceOuttime = tvPriceOuttime;
    }

    public static ChatItemPayOutTimeBinding bind(final View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when both children exist.
        final LinearLayout linearLayout = (LinearLayout)view;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.tvPriceIconOuttime);
        if (textView != null) {
            final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvPriceOuttime);
            if (textView2 != null) {
                return new ChatItemPayOutTimeBinding(linearLayout, linearLayout, textView, textView2);
            }
            // Reached only when the icon view was found but the price view was not; the message
            // carries the full resource name of the missing ID.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPriceOuttime)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvPriceIconOuttime)));
        }
    }

    public static ChatItemPayOutTimeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemPayOutTimeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is passed so the inflater can build layout params from it, while attachToRoot
        // stays false; attaching happens through addView only when b is true, so b true with a
        // null parent throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_pay_out_time, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
