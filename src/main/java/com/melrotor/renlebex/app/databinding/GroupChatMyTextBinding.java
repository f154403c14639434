/*
 * Wraps the group_chat_my_text layout, whose root is a single TextView. The binding's one public
 * field and its root are therefore the same view, and bind does no id lookup. inflate creates the
 * view and passes it to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

public final class GroupChatMyTextBinding implements ViewBinding {
    public final TextView tvMyTextContent;

    private final TextView rootView;

    private GroupChatMyTextBinding(@NonNull TextView rootView, @NonNull TextView tvMyTextContent) {
        this.rootView = rootView;
        this.tvMyTextContent = tvMyTextContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMyTextBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller places getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMyTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only informs layout params; addView attaches when asked
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.group_chat_my_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMyTextBinding bind(@NonNull View rootView) {
        // Checked explicitly because @NonNull is not enforced at runtime; a null root throws a
        // NullPointerException with the message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content view, so both fields refer to one object and text set
        // through either appears in the same view; a root that is not a TextView throws
        // ClassCastException.
        TextView tvMyTextContent = (TextView) rootView;

        return new GroupChatMyTextBinding((TextView) rootView, tvMyTextContent);
    }
}
