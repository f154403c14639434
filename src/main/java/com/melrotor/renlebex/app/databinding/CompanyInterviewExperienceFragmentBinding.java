/*
 * Holds typed references to the views of the company interview experience fragment layout, whose
 * root is a JudgeNestedScrollView. Callers either inflate the layout or bind a view that is
 * already inflated. Inflation always ends in bind, which resolves every required child by id and
 * builds the instance through the private constructor. Each child passed to the constructor has
 * already been checked for null. The root and the scroll view come from the argument itself. After
 * construction the fields are final and only expose the views, and all reading or updating of them
 * is left to callers.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.viewpager.JudgeNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyInterviewExperienceFragmentBinding implements ViewBinding {
    /**
     * The inflated root returned by getRoot; bind passes the same object in as scrollView, so the
     * two fields alias each other.
     */
    private final JudgeNestedScrollView rootView;

    public final ConstraintLayout clHasDataLayout;

    public final ImageView ivLeftImage;

    public final ImageView ivRightImage;

    public final LinearLayout llEmptyLayout;

    public final ProgressBar pbProgress;

    /**
     * Not a separate child: bind fills it by casting the root, so any change made through it is a
     * change to rootView.
     */
    public final JudgeNestedScrollView scrollView;

    public final DslTabLayout tabLayout;

    public final TextView tvCompanyName;

    public final TextView tvDetail;

    public final TextView tvInterviewCount;

    public final TextView tvInterviewGuide;

    public final TextView tvInterviewQuestion;

    public final TextView tvLeftText;

    public final TextView tvRightText;

    public final TextView tvTabBottomView;

    public final View viewLine;

    public final ViewPager viewPagerInterView;

    /**
     * Only bind calls this, and only after every looked-up view has been found non-null, so the
     * public fields are set once and never reassigned.
     */
    private CompanyInterviewExperienceFragmentBinding(JudgeNestedScrollView rootView,
            ConstraintLayout clHasDataLayout, ImageView ivLeftImage,
            ImageView ivRightImage, LinearLayout llEmptyLayout,
            ProgressBar pbProgress, JudgeNestedScrollView scrollView,
            DslTabLayout tabLayout, TextView tvCompanyName,
            TextView tvDetail, TextView tvInterviewCount,
            TextView tvInterviewGuide, TextView tvInterviewQuestion,
            TextView tvLeftText, TextView tvRightText,
            TextView tvTabBottomView, View viewLine,
            ViewPager viewPagerInterView) {
        this.rootView = rootView;
        this.clHasDataLayout = clHasDataLayout;
        this.ivLeftImage = ivLeftImage;
        this.ivRightImage = ivRightImage;
        this.llEmptyLayout = llEmptyLayout;
        this.pbProgress = pbProgress;
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.tvCompanyName = tvCompanyName;
        this.tvDetail = tvDetail;
        this.tvInterviewCount = tvInterviewCount;
        this.tvInterviewGuide = tvInterviewGuide;
        this.tvInterviewQuestion = tvInterviewQuestion;
        this.tvLeftText = tvLeftText;
        this.tvRightText = tvRightText;
        this.tvTabBottomView = tvTabBottomView;
        this.viewLine = viewLine;
        this.viewPagerInterView = viewPagerInterView;
    }

    /**
     * Narrows the ViewBinding return type to JudgeNestedScrollView so callers can use the scroll
     * view's own methods without casting.
     */
    @Override
    public JudgeNestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater generates no layout parameters for the root from any
     * container, and nothing is attached.
     */
    public static CompanyInterviewExperienceFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyInterviewExperienceFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout parameters generated by
        // parent while making the inflater return the layout root itself rather than parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.company_interview_experience_fragment, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding straight after inflation means a layout that lacks one of the required ids fails
        // here rather than on first use of a field.
        return bind(root);
    }

    /**
     * Expects a view inflated from this layout whose root is a JudgeNestedScrollView, or the casts
     * below throw ClassCastException. Child lookups go through ViewBindings.findChildViewById,
     * which searches beneath the root rather than matching the root itself.
     */
    public static CompanyInterviewExperienceFragmentBinding bind(View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        // The labeled block is the single failure exit: any break skips the return and falls
        // through to the error path, with id still holding the id that was not found.
        missingId: {
            id = R.id.cl_has_data_layout;
            ConstraintLayout clHasDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (clHasDataLayout == null) {
                break missingId;
            }

            id = R.id.ivLeftImage;
            ImageView ivLeftImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftImage == null) {
                break missingId;
            }

            id = R.id.ivRightImage;
            ImageView ivRightImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRightImage == null) {
                break missingId;
            }

            id = R.id.ll_empty_layout;
            LinearLayout llEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyLayout == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            // The scroll view is the root itself, so it is cast rather than looked up. This cast
            // runs after pb_progress is checked and before tab_layout is checked. A wrong root
            // type therefore shows up here as ClassCastException, unless one of the five earlier
            // views is already missing.
            JudgeNestedScrollView scrollView = (JudgeNestedScrollView) rootView;

            id = R.id.tab_layout;
            DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_interview_count;
            TextView tvInterviewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewCount == null) {
                break missingId;
            }

            id = R.id.tv_interview_guide;
            TextView tvInterviewGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewGuide == null) {
                break missingId;
            }

            id = R.id.tv_interview_question;
            TextView tvInterviewQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewQuestion == null) {
                break missingId;
            }

            id = R.id.tvLeftText;
            TextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftText == null) {
                break missingId;
            }

            id = R.id.tvRightText;
            TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightText == null) {
                break missingId;
            }

            id = R.id.tv_tab_bottom_view;
            TextView tvTabBottomView = ViewBindings.findChildViewById(rootView, id);
            if (tvTabBottomView == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_pager_inter_view;
            ViewPager viewPagerInterView = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerInterView == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; rootView and scrollView are the
            // same object passed twice.
            return new CompanyInterviewExperienceFragmentBinding((JudgeNestedScrollView) rootView,
                    clHasDataLayout, ivLeftImage, ivRightImage, llEmptyLayout, pbProgress,
                    scrollView, tabLayout, tvCompanyName, tvDetail, tvInterviewCount,
                    tvInterviewGuide, tvInterviewQuestion, tvLeftText, tvRightText, tvTabBottomView,
                    viewLine, viewPagerInterView);
        }
        // Example: if tab_layout is absent, the break leaves id equal to R.id.tab_layout,
        // getResourceName turns it into a full name of the form package:id/tab_layout, and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
