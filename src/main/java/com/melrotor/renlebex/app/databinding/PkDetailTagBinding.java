/*
 * Binds the pk_detail_tag layout, whose whole content is one TextView that serves as both root and
 * tag field. bind does no child lookup: it checks the root for null and casts it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrotor.renlebex.app.R;

import java.util.Objects;

public final class PkDetailTagBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tag;

    private PkDetailTagBinding(TextView rootView, TextView tag) {
        this.rootView = rootView;
        this.tag = tag;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static PkDetailTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PkDetailTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pk_detail_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PkDetailTagBinding bind(View rootView) {
        // Casting null would pass silently, so this check gives a null root a NullPointerException
        // with the message rootView.
        Objects.requireNonNull(rootView, "rootView");
        TextView tag = (TextView) rootView;
        // The same TextView fills both rootView and tag.
        return new PkDetailTagBinding(tag, tag);
    }
}
