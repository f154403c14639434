/*
 * Wraps the views of the other_user_publish_interview_item layout, whose root is a ShadowLayout,
 * in one object with a field per required view. Both inflate overloads build the view tree and
 * then hand the root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * looks the children up by id one after another and constructs the object only when every lookup
 * succeeds; the first absent id stops the search and is named in a NullPointerException. Once
 * built, nothing is reassigned, and getRoot and shadowLayout return the same ShadowLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.shadowlayout.ShadowLayout;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.CircleImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and bind either returns
 * a fully populated object or throws.
 */
public final class OtherUserPublishInterviewItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the same object here and in shadowLayout.
     */
    private final ShadowLayout rootView;
    /**
     * Typed as TextView even though the name starts with iv. The element with id ivComment must be
     * a TextView or subclass, or the assignment in bind throws ClassCastException.
     */
    public final TextView ivComment;
    public final ImageView ivMenu;
    public final ImageView ivPraise;
    public final ImageView ivShare;
    public final LinearLayout llJobInfo;
    /**
     * Only the reference is kept; this class attaches no adapter or layout manager, so the caller
     * has to set both before the list can show rows.
     */
    public final RecyclerView rvFlowIconList;
    /**
     * Not a child: bind fills it by casting the root, so it refers to the same object as rootView.
     */
    public final ShadowLayout shadowLayout;
    public final SuperTextView stvInterviewResult;
    public final QMUISpanTouchFixTextView tvContent;
    public final TextView tvJobTitle;
    public final TextView tvLine;
    public final TextView tvPraiseNum;
    /**
     * Despite its tv prefix this holds a CircleImageView; the layout element with id
     * tvPublisherHeader has to be of that type or bind throws ClassCastException.
     */
    public final CircleImageView tvPublisherHeader;
    public final TextView tvPublisherName;
    public final TextView tvQa;
    public final TextView tvQuestion;
    public final SuperTextView tvTag;

    /**
     * Stores each argument unchanged; no checks run here because bind has already rejected every
     * null lookup before calling it.
     */
    private OtherUserPublishInterviewItemBinding(ShadowLayout rootView, TextView ivComment, ImageView ivMenu, ImageView ivPraise, ImageView ivShare, LinearLayout llJobInfo, RecyclerView rvFlowIconList, ShadowLayout shadowLayout, SuperTextView stvInterviewResult, QMUISpanTouchFixTextView tvContent, TextView tvJobTitle, TextView tvLine, TextView tvPraiseNum, CircleImageView tvPublisherHeader, TextView tvPublisherName, TextView tvQa, TextView tvQuestion, SuperTextView tvTag) {
        this.rootView = rootView;
        this.ivComment = ivComment;
        this.ivMenu = ivMenu;
        this.ivPraise = ivPraise;
        this.ivShare = ivShare;
        this.llJobInfo = llJobInfo;
        this.rvFlowIconList = rvFlowIconList;
        this.shadowLayout = shadowLayout;
        this.stvInterviewResult = stvInterviewResult;
        this.tvContent = tvContent;
        this.tvJobTitle = tvJobTitle;
        this.tvLine = tvLine;
        this.tvPraiseNum = tvPraiseNum;
        this.tvPublisherHeader = tvPublisherHeader;
        this.tvPublisherName = tvPublisherName;
        this.tvQa = tvQa;
        this.tvQuestion = tvQuestion;
        this.tvTag = tvTag;
    }

    /**
     * Narrows the View return type of ViewBinding to ShadowLayout, so callers get the root without
     * a cast.
     */
    @Override
    public ShadowLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater ignores the layout parameters of the root element;
     * use the three-argument form when the view goes into a known container.
     */
    public static OtherUserPublishInterviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is always passed with attachToRoot false, so it only supplies LayoutParams, and
     * attaching is done by hand below. When attachToParent is true the parent must be non-null or
     * addView throws NullPointerException.
     */
    public static OtherUserPublishInterviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.other_user_publish_interview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not the parent, is bound, so the lookups stay inside this layout's
        // own tree even after it has been attached.
        return bind(root);
    }

    /**
     * Needs a ShadowLayout root with all sixteen required ids among its descendants.
     * ViewBindings.findChildViewById searches the children of a ViewGroup, not the root itself,
     * and returns null for a root that is not a ViewGroup, so such a root fails at ivComment.
     */
    public static OtherUserPublishInterviewItemBinding bind(View rootView) {
        // Set by exactly one else branch, naming the first lookup in order that returned null; the
        // lookups after it never run.
        int missingId;
        TextView ivComment = ViewBindings.findChildViewById(rootView, R.id.ivComment);
        if (ivComment != null) {
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.ivMenu);
            if (ivMenu != null) {
                ImageView ivPraise = ViewBindings.findChildViewById(rootView, R.id.ivPraise);
                if (ivPraise != null) {
                    ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.ivShare);
                    if (ivShare != null) {
                        LinearLayout llJobInfo = ViewBindings.findChildViewById(rootView, R.id.llJobInfo);
                        if (llJobInfo != null) {
                            RecyclerView rvFlowIconList = ViewBindings.findChildViewById(rootView, R.id.rvFlowIconList);
                            if (rvFlowIconList != null) {
                                // The cast comes only after six lookups have passed. A root of
                                // another type that has those children fails here with
                                // ClassCastException instead of the NullPointerException used for
                                // absent ids.
                                ShadowLayout shadowLayout = (ShadowLayout) rootView;
                                SuperTextView stvInterviewResult = ViewBindings.findChildViewById(rootView, R.id.stvInterviewResult);
                                if (stvInterviewResult != null) {
                                    QMUISpanTouchFixTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
                                    if (tvContent != null) {
                                        TextView tvJobTitle = ViewBindings.findChildViewById(rootView, R.id.tvJobTitle);
                                        if (tvJobTitle != null) {
                                            TextView tvLine = ViewBindings.findChildViewById(rootView, R.id.tvLine);
                                            if (tvLine != null) {
                                                TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, R.id.tvPraiseNum);
                                                if (tvPraiseNum != null) {
                                                    CircleImageView tvPublisherHeader = ViewBindings.findChildViewById(rootView, R.id.tvPublisherHeader);
                                                    if (tvPublisherHeader != null) {
                                                        TextView tvPublisherName = ViewBindings.findChildViewById(rootView, R.id.tvPublisherName);
                                                        if (tvPublisherName != null) {
                                                            TextView tvQa = ViewBindings.findChildViewById(rootView, R.id.tvQa);
                                                            if (tvQa != null) {
                                                                TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tvQuestion);
                                                                if (tvQuestion != null) {
                                                                    SuperTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tvTag);
                                                                    if (tvTag != null) {
                                                                        // shadowLayout is passed twice, filling both
                                                                        // rootView and the public shadowLayout field.
                                                                        return new OtherUserPublishInterviewItemBinding(shadowLayout, ivComment, ivMenu, ivPraise, ivShare, llJobInfo, rvFlowIconList, shadowLayout, stvInterviewResult, tvContent, tvJobTitle, tvLine, tvPraiseNum, tvPublisherHeader, tvPublisherName, tvQa, tvQuestion, tvTag);
                                                                    }
                                                                    // Example: a layout with every id except tvTag
                                                                    // reaches this line after fifteen successful
                                                                    // lookups, so the exception names tvTag.
                                                                    missingId = R.id.tvTag;
                                                                } else {
                                                                    missingId = R.id.tvQuestion;
                                                                }
                                                            } else {
                                                                missingId = R.id.tvQa;
                                                            }
                                                        } else {
                                                            missingId = R.id.tvPublisherName;
                                                        }
                                                    } else {
                                                        missingId = R.id.tvPublisherHeader;
                                                    }
                                                } else {
                                                    missingId = R.id.tvPraiseNum;
                                                }
                                            } else {
                                                missingId = R.id.tvLine;
                                            }
                                        } else {
                                            missingId = R.id.tvJobTitle;
                                        }
                                    } else {
                                        missingId = R.id.tvContent;
                                    }
                                } else {
                                    missingId = R.id.stvInterviewResult;
                                }
                            } else {
                                missingId = R.id.rvFlowIconList;
                            }
                        } else {
                            missingId = R.id.llJobInfo;
                        }
                    } else {
                        missingId = R.id.ivShare;
                    }
                } else {
                    missingId = R.id.ivPraise;
                }
            } else {
                missingId = R.id.ivMenu;
            }
        } else {
            missingId = R.id.ivComment;
        }
        // getResourceName turns the int id into its package:type/entry form. The message is
        // therefore "Missing required view with ID: " followed by a name ending in :id/tvTag or
        // similar, not a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
