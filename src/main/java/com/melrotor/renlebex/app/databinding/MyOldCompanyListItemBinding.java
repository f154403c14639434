/*
 * Binds the my_old_company_list_item layout: a ConstraintLayout root with a header image, a
 * SuperTextView, and two text views for company name and date. bind looks up the four children by
 * id and fails on the first missing one. Both inflate overloads route a newly inflated root
 * through bind. rlOldCompany is the root itself, the same object getRoot returns.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class MyOldCompanyListItemBinding implements ViewBinding {
    public final ImageView ivHeader;
    /**
     * Assigned the root view in bind, not a child found by id.
     */
    public final ConstraintLayout rlOldCompany;
    private final ConstraintLayout rootView;
    public final SuperTextView stvSubscribe;
    public final TextView tvCompanyName;
    public final TextView tvDate;

    /**
     * Of the two ConstraintLayout parameters, the first becomes rootView and the third becomes
     * rlOldCompany. bind passes the same object for both.
     */
    private MyOldCompanyListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, SuperTextView superTextView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.ivHeader = imageView;
        this.rlOldCompany = constraintLayout2;
        this.stvSubscribe = superTextView;
        this.tvCompanyName = textView;
        this.tvDate = textView2;
    }

    public static MyOldCompanyListItemBinding bind(View view) {
        int id = R.id.iv_header;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_header);
        if (imageView != null) {
            // The cast happens only after iv_header is found. A root of another type that also
            // lacks iv_header therefore reports the missing view rather than a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.stv_subscribe;
            SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stv_subscribe);
            if (superTextView != null) {
                id = R.id.tv_company_name;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                if (textView != null) {
                    id = R.id.tv_date;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_date);
                    if (textView2 != null) {
                        // tvCompanyName and tvDate are both TextView, so swapping textView and
                        // textView2 here would compile yet put each view in the other's field.
                        return new MyOldCompanyListItemBinding(constraintLayout, imageView, constraintLayout, superTextView, textView, textView2);
                    }
                }
            }
        }
        // id names the lookup that failed. For example, it is R.id.stv_subscribe when that view is
        // the first absent one, and tv_company_name and tv_date are then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyOldCompanyListItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root gets no LayoutParams from a parent at inflation.
        return inflate(layoutInflater, null, false);
    }

    public static MyOldCompanyListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Returning the inflated root (attachToRoot false) keeps bind working on the layout's own
        // root. Adding the root to the parent happens separately.
        View root = layoutInflater.inflate(R.layout.my_old_company_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
