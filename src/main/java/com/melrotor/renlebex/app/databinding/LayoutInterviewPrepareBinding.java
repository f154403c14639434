/*
 * Holds typed references to the views of the layout_interview_prepare layout: a
 * MultiCircleProgressView, a RecyclerView, two DisplaySeekBars, three inner ConstraintLayouts and
 * eight TextViews under a ConstraintLayout root. Both inflate methods inflate the layout and pass
 * its root to bind, which resolves fifteen child ids in a fixed nested order and builds the
 * binding only if all are found. The root appears twice, as clInterviewPrepare and as the private
 * rootView returned by getRoot, and every public field of a built instance is non-null.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.DisplaySeekBar;
import com.melrotor.renlebex.app.kotlin.common.view.MultiCircleProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInterviewPrepareBinding implements ViewBinding {
    public final MultiCircleProgressView bhcInterViewFlow;
    public final ConstraintLayout clFromSource;
    public final ConstraintLayout clInterviewDifficult;
    public final ConstraintLayout clInterviewFeel;
    /**
     * Same object as rootView; bind obtains it by casting the root, since the child lookup skips
     * the view it starts from and so cannot find the root's own id.
     */
    public final ConstraintLayout clInterviewPrepare;
    public final RecyclerView rvInterviewSource;
    public final DisplaySeekBar sbDifficulty;
    public final DisplaySeekBar sbFeel;
    /**
     * Private; getRoot returns it as ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView tvDifficultyLeft;
    public final TextView tvDifficultyRight;
    public final TextView tvFeelLeft;
    public final TextView tvFeelRight;
    public final TextView tvInterviewDifficulty;
    public final TextView tvInterviewFeel;
    public final TextView tvInterviewFlow;
    public final TextView tvInterviewSource;

    /**
     * Called only from bind after all fifteen lookups succeed; the root is passed as both rootView
     * and clInterviewPrepare.
     */
    private LayoutInterviewPrepareBinding(ConstraintLayout rootView, MultiCircleProgressView bhcInterViewFlow, ConstraintLayout clFromSource, ConstraintLayout clInterviewDifficult, ConstraintLayout clInterviewFeel, ConstraintLayout clInterviewPrepare, RecyclerView rvInterviewSource, DisplaySeekBar sbDifficulty, DisplaySeekBar sbFeel, TextView tvDifficultyLeft, TextView tvDifficultyRight, TextView tvFeelLeft, TextView tvFeelRight, TextView tvInterviewDifficulty, TextView tvInterviewFeel, TextView tvInterviewFlow, TextView tvInterviewSource) {
        this.rootView = rootView;
        this.bhcInterViewFlow = bhcInterViewFlow;
        this.clFromSource = clFromSource;
        this.clInterviewDifficult = clInterviewDifficult;
        this.clInterviewFeel = clInterviewFeel;
        this.clInterviewPrepare = clInterviewPrepare;
        this.rvInterviewSource = rvInterviewSource;
        this.sbDifficulty = sbDifficulty;
        this.sbFeel = sbFeel;
        this.tvDifficultyLeft = tvDifficultyLeft;
        this.tvDifficultyRight = tvDifficultyRight;
        this.tvFeelLeft = tvFeelLeft;
        this.tvFeelRight = tvFeelRight;
        this.tvInterviewDifficulty = tvInterviewDifficulty;
        this.tvInterviewFeel = tvInterviewFeel;
        this.tvInterviewFlow = tvInterviewFlow;
        this.tvInterviewSource = tvInterviewSource;
    }

    /**
     * Each lookup runs only if the one before it returned a view, so the earliest missing id in
     * this order is reported even when later ones are missing too. rootView must be a
     * ConstraintLayout; the cast after cl_interview_feel throws ClassCastException for any other
     * type before the eleven later lookups run.
     */
    public static LayoutInterviewPrepareBinding bind(View rootView) {
        // i records the id currently being looked up so the throw below can name it; it is
        // reassigned before every lookup and is not touched by the cast.
        int i = R.id.bhc_inter_view_flow;
        MultiCircleProgressView bhcInterViewFlow = ViewBindings.findChildViewById(rootView, R.id.bhc_inter_view_flow);
        if (bhcInterViewFlow != null) {
            i = R.id.cl_from_source;
            ConstraintLayout clFromSource = ViewBindings.findChildViewById(rootView, R.id.cl_from_source);
            if (clFromSource != null) {
                i = R.id.cl_interview_difficult;
                ConstraintLayout clInterviewDifficult = ViewBindings.findChildViewById(rootView, R.id.cl_interview_difficult);
                if (clInterviewDifficult != null) {
                    i = R.id.cl_interview_feel;
                    ConstraintLayout clInterviewFeel = ViewBindings.findChildViewById(rootView, R.id.cl_interview_feel);
                    if (clInterviewFeel != null) {
                        // Because this step sets no i, a failure here is a ClassCastException
                        // rather than the missing-view exception.
                        ConstraintLayout clInterviewPrepare = (ConstraintLayout) rootView;
                        i = R.id.rv_interview_source;
                        RecyclerView rvInterviewSource = ViewBindings.findChildViewById(rootView, R.id.rv_interview_source);
                        if (rvInterviewSource != null) {
                            i = R.id.sb_difficulty;
                            DisplaySeekBar sbDifficulty = ViewBindings.findChildViewById(rootView, R.id.sb_difficulty);
                            if (sbDifficulty != null) {
                                i = R.id.sb_feel;
                                DisplaySeekBar sbFeel = ViewBindings.findChildViewById(rootView, R.id.sb_feel);
                                if (sbFeel != null) {
                                    i = R.id.tv_difficulty_left;
                                    TextView tvDifficultyLeft = ViewBindings.findChildViewById(rootView, R.id.tv_difficulty_left);
                                    if (tvDifficultyLeft != null) {
                                        i = R.id.tv_difficulty_right;
                                        TextView tvDifficultyRight = ViewBindings.findChildViewById(rootView, R.id.tv_difficulty_right);
                                        if (tvDifficultyRight != null) {
                                            i = R.id.tv_feel_left;
                                            TextView tvFeelLeft = ViewBindings.findChildViewById(rootView, R.id.tv_feel_left);
                                            if (tvFeelLeft != null) {
                                                i = R.id.tv_feel_right;
                                                TextView tvFeelRight = ViewBindings.findChildViewById(rootView, R.id.tv_feel_right);
                                                if (tvFeelRight != null) {
                                                    i = R.id.tv_interview_difficulty;
                                                    TextView tvInterviewDifficulty = ViewBindings.findChildViewById(rootView, R.id.tv_interview_difficulty);
                                                    if (tvInterviewDifficulty != null) {
                                                        i = R.id.tv_interview_feel;
                                                        TextView tvInterviewFeel = ViewBindings.findChildViewById(rootView, R.id.tv_interview_feel);
                                                        if (tvInterviewFeel != null) {
                                                            i = R.id.tv_interview_flow;
                                                            TextView tvInterviewFlow = ViewBindings.findChildViewById(rootView, R.id.tv_interview_flow);
                                                            if (tvInterviewFlow != null) {
                                                                i = R.id.tv_interview_source;
                                                                TextView tvInterviewSource = ViewBindings.findChildViewById(rootView, R.id.tv_interview_source);
                                                                if (tvInterviewSource != null) {
                                                                    // clInterviewPrepare fills both the rootView and the
                                                                    // clInterviewPrepare parameters.
                                                                    return new LayoutInterviewPrepareBinding(clInterviewPrepare, bhcInterViewFlow, clFromSource, clInterviewDifficult, clInterviewFeel, clInterviewPrepare, rvInterviewSource, sbDifficulty, sbFeel, tvDifficultyLeft, tvDifficultyRight, tvFeelLeft, tvFeelRight, tvInterviewDifficulty, tvInterviewFeel, tvInterviewFlow, tvInterviewSource);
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
        // Example: if the first seven lookups succeed but tv_difficulty_left is missing, i is
        // R.id.tv_difficulty_left and getResourceName turns it into a name of the form
        // package:id/tv_difficulty_left for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LayoutInterviewPrepareBinding inflate(LayoutInflater inflater) {
        // No parent means the root's layout_ attributes cannot become layout params, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    public static LayoutInterviewPrepareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is always the layout root; parent, if
        // given, only supplies layout params until the addView below, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_interview_prepare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object as clInterviewPrepare.
        return this.rootView;
    }
}
