/*
 * Binds the activity_update_code layout, a LinearLayout root with three EditTexts and a TextView.
 * The inflate overloads create the tree and pass its root to bind. bind finds et_confirm_code,
 * et_current_code, et_new_code and tv_confirm in that order and returns a binding holding all
 * four. If any is absent, bind throws a NullPointerException naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etConfirmCode;
    @NonNull
    public final EditText etCurrentCode;
    @NonNull
    public final EditText etNewCode;
    @NonNull
    public final TextView tvConfirm;

    private ActivityUpdateCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirmCode,
                                      @NonNull EditText etCurrentCode, @NonNull EditText etNewCode,
                                      @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.etConfirmCode = etConfirmCode;
        this.etCurrentCode = etCurrentCode;
        this.etNewCode = etNewCode;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the returned view is the layout root; parent only supplies
        // layout parameters.
        View root = inflater.inflate(R.layout.activity_update_code, parent, false);
        // When attachToParent is true, a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateCodeBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw after this block, where id still holds the id of
        // that lookup.
        missingId:
        {
            id = R.id.et_confirm_code;
            // The view under each of these three ids must be an EditText or a subclass, or the
            // cast throws ClassCastException instead of the missing-view error.
            EditText etConfirmCode = ((EditText) (ViewBindings.findChildViewById(rootView, id)));
            if (etConfirmCode == null) {
                break missingId;
            }

            id = R.id.et_current_code;
            EditText etCurrentCode = ((EditText) (ViewBindings.findChildViewById(rootView, id)));
            if (etCurrentCode == null) {
                break missingId;
            }

            id = R.id.et_new_code;
            EditText etNewCode = ((EditText) (ViewBindings.findChildViewById(rootView, id)));
            if (etNewCode == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            // tv_confirm is bound as a plain TextView, so any TextView subclass with this id is
            // accepted.
            TextView tvConfirm = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityUpdateCodeBinding(((LinearLayout) (rootView)), etConfirmCode, etCurrentCode,
                    etNewCode, tvConfirm);
        }
        // For example, if et_new_code is absent but the two before it exist, the message ends with
        // package:id/et_new_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
