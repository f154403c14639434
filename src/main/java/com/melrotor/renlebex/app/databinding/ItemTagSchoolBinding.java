/*
 * Binds the item_tag_school layout, a LinearLayout root holding one SuperTextView child that bind
 * finds by ID before building the binding.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTagSchoolBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SuperTextView stvTag;

    private ItemTagSchoolBinding(LinearLayout linearLayout, SuperTextView superTextView) {
        this.rootView = linearLayout;
        this.stvTag = superTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
     * and the caller must add the view itself.
     */
    public static ItemTagSchoolBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTagSchoolBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_school, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTagSchoolBinding bind(View view) {
        // Only one child is required, so the failure below names R.id.stvTag directly; the
        // LinearLayout cast runs only after that child is found.
        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stvTag);
        if (superTextView != null) {
            return new ItemTagSchoolBinding((LinearLayout) view, superTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.stvTag)));
    }
}
