/*
 * Binds a LinearLayout-rooted item layout that holds a progress bar and two text views. inflate
 * creates the root and passes it to bind. bind looks up the three children in a fixed order. It
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInterviewSourceRecyclerItemBinding implements ViewBinding {
    /**
     * The item's root, exposed through getRoot with its LinearLayout type so callers need no cast.
     */
    private final LinearLayout rootView;

    public final ProgressBar pbInterViewProgress;

    public final TextView tvInterViewProgressCount;

    public final TextView tvInterViewSource;

    private CompanyInterviewSourceRecyclerItemBinding(LinearLayout rootView,
            ProgressBar pbInterViewProgress, TextView tvInterViewProgressCount,
            TextView tvInterViewSource) {
        this.rootView = rootView;
        this.pbInterViewProgress = pbInterViewProgress;
        this.tvInterViewProgressCount = tvInterViewProgressCount;
        this.tvInterViewSource = tvInterViewSource;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static CompanyInterviewSourceRecyclerItemBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; otherwise parent only supplies the layout
     * parameters generated during inflation.
     */
    public static CompanyInterviewSourceRecyclerItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.company_interview_source_recycler_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for reporting: with both pb_inter_view_progress and tv_inter_view_source
     * missing, only pb_inter_view_progress is named, since the first break ends the lookups.
     */
    public static CompanyInterviewSourceRecyclerItemBinding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.pb_inter_view_progress;
            ProgressBar pbInterViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbInterViewProgress == null) {
                break missingId;
            }

            id = R.id.tv_inter_view_progress_count;
            TextView tvInterViewProgressCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInterViewProgressCount == null) {
                break missingId;
            }

            id = R.id.tv_inter_view_source;
            TextView tvInterViewSource = ViewBindings.findChildViewById(rootView, id);
            if (tvInterViewSource == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all three children are found, so a wrong root
            // type surfaces as ClassCastException, not as a missing-view message.
            return new CompanyInterviewSourceRecyclerItemBinding((LinearLayout) rootView,
                    pbInterViewProgress, tvInterViewProgressCount, tvInterViewSource);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
