/*
 * Binds home_head_hot_word_textview, whose root is itself a TextView with no children to look up.
 * bind only checks the view for null and casts it, so rootView and tvHotSearch1 refer to the same
 * TextView.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class HomeHeadHotWordTextviewBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvHotSearch1;

    private HomeHeadHotWordTextviewBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tvHotSearch1 = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static HomeHeadHotWordTextviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static HomeHeadHotWordTextviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_head_hot_word_textview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static HomeHeadHotWordTextviewBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // TextView throws ClassCastException on the cast below.
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        // The one TextView fills both constructor parameters.
        return new HomeHeadHotWordTextviewBinding(textView, textView);
    }
}
