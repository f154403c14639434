/*
 * Binds the chat_popup_window layout: a LinearLayout root and one TextView found by tv_chat_pop.
 * bind throws a NullPointerException naming that ID when the TextView is missing, and casts the
 * root only after the TextView is found. The inflate overloads inflate the layout and call bind,
 * and getRoot returns the root.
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

public final class ChatPopupWindowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvChatPop;

    private ChatPopupWindowBinding(final LinearLayout rootView, final TextView tvChatPop) {
        this.rootView = rootView;
        this.tvChatPop = tvChatPop;
    }

    public static ChatPopupWindowBinding bind(final View view) {
        // The lookup comes first, so a layout without tv_chat_pop reports the missing ID even when
        // its root is not a LinearLayout.
        final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_chat_pop);
        if (textView != null) {
            return new ChatPopupWindowBinding((LinearLayout)view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_chat_pop)));
    }

    public static ChatPopupWindowBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatPopupWindowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // With the single-argument overload, the parent is null and b is false, so no layout
        // params come from a parent and nothing is attached.
        final View inflate = layoutInflater.inflate(R.layout.chat_popup_window, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
