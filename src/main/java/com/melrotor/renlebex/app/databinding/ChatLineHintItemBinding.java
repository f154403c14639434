/*
 * Binds the chat_line_hint_item layout: a LinearLayout root and one TextView with the ID
 * tv_evelope_result. The inflate overloads inflate the layout and hand it to bind, which throws a
 * NullPointerException naming that ID when the TextView is absent. getRoot returns the root.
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

public final class ChatLineHintItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The same LinearLayout instance as rootView, exposed under a second name.
     */
    public final LinearLayout chatItemRoot;
    public final TextView tvEvelopeResult;

    private ChatLineHintItemBinding(final LinearLayout linearLayout, final LinearLayout chatItemRoot, final TextView tvEvelopeResult) {
        this.rootView = linearLayout;
        this.chatItemRoot = chatItemRoot;
        this.tvEvelopeResult = tvEvelopeResult;
    }

    public static ChatLineHintItemBinding bind(final View view) {
        // The cast comes before the lookup, so a root of the wrong type throws ClassCastException
        // even if the TextView is present.
        final LinearLayout linearLayout = (LinearLayout)view;
        final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_evelope_result);
        if (textView != null) {
            return new ChatLineHintItemBinding(linearLayout, linearLayout, textView);
        }
        // The only failure path for a missing child, since this layout has just one required view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_evelope_result)));
    }

    public static ChatLineHintItemBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatLineHintItemBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent is used for layout params only; it receives the view through addView when b
        // is true.
        final View inflate = layoutInflater.inflate(R.layout.chat_line_hint_item, viewGroup, false);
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
