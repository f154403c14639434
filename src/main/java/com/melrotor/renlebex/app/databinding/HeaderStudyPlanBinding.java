/*
 * Binds the header_study_plan layout to typed view references for the views this header uses. The
 * two inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind looks up twenty child views by ID in a fixed order and passes them, with the root, to
 * the private constructor. It stops at the first lookup that returns null and throws a
 * NullPointerException naming that ID, so a returned binding has every field non-null. The root
 * must be a ConstraintLayout, since bind casts it once all lookups have succeeded.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot; every field is
 * final and is set once, in the constructor.
 */
public final class HeaderStudyPlanBinding implements ViewBinding {
    /**
     * Each public field is found under the root by the snake-case form of its name, e.g.
     * ivEditPlan by R.id.iv_edit_plan, and callers read the views directly from these fields.
     */
    public final ImageView ivEditPlan;
    public final ImageView ivTime;
    public final ProgressBar pbCourseProgress;
    public final RelativeLayout rlCompleteCount;
    public final RelativeLayout rlDurationDay;
    public final RelativeLayout rlStudyCount;
    /**
     * Private and exposed through getRoot; it holds the view given to bind itself, not a child
     * found by ID.
     */
    private final ConstraintLayout rootView;
    /**
     * Typed as the app's ShadowLayout, so the view under sl_study_card must be that class; any
     * other class makes the assignment in bind throw ClassCastException.
     */
    public final ShadowLayout slStudyCard;
    /**
     * Typed as SuperTextView, so the view under stv_study_continue must be that class for the
     * assignment in bind to succeed.
     */
    public final SuperTextView stvStudyContinue;
    public final TextView tvCompleteCount;
    public final TextView tvCompleteCountTitle;
    public final TextView tvCountUnit;
    public final TextView tvCourseName;
    public final TextView tvDayCount;
    public final TextView tvDurationDay;
    public final TextView tvEditPlan;
    public final TextView tvMyStudyPlan;
    public final TextView tvStudyCount;
    public final TextView tvStudyCountTitle;
    public final TextView tvStudyProgress;
    public final TextView tvStudying;

