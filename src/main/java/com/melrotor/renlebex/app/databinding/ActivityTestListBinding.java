/*
 * Binds the activity_test_list layout, a LinearLayout root with three required views: a
 * SuperTextView, an ImageView and a TextView. Both inflate overloads hand the new root to bind.
 * bind resolves the ids etInput, iv1 and tvText in that order and returns a binding only when all
 * three exist; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTestListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SuperTextView etInput;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final TextView tvText;

    private ActivityTestListBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView etInput,
                                    @NonNull ImageView iv1, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.iv1 = iv1;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach forced to false keeps the returned view the layout root even when
        // parent is given, so bind casts the right view.
        View root = inflater.inflate(R.layout.activity_test_list, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestListBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; id keeps the
        // value of the lookup that failed.
        missingId:
        {
            id = R.id.etInput;
            // The view under etInput must be a SuperTextView or a subclass; a view of another
            // class throws ClassCastException instead of the missing-view error.
            SuperTextView etInput = ((SuperTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ((ImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvText == null) {
                break missingId;
            }

            return new ActivityTestListBinding(((LinearLayout) (rootView)), etInput, iv1, tvText);
        }
        // Reached only through a break, never after the return above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
