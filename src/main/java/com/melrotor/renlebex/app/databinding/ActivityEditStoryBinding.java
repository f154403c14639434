/*
 * Binds the three required children of the activity_edit_story layout, an EditText and two
 * TextViews under a LinearLayout root. The inflate overloads inflate the layout and pass its root
 * to bind, which looks up the children in order and either builds the object or throws an
 * exception naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityEditStoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etInput;
    public final TextView tvCount;
    public final TextView tvFakeTitle;

    private ActivityEditStoryBinding(LinearLayout rootView, EditText etInput, TextView tvCount,
            TextView tvFakeTitle) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvCount = tvCount;
        this.tvFakeTitle = tvFakeTitle;
    }

    public static ActivityEditStoryBinding bind(View view) {
        // id tracks the lookup in progress; if tv_count is absent, the throw below reports
        // R.id.tv_count even though et_input was found.
        int id = R.id.et_input;
        EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
        if (etInput != null) {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(view, R.id.tv_count);
            if (tvCount != null) {
                id = R.id.tv_fake_title;
                TextView tvFakeTitle = ViewBindings.findChildViewById(view, R.id.tv_fake_title);
                if (tvFakeTitle != null) {
                    // The cast requires the bound view itself to be a LinearLayout, or a
                    // ClassCastException is thrown.
                    return new ActivityEditStoryBinding((LinearLayout) view, etInput, tvCount, tvFakeTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityEditStoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditStoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the root is attached by hand below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
