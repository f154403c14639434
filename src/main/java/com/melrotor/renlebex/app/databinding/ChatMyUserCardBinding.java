/*
 * Binds the user's own contact-card message: a RelativeLayout root with a retry image and three
 * TextViews for description, skills and user name. bind looks these up in the order retry,
 * description, skills, name, and throws a NullPointerException naming the first ID not found, so
 * the later lookups never run. The inflate overloads inflate chat_my_user_card and pass the tree
 * to bind, and getRoot returns the root.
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

public final class ChatMyUserCardBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivRetry;
    public final TextView tvMyDesc;
    public final TextView tvMySkills;
    public final TextView tvMyUserName;
    /**
     * The same object as rootView, also reachable under this name.
     */
    public final RelativeLayout viewMy;

    private ChatMyUserCardBinding(final RelativeLayout relativeLayout, final ImageView ivRetry, final TextView tvMyDesc, final TextView tvMySkills, final TextView tvMyUserName, final RelativeLayout viewMy) {
        this.rootView = relativeLayout;
        this.ivRetry = ivRetry;
        this.tvMyDesc = tvMyDesc;
        this.tvMySkills = tvMySkills;
        this.tvMyUserName = tvMyUserName;
        this.viewMy = viewMy;
    }

    public static ChatMyUserCardBinding bind(final View view) {
        // Every lookup is nested inside the success of the one before it; for a layout with only
        // iv_retry and tv_my_desc, the check for tv_my_skills fails and tv_my_user_name is never
        // searched.
        final ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_retry);
        if (imageView != null) {
            final TextView textView = ViewBindings.findChildViewById(view, R.id.tv_my_desc);
            if (textView != null) {
                final TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_my_skills);
                if (textView2 != null) {
                    final TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_my_user_name);
                    if (textView3 != null) {
                        // The root is cast only after all four children are found, and that one
                        // object fills both rootView and viewMy.
                        return new ChatMyUserCardBinding((RelativeLayout)view, imageView, textView, textView2, textView3, (RelativeLayout)view);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_my_user_name)));
                }
                else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_my_skills)));
                }
            }
            else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_my_desc)));
            }
        }
        else {
            // The outermost failure: iv_retry was missing, so none of the three TextViews were
            // looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_retry)));
        }
    }

    public static ChatMyUserCardBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChatMyUserCardBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // Inflated with attachToRoot false; addView attaches it only when b is true, and a null
        // parent then throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.chat_my_user_card, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
