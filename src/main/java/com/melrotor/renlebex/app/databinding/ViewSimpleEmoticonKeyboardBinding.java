/*
 * Binding for the simple emoticon keyboard layout: a LinearLayout root holding a FuncLayout and a
 * divider View. bind looks up fl_emotion and then vDivider by id, and reuses the root as
 * llBottomWriteCommentContainer, so that field and getRoot() are one object. inflate builds the
 * tree detached, attaches it to a parent when asked, and delegates to bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.widget.FuncLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewSimpleEmoticonKeyboardBinding implements ViewBinding {
    public final FuncLayout flEmotion;
    public final LinearLayout llBottomWriteCommentContainer;
    private final LinearLayout rootView;
    public final View vDivider;

    private ViewSimpleEmoticonKeyboardBinding(LinearLayout linearLayout, FuncLayout funcLayout, LinearLayout linearLayout2, View view) {
        this.rootView = linearLayout;
        this.flEmotion = funcLayout;
        this.llBottomWriteCommentContainer = linearLayout2;
        this.vDivider = view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSimpleEmoticonKeyboardBinding inflate(LayoutInflater layoutInflater) {
        // Delegates without a parent and without attaching.
        return inflate(layoutInflater, null, false);
    }

    public static ViewSimpleEmoticonKeyboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent true requires a non-null viewGroup, because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.view_simple_emoticon_keyboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSimpleEmoticonKeyboardBinding bind(View view) {
        // i starts as R.id.fl_emotion, so a missing FuncLayout is reported under that id.
        int i = R.id.fl_emotion;
        FuncLayout view2 = ViewBindings.findChildViewById(view, R.id.fl_emotion);
        if (view2 != null) {
            // The root is cast only after the FuncLayout is found; this value becomes
            // llBottomWriteCommentContainer.
            LinearLayout linearLayout = (LinearLayout) view;
            View findViewById = ViewBindings.findChildViewById(view, R.id.vDivider);
            if (findViewById != null) {
                return new ViewSimpleEmoticonKeyboardBinding((LinearLayout) view, view2, linearLayout, findViewById);
            }
            // i is set only after the vDivider lookup fails, so that the throw names
            // R.id.vDivider.
            i = R.id.vDivider;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
