/*
 * Binds the group_chat_my_quote layout: a LinearLayout holding a title, a quoted-content text view
 * and a description text view. Each inflate overload inflates and calls bind. bind resolves the
 * three ids in order and returns a binding, or throws naming the first id not found. The result
 * keeps final references to that one view tree.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupChatMyQuoteBinding implements ViewBinding {
    public final TextView tvMyContentTitle;

    public final TextView tvMyQuoteContent;

    public final TextView tvMyTextDesc;

    /**
     * Private root returned by getRoot; bind casts the inflated root to this LinearLayout type.
     */
    private final LinearLayout rootView;

    private GroupChatMyQuoteBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvMyContentTitle, @NonNull TextView tvMyQuoteContent,
            @NonNull TextView tvMyTextDesc) {
        this.rootView = rootView;
        this.tvMyContentTitle = tvMyContentTitle;
        this.tvMyQuoteContent = tvMyQuoteContent;
        this.tvMyTextDesc = tvMyTextDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupChatMyQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving placement and layout params to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupChatMyQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false in this call so the parent only supplies layout params; the explicit
        // addView handles attachment and fails with NullPointerException if attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.group_chat_my_quote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupChatMyQuoteBinding bind(@NonNull View rootView) {
        int id;
        // Each id is written to id before its lookup, so the break reports the first missing
        // child. The order is tv_my_content_title, tv_my_quote_content, tv_my_text_desc: if the
        // last two are both absent, tv_my_quote_content is named.
        missingId: {
            id = R.id.tv_my_content_title;
            TextView tvMyContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMyContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_my_quote_content;
            TextView tvMyQuoteContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMyQuoteContent == null) {
                break missingId;
            }

            id = R.id.tv_my_text_desc;
            TextView tvMyTextDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTextDesc == null) {
                break missingId;
            }

            // All three children exist at this point; a root of a type other than LinearLayout
            // throws ClassCastException.
            return new GroupChatMyQuoteBinding((LinearLayout) rootView, tvMyContentTitle,
                    tvMyQuoteContent, tvMyTextDesc);
        }
        // Uses the resource name of the failing id in the message, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
