/*
 * Binds the views of the fragment_qa_notify_list_item layout to typed fields. Both inflate
 * overloads end in bind, which looks up six descendants by ID in a fixed order and throws on the
 * first one that is missing, so a returned binding has every field set. The root must be a
 * LinearLayout and is exposed both through getRoot and as llParent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class FragmentQaNotifyListItemBinding implements ViewBinding {
    /**
     * Same object as llParent; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * Looked up as a plain View, so a widget of any type that carries the divider ID satisfies it.
     */
    public final View divider;

    public final ImageView ivIcon;

    public final LinearLayout llParent;

    public final TextView tvContent;

    public final TextView tvHeader;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind once all six lookups have succeeded.
     */
    private FragmentQaNotifyListItemBinding(LinearLayout rootView, View divider, ImageView ivIcon,
                                            LinearLayout llParent, TextView tvContent, TextView tvHeader, TextView tvTime,
                                            TextView tvTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivIcon = ivIcon;
        this.llParent = llParent;
        this.tvContent = tvContent;
        this.tvHeader = tvHeader;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentQaNotifyListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentQaNotifyListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout params here; with attachToParent true, a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_qa_notify_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentQaNotifyListItemBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block to the throw, with id still holding the ID being
        // searched. For example, if tv_header is found but tv_time is not, id is R.id.tv_time when
        // the exception is built.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Taken from the root with no lookup; the cast throws ClassCastException if the
            // layout's root is of another type.
            LinearLayout llParent = (LinearLayout) rootView;

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentQaNotifyListItemBinding((LinearLayout) rootView, divider, ivIcon,
                    llParent, tvContent, tvHeader, tvTime, tvTitle);
        }
        // Resolves the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
