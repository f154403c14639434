/*
 * Wraps the chat_item_user_card layout, exposing only its LinearLayout root; with no child
 * lookups, bind can fail only for a null view or a root of the wrong type.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ChatItemUserCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ChatItemUserCardBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ChatItemUserCardBinding bind(final View view) {
        // A null view stops here with the message "rootView", so the cast below never sees null.
        Objects.requireNonNull(view, "rootView");
        return new ChatItemUserCardBinding((LinearLayout)view);
    }

    public static ChatItemUserCardBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemUserCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here; the addView below is the only place the view joins
        // the parent, and only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_user_card, viewGroup, false);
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
