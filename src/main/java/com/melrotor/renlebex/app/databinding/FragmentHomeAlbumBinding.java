/*
 * Binds the fragment_home_album layout, a LinearLayout root holding one required
 * KZRefreshRecyclerView, albumRecyclerView, from the kotlin list package. Both inflate overloads
 * end in bind. bind searches the root's descendants for albumRecyclerView and either returns the
 * binding or throws a NullPointerException with the resource name of the missing ID.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.kotlin.common.view.list.KZRefreshRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeAlbumBinding implements ViewBinding {
    public final KZRefreshRecyclerView albumRecyclerView;
    private final LinearLayout rootView;

    private FragmentHomeAlbumBinding(LinearLayout rootView, KZRefreshRecyclerView albumRecyclerView) {
        this.rootView = rootView;
        this.albumRecyclerView = albumRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHomeAlbumBinding bind(View rootView) {
        int id = R.id.albumRecyclerView;
        KZRefreshRecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, R.id.albumRecyclerView);
        // A non-null result means the constructor never receives a null child; getRoot() then
        // returns the same LinearLayout passed in.
        if (albumRecyclerView != null) {
            return new FragmentHomeAlbumBinding((LinearLayout) rootView, albumRecyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentHomeAlbumBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentHomeAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
