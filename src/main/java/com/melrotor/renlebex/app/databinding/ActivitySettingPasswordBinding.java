/*
 * Holds typed references to the views of the activity_setting_password layout so callers avoid
 * repeated ID lookups. A caller either inflates the layout through one of the inflate overloads or
 * hands an existing root to bind. Both paths end in bind, which resolves each required child by ID
 * and builds the instance through the private constructor. The root view also serves as
 * rlContainer, so both that field and getRoot give the same RelativeLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivitySettingPasswordBinding implements ViewBinding {
    public final RelativeLayout RlUserPassword;
    public final DeleteEditText etConfirmPassword;
    public final DeleteEditText etPassword;
    public final ImageView ivBack;
    private final RelativeLayout rootView;
    public final RelativeLayout rlContainer;
    public final SuperTextView tvConfirm;
    public final TextView tvPasswordLimit;
    public final TextView tvTitle;
    public final View vDivider1;
    public final View vDivider2;

    /**
     * Parameters are root first, not in field declaration order, and bind must pass them in
     * exactly this sequence. Several share a type (three RelativeLayouts, two DeleteEditTexts, two
     * Views), so a swapped argument would still compile but wire the wrong view.
     */
    private ActivitySettingPasswordBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, DeleteEditText deleteEditText, DeleteEditText deleteEditText2, ImageView imageView, RelativeLayout relativeLayout3, SuperTextView superTextView, TextView textView, TextView textView2, View view, View view2) {
        this.rootView = relativeLayout;
        this.RlUserPassword = relativeLayout2;
        this.etConfirmPassword = deleteEditText;
        this.etPassword = deleteEditText2;
        this.ivBack = imageView;
        this.rlContainer = relativeLayout3;
        this.tvConfirm = superTextView;
        this.tvPasswordLimit = textView;
        this.tvTitle = textView2;
        this.vDivider1 = view;
        this.vDivider2 = view2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingPasswordBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySettingPasswordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so the result
        // is bound to the inflated layout root rather than the parent. A given parent still
        // supplies layout params. If attachToRoot is true, viewGroup must be non-null or addView
        // throws.
        View root = layoutInflater.inflate(R.layout.activity_setting_password, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingPasswordBinding bind(View view) {
        // i holds the ID being looked up at each step, so when a lookup returns null the exception
        // names the first missing view in this check order.
        int i = R.id.RlUserPassword;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.RlUserPassword);
        if (relativeLayout != null) {
            i = R.id.etConfirmPassword;
            DeleteEditText deleteEditText = ViewBindings.findChildViewById(view, R.id.etConfirmPassword);
            if (deleteEditText != null) {
                i = R.id.etPassword;
                DeleteEditText deleteEditText2 = ViewBindings.findChildViewById(view, R.id.etPassword);
                if (deleteEditText2 != null) {
                    i = R.id.ivBack;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
                    if (imageView != null) {
                        // The root itself is the rlContainer view, so it is cast rather than
                        // looked up. A root that is not a RelativeLayout fails here with
                        // ClassCastException.
                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
                        i = R.id.tvConfirm;
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tvConfirm);
                        if (superTextView != null) {
                            i = R.id.tvPasswordLimit;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvPasswordLimit);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                if (textView2 != null) {
                                    i = R.id.vDivider1;
                                    View findChildView = ViewBindings.findChildViewById(view, R.id.vDivider1);
                                    if (findChildView != null) {
                                        i = R.id.vDivider2;
                                        View findChildView2 = ViewBindings.findChildViewById(view, R.id.vDivider2);
                                        if (findChildView2 != null) {
                                            // relativeLayout2 is the root and goes in twice, as
                                            // rootView and as rlContainer. relativeLayout is the
                                            // RlUserPassword child.
                                            return new ActivitySettingPasswordBinding(relativeLayout2, relativeLayout, deleteEditText, deleteEditText2, imageView, relativeLayout2, superTextView, textView, textView2, findChildView, findChildView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and getResourceName turns i into a readable
        // name. For example, a layout lacking tvTitle reports tvTitle once the six views checked
        // before it were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
