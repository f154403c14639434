/*
 * Binds the nickname editing layout: a ConstraintLayout container, a DeleteEditText and three
 * TextViews under a LinearLayout root. bind resolves each child by id in declaration order and
 * throws NullPointerException naming the first absent one. inflate creates the tree and passes its
 * root to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivityEditNickNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * findChildViewById calls findViewById on each child of the root, so it finds views at any
     * depth below the root, but never the root itself.
     */
    public final ConstraintLayout clInputContainer;

    public final DeleteEditText etInput;

    public final TextView tvChangeNext;

    public final TextView tvDesc;

    public final TextView tvFakeTitle;

    private ActivityEditNickNameBinding(LinearLayout rootView,
                                        ConstraintLayout clInputContainer, DeleteEditText etInput,
                                        TextView tvChangeNext, TextView tvDesc, TextView tvFakeTitle) {
        this.rootView = rootView;
        this.clInputContainer = clInputContainer;
        this.etInput = etInput;
        this.tvChangeNext = tvChangeNext;
        this.tvDesc = tvDesc;
        this.tvFakeTitle = tvFakeTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEditNickNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  null, false);
    }

    public static ActivityEditNickNameBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                      boolean attachToParent) {
        // The parent is used only for layout params. addView below attaches the root and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditNickNameBinding bind(View rootView) {
        // A missing required view leaves the block with its id still set.
        int id;
        missingId: {
            id = R.id.cl_input_container;
            ConstraintLayout clInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (clInputContainer == null) {
                break missingId;
            }

            id = R.id.et_input;
            // Cast to DeleteEditText on assignment, so a view with this id of another type throws
            // ClassCastException rather than reaching the missing-id path.
            DeleteEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_change_next;
            TextView tvChangeNext = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeNext == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_fake_title;
            TextView tvFakeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFakeTitle == null) {
                break missingId;
            }

            // The root cast is deferred until all five children are found.
            return new ActivityEditNickNameBinding((LinearLayout) rootView, clInputContainer,
                    etInput, tvChangeNext, tvDesc, tvFakeTitle);
        }
        // Example: if only tv_fake_title is missing, four lookups succeed, id still holds
        // R.id.tv_fake_title, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
