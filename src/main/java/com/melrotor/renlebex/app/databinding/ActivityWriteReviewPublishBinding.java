/*
 * Binds activity_write_review_publish, whose LinearLayout root holds two RecyclerViews, a
 * SuperTextView and four TextViews. inflate creates the tree and passes it to bind. bind looks up
 * the seven ids in declaration order, stops at the first absent one and throws with its resource
 * name; otherwise it passes all views to the private constructor. The binding only holds
 * references; no adapter or layout manager is set on the RecyclerViews here.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteReviewPublishBinding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    /**
     * The two RecyclerView fields use different prefixes, rcv and rv, because the field names
     * follow the ids rcv_quit_time and rv_focus_position; code using them must keep these
     * spellings.
     */
    public final @NonNull RecyclerView rcvQuitTime;

    public final @NonNull RecyclerView rvFocusPosition;

    public final @NonNull SuperTextView tvComplete;

    public final @NonNull TextView tvYourDepartment;

    public final @NonNull TextView tvYourDepartmentValue;

    public final @NonNull TextView tvYourPosition;

    public final @NonNull TextView tvYourPositionValue;

    /**
     * Private; bind is the only caller and passes views it has already null-checked.
     */
    private ActivityWriteReviewPublishBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rcvQuitTime, @NonNull RecyclerView rvFocusPosition,
            @NonNull SuperTextView tvComplete, @NonNull TextView tvYourDepartment,
            @NonNull TextView tvYourDepartmentValue, @NonNull TextView tvYourPosition,
            @NonNull TextView tvYourPositionValue) {
        this.rootView = rootView;
        this.rcvQuitTime = rcvQuitTime;
        this.rvFocusPosition = rvFocusPosition;
        this.tvComplete = tvComplete;
        this.tvYourDepartment = tvYourDepartment;
        this.tvYourDepartmentValue = tvYourDepartmentValue;
        this.tvYourPosition = tvYourPosition;
        this.tvYourPositionValue = tvYourPositionValue;
    }

    /**
     * Returns the same LinearLayout that bind cast, narrowing ViewBinding's View return type.
     */
    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityWriteReviewPublishBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, so pass a parent whenever
     * attaching.
     */
    public static @NonNull ActivityWriteReviewPublishBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is this layout's root rather than parent; parent, if
        // given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_write_review_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below and only the first missing id is reported, so restoring one
     * view may reveal the next missing one on a later call.
     */
    public static @NonNull ActivityWriteReviewPublishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rcv_quit_time;
            RecyclerView rcvQuitTime = ViewBindings.findChildViewById(rootView, id);
            if (rcvQuitTime == null) {
                break missingId;
            }

            id = R.id.rv_focus_position;
            RecyclerView rvFocusPosition = ViewBindings.findChildViewById(rootView, id);
            if (rvFocusPosition == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            SuperTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_your_department;
            TextView tvYourDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvYourDepartment == null) {
                break missingId;
            }

            id = R.id.tv_your_department_value;
            TextView tvYourDepartmentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvYourDepartmentValue == null) {
                break missingId;
            }

            id = R.id.tv_your_position;
            TextView tvYourPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvYourPosition == null) {
                break missingId;
            }

            id = R.id.tv_your_position_value;
            TextView tvYourPositionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvYourPositionValue == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded.
            return new ActivityWriteReviewPublishBinding((LinearLayout) rootView, rcvQuitTime,
                    rvFocusPosition, tvComplete, tvYourDepartment, tvYourDepartmentValue,
                    tvYourPosition, tvYourPositionValue);
        }
        // Resolves the numeric id held in id to a resource name for the message; an id unknown to
        // these resources makes getResourceName throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
