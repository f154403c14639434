/*
 * Binds the activity_topic_list layout, a ConstraintLayout root holding a KZRecyclerViewWrapper, a
 * RecyclerView and a TitleView. inflate creates the tree and passes its root to bind. bind finds
 * the three views in the order rv_child_list, rvParentList, titleView. It builds the binding only
 * when all three are present and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.KZRecyclerViewWrapper;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final KZRecyclerViewWrapper rvChildList;
    @NonNull
    public final RecyclerView rvParentList;
    @NonNull
    public final TitleView titleView;

    private ActivityTopicListBinding(@NonNull ConstraintLayout rootView, @NonNull KZRecyclerViewWrapper rvChildList,
                                     @NonNull RecyclerView rvParentList, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.rvChildList = rvChildList;
        this.rvParentList = rvParentList;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the inflater returns the layout root; parent only contributes
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks to the throw below with id set to that lookup's id, so the error
        // names the first missing view in lookup order.
        missingId:
        {
            id = R.id.rv_child_list;
            KZRecyclerViewWrapper rvChildList = ((KZRecyclerViewWrapper) (ViewBindings.findChildViewById(rootView, id)));
            if (rvChildList == null) {
                break missingId;
            }

            id = R.id.rvParentList;
            RecyclerView rvParentList = ((RecyclerView) (ViewBindings.findChildViewById(rootView, id)));
            if (rvParentList == null) {
                break missingId;
            }

            // The titleView id is also looked up by other layouts, but the search is limited to
            // this root's views, so another screen's title view is never picked up here.
            id = R.id.titleView;
            TitleView titleView = ((TitleView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new ActivityTopicListBinding(((ConstraintLayout) (rootView)), rvChildList, rvParentList, titleView);
        }
        // For example, if rvParentList is absent, the message ends with the resource name of
        // rvParentList in package:id/rvParentList form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
