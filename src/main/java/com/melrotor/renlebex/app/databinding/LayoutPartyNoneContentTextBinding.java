/*
 * Wraps a layout whose root is a single TextView, exposed both as getRoot() and as
 * tvPartyNoneContent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

public final class LayoutPartyNoneContentTextBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvPartyNoneContent;

    private LayoutPartyNoneContentTextBinding(TextView rootView,
            TextView tvPartyNoneContent) {
        this.rootView = rootView;
        this.tvPartyNoneContent = tvPartyNoneContent;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    /**
     * No child is looked up by id, so the only checks are an explicit null test on rootView and
     * the cast, which throws ClassCastException when the root is not a TextView.
     */
    public static LayoutPartyNoneContentTextBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvPartyNoneContent = (TextView) rootView;

        // Both constructor arguments are the same object.
        return new LayoutPartyNoneContentTextBinding((TextView) rootView, tvPartyNoneContent);
    }

    public static LayoutPartyNoneContentTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutPartyNoneContentTextBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach false keeps root as the inflated TextView; addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_party_none_content_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
