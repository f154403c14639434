/*
 * Binds the company_contact_dialog_item_content layout, a LinearLayout root holding one required
 * TextView. Each inflate overload inflates and passes the root to bind. bind returns the binding
 * or throws a NullPointerException naming the missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyContactDialogItemContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The single child view, resolved by the tv_content id.
     */
    public final TextView tvContent;

    private CompanyContactDialogItemContentBinding(LinearLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompanyContactDialogItemContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyContactDialogItemContentBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params. Attaching is done after inflation when requested
        // and requires a non-null parent.
        View root = inflater.inflate(R.layout.company_contact_dialog_item_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyContactDialogItemContentBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_content;
            // findChildViewById searches the root's descendants and returns null when tv_content
            // is absent, which leads to the error path.
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast fails with ClassCastException once the
            // lookup has passed.
            return new CompanyContactDialogItemContentBinding((LinearLayout) rootView, tvContent);
        }
        // getResourceName yields package:type/entry, so the message ends in :id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
