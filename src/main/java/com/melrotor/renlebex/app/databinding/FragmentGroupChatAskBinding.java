/*
 * Binds the fragment_group_chat_ask layout, whose root is itself a KZRecyclerViewWrapperV2. The
 * binding exposes that one view twice, as getRoot() and as recyclerView. bind only checks for null
 * and casts; it performs no ID lookup.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class FragmentGroupChatAskBinding implements ViewBinding {
    public final KZRecyclerViewWrapperV2 recyclerView;
    private final KZRecyclerViewWrapperV2 rootView;

    private FragmentGroupChatAskBinding(KZRecyclerViewWrapperV2 rootView, KZRecyclerViewWrapperV2 recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public KZRecyclerViewWrapperV2 getRoot() {
        return this.rootView;
    }

    public static FragmentGroupChatAskBinding bind(View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before the
        // cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        KZRecyclerViewWrapperV2 wrapper = (KZRecyclerViewWrapperV2) rootView;
        // Both fields receive this one wrapper instance. A root of another type has already thrown
        // ClassCastException on the line above.
        return new FragmentGroupChatAskBinding(wrapper, wrapper);
    }

    public static FragmentGroupChatAskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGroupChatAskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_group_chat_ask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
