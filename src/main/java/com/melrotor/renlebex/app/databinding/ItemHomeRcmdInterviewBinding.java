/*
 * Holds references to the child views of the item_home_rcmd_interview layout, whose root is a
 * ShadowLayout. Either inflate overload builds the tree and hands it to bind, which looks up
 * sixteen ids below the root in a fixed order. One of these, ic_footer, is wrapped straight away
 * in its own HomeInterviewItemFooterBinding, which becomes the icFooter field. If every lookup
 * succeeds, the private constructor stores the results. Otherwise bind throws a
 * NullPointerException naming the first missing id. The root serves as both the private root field
 * and the public slLayout field.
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

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.image.ImageAndVideoComposeView;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, which bind calls only after all of its
 * null checks pass. icFooter is a nested binding object rather than a view, so the footer's
 * children are reached through it.
 */
public final class ItemHomeRcmdInterviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clItemInterview;

    /**
     * Built by HomeInterviewItemFooterBinding.bind on the included ic_footer view. Its own fields
     * reach views inside that include, and its root is that included view.
     */
    @NonNull
    public final HomeInterviewItemFooterBinding icFooter;

    @NonNull
    public final ImageAndVideoComposeView imageComposeView;

    @NonNull
    public final LinearLayout llJobInfo;

    @NonNull
    public final RecyclerView rvFlowIconList;

    /**
     * The same ShadowLayout object as slLayout; bind passes one reference for both constructor
     * arguments. getRoot returns this field.
     */
    @NonNull
    private final ShadowLayout rootView;

    /**
     * Not a separate child: it is the root itself, set from the cast in bind. Changes made through
     * slLayout and through getRoot act on the same view.
     */
    @NonNull
    public final ShadowLayout slLayout;

    @NonNull
    public final SuperTextView stvInterviewResult;

    @NonNull
    public final QMUISpanTouchFixTextView tvContent;

    @NonNull
    public final TextView tvHandpickInterview;

    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final CircleImageView tvPublisherHeader;

    @NonNull
    public final TextView tvPublisherName;

    @NonNull
    public final TextView tvQa;

    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public final SuperTextView tvTag;

    @NonNull
    public final View vDividerInterview;

    @NonNull
    public final View vDividerOut;

    /**
     * Private; its only caller is bind, which passes the root twice, as shadowLayout and as
     * slLayout. Parameter order must stay in step with that call, because many neighbouring
     * parameters share the TextView or View type.
     */
    private ItemHomeRcmdInterviewBinding(@NonNull ShadowLayout shadowLayout,
            @NonNull ConstraintLayout clItemInterview,
            @NonNull HomeInterviewItemFooterBinding icFooter,
            @NonNull ImageAndVideoComposeView imageComposeView,
            @NonNull LinearLayout llJobInfo, @NonNull RecyclerView rvFlowIconList,
            @NonNull ShadowLayout slLayout, @NonNull SuperTextView stvInterviewResult,
            @NonNull QMUISpanTouchFixTextView tvContent,
            @NonNull TextView tvHandpickInterview, @NonNull TextView tvJobTitle,
            @NonNull CircleImageView tvPublisherHeader, @NonNull TextView tvPublisherName,
            @NonNull TextView tvQa, @NonNull TextView tvQuestion,
            @NonNull SuperTextView tvTag, @NonNull View vDividerInterview, @NonNull View vDividerOut) {
        this.rootView = shadowLayout;
        this.clItemInterview = clItemInterview;
        this.icFooter = icFooter;
        this.imageComposeView = imageComposeView;
        this.llJobInfo = llJobInfo;
        this.rvFlowIconList = rvFlowIconList;
        this.slLayout = slLayout;
        this.stvInterviewResult = stvInterviewResult;
        this.tvContent = tvContent;
        this.tvHandpickInterview = tvHandpickInterview;
        this.tvJobTitle = tvJobTitle;
        this.tvPublisherHeader = tvPublisherHeader;
        this.tvPublisherName = tvPublisherName;
        this.tvQa = tvQa;
        this.tvQuestion = tvQuestion;
        this.tvTag = tvTag;
        this.vDividerInterview = vDividerInterview;
        this.vDividerOut = vDividerOut;
    }

    /**
     * Expects the root of an item_home_rcmd_interview tree, or any view whose subtree holds all
     * the ids below and which is itself a ShadowLayout. Lookups run in a fixed order, and the
     * first null one decides the id named in the exception.
     */
    @NonNull
    public static ItemHomeRcmdInterviewBinding bind(@NonNull View rootView) {
        // i tracks the id being resolved, so when a lookup fails the throw below reports that id.
        // For example, if clItemInterview and ic_footer exist but imageComposeView does not, i is
        // R.id.imageComposeView at the throw.
        int i = R.id.clItemInterview;
        ConstraintLayout clItemInterview = ViewBindings.findChildViewById(rootView, R.id.clItemInterview);
        if (clItemInterview != null) {
            i = R.id.ic_footer;
            // Looked up as a plain View because only the included layout's root is needed here.
            // The nested binding below resolves the footer's own children from it.
            View icFooter = ViewBindings.findChildViewById(rootView, R.id.ic_footer);
            if (icFooter != null) {
                // Runs before any later lookup in this method, so the footer is fully resolved
                // even if a later id turns out to be missing.
                HomeInterviewItemFooterBinding bind = HomeInterviewItemFooterBinding.bind(icFooter);
                i = R.id.imageComposeView;
                ImageAndVideoComposeView imageAndVideoComposeView = ViewBindings.findChildViewById(rootView, R.id.imageComposeView);
                if (imageAndVideoComposeView != null) {
                    i = R.id.llJobInfo;
                    LinearLayout llJobInfo = ViewBindings.findChildViewById(rootView, R.id.llJobInfo);
                    if (llJobInfo != null) {
                        i = R.id.rvFlowIconList;
                        RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, R.id.rvFlowIconList);
                        if (rvFlowIconList != null) {
                            // The cast sits in the middle of the chain. A root that is not a
                            // ShadowLayout therefore throws ClassCastException only after the
                            // first five lookups succeed, and before the remaining ones run.
                            ShadowLayout shadowLayout = (ShadowLayout) rootView;
                            i = R.id.stvInterviewResult;
                            SuperTextView stvInterviewResult = ViewBindings.findChildViewById(rootView, R.id.stvInterviewResult);
                            if (stvInterviewResult != null) {
                                i = R.id.tvContent;
                                QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                if (tvContent != null) {
                                    i = R.id.tvHandpickInterview;
                                    TextView tvHandpickInterview = ViewBindings.findChildViewById(rootView, R.id.tvHandpickInterview);
                                    if (tvHandpickInterview != null) {
                                        i = R.id.tvJobTitle;
                                        TextView tvJobTitle = ViewBindings.findChildViewById(rootView, R.id.tvJobTitle);
                                        if (tvJobTitle != null) {
                                            i = R.id.tvPublisherHeader;
                                            CircleImageView tvPublisherHeader = ViewBindings.findChildViewById(rootView, R.id.tvPublisherHeader);
                                            if (tvPublisherHeader != null) {
                                                i = R.id.tvPublisherName;
                                                TextView tvPublisherName = ViewBindings.findChildViewById(rootView, R.id.tvPublisherName);
                                                if (tvPublisherName != null) {
                                                    i = R.id.tvQa;
                                                    TextView tvQa = ViewBindings.findChildViewById(rootView, R.id.tvQa);
                                                    if (tvQa != null) {
                                                        i = R.id.tvQuestion;
                                                        TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
                                                        if (tvQuestion != null) {
                                                            i = R.id.tvTag;
                                                            SuperTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
                                                            if (tvTag != null) {
                                                                i = R.id.vDividerInterview;
                                                                View vDividerInterview = ViewBindings.findChildViewById(rootView, R.id.vDividerInterview);
                                                                if (vDividerInterview != null) {
                                                                    i = R.id.vDividerOut;
                                                                    View vDividerOut = ViewBindings.findChildViewById(rootView, R.id.vDividerOut);
                                                                    if (vDividerOut != null) {
                                                                        // shadowLayout appears twice, once as the root and
                                                                        // once as slLayout. The two fields therefore always
                                                                        // refer to one object.
                                                                        return new ItemHomeRcmdInterviewBinding(shadowLayout, clItemInterview, bind, imageAndVideoComposeView, llJobInfo, rvFlowIconList, shadowLayout, stvInterviewResult, tvContent, tvHandpickInterview, tvJobTitle, tvPublisherHeader, tvPublisherName, tvQa, tvQuestion, tvTag, vDividerInterview, vDividerOut);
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
        // Reached only when one of the sixteen lookups returned null. The message carries the
        // resource name of that id taken from i, not a list of every missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * A null parent means the root's layout_ attributes are not turned into LayoutParams. The
     * caller must attach the returned root itself.
     */
    @NonNull
    public static ItemHomeRcmdInterviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true viewGroup must be non-null. Inflation never attaches, so the returned view is
     * the item root that bind expects. Adding happens before bind, so a failed bind leaves the
     * item attached.
     */
    @NonNull
    public static ItemHomeRcmdInterviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_home_rcmd_interview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to ShadowLayout. It returns the same object as the
     * slLayout field.
     */
    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return this.rootView;
    }
}
