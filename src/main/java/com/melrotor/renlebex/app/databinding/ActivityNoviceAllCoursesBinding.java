/*
 * Binds activity_novice_all_courses: a LinearLayout root with a KZRecyclerViewWrapperV2 exposed as
 * recyclerView and a TitleView. inflate builds the tree and passes it to bind. bind returns the
 * binding only after finding both children and otherwise throws a NullPointerException naming the
 * first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.view.refresh.v2.KZRecyclerViewWrapperV2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNoviceAllCoursesBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Holds the R.id.recycler_view child, typed as KZRecyclerViewWrapperV2.
     */
    public final KZRecyclerViewWrapperV2 recyclerView;
    public final TitleView titleView;

    private ActivityNoviceAllCoursesBinding(LinearLayout linearLayout, KZRecyclerViewWrapperV2 kZRecyclerViewWrapperV2, TitleView titleView) {
        this.rootView = linearLayout;
        this.recyclerView = kZRecyclerViewWrapperV2;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNoviceAllCoursesBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, the caller adds getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false, so the parent only supplies layout params. attachToParent adds the view
     * afterwards and throws if viewGroup is null.
     */
    public static ActivityNoviceAllCoursesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_novice_all_courses, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityNoviceAllCoursesBinding bind(View view) {
        int id;
        // recycler_view is looked up before title_view, so with both missing, id ends as
        // R.id.recycler_view.
        KZRecyclerViewWrapperV2 kZRecyclerViewWrapperV2 = ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (kZRecyclerViewWrapperV2 != null) {
            TitleView titleView = ViewBindings.findChildViewById(view, R.id.title_view);
            if (titleView != null) {
                // The cast assumes a LinearLayout root.
                return new ActivityNoviceAllCoursesBinding((LinearLayout) view, kZRecyclerViewWrapperV2, titleView);
            }
            id = R.id.title_view;
        } else {
            id = R.id.recycler_view;
        }
        // Both failure branches share this one throw, which carries the recorded id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
