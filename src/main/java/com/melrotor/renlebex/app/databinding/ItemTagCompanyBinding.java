/*
 * Binds the item_tag_company layout, whose root is a SuperTextView with no children to look up.
 * bind null-checks and casts that root, and the one instance fills both the private root and the
 * public stvTag field.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.coorchice.library.SuperTextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class ItemTagCompanyBinding implements ViewBinding {
    private final SuperTextView rootView;
    public final SuperTextView stvTag;

    private ItemTagCompanyBinding(SuperTextView superTextView, SuperTextView superTextView2) {
        this.rootView = superTextView;
        this.stvTag = superTextView2;
    }

    @Override
    public SuperTextView getRoot() {
        return this.rootView;
    }

    public static ItemTagCompanyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ItemTagCompanyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_tag_company, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTagCompanyBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A view that is not a SuperTextView fails here with ClassCastException; a null one has
        // already failed above with the message "rootView".
        SuperTextView superTextView = (SuperTextView) view;
        return new ItemTagCompanyBinding(superTextView, superTextView);
    }
}
