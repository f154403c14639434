/*
 * Binds a LinearLayout holding two RecyclerViews. inflate builds R.layout.fragment_city_filter2,
 * and bind finds recyclerView_1 then recyclerView_2 by ID. Both lists must be present. The first
 * absent one makes bind throw a NullPointerException naming its ID, so a returned binding never
 * has a null list.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class FragmentCityFilter2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    private FragmentCityFilter2Binding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView recyclerView1,
                                       @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCityFilter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityFilter2Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent. The view is attached below only when requested, which
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_city_filter2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCityFilter2Binding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block and is reported by its ID.
        int id;
        missingId: {
            id = R.id.recyclerView_1;
            // The two lists differ only by ID. Swapping the IDs in the layout would swap which
            // field each list lands in, without any error.
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recyclerView_2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // The LinearLayout cast is unchecked, so another root type throws ClassCastException.
            return new FragmentCityFilter2Binding((LinearLayout) rootView, recyclerView1,
                    recyclerView2);
        }
        // For example, with recyclerView_1 present and recyclerView_2 absent, id is
        // R.id.recyclerView_2 and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