    /**
     * Private, so instances come only from bind, which passes only non-null views; the root comes
     * first, then the children in the order bind looks them up.
     */
    private HeaderStudyPlanBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ShadowLayout shadowLayout, SuperTextView superTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        this.rootView = constraintLayout;
        this.ivEditPlan = imageView;
        this.ivTime = imageView2;
        this.pbCourseProgress = progressBar;
        this.rlCompleteCount = relativeLayout;
        this.rlDurationDay = relativeLayout2;
        this.rlStudyCount = relativeLayout3;
        this.slStudyCard = shadowLayout;
        this.stvStudyContinue = superTextView;
        this.tvCompleteCount = textView;
        this.tvCompleteCountTitle = textView2;
        this.tvCountUnit = textView3;
        this.tvCourseName = textView4;
        this.tvDayCount = textView5;
        this.tvDurationDay = textView6;
        this.tvEditPlan = textView7;
        this.tvMyStudyPlan = textView8;
        this.tvStudyCount = textView9;
        this.tvStudyCountTitle = textView10;
        this.tvStudyProgress = textView11;
        this.tvStudying = textView12;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast; it returns
     * the same object on every call.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not turned into layout params
     * and nothing is attached; the caller adds getRoot to a container itself.
     */
    public static HeaderStudyPlanBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because addView is called on it.
     */
    public static HeaderStudyPlanBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes false even when attaching, so the inflater uses viewGroup only to build layout
        // params and returns the inflated root; inflating with true would return the parent
        // instead, which bind could not bind.
        View inflate = layoutInflater.inflate(R.layout.header_study_plan, viewGroup, false);
        if (attachToParent) {
            // The view is added before bind runs, so if a required child is absent it is already
            // attached when bind throws.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view already inflated from this layout, for example one recycled by an adapter;
     * it inflates nothing itself.
     */
    public static HeaderStudyPlanBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception at the end names the
        // view that failed; e.g. if iv_edit_plan is found but iv_time is not, i equals
        // R.id.iv_time when control falls out of the nested ifs.
        int i = R.id.iv_edit_plan;
        // findChildViewById searches only the root's descendants, not the root itself, and returns
        // null when no view matches.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_edit_plan);
        if (imageView != null) {
            i = R.id.iv_time;
            ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_time);
            if (imageView2 != null) {
                i = R.id.pb_course_progress;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.pb_course_progress);
                if (progressBar != null) {
                    i = R.id.rl_complete_count;
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.rl_complete_count);
                    if (relativeLayout != null) {
                        i = R.id.rl_duration_day;
                        RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, R.id.rl_duration_day);
                        if (relativeLayout2 != null) {
                            i = R.id.rl_study_count;
                            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, R.id.rl_study_count);
                            if (relativeLayout3 != null) {
                                i = R.id.sl_study_card;
                                ShadowLayout shadowLayout = ViewBindings.findChildViewById(view, R.id.sl_study_card);
                                if (shadowLayout != null) {
                                    i = R.id.stv_study_continue;
                                    // The cast to SuperTextView happens on this assignment, so a
                                    // view of another class under this ID throws
                                    // ClassCastException rather than reaching the null check.
                                    SuperTextView superTextView = ViewBindings.findChildViewById(view, R.id.stv_study_continue);
                                    if (superTextView != null) {
                                        i = R.id.tv_complete_count;
                                        TextView textView = ViewBindings.findChildViewById(view, R.id.tv_complete_count);
                                        if (textView != null) {
                                            i = R.id.tv_complete_count_title;
                                            TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_complete_count_title);
                                            if (textView2 != null) {
                                                i = R.id.tv_count_unit;
                                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_count_unit);
                                                if (textView3 != null) {
                                                    i = R.id.tv_course_name;
                                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_course_name);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_day_count;
                                                        TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_day_count);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_duration_day;
                                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_duration_day);
                                                            if (textView6 != null) {
                                                                i = R.id.tv_edit_plan;
                                                                TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_edit_plan);
                                                                if (textView7 != null) {
                                                                    i = R.id.tv_my_study_plan;
                                                                    TextView textView8 = ViewBindings.findChildViewById(view, R.id.tv_my_study_plan);
                                                                    if (textView8 != null) {
                                                                        i = R.id.tv_study_count;
                                                                        TextView textView9 = ViewBindings.findChildViewById(view, R.id.tv_study_count);
                                                                        if (textView9 != null) {
                                                                            i = R.id.tv_study_count_title;
                                                                            TextView textView10 = ViewBindings.findChildViewById(view, R.id.tv_study_count_title);
                                                                            if (textView10 != null) {
                                                                                i = R.id.tv_study_progress;
                                                                                TextView textView11 = ViewBindings.findChildViewById(view, R.id.tv_study_progress);
                                                                                if (textView11 != null) {
                                                                                    i = R.id.tv_studying;
                                                                                    TextView textView12 = ViewBindings.findChildViewById(view, R.id.tv_studying);
                                                                                    // Last of the twenty checks; only when it passes is
                                                                                    // the binding built.
                                                                                    if (textView12 != null) {
                                                                                        // The root is cast only after all twenty lookups
                                                                                        // succeed, so a missing child is reported before a
                                                                                        // wrong root type would throw ClassCastException
                                                                                        // here.
                                                                                        return new HeaderStudyPlanBinding((ConstraintLayout) view, imageView, imageView2, progressBar, relativeLayout, relativeLayout2, relativeLayout3, shadowLayout, superTextView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12);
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
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into a qualified
        // name ending in id/ and the resource name, e.g. id/tv_studying, so the message shows
        // which child the view tree lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
