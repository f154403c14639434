/*
 * Binds the chat-list layout. inflate builds R.layout.fragment_chat_list, and bind finds a
 * ListView and a KZRefreshLayout under the FrameLayout root. The list is looked up first and the
 * refresh layout second, so when both are absent the error names lv_chat. A returned binding has
 * both fields non-null, since the constructor runs only after both lookups succeed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshLayout;

public final class FragmentChatListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ListView lvChat;

    @NonNull
    public final KZRefreshLayout refreshLayout;

    private FragmentChatListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvChat,
                                    @NonNull KZRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.lvChat = lvChat;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout params only. Attaching is done by addView when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatListBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.lv_chat;
            ListView lvChat = ViewBindings.findChildViewById(rootView, id);
            if (lvChat == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The found view must be a KZRefreshLayout. Another type under this ID fails the
            // assignment with ClassCastException.
            KZRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The FrameLayout cast is unchecked and throws ClassCastException for another root
            // type.
            return new FragmentChatListBinding((FrameLayout) rootView, lvChat, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
