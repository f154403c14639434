/*
 * Binds the activity_topic_square layout, a FrameLayout root with a KZRecyclerViewWrapperV2, a
 * SuperTextView and a TitleView. The inflate overloads build the tree and hand the root to bind.
 * bind looks up rv_topic_square, stv_publish_topic and titleView in turn and returns a binding
 * holding all three. A missing view stops the lookups and raises a NullPointerException naming its
 * id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicSquareBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final KZRecyclerViewWrapperV2 rvTopicSquare;
    @NonNull
    public final SuperTextView stvPublishTopic;
    @NonNull
    public final TitleView titleView;

    private ActivityTopicSquareBinding(@NonNull FrameLayout rootView, @NonNull KZRecyclerViewWrapperV2 rvTopicSquare,
                                       @NonNull SuperTextView stvPublishTopic, @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.rvTopicSquare = rvTopicSquare;
        this.stvPublishTopic = stvPublishTopic;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root that bind casts to
        // FrameLayout, not the parent.
        View root = inflater.inflate(R.layout.activity_topic_square, parent, false);
        // attachToParent true needs a non-null parent; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSquareBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so when a break reaches the throw below, id is the
        // id of the view that was not found.
        missingId:
        {
            id = R.id.rv_topic_square;
            // A view with this id must be a KZRecyclerViewWrapperV2 or a subclass, or the cast
            // throws ClassCastException instead of the missing-view error.
            KZRecyclerViewWrapperV2 rvTopicSquare = ((KZRecyclerViewWrapperV2) (ViewBindings.findChildViewById(rootView, id)));
            if (rvTopicSquare == null) {
                break missingId;
            }

            id = R.id.stv_publish_topic;
            SuperTextView stvPublishTopic = ((SuperTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (stvPublishTopic == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ((TitleView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleView == null) {
                break missingId;
            }

            // Casting requires a FrameLayout root; another root class throws ClassCastException
            // here.
            return new ActivityTopicSquareBinding(((FrameLayout) (rootView)), rvTopicSquare, stvPublishTopic, titleView);
        }
        // For example, a missing stv_publish_topic leaves id at R.id.stv_publish_topic, and that
        // name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
