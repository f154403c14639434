/*
 * Binds the export person info layout: an email field, a code field with a get-code action, a
 * delete icon, a confirm action and a title. bind checks nine children by id in order and casts
 * the root to RelativeLayout, so the object exists only when all of them are present. Both inflate
 * overloads route through bind, and getRoot hands back the cast root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityExportPersonInfoBinding implements ViewBinding {

    /**
     * Same object as rlRoot; both come from the one cast in bind.
     */
    private final RelativeLayout rootView;

    /**
     * The capitalised field name comes from the Rl_Code id and is used as it stands.
     */
    public final RelativeLayout RlCode;

    public final RelativeLayout RlPhone;

    public final EditText etCode;

    public final EditText etEmail;

    public final ImageView ivDelete;

    public final LinearLayout llNumberAndCode;

    public final RelativeLayout rlRoot;

    public final TextView tvConfirm;

    public final TextView tvGetCode;

    public final TitleView tvTitle;

    private ActivityExportPersonInfoBinding(RelativeLayout rootView, RelativeLayout RlCode, RelativeLayout RlPhone, EditText etCode, EditText etEmail, ImageView ivDelete, LinearLayout llNumberAndCode, RelativeLayout rlRoot, TextView tvConfirm, TextView tvGetCode, TitleView tvTitle) {
        this.rootView = rootView;
        this.RlCode = RlCode;
        this.RlPhone = RlPhone;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.ivDelete = ivDelete;
        this.llNumberAndCode = llNumberAndCode;
        this.rlRoot = rlRoot;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
        this.tvTitle = tvTitle;
    }

    /**
     * The lookups run in a fixed order; if any returns null, control skips to the throw with id
     * still holding that view's id.
     */
    public static ActivityExportPersonInfoBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.Rl_Code;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.Rl_Code);
        if (relativeLayout != null) {
            id = R.id.Rl_phone;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, R.id.Rl_phone);
            if (relativeLayout2 != null) {
                id = R.id.et_code;
                EditText editText = ViewBindings.findChildViewById(rootView, R.id.et_code);
                if (editText != null) {
                    id = R.id.et_email;
                    EditText editText2 = ViewBindings.findChildViewById(rootView, R.id.et_email);
                    if (editText2 != null) {
                        id = R.id.iv_delete;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.iv_delete);
                        if (imageView != null) {
                            id = R.id.ll_number_and_code;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.ll_number_and_code);
                            if (linearLayout != null) {
                                // The cast happens only after the first six children are found, so
                                // a root that is not a RelativeLayout fails at this point with a
                                // ClassCastException, not with the missing-view exception.
                                RelativeLayout relativeLayout3 = (RelativeLayout) rootView;
                                id = R.id.tv_confirm;
                                TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                                if (textView != null) {
                                    id = R.id.tv_get_code;
                                    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_get_code);
                                    if (textView2 != null) {
                                        id = R.id.tv_title;
                                        TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (titleView != null) {
                                            // relativeLayout3 fills both rootView and rlRoot.
                                            return new ActivityExportPersonInfoBinding(relativeLayout3, relativeLayout, relativeLayout2, editText, editText2, imageView, linearLayout, relativeLayout3, textView, textView2, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: Rl_Code and Rl_phone found but et_code absent leaves id at R.id.et_code, whose
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityExportPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with parent only to get layout parameters, then added by hand when
     * requested. This requires a non-null parent in that case, and it leaves the view attached
     * even if bind throws.
     */
    public static ActivityExportPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_export_person_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
