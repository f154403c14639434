/*
 * Typed holder for the recommended-topic layout: a LinearLayout root with a RecyclerView list and
 * a tvFindMoreTopic TextView. inflate builds the tree and passes the root to bind. bind resolves
 * both children by id in order and throws at the first one not found, so a returned binding has
 * both fields set.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewRecommendTopicBinding implements ViewBinding {
    public final RecyclerView rcvRcmdTopicList;
    private final LinearLayout rootView;
    public final TextView tvFindMoreTopic;

    /**
     * Private so that instances come only from bind, once both children are found.
     */
    private ViewRecommendTopicBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView) {
        this.rootView = linearLayout;
        this.rcvRcmdTopicList = recyclerView;
        this.tvFindMoreTopic = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewRecommendTopicBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null or addView throws.
     */
    public static ViewRecommendTopicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root that bind needs, not
        // the parent.
        View inflate = layoutInflater.inflate(R.layout.view_recommend_topic, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewRecommendTopicBinding bind(View view) {
        // i holds the id under lookup; if the list is present but tvFindMoreTopic is not, the
        // message names R.id.tvFindMoreTopic.
        int i = R.id.rcvRcmdTopicList;
        RecyclerView view2 = ViewBindings.findChildViewById(view, R.id.rcvRcmdTopicList);
        if (view2 != null) {
            i = R.id.tvFindMoreTopic;
            TextView view3 = ViewBindings.findChildViewById(view, R.id.tvFindMoreTopic);
            if (view3 != null) {
                // The cast assumes a LinearLayout root; any other type throws ClassCastException.
                return new ViewRecommendTopicBinding((LinearLayout) view, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
