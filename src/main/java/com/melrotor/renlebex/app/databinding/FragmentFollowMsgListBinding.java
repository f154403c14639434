/*
 * Binds the fragment_follow_msg_list layout: a LinearLayout root with one required
 * KZRefreshRecyclerView held as listView. inflate, or a caller directly, hands the root to bind.
 * bind finds list_view among the root's descendants or throws a NullPointerException whose message
 * carries that resource name.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFollowMsgListBinding implements ViewBinding {
    public final KZRefreshRecyclerView listView;
    private final LinearLayout rootView;

    private FragmentFollowMsgListBinding(LinearLayout rootView, KZRefreshRecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentFollowMsgListBinding bind(View rootView) {
        int id = R.id.list_view;
        // findChildViewById searches the root's children rather than the root itself, so list_view
        // must sit on a descendant, not on the LinearLayout.
        KZRefreshRecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
        if (listView != null) {
            return new FragmentFollowMsgListBinding((LinearLayout) rootView, listView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentFollowMsgListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFollowMsgListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; when attaching is requested it happens
        // through addView. This way bind always receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_follow_msg_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
