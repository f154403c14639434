/*
 * Binds the login prompt dialog layout. `inflate` builds the view tree from
 * `publish_review_login_dialog`, and `bind` resolves two divider views and five text views (title,
 * message, close, `tvDontSave` and `tvLogin`) under a `LinearLayout` root. `bind` searches in a
 * fixed order and stops at the first view it cannot find, reporting that view's resource name in a
 * `NullPointerException`. A binding exists only when every field is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishReviewLoginDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvDontSave;
    @NonNull
    public final TextView tvLogin;

    private PublishReviewLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull View divider1, @NonNull TextView message, @NonNull TextView title,
            @NonNull TextView tvClose, @NonNull TextView tvDontSave, @NonNull TextView tvLogin) {
        this.rootView = rootView;
        this.divider = divider;
        this.divider1 = divider1;
        this.message = message;
        this.title = title;
        this.tvClose = tvClose;
        this.tvDontSave = tvDontSave;
        this.tvLogin = tvLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishReviewLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and `attachToParent` false, since attaching would need a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishReviewLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing `parent` with `attachToRoot` false lets the root receive layout params for that
        // parent while the returned view stays the layout root. `addView` then attaches it only on
        // request, and a null parent with `attachToParent` true fails there.
        View root = inflater.inflate(R.layout.publish_review_login_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishReviewLoginDialogBinding bind(@NonNull View rootView) {
        int id;
        // `id` is reassigned before each lookup so the code after the block can name whichever
        // view was missing. For example, a missing `tv_close` leaves `id` at `R.id.tv_close`.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDontSave;
            TextView tvDontSave = ViewBindings.findChildViewById(rootView, id);
            if (tvDontSave == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            // The cast requires the inflated layout's root to be a `LinearLayout`, the type
            // `getRoot` returns.
            return new PublishReviewLoginDialogBinding((LinearLayout) rootView, divider, divider1,
                    message, title, tvClose, tvDontSave, tvLogin);
        }
        // `getResourceName` turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
