/*
 * Binds select_topic_item_title, a layout made of one TextView that serves as both root and
 * tvTopicHead; inflate creates the view and bind casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public final class SelectTopicItemTitleBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tvTopicHead;

    private SelectTopicItemTitleBinding(TextView rootView, TextView tvTopicHead) {
        this.rootView = rootView;
        this.tvTopicHead = tvTopicHead;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    public static SelectTopicItemTitleBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SelectTopicItemTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached, so inflate returns the TextView itself. With
        // attachToParent true, viewGroup must be non-null or addView throws.
        View root = layoutInflater.inflate(R.layout.select_topic_item_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static SelectTopicItemTitleBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // The cast is the only type check: a root of another class throws ClassCastException
        // before any binding exists.
        TextView textView = (TextView) view;
        return new SelectTopicItemTitleBinding(textView, textView);
    }
}
