/*
 * Ties the views of the search_recommand_company_item layout to typed fields. bind looks up a
 * header image and three text views under a ShadowLayout root, and the inflate overloads inflate
 * that layout and hand its root to bind. A binding is built only when every looked-up view is
 * present, so callers can read each public field without a null check.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchRecommandCompanyItemBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. It is the very view passed to bind, not a child
     * found inside it.
     */
    private final ShadowLayout rootView;
    public final ImageView ivHeader;
    public final TextView tvBasicDesc;
    public final TextView tvCompanyDesc;
    public final TextView tvCompanyName;

    private SearchRecommandCompanyItemBinding(ShadowLayout shadowLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = shadowLayout;
        this.ivHeader = imageView;
        this.tvBasicDesc = textView;
        this.tvCompanyDesc = textView2;
        this.tvCompanyName = textView3;
    }

    public static SearchRecommandCompanyItemBinding bind(View view) {
        // i is reassigned before each lookup, so when a lookup returns null it still holds that
        // id. For example, if tv_company_desc is absent, i equals R.id.tv_company_desc at the
        // throw and the message names it.
        int i = R.id.iv_header;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_basic_desc;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tv_company_desc;
                TextView textView2 = ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.tv_company_name;
                    TextView textView3 = ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The cast to ShadowLayout runs only after all four children are found. A
                        // root of another class therefore fails here with ClassCastException
                        // rather than with the missing-view error.
                        return new SearchRecommandCompanyItemBinding((ShadowLayout) view, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static SearchRecommandCompanyItemBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the inflater has no container to take layout params from, so the
        // caller must supply params when it adds getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when attachToParent is true, then adds the view itself; the parent
     * still supplies layout params. Passing attachToParent true with a null viewGroup throws
     * NullPointerException.
     */
    public static SearchRecommandCompanyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.search_recommand_company_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
