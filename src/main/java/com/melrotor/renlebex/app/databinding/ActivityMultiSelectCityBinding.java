/*
 * Holds references to ten required child views of the activity_multi_select_city layout under a
 * ConstraintLayout root: three RecyclerViews, four TextViews, a TitleView, a LinearLayout and a
 * plain View. bind performs the lookups one after another in a fixed order. It builds the holder
 * only if all ten resolve, and otherwise throws a NullPointerException naming the first missing
 * ID. Both inflate overloads end in bind, so an inflated layout is checked the same way as a root
 * passed in directly.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiSelectCityBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so this layout's fl_data_list view must be a LinearLayout; the
     * position-category binding types the same ID as a FrameLayout.
     */
    @NonNull
    public final LinearLayout flDataList;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView rvSelectedItems;
    @NonNull
    public final TextView tvFocusPositionTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvRecommendTip;
    @NonNull
    public final TextView tvSelectCount;
    /**
     * Typed as TitleView, not TextView, so callers reach it through TitleView's own members.
     */
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final View vDivider;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so every field is set once, only from bind, with views already checked for null.
     */
    private ActivityMultiSelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout flDataList, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView rvSelectedItems, @NonNull TextView tvFocusPositionTitle, @NonNull TextView tvNext, @NonNull TextView tvRecommendTip, @NonNull TextView tvSelectCount, @NonNull TitleView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.flDataList = flDataList;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.rvSelectedItems = rvSelectedItems;
        this.tvFocusPositionTitle = tvFocusPositionTitle;
        this.tvNext = tvNext;
        this.tvRecommendTip = tvRecommendTip;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ActivityMultiSelectCityBinding bind(@NonNull View rootView) {
        // Receives the ID of the first failed lookup. With recyclerView2 missing, fl_data_list and
        // recyclerView1 are found first, the else at the recyclerView2 check sets this, and the
        // message names recyclerView2.
        int missingId;
        // The generic lookup is cast to LinearLayout here; a view of another class under this ID
        // throws ClassCastException instead of the missing-view exception.
        LinearLayout flDataList = ViewBindings.findChildViewById(rootView, R.id.fl_data_list);
        if (flDataList != null) {
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.recyclerView1);
            if (recyclerView1 != null) {
                RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
                if (recyclerView2 != null) {
                    // All three RecyclerViews are looked up by distinct IDs, so each must be
                    // present separately.
                    RecyclerView rvSelectedItems = ViewBindings.findChildViewById(rootView, R.id.rv_selected_items);
                    if (rvSelectedItems != null) {
                        TextView tvFocusPositionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_focus_position_title);
                        if (tvFocusPositionTitle != null) {
                            TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
                            if (tvNext != null) {
                                TextView tvRecommendTip = ViewBindings.findChildViewById(rootView, R.id.tv_recommend_tip);
                                if (tvRecommendTip != null) {
                                    TextView tvSelectCount = ViewBindings.findChildViewById(rootView, R.id.tv_select_count);
                                    if (tvSelectCount != null) {
                                        TitleView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                        if (tvTitle != null) {
                                            // Typed only as View, so any view class under
                                            // v_divider satisfies this last check.
                                            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                                            if (vDivider != null) {
                                                // All ten lookups succeeded; the root must be a
                                                // ConstraintLayout for this cast to pass.
                                                return new ActivityMultiSelectCityBinding((ConstraintLayout) rootView, flDataList, recyclerView1, recyclerView2, rvSelectedItems, tvFocusPositionTitle, tvNext, tvRecommendTip, tvSelectCount, tvTitle, vDivider);
                                            }
                                            missingId = R.id.v_divider;
                                        } else {
                                            missingId = R.id.tv_title;
                                        }
                                    } else {
                                        missingId = R.id.tv_select_count;
                                    }
                                } else {
                                    missingId = R.id.tv_recommend_tip;
                                }
                            } else {
                                missingId = R.id.tv_next;
                            }
                        } else {
                            missingId = R.id.tv_focus_position_title;
                        }
                    } else {
                        missingId = R.id.rv_selected_items;
                    }
                } else {
                    missingId = R.id.recyclerView2;
                }
            } else {
                missingId = R.id.recyclerView1;
            }
        } else {
            missingId = R.id.fl_data_list;
        }
        // The message carries the resource name, not the integer, for the single ID recorded
        // above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMultiSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied by the inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiSelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.activity_multi_select_city, parent, false);
        if (attachToParent) {
            // Attaching afterwards does not change what is bound, because root still refers to the
            // inflated view.
            parent.addView(root);
        }
        return bind(root);
    }
}
