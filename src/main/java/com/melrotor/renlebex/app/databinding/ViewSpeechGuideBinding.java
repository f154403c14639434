/*
 * Typed holder for the speech guide layout: a RelativeLayout root with a tvDesc and a tvTitle
 * TextView. inflate builds the tree detached, adds it to the parent when asked, and calls bind.
 * bind resolves the two children in order and throws if either is missing, so a returned binding
 * has both fields non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSpeechGuideBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;

    /**
     * Reachable only from bind, after both lookups succeed.
     */
    private ViewSpeechGuideBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        this.rootView = relativeLayout;
        this.tvDesc = textView;
        this.tvTitle = textView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewSpeechGuideBinding inflate(LayoutInflater layoutInflater) {
        // No parent, so the root is not attached and gets no container layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToParent true requires a non-null viewGroup.
     */
    public static ViewSpeechGuideBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is false so that bind receives the inflated root rather than viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_speech_guide, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSpeechGuideBinding bind(View view) {
        // i tracks the id being resolved; if tvDesc exists but tvTitle does not, the message names
        // R.id.tvTitle.
        int i = R.id.tvDesc;
        TextView view2 = ViewBindings.findChildViewById(view, R.id.tvDesc);
        if (view2 != null) {
            i = R.id.tvTitle;
            TextView view3 = ViewBindings.findChildViewById(view, R.id.tvTitle);
            if (view3 != null) {
                // The cast requires a RelativeLayout root; another type throws ClassCastException.
                return new ViewSpeechGuideBinding((RelativeLayout) view, view2, view3);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
