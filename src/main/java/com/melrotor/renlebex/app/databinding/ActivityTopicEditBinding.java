/*
 * Binds the activity_topic_edit layout, whose LinearLayout root contains a WMEditText, two
 * RecyclerViews, a KzRichTextToolContainer, a TitleView, two TextViews and two plain divider
 * Views. inflate builds the tree and hands its root to bind. bind resolves all nine ids one after
 * another and constructs the binding only after every lookup has succeeded. The public fields are
 * final and set once in the private constructor, so each binding refers to one fixed view tree for
 * its whole life.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KzRichTextToolContainer;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.widemouth.library.wmview.WMEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTopicEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WMEditText etInputContent;
    @NonNull
    public final RecyclerView rvFixTopicList;
    @NonNull
    public final RecyclerView rvSelectedImageList;
    @NonNull
    public final KzRichTextToolContainer tcBottomContainer;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvInputCount;
    @NonNull
    public final View vBottomDivider;
    @NonNull
    public final View vTopFixTopicDivider;

    /**
     * Private, so bind is the only way to build an instance, which guarantees every field is
     * non-null.
     */
    private ActivityTopicEditBinding(@NonNull LinearLayout rootView, @NonNull WMEditText etInputContent,
                                     @NonNull RecyclerView rvFixTopicList, @NonNull RecyclerView rvSelectedImageList,
                                     @NonNull KzRichTextToolContainer tcBottomContainer,
                                     @NonNull TitleView titleView, @NonNull TextView tvHint,
                                     @NonNull TextView tvInputCount, @NonNull View vBottomDivider,
                                     @NonNull View vTopFixTopicDivider) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.rvFixTopicList = rvFixTopicList;
        this.rvSelectedImageList = rvSelectedImageList;
        this.tcBottomContainer = tcBottomContainer;
        this.titleView = titleView;
        this.tvHint = tvHint;
        this.tvInputCount = tvInputCount;
        this.vBottomDivider = vBottomDivider;
        this.vTopFixTopicDivider = vTopFixTopicDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root itself; a true value
        // here would return parent instead, and the LinearLayout cast in bind would then apply to
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_topic_edit, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicEditBinding bind(@NonNull View rootView) {
        int id;
        // Any null lookup breaks out to the throw after this block; id still holds the failing id,
        // so the error names exactly one view.
        missingId:
        {
            id = R.id.etInputContent;
            // The cast throws ClassCastException if the view with this id is not a WMEditText,
            // which is a different failure from the missing-view NullPointerException.
            WMEditText etInputContent = ((WMEditText) (ViewBindings.findChildViewById(rootView, id)));
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.rvFixTopicList;
            RecyclerView rvFixTopicList = ((RecyclerView) (ViewBindings.findChildViewById(rootView, id)));
            if (rvFixTopicList == null) {
                break missingId;
            }

            id = R.id.rvSelectedImageList;
            RecyclerView rvSelectedImageList = ((RecyclerView) (ViewBindings.findChildViewById(rootView, id)));
            if (rvSelectedImageList == null) {
                break missingId;
            }

            id = R.id.tcBottomContainer;
            KzRichTextToolContainer tcBottomContainer = ((KzRichTextToolContainer) (ViewBindings.findChildViewById(rootView, id)));
            if (tcBottomContainer == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ((TitleView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvInputCount;
            TextView tvInputCount = ((TextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tvInputCount == null) {
                break missingId;
            }

            // The two divider lookups keep the plain View type, so no cast is made and a view of
            // any class with these ids is accepted; only an absent id fails.
            id = R.id.vBottomDivider;
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            id = R.id.vTopFixTopicDivider;
            View vTopFixTopicDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopFixTopicDivider == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even after
            // all nine children were found.
            return new ActivityTopicEditBinding(((LinearLayout) (rootView)), etInputContent, rvFixTopicList,
                    rvSelectedImageList, tcBottomContainer, titleView, tvHint, tvInputCount, vBottomDivider,
                    vTopFixTopicDivider);
        }
        // For example, if tvHint and tvInputCount are both absent, the lookups stop at tvHint, so
        // only tvHint's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
