/*
 * Holds typed references to the views of the layout_interview_info layout, whose LinearLayout root
 * contains six LinearLayouts, four TagIconTextViews, a KZTagLayout and seven TextViews. Both
 * inflate methods inflate the layout and pass its root to bind, and bind can also be given a view
 * inflated elsewhere from the same layout. bind checks eighteen child ids in a fixed order and
 * builds the binding only when all are present, so no field of a constructed instance is null. The
 * root is reachable both as llInterviewInfo and through getRoot.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TagIconTextView;
import com.melrotor.renlebex.view.tag.KZTagLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewInfoBinding implements ViewBinding {
    /**
     * Each field is assigned once in the constructor and points into the tree under rootView;
     * nothing is looked up again later, so views swapped into the layout after binding are not
     * reflected here.
     */
    public final TagIconTextView fivDifficultResult;
    public final TagIconTextView fivFeelResult;
    public final TagIconTextView fivInterviewResult;
    public final TagIconTextView fivSource;
    public final KZTagLayout kzFlowTagLayout;
    public final LinearLayout llInterviewDifficult;
    public final LinearLayout llInterviewFeel;
    public final LinearLayout llInterviewFlow;
    /**
     * Same object as rootView: bind takes it by casting the root rather than by lookup, because
     * the root carries this id and the child lookup never matches the view it starts from.
     */
    public final LinearLayout llInterviewInfo;
    public final LinearLayout llInterviewPosition;
    public final LinearLayout llInterviewResult;
    public final LinearLayout llInterviewSource;
    /**
     * Private and identical to llInterviewInfo; getRoot returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvDifficultTag;
    public final TextView tvFeelTag;
    public final TextView tvFlowTag;
    public final TextView tvPosition;
    public final TextView tvPositionTag;
    public final TextView tvResultTag;
    public final TextView tvSourceTag;

    /**
     * Receives the root twice, once for rootView and once for llInterviewInfo, in the order bind
     * passes them; every argument is non-null by the time this runs.
     */
    private LayoutInterviewInfoBinding(LinearLayout rootView, TagIconTextView fivDifficultResult, TagIconTextView fivFeelResult, TagIconTextView fivInterviewResult, TagIconTextView fivSource, KZTagLayout kzFlowTagLayout, LinearLayout llInterviewDifficult, LinearLayout llInterviewFeel, LinearLayout llInterviewFlow, LinearLayout llInterviewInfo, LinearLayout llInterviewPosition, LinearLayout llInterviewResult, LinearLayout llInterviewSource, TextView tvDifficultTag, TextView tvFeelTag, TextView tvFlowTag, TextView tvPosition, TextView tvPositionTag, TextView tvResultTag, TextView tvSourceTag) {
        this.rootView = rootView;
        this.fivDifficultResult = fivDifficultResult;
        this.fivFeelResult = fivFeelResult;
        this.fivInterviewResult = fivInterviewResult;
        this.fivSource = fivSource;
        this.kzFlowTagLayout = kzFlowTagLayout;
        this.llInterviewDifficult = llInterviewDifficult;
        this.llInterviewFeel = llInterviewFeel;
        this.llInterviewFlow = llInterviewFlow;
        this.llInterviewInfo = llInterviewInfo;
        this.llInterviewPosition = llInterviewPosition;
        this.llInterviewResult = llInterviewResult;
        this.llInterviewSource = llInterviewSource;
        this.tvDifficultTag = tvDifficultTag;
        this.tvFeelTag = tvFeelTag;
        this.tvFlowTag = tvFlowTag;
        this.tvPosition = tvPosition;
        this.tvPositionTag = tvPositionTag;
        this.tvResultTag = tvResultTag;
        this.tvSourceTag = tvSourceTag;
    }

    /**
     * Runs eighteen findChildViewById lookups, each nested inside the success of the previous one,
     * so the first missing id in this order stops the search. Precondition: rootView must be a
     * LinearLayout inflated from this layout, otherwise the cast partway through fails.
     */
    public static LayoutInterviewInfoBinding bind(View rootView) {
        // i tracks the id being resolved; on a null result control leaves every enclosing if and
        // reaches the throw with i still set to that id.
        int i = R.id.fiv_difficult_result;
        TagIconTextView fivDifficultResult = ViewBindings.findChildViewById(rootView, R.id.fiv_difficult_result);
        if (fivDifficultResult != null) {
            i = R.id.fiv_feel_result;
            TagIconTextView fivFeelResult = ViewBindings.findChildViewById(rootView, R.id.fiv_feel_result);
            if (fivFeelResult != null) {
                i = R.id.fiv_interview_result;
                TagIconTextView fivInterviewResult = ViewBindings.findChildViewById(rootView, R.id.fiv_interview_result);
                if (fivInterviewResult != null) {
                    i = R.id.fiv_source;
                    TagIconTextView fivSource = ViewBindings.findChildViewById(rootView, R.id.fiv_source);
                    if (fivSource != null) {
                        i = R.id.kz_flow_tag_layout;
                        KZTagLayout kzFlowTagLayout = ViewBindings.findChildViewById(rootView, R.id.kz_flow_tag_layout);
                        if (kzFlowTagLayout != null) {
                            i = R.id.ll_interview_difficult;
                            LinearLayout llInterviewDifficult = ViewBindings.findChildViewById(rootView, R.id.ll_interview_difficult);
                            if (llInterviewDifficult != null) {
                                i = R.id.ll_interview_feel;
                                LinearLayout llInterviewFeel = ViewBindings.findChildViewById(rootView, R.id.ll_interview_feel);
                                if (llInterviewFeel != null) {
                                    i = R.id.ll_interview_flow;
                                    LinearLayout llInterviewFlow = ViewBindings.findChildViewById(rootView, R.id.ll_interview_flow);
                                    if (llInterviewFlow != null) {
                                        // The cast sits between the ll_interview_flow and
                                        // ll_interview_position lookups and does not change i, so
                                        // a root of the wrong type throws ClassCastException here
                                        // once the first eight lookups have passed, before the
                                        // remaining ten are tried.
                                        LinearLayout llInterviewInfo = (LinearLayout) rootView;
                                        i = R.id.ll_interview_position;
                                        LinearLayout llInterviewPosition = ViewBindings.findChildViewById(rootView, R.id.ll_interview_position);
                                        if (llInterviewPosition != null) {
                                            i = R.id.ll_interview_result;
                                            LinearLayout llInterviewResult = ViewBindings.findChildViewById(rootView, R.id.ll_interview_result);
                                            if (llInterviewResult != null) {
                                                i = R.id.ll_interview_source;
                                                LinearLayout llInterviewSource = ViewBindings.findChildViewById(rootView, R.id.ll_interview_source);
                                                if (llInterviewSource != null) {
                                                    i = R.id.tv_difficult_tag;
                                                    TextView tvDifficultTag = ViewBindings.findChildViewById(rootView, R.id.tv_difficult_tag);
                                                    if (tvDifficultTag != null) {
                                                        i = R.id.tv_feel_tag;
                                                        TextView tvFeelTag = ViewBindings.findChildViewById(rootView, R.id.tv_feel_tag);
                                                        if (tvFeelTag != null) {
                                                            i = R.id.tv_flow_tag;
                                                            TextView tvFlowTag = ViewBindings.findChildViewById(rootView, R.id.tv_flow_tag);
                                                            if (tvFlowTag != null) {
                                                                i = R.id.tv_position;
                                                                TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tv_position);
                                                                if (tvPosition != null) {
                                                                    i = R.id.tv_position_tag;
                                                                    TextView tvPositionTag = ViewBindings.findChildViewById(rootView, R.id.tv_position_tag);
                                                                    if (tvPositionTag != null) {
                                                                        i = R.id.tv_result_tag;
                                                                        TextView tvResultTag = ViewBindings.findChildViewById(rootView, R.id.tv_result_tag);
                                                                        if (tvResultTag != null) {
                                                                            i = R.id.tv_source_tag;
                                                                            TextView tvSourceTag = ViewBindings.findChildViewById(rootView, R.id.tv_source_tag);
                                                                            if (tvSourceTag != null) {
                                                                                // llInterviewInfo appears twice: first as the
                                                                                // private root and again as the public field of the
                                                                                // same name.
                                                                                return new LayoutInterviewInfoBinding(llInterviewInfo, fivDifficultResult, fivFeelResult, fivInterviewResult, fivSource, kzFlowTagLayout, llInterviewDifficult, llInterviewFeel, llInterviewFlow, llInterviewInfo, llInterviewPosition, llInterviewResult, llInterviewSource, tvDifficultTag, tvFeelTag, tvFlowTag, tvPosition, tvPositionTag, tvResultTag, tvSourceTag);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup. Example: if every view through tv_position is
        // found but tv_position_tag is not, i equals R.id.tv_position_tag and the message names
        // tv_position_tag.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutInterviewInfoBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment: the root's layout_ attributes go unused because there is
        // no parent to turn them into layout params.
        return inflate(inflater, null, false);
    }

    public static LayoutInterviewInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the returned view
        // is the layout root rather than the parent, while the parent still supplies its layout
        // params. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.layout_interview_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
