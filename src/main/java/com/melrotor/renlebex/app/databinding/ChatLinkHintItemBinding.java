/*
 * Binds the chat_link_hint_item layout, with a LinearLayout root and a single TextView looked up
 * by tv_evelope_result. Its fields and lookup match ChatLineHintItemBinding and
 * ChatNoIconGrayHintItemBinding; only the inflated layout resource differs. bind throws a
 * NullPointerException naming that ID when the TextView is missing.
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

public final class ChatLinkHintItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Points at the same LinearLayout as rootView.
     */
    public final LinearLayout chatItemRoot;
    public final TextView tvEvelopeResult;

    private ChatLinkHintItemBinding(final LinearLayout linearLayout, final LinearLayout chatItemRoot, final TextView tvEvelopeResult) {
        this.rootView = linearLayout;
        this.chatItemRoot = chatItemRoot;
        this.tvEvelopeResult = tvEvelopeResult;
    }

    public static ChatLinkHintItemBinding bind(final View view) {
        // The root is cast before the child lookup, so a wrong root type fails before any
        // missing-view check.
        final LinearLayout linearLayout = (LinearLayout)view;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_evelope_result);
        if (textView != null) {
            return new ChatLinkHintItemBinding(linearLayout, linearLayout, textView);
        }
        // The message is built from the resource name of tv_evelope_result, the only child this
        // binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_evelope_result)));
    }

    public static ChatLinkHintItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatLinkHintItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Layout params come from the parent, but the view is attached only through the explicit
        // addView when b is true.
        final View inflate = layoutInflater.inflate(R.layout.chat_link_hint_item, viewGroup, false);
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
