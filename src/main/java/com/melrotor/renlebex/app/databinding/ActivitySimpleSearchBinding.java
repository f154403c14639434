/*
 * Binds the activity_simple_search layout: an input field, a close icon, a result list, an
 * empty-state container and several text actions under a LinearLayout root. Callers get an
 * instance through inflate, which inflates the layout and forwards its root, or through bind on an
 * existing root. bind looks up all eight children in a fixed order and fails on the first one
 * absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.list.NestedScrollListView;
import com.melrotor.renlebex.app.views.DeleteEditText;

public final class ActivitySimpleSearchBinding implements ViewBinding {
    /**
     * Container for the empty state. It is a required child, so bind fails if the layout omits it.
     */
    public final ConstraintLayout emptyView;
    public final DeleteEditText etInput;
    public final ImageView ivClose;
    public final NestedScrollListView lvResult;
    private final LinearLayout rootView;
    public final SuperTextView tvReportAtOnce;
    public final TextView tvReportType;
    public final TextView tvSave;
    public final TextView tvTitle;

    /**
     * The three TextViews are told apart only by position, which must match the tvReportType,
     * tvSave, tvTitle order used in bind.
     */
    private ActivitySimpleSearchBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, DeleteEditText deleteEditText, ImageView imageView, NestedScrollListView nestedScrollListView, SuperTextView superTextView, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.emptyView = constraintLayout;
        this.etInput = deleteEditText;
        this.ivClose = imageView;
        this.lvResult = nestedScrollListView;
        this.tvReportAtOnce = superTextView;
        this.tvReportType = textView;
        this.tvSave = textView2;
        this.tvTitle = textView3;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySimpleSearchBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the root is inflated without container layout params and left detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySimpleSearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with false and calling addView afterwards keeps the bound view the inflated
        // root. A true attachToRoot with a null viewGroup throws at addView.
        View root = layoutInflater.inflate(R.layout.activity_simple_search, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySimpleSearchBinding bind(View view) {
        // i is reassigned before each lookup so the failure message reports the first absent ID.
        // For example, if emptyView and etInput exist but ivClose does not, i holds R.id.ivClose
        // when the throw runs.
        int i = R.id.emptyView;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.emptyView);
        if (constraintLayout != null) {
            i = R.id.etInput;
            DeleteEditText deleteEditText = ViewBindings.findChildViewById(view, R.id.etInput);
            if (deleteEditText != null) {
                i = R.id.ivClose;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivClose);
                if (imageView != null) {
                    i = R.id.lvResult;
                    NestedScrollListView nestedScrollListView = ViewBindings.findChildViewById(view, R.id.lvResult);
                    if (nestedScrollListView != null) {
                        i = R.id.tvReportAtOnce;
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.tvReportAtOnce);
                        if (superTextView != null) {
                            i = R.id.tvReportType;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvReportType);
                            if (textView != null) {
                                i = R.id.tvSave;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvSave);
                                if (textView2 != null) {
                                    i = R.id.tvTitle;
                                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvTitle);
                                    if (textView3 != null) {
                                        // The root is cast here, after all eight children
                                        // resolved. A root that is not a LinearLayout throws
                                        // ClassCastException instead of the missing-view message.
                                        return new ActivitySimpleSearchBinding((LinearLayout) view, constraintLayout, deleteEditText, imageView, nestedScrollListView, superTextView, textView, textView2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID in i to its package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
