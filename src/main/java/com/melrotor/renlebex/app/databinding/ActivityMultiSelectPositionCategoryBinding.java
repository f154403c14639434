/*
 * Holds references to fourteen required child views of the activity_multi_select_position_category
 * layout under a ConstraintLayout root: four RecyclerViews, five TextViews, a DeleteEditText, a
 * FrameLayout, a LinearLayout, a TitleView and a plain View. bind resolves them in declaration
 * order through a chain of nested null checks. It constructs the holder only when every lookup
 * succeeds; the first absent ID stops the chain and is reported in a NullPointerException. The
 * inflate overloads inflate this layout resource and pass its root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.views.DeleteEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMultiSelectPositionCategoryBinding implements ViewBinding {
    /**
     * Each view is a public final field set once in the constructor, so the references stay fixed
     * for the lifetime of the binding.
     */
    @NonNull
    public final RecyclerView associationList;
    @NonNull
    public final DeleteEditText etInput;
    /**
     * Typed as FrameLayout here, while the city binding types fl_data_list as a LinearLayout; each
     * layout's view under this ID must match its own binding.
     */
    @NonNull
    public final FrameLayout flDataList;
    @NonNull
    public final LinearLayout llSearchInput;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final RecyclerView rvSelectedItems;
    @NonNull
    public final TextView tvEmptyHint;
    @NonNull
    public final TextView tvFocusPositionTitle;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvRecommendTip;
    @NonNull
    public final TextView tvSelectCount;
    /**
     * Typed as TitleView rather than TextView.
     */
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final View vDivider;
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parameter order must line up with the argument order in bind's constructor call, since
     * several parameters share a type and a swap would still compile.
     */
    private ActivityMultiSelectPositionCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView associationList, @NonNull DeleteEditText etInput, @NonNull FrameLayout flDataList, @NonNull LinearLayout llSearchInput, @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2, @NonNull RecyclerView rvSelectedItems, @NonNull TextView tvEmptyHint, @NonNull TextView tvFocusPositionTitle, @NonNull TextView tvNext, @NonNull TextView tvRecommendTip, @NonNull TextView tvSelectCount, @NonNull TitleView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.associationList = associationList;
        this.etInput = etInput;
        this.flDataList = flDataList;
        this.llSearchInput = llSearchInput;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.rvSelectedItems = rvSelectedItems;
        this.tvEmptyHint = tvEmptyHint;
        this.tvFocusPositionTitle = tvFocusPositionTitle;
        this.tvNext = tvNext;
        this.tvRecommendTip = tvRecommendTip;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    public static ActivityMultiSelectPositionCategoryBinding bind(@NonNull View rootView) {
        // Set in the else branch of the first failed check. With only tv_empty_hint absent, seven
        // lookups succeed (association_list through rv_selected_items), the eighth fails, and the
        // remaining six IDs are never searched.
        int missingId;
        RecyclerView associationList = ViewBindings.findChildViewById(rootView, R.id.association_list);
        if (associationList != null) {
            // The result is cast to DeleteEditText at this assignment, so a view of another class
            // under et_input fails with ClassCastException rather than the missing-view exception.
            DeleteEditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (etInput != null) {
                FrameLayout flDataList = ViewBindings.findChildViewById(rootView, R.id.fl_data_list);
                if (flDataList != null) {
                    LinearLayout llSearchInput = ViewBindings.findChildViewById(rootView, R.id.ll_search_input);
                    if (llSearchInput != null) {
                        RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, R.id.recyclerView1);
                        if (recyclerView1 != null) {
                            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
                            if (recyclerView2 != null) {
                                RecyclerView rvSelectedItems = ViewBindings.findChildViewById(rootView, R.id.rv_selected_items);
                                if (rvSelectedItems != null) {
                                    // Checked like every other view, so tv_empty_hint must exist
                                    // in the layout even though bind does not set its visibility.
                                    TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, R.id.tv_empty_hint);
                                    if (tvEmptyHint != null) {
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
                                                            // v_divider accepts any View subclass, so this last
                                                            // lookup fails only when the ID is absent.
                                                            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                                                            if (vDivider != null) {
                                                                // Reached only with all fourteen lookups non-null;
                                                                // the root cast requires a ConstraintLayout.
                                                                return new ActivityMultiSelectPositionCategoryBinding((ConstraintLayout) rootView, associationList, etInput, flDataList, llSearchInput, recyclerView1, recyclerView2, rvSelectedItems, tvEmptyHint, tvFocusPositionTitle, tvNext, tvRecommendTip, tvSelectCount, tvTitle, vDivider);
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
                                        missingId = R.id.tv_empty_hint;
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
                        missingId = R.id.ll_search_input;
                    }
                } else {
                    missingId = R.id.fl_data_list;
                }
            } else {
                missingId = R.id.et_input;
            }
        } else {
            missingId = R.id.association_list;
        }
        // Only the earliest missing ID appears in the message, even if later IDs are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMultiSelectPositionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiSelectPositionCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of the inflater call, since with it the inflater would return the
        // parent and bind would look for children under the wrong view.
        View root = inflater.inflate(R.layout.activity_multi_select_position_category, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true would fail here, so callers pass a parent
            // whenever they ask for attachment.
            parent.addView(root);
        }
        return bind(root);
    }
}
