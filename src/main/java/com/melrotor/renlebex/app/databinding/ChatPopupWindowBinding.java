package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root LinearLayout and its single required child, tvChatPop.
 */
public final class ChatPopupWindowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvChatPop;

    private ChatPopupWindowBinding(final LinearLayout rootView, final TextView tvChatPop) {
        this.rootView = rootView;
        this.tvChatPop = tvChatPop;
    }

    /**
     * The child lookup runs before the root cast. A missing tvChatPop is therefore reported before
     * a wrong root type.
     */
    public static ChatPopupWindowBinding bind(final View view) {
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131365871);
        if (textView != null) {
            return new ChatPopupWindowBinding((LinearLayout)view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131365871)));
    }

    public static ChatPopupWindowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When b is true, viewGroup must be non-null, because the view is attached by addView.
     */
    public static ChatPopupWindowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        final View inflate = layoutInflater.inflate(2131558677, viewGroup, false);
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
