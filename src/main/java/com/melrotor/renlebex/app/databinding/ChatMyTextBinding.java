/*
 * Binds one of the user's own text messages: a RelativeLayout root holding a retry image and a
 * text view. bind finds iv_retry before tv_my_text and throws a NullPointerException naming the
 * first one missing. The inflate overloads inflate chat_my_text and delegate to bind, and getRoot
 * returns the root.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatMyTextBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivRetry;
    public final TextView tvMyText;
    /**
     * The same RelativeLayout as rootView, so a change made through it affects the whole row.
     */
    public final RelativeLayout viewMy;

    private ChatMyTextBinding(final RelativeLayout relativeLayout, final ImageView ivRetry, final TextView tvMyText, final RelativeLayout viewMy) {
        this.rootView = relativeLayout;
        this.ivRetry = ivRetry;
        this.tvMyText = tvMyText;
        this.viewMy = viewMy;
    }

    public static ChatMyTextBinding bind(final View view) {
        // iv_retry is checked before the text, so a layout lacking both reports only iv_retry.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_retry);
        if (imageView != null) {
            final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_my_text);
            if (textView != null) {
                // The root is cast once both lookups pass; a root of another type fails here with
                // ClassCastException.
                return new ChatMyTextBinding((RelativeLayout)view, imageView, textView, (RelativeLayout)view);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_my_text)));
        }
        else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_retry)));
        }
    }

    public static ChatMyTextBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatMyTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent resolves layout params; joining the parent depends on b, never on the
        // inflater.
        final View inflate = layoutInflater.inflate(R.layout.chat_my_text, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers get the root without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
