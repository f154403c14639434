/*
 * Binds activity_write_review_v2, a LinearLayout root containing a WMEditText, the project views
 * RatingBarCardV2, KzRichTextToolContainer and TitleView, two RecyclerViews, two TextViews, a
 * LinearLayout, a FrameLayout and a plain View. inflate builds the tree and hands it to bind. bind
 * resolves the eleven ids in declaration order and either builds the binding or throws
 * NullPointerException naming the first id not found. Each field's type must match the class the
 * layout declares for that id, because the lookups assign straight into those types.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.KzRichTextToolContainer;
import com.melrotor.renlebex.app.kotlin.common.view.RatingBarCardV2;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.widemouth.library.wmview.WMEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteReviewV2Binding implements ViewBinding {
    private final @NonNull LinearLayout rootView;

    public final @NonNull WMEditText etEdit;

    public final @NonNull LinearLayout llTopArea;

    public final @NonNull RatingBarCardV2 rblRating;

    public final @NonNull RecyclerView rvFixTopicList;

    public final @NonNull RecyclerView rvSelectedImageList;

    public final @NonNull KzRichTextToolContainer tcBottomContainer;

    public final @NonNull TitleView titleView;

    public final @NonNull TextView tvCompanyName;

    public final @NonNull TextView tvInputCount;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    public final @NonNull View vBottomDivider;

    /**
     * Typed FrameLayout; the lookup assigns to FrameLayout, so the layout's view for this id must
     * be a FrameLayout or a subclass of it.
     */
    public final @NonNull FrameLayout vTopFixTopicDivider;

    /**
     * Private; bind calls it only after all eleven lookups returned non-null views.
     */
    private ActivityWriteReviewV2Binding(@NonNull LinearLayout rootView, @NonNull WMEditText etEdit,
            @NonNull LinearLayout llTopArea, @NonNull RatingBarCardV2 rblRating,
            @NonNull RecyclerView rvFixTopicList, @NonNull RecyclerView rvSelectedImageList,
            @NonNull KzRichTextToolContainer tcBottomContainer, @NonNull TitleView titleView,
            @NonNull TextView tvCompanyName, @NonNull TextView tvInputCount,
            @NonNull View vBottomDivider, @NonNull FrameLayout vTopFixTopicDivider) {
        this.rootView = rootView;
        this.etEdit = etEdit;
        this.llTopArea = llTopArea;
        this.rblRating = rblRating;
        this.rvFixTopicList = rvFixTopicList;
        this.rvSelectedImageList = rvSelectedImageList;
        this.tcBottomContainer = tcBottomContainer;
        this.titleView = titleView;
        this.tvCompanyName = tvCompanyName;
        this.tvInputCount = tvInputCount;
        this.vBottomDivider = vBottomDivider;
        this.vTopFixTopicDivider = vTopFixTopicDivider;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityWriteReviewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, because addView is called on it directly.
     */
    public static @NonNull ActivityWriteReviewV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns this layout's root, which bind then casts to
        // LinearLayout; with true it would return parent instead.
        View root = inflater.inflate(R.layout.activity_write_review_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static @NonNull ActivityWriteReviewV2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so whichever null check breaks out leaves id
        // pointing at that view's resource.
        missingId: {
            id = R.id.et_edit;
            // findChildViewById is generic, so a view with this id that is not a WMEditText fails
            // with ClassCastException at this assignment rather than at the null check.
            WMEditText etEdit = ViewBindings.findChildViewById(rootView, id);
            if (etEdit == null) {
                break missingId;
            }

            id = R.id.ll_top_area;
            LinearLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
            if (llTopArea == null) {
                break missingId;
            }

            id = R.id.rbl_rating;
            RatingBarCardV2 rblRating = ViewBindings.findChildViewById(rootView, id);
            if (rblRating == null) {
                break missingId;
            }

            id = R.id.rv_fix_topic_list;
            RecyclerView rvFixTopicList = ViewBindings.findChildViewById(rootView, id);
            if (rvFixTopicList == null) {
                break missingId;
            }

            id = R.id.rv_selected_image_list;
            RecyclerView rvSelectedImageList = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedImageList == null) {
                break missingId;
            }

            id = R.id.tc_bottom_container;
            // Example: if tc_bottom_container is missing, the five lookups above succeed, id
            // becomes R.id.tc_bottom_container and the break skips the rest, so title_view and the
            // later ids are never searched.
            KzRichTextToolContainer tcBottomContainer =
                    ViewBindings.findChildViewById(rootView, id);
            if (tcBottomContainer == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_input_count;
            TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInputCount == null) {
                break missingId;
            }

            id = R.id.v_bottom_divider;
            // Assigning to plain View accepts whatever View subclass the layout declares for this
            // id.
            View vBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDivider == null) {
                break missingId;
            }

            id = R.id.v_top_fix_topic_divider;
            FrameLayout vTopFixTopicDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTopFixTopicDivider == null) {
                break missingId;
            }

            // The cast root and eleven children are passed in the constructor's parameter order.
            // Swapping two arguments of the same type, such as the two RecyclerViews or the two
            // TextViews, would still compile but assign the views to the wrong fields.
            return new ActivityWriteReviewV2Binding((LinearLayout) rootView, etEdit, llTopArea,
                    rblRating, rvFixTopicList, rvSelectedImageList, tcBottomContainer, titleView,
                    tvCompanyName, tvInputCount, vBottomDivider, vTopFixTopicDivider);
        }
        // Reached only by a break; resolves the failing id to its resource name for the message
        // below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
