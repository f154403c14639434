/*
 * Binds a dialog layout rooted at a LinearLayout with a title, a subtitle, an EditText for input,
 * and two text views btConcel and btConfirm. bind checks five children in a fixed order, keeping
 * id on the one being checked so the exception names the first absent view, and casts the root
 * last. The inflate overloads inflate without attaching, optionally add the view to the parent,
 * and return bind's result.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputDialogLayoutBinding implements ViewBinding {
    public final TextView btConcel;
    public final TextView btConfirm;
    /**
     * Typed as EditText, so a view with id et_input of another class fails with ClassCastException
     * where the generic lookup result is assigned.
     */
    public final EditText etInput;
    private final LinearLayout rootView;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    private InputDialogLayoutBinding(LinearLayout linearLayout, TextView textView, TextView textView2, EditText editText, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.btConcel = textView;
        this.btConfirm = textView2;
        this.etInput = editText;
        this.tvSubTitle = textView3;
        this.tvTitle = textView4;
    }

    public static InputDialogLayoutBinding bind(View view) {
        // Checks run bt_concel, bt_confirm, et_input, tv_sub_title, tv_title; e.g. with the first
        // two present and et_input missing, the message names et_input and the last two are
        // skipped.
        int id = R.id.bt_concel;
        TextView textView = ViewBindings.findChildViewById(view, R.id.bt_concel);
        if (textView != null) {
            id = R.id.bt_confirm;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.bt_confirm);
            if (textView2 != null) {
                id = R.id.et_input;
                EditText editText = ViewBindings.findChildViewById(view, R.id.et_input);
                if (editText != null) {
                    id = R.id.tv_sub_title;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_sub_title);
                    if (textView3 != null) {
                        id = R.id.tv_title;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (textView4 != null) {
                            // Constructor arguments follow the lookup order after the root, and
                            // each lands in the field of the same position.
                            return new InputDialogLayoutBinding((LinearLayout) view, textView, textView2, editText, textView3, textView4);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InputDialogLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false. When attachToParent is true, addView runs on viewGroup, so viewGroup must be
     * non-null.
     */
    public static InputDialogLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.input_dialog_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
