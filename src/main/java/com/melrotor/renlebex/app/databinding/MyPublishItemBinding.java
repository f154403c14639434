/*
 * Binds the my_publish_item row: a LinearLayout root whose twenty required children include image
 * views, nested layouts, a divider and ten text views. bind resolves those children by id in
 * alphabetical order and throws on the first one missing. Both inflate overloads inflate the
 * layout and send its root through bind. llParent is not a child: bind passes the root itself, so
 * llParent and getRoot return the same LinearLayout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public final class MyPublishItemBinding implements ViewBinding {
    /**
     * Typed as plain View, so any view class with the id divider is accepted.
     */
    public final View divider;
    public final FrameLayout flHeader;
    /**
     * Must be a FastImageView in the layout. The generic lookup result is cast to this type when
     * assigned in bind.
     */
    public final FastImageView ivHeader;
    public final ImageView ivPraise;
    public final ImageView ivStart;
    public final LinearLayout llComment;
    public final LinearLayout llNumber;
    /**
     * Set to the root view itself, not found by id.
     */
    public final LinearLayout llParent;
    public final LinearLayout llPraise;
    public final LinearLayout llReCommit;
    /**
     * The view with id ll_title must be a RelativeLayout, or the assignment in bind fails with
     * ClassCastException.
     */
    public final RelativeLayout llTitle;
    public final TextView resummit;
    private final LinearLayout rootView;
    public final TextView tvCommentNum;
    public final TextView tvCompany;
    public final TextView tvContent;
    public final TextView tvDesc;
    public final TextView tvInterviewOrReview;
    public final TextView tvPraiseNum;
    public final TextView tvRejectContent;
    public final TextView tvTime;
    public final TextView tvVerifyType;

    /**
     * The six LinearLayout parameters are, in order, rootView, llComment, llNumber, llParent,
     * llPraise and llReCommit, and bind passes the root as both the first and the fourth. The
     * local variable names in bind are shifted from these parameter names, so match by position,
     * not by name.
     */
    private MyPublishItemBinding(LinearLayout linearLayout, View view, FrameLayout frameLayout, FastImageView fastImageView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        this.rootView = linearLayout;
        this.divider = view;
        this.flHeader = frameLayout;
        this.ivHeader = fastImageView;
        this.ivPraise = imageView;
        this.ivStart = imageView2;
        this.llComment = linearLayout2;
        this.llNumber = linearLayout3;
        this.llParent = linearLayout4;
        this.llPraise = linearLayout5;
        this.llReCommit = linearLayout6;
        this.llTitle = relativeLayout;
        this.resummit = textView;
        this.tvCommentNum = textView2;
        this.tvCompany = textView3;
        this.tvContent = textView4;
        this.tvDesc = textView5;
        this.tvInterviewOrReview = textView6;
        this.tvPraiseNum = textView7;
        this.tvRejectContent = textView8;
        this.tvTime = textView9;
        this.tvVerifyType = textView10;
    }

    public static MyPublishItemBinding bind(View view) {
        // id is updated before every lookup, so the final throw names the first child that was
        // absent.
        int id = R.id.divider;
        // Lookups run in alphabetical order of id name, from divider to tv_verifyType. Each nested
        // block is entered only when the previous view was found.
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            id = R.id.fl_header;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.fl_header);
            if (frameLayout != null) {
                id = R.id.iv_header;
                // The lookup is assigned to FastImageView, so an iv_header of another class throws
                // ClassCastException here instead of reaching the missing-view message.
                FastImageView fastImageView = ViewBindings.findChildViewById(view, R.id.iv_header);
                if (fastImageView != null) {
                    id = R.id.iv_praise;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_praise);
                    if (imageView != null) {
                        id = R.id.iv_start;
                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.iv_start);
                        if (imageView2 != null) {
                            id = R.id.ll_comment;
                            LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ll_comment);
                            if (linearLayout != null) {
                                id = R.id.ll_number;
                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.ll_number);
                                if (linearLayout2 != null) {
                                    // The root cast sits at the alphabetical place that llParent
                                    // would take, after ll_number. A root that is not a
                                    // LinearLayout therefore fails with ClassCastException only
                                    // when the first seven lookups succeed.
                                    LinearLayout linearLayout3 = (LinearLayout) view;
                                    id = R.id.ll_praise;
                                    LinearLayout linearLayout4 = ViewBindings.findChildViewById(view, R.id.ll_praise);
                                    if (linearLayout4 != null) {
                                        id = R.id.ll_re_commit;
                                        LinearLayout linearLayout5 = ViewBindings.findChildViewById(view, R.id.ll_re_commit);
                                        if (linearLayout5 != null) {
                                            id = R.id.ll_title;
                                            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.ll_title);
                                            if (relativeLayout != null) {
                                                id = R.id.resummit;
                                                // resummit keeps the name used by its id, so the
                                                // field, the id and this lookup must stay spelled
                                                // alike.
                                                TextView textView = ViewBindings.findChildViewById(view, R.id.resummit);
                                                if (textView != null) {
                                                    id = R.id.tv_comment_num;
                                                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_comment_num);
                                                    if (textView2 != null) {
                                                        id = R.id.tv_company;
                                                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_company);
                                                        if (textView3 != null) {
                                                            id = R.id.tv_content;
                                                            TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_content);
                                                            if (textView4 != null) {
                                                                id = R.id.tv_desc;
                                                                TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_desc);
                                                                if (textView5 != null) {
                                                                    // The ids tv_interviewOrReview and tv_verifyType use
                                                                    // mixed case. The lookup names must match the layout
                                                                    // exactly.
                                                                    id = R.id.tv_interviewOrReview;
                                                                    TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_interviewOrReview);
                                                                    if (textView6 != null) {
                                                                        id = R.id.tv_praise_num;
                                                                        TextView textView7 = ViewBindings.findChildViewById(view, R.id.tv_praise_num);
                                                                        if (textView7 != null) {
                                                                            id = R.id.tv_reject_content;
                                                                            TextView textView8 = ViewBindings.findChildViewById(view, R.id.tv_reject_content);
                                                                            if (textView8 != null) {
                                                                                id = R.id.tv_time;
                                                                                TextView textView9 = ViewBindings.findChildViewById(view, R.id.tv_time);
                                                                                if (textView9 != null) {
                                                                                    id = R.id.tv_verifyType;
                                                                                    TextView textView10 = ViewBindings.findChildViewById(view, R.id.tv_verifyType);
                                                                                    if (textView10 != null) {
                                                                                        // The root-derived local linearLayout3 fills both
                                                                                        // rootView and llParent. The found layouts then map
                                                                                        // in order: linearLayout (ll_comment) to llComment,
                                                                                        // linearLayout2 (ll_number) to llNumber,
                                                                                        // linearLayout4 (ll_praise) to llPraise and
                                                                                        // linearLayout5 (ll_re_commit) to llReCommit.
                                                                                        return new MyPublishItemBinding(linearLayout3, divider, frameLayout, fastImageView, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, relativeLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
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
        // If tv_time is the only missing child, id equals R.id.tv_time here and tv_verifyType is
        // never looked up. The message then ends with "id/tv_time".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MyPublishItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no parent LayoutParams are generated for the root during inflation.
        return inflate(layoutInflater, null, false);
    }

    public static MyPublishItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the row root itself. Attaching to a parent, when
        // requested, happens separately so that bind still receives the root.
        View root = layoutInflater.inflate(R.layout.my_publish_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
