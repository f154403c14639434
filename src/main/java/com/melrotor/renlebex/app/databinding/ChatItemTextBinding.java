/*
 * Wraps the chat_item_text layout, exposing only its LinearLayout root; bind performs no child
 * lookups and fails only on a null or non-LinearLayout view.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ChatItemTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ChatItemTextBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ChatItemTextBinding bind(final View view) {
        // Throws NullPointerException with the message "rootView" for a null view; a non-null view
        // of the wrong type instead fails the cast on the next line.
        Objects.requireNonNull(view, "rootView");
        return new ChatItemTextBinding((LinearLayout)view);
    }

    public static ChatItemTextBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent supplies layout params during inflation; adding the view to that parent
        // happens separately and only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_text, viewGroup, false);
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
