/*
 * Wraps the chat_item_sound layout, whose only bound view is its LinearLayout root; bind looks up
 * no children, so it never fails over a missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ChatItemSoundBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ChatItemSoundBinding(final LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static ChatItemSoundBinding bind(final View view) {
        // A null view fails here with a NullPointerException whose message is "rootView", before
        // the cast can run.
        Objects.requireNonNull(view, "rootView");
        return new ChatItemSoundBinding((LinearLayout)view);
    }

    public static ChatItemSoundBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatItemSoundBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflates against the parent without attaching; the manual addView below does the
        // attaching only when b is true.
        final View inflate = layoutInflater.inflate(R.layout.chat_item_sound, viewGroup, false);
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
