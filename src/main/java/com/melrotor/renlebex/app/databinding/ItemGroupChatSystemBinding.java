/*
 * Binds the item_group_chat_system layout, a LinearLayout root holding two TextViews, tv_join_time
 * and tv_system_msg_content. inflate creates the view tree and passes its root to bind, which
 * looks up both children in that order and throws naming the first missing one. A binding exists
 * only when both were found.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ItemGroupChatSystemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvJoinTime;

    public final TextView tvSystemMsgContent;

    private ItemGroupChatSystemBinding(LinearLayout rootView, TextView tvJoinTime,
            TextView tvSystemMsgContent) {
        this.rootView = rootView;
        this.tvJoinTime = tvJoinTime;
        this.tvSystemMsgContent = tvSystemMsgContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGroupChatSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGroupChatSystemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout's own root, which
        // bind requires, while parent still supplies layout params; attaching is then done
        // explicitly.
        View root = inflater.inflate(R.layout.item_group_chat_system, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemGroupChatSystemBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_join_time;
            TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinTime == null) {
                break missingId;
            }

            // Reached only after tv_join_time was found, so if both views are absent the error
            // names tv_join_time.
            id = R.id.tv_system_msg_content;
            TextView tvSystemMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemMsgContent == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout.
            return new ItemGroupChatSystemBinding((LinearLayout) rootView, tvJoinTime,
                    tvSystemMsgContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
