/*
 * Gives typed access to the views of the write_review_content layout, so callers don't need to
 * look each one up by id. Both inflate overloads end in bind, and callers can also pass an already
 * inflated view to bind directly. bind looks up each required child in a fixed order and builds an
 * instance only when every lookup succeeds. The first missing view stops the process with a
 * NullPointerException that names its resource id. The root LinearLayout is stored twice, as
 * rootView and as llWriteContent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

public final class WriteReviewContentBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is always the same object as llWriteContent, because bind passes the
     * cast root for both constructor arguments.
     */
    private final LinearLayout rootView;

    public final EditText etInput;

    public final EditText etTitle;

    public final RecyclerView images;

    public final LinearLayout llTitle;

    /**
     * Not found through findChildViewById: bind casts the root view passed to it and stores that
     * here.
     */
    public final LinearLayout llWriteContent;

    public final SuperTextView tvAddPosition;

    public final SuperTextView tvAddTitle;

    public final TextView tvEditPosition;

    public final TextView tvInputCount;

    public final TextView tvMyTitle;

    public final TextView tvPosition;

    public final TextView tvTitle;

    public final TextView tvWorkedTime;

    /**
     * Passes a null parent and false, so the returned root is detached and its layout params are
     * not resolved against any parent.
     */
    public static WriteReviewContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passing viewGroup to the inflater lets the root's layout params be generated from that
     * parent even when it is not attached. If attachToParent is true, viewGroup must be non-null,
     * or addView fails.
     */
    public static WriteReviewContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.write_review_content, viewGroup, false);
        // The inflater is always called with attachToRoot false and the view is added by hand.
        // This way the value handed to bind is the layout root; inflating with true would return
        // the parent instead, and the lookups and cast would run against the wrong view.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Expects the root of write_review_content, a LinearLayout. findChildViewById searches the
     * view's descendants for each id, and bind checks them one after another, updating id before
     * each lookup.
     */
    public static WriteReviewContentBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.et_input;
        EditText etInput = ViewBindings.findChildViewById(view, R.id.et_input);
        if (etInput != null) {
            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(view, R.id.et_title);
            if (etTitle != null) {
                id = R.id.images;
                RecyclerView images = ViewBindings.findChildViewById(view, R.id.images);
                if (images != null) {
                    id = R.id.ll_title;
                    LinearLayout llTitle = ViewBindings.findChildViewById(view, R.id.ll_title);
                    if (llTitle != null) {
                        // The cast happens only after the first four lookups succeed. A view of
                        // another type that lacks et_input therefore fails with the
                        // NullPointerException below, not with a ClassCastException.
                        LinearLayout llWriteContent = (LinearLayout) view;
                        id = R.id.tv_add_position;
                        SuperTextView tvAddPosition = ViewBindings.findChildViewById(view, R.id.tv_add_position);
                        if (tvAddPosition != null) {
                            id = R.id.tv_add_title;
                            SuperTextView tvAddTitle = ViewBindings.findChildViewById(view, R.id.tv_add_title);
                            if (tvAddTitle != null) {
                                id = R.id.tv_edit_position;
                                TextView tvEditPosition = ViewBindings.findChildViewById(view, R.id.tv_edit_position);
                                if (tvEditPosition != null) {
                                    id = R.id.tv_input_count;
                                    TextView tvInputCount = ViewBindings.findChildViewById(view, R.id.tv_input_count);
                                    if (tvInputCount != null) {
                                        id = R.id.tv_my_title;
                                        TextView tvMyTitle = ViewBindings.findChildViewById(view, R.id.tv_my_title);
                                        if (tvMyTitle != null) {
                                            id = R.id.tv_position;
                                            TextView tvPosition = ViewBindings.findChildViewById(view, R.id.tv_position);
                                            if (tvPosition != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                                                if (tvTitle != null) {
                                                    id = R.id.tv_worked_time;
                                                    TextView tvWorkedTime = ViewBindings.findChildViewById(view, R.id.tv_worked_time);
                                                    if (tvWorkedTime != null) {
                                                        // llWriteContent fills both the rootView slot and
                                                        // the llWriteContent slot.
                                                        return new WriteReviewContentBinding(llWriteContent, etInput, etTitle, images, llTitle, llWriteContent, tvAddPosition, tvAddTitle, tvEditPosition, tvInputCount, tvMyTitle, tvPosition, tvTitle, tvWorkedTime);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id then holds the last id assigned. For
        // example, if et_input and et_title are found but images is missing, id is R.id.images and
        // the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private WriteReviewContentBinding(LinearLayout rootView, EditText etInput, EditText etTitle, RecyclerView images, LinearLayout llTitle, LinearLayout llWriteContent, SuperTextView tvAddPosition, SuperTextView tvAddTitle, TextView tvEditPosition, TextView tvInputCount, TextView tvMyTitle, TextView tvPosition, TextView tvTitle, TextView tvWorkedTime) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.etTitle = etTitle;
        this.images = images;
        this.llTitle = llTitle;
        this.llWriteContent = llWriteContent;
        this.tvAddPosition = tvAddPosition;
        this.tvAddTitle = tvAddTitle;
        this.tvEditPosition = tvEditPosition;
        this.tvInputCount = tvInputCount;
        this.tvMyTitle = tvMyTitle;
        this.tvPosition = tvPosition;
        this.tvTitle = tvTitle;
        this.tvWorkedTime = tvWorkedTime;
    }
}
