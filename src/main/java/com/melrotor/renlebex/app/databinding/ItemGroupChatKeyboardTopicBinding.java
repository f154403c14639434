/*
 * Wraps the item_group_chat_keyboard_topic layout, whose root is itself the only bound view, a
 * TextView, so tvTopicName and getRoot return the same object. inflate builds the view and hands
 * it to bind, which only null-checks and casts the root instead of searching its children.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class ItemGroupChatKeyboardTopicBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTopicName;

    private ItemGroupChatKeyboardTopicBinding(TextView rootView, TextView tvTopicName) {
        this.rootView = rootView;
        this.tvTopicName = tvTopicName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemGroupChatKeyboardTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupChatKeyboardTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_group_chat_keyboard_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupChatKeyboardTopicBinding bind(View rootView) {
        // Needed because no child lookup runs here; a null root fails at once with a
        // NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");

        // Throws ClassCastException if the layout's root is not a TextView.
        TextView tvTopicName = (TextView) rootView;

        return new ItemGroupChatKeyboardTopicBinding((TextView) rootView, tvTopicName);
    }
}
