/*
 * Binds the company_time_line_list_item layout: a FrameLayout root holding four TextViews
 * (content, content title, count and item title) plus a SuperTextView, vPoint. inflate creates the
 * tree, optionally adds it to a parent, and calls bind. bind finds each child in turn and
 * constructs the holder only when all five are present. A missing child ends the search and raises
 * NullPointerException with that child's resource name. Instances never change once built and can
 * only be made through bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.lordera.renlebex.animator.R;

public final class CompanyTimeLineListItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvItemTitle;

    /**
     * Typed as SuperTextView and found under the id v_point; bind requires it just as it requires
     * the TextViews.
     */
    @NonNull
    public final SuperTextView vPoint;

    private CompanyTimeLineListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvCount, @NonNull TextView tvItemTitle, @NonNull SuperTextView vPoint) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvContentTitle = tvContentTitle;
        this.tvCount = tvCount;
        this.tvItemTitle = tvItemTitle;
        this.vPoint = vPoint;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CompanyTimeLineListItemBinding bind(@NonNull View view) {
        // Lookups run in this order: tv_content, tv_content_title, tv_count, tv_item_title,
        // v_point. id is updated before each one, so if tv_count is missing the message names
        // tv_count and the last two ids are never searched.
        int id = R.id.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
        if (tvContent != null) {
            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(view, R.id.tv_content_title);
            if (tvContentTitle != null) {
                id = R.id.tv_count;
                TextView tvCount = ViewBindings.findChildViewById(view, R.id.tv_count);
                if (tvCount != null) {
                    id = R.id.tv_item_title;
                    TextView tvItemTitle = ViewBindings.findChildViewById(view, R.id.tv_item_title);
                    if (tvItemTitle != null) {
                        id = R.id.v_point;
                        SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.v_point);
                        if (superTextView != null) {
                            // The FrameLayout cast comes after the lookups, so a wrong root type
                            // fails with ClassCastException only once all five children were
                            // found.
                            return new CompanyTimeLineListItemBinding((FrameLayout) view, tvContent, tvContentTitle, tvCount, tvItemTitle, superTextView);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the int stored in id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CompanyTimeLineListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no container supplies layout params.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CompanyTimeLineListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the FrameLayout root for bind; if
        // attachToParent is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.company_time_line_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
