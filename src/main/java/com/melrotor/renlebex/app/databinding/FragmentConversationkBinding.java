/*
 * Binds the fragment_conversationk layout, a LinearLayout root holding one ListView. bind searches
 * below the root for the listView id and fails with a NullPointerException naming that id when it
 * is absent. Otherwise it casts the root and stores both views.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentConversationkBinding implements ViewBinding {
    public final ListView listView;
    private final LinearLayout rootView;

    private FragmentConversationkBinding(LinearLayout linearLayout, ListView listView2) {
        this.rootView = linearLayout;
        this.listView = listView2;
    }

    /**
     * Detached inflation. With no parent, the root's layout_ attributes produce no LayoutParams.
     */
    public static FragmentConversationkBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Adds to viewGroup only when attachToParent is true. A true attachToParent with a null viewGroup throws
     * NullPointerException.
     */
    public static FragmentConversationkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_conversationk, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentConversationkBinding bind(View view) {
        // Only descendants are searched, so a root that itself carries the listView id does not
        // count.
        ListView listView2 = ViewBindings.findChildViewById(view, R.id.listView);
        if (listView2 != null) {
            // A non-LinearLayout root throws ClassCastException here, after the ListView was
            // found.
            return new FragmentConversationkBinding((LinearLayout) view, listView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.listView)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
