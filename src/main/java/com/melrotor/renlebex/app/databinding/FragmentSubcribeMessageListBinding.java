/*
 * Binds the fragment_subcribe_message_list layout, whose root is itself the
 * KZRecyclerViewWrapperV2 list, so nothing is looked up by ID. inflate passes the new root to
 * bind, which checks it for null and casts it. The same view is then reachable through getRoot and
 * as subscribeList.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

public final class FragmentSubcribeMessageListBinding implements ViewBinding {
    /**
     * Same object as subscribeList.
     */
    private final KZRecyclerViewWrapperV2 rootView;

    public final KZRecyclerViewWrapperV2 subscribeList;

    private FragmentSubcribeMessageListBinding(KZRecyclerViewWrapperV2 rootView,
                                               KZRecyclerViewWrapperV2 subscribeList) {
        this.rootView = rootView;
        this.subscribeList = subscribeList;
    }

    @Override
    public KZRecyclerViewWrapperV2 getRoot() {
        return rootView;
    }

    public static FragmentSubcribeMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubcribeMessageListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching happens through addView and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_subcribe_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubcribeMessageListBinding bind(View rootView) {
        // With no lookup to catch it, a null root would otherwise pass through the cast and yield
        // a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a KZRecyclerViewWrapperV2.
        KZRecyclerViewWrapperV2 subscribeList = (KZRecyclerViewWrapperV2) rootView;

        return new FragmentSubcribeMessageListBinding((KZRecyclerViewWrapperV2) rootView,
                subscribeList);
    }
}
