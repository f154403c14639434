/*
 * Holds typed references to the views of the recruitment-trends card. inflate builds the card's
 * view tree, bind finds nine required descendants in a fixed order, and the binding exposes them
 * as public final fields. The root view doubles as clRecentRecruit, and getRoot returns that same
 * ConstraintLayout. A lookup that comes back null stops binding with a NullPointerException naming
 * the first absent ID, so a caller either gets every field set or no binding at all.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kz.renlebex.charting.charts.LineChart;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdCardRecruitmentTrendsBinding implements ViewBinding {
    public final KZConstraintLayout clFromEnterpriseMaps;
    /**
     * Not a separate child: bind assigns the root view here, so it is the same object that getRoot
     * returns.
     */
    public final ConstraintLayout clRecentRecruit;
    public final FastImageView fivCompanyLogo;
    public final ImageView ivCloseFeedBack;
    public final LineChart lineChatRecentRecruit;
    private final ConstraintLayout rootView;
    public final TextView tvBottomLine;
    public final TextView tvCheckMore;
    public final TextView tvCompanyName;
    public final TextView tvCompanyTag;
    public final TextView tvRecruitmentTrends;

    private ItemHomeRcmdCardRecruitmentTrendsBinding(ConstraintLayout rootView, KZConstraintLayout clFromEnterpriseMaps, ConstraintLayout clRecentRecruit, FastImageView fivCompanyLogo, ImageView ivCloseFeedBack, LineChart lineChatRecentRecruit, TextView tvBottomLine, TextView tvCheckMore, TextView tvCompanyName, TextView tvCompanyTag, TextView tvRecruitmentTrends) {
        this.rootView = rootView;
        this.clFromEnterpriseMaps = clFromEnterpriseMaps;
        this.clRecentRecruit = clRecentRecruit;
        this.fivCompanyLogo = fivCompanyLogo;
        this.ivCloseFeedBack = ivCloseFeedBack;
        this.lineChatRecentRecruit = lineChatRecentRecruit;
        this.tvBottomLine = tvBottomLine;
        this.tvCheckMore = tvCheckMore;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyTag = tvCompanyTag;
        this.tvRecruitmentTrends = tvRecruitmentTrends;
    }

    public static ItemHomeRcmdCardRecruitmentTrendsBinding bind(View view) {
        // Lookups run in a fixed order, with missingId advanced before each one, so a failure
        // reports only the first absent view rather than all of them.
        int missingId = R.id.clFromEnterpriseMaps;
        KZConstraintLayout clFromEnterpriseMaps = ViewBindings.findChildViewById(view, R.id.clFromEnterpriseMaps);
        if (clFromEnterpriseMaps != null) {
            // The root is cast only after clFromEnterpriseMaps is found. A root that is not a
            // ConstraintLayout then fails with ClassCastException instead of the missing-view
            // message.
            ConstraintLayout clRecentRecruit = (ConstraintLayout) view;
            missingId = R.id.fiv_company_logo;
            FastImageView fivCompanyLogo = ViewBindings.findChildViewById(view, R.id.fiv_company_logo);
            if (fivCompanyLogo != null) {
                missingId = R.id.iv_close_feed_back;
                ImageView ivCloseFeedBack = ViewBindings.findChildViewById(view, R.id.iv_close_feed_back);
                if (ivCloseFeedBack != null) {
                    missingId = R.id.line_chat_recent_recruit;
                    LineChart lineChatRecentRecruit = ViewBindings.findChildViewById(view, R.id.line_chat_recent_recruit);
                    if (lineChatRecentRecruit != null) {
                        missingId = R.id.tvBottomLine;
                        TextView tvBottomLine = ViewBindings.findChildViewById(view, R.id.tvBottomLine);
                        if (tvBottomLine != null) {
                            missingId = R.id.tv_check_more;
                            TextView tvCheckMore = ViewBindings.findChildViewById(view, R.id.tv_check_more);
                            if (tvCheckMore != null) {
                                missingId = R.id.tv_company_name;
                                TextView tvCompanyName = ViewBindings.findChildViewById(view, R.id.tv_company_name);
                                if (tvCompanyName != null) {
                                    missingId = R.id.tv_company_tag;
                                    TextView tvCompanyTag = ViewBindings.findChildViewById(view, R.id.tv_company_tag);
                                    if (tvCompanyTag != null) {
                                        missingId = R.id.tv_recruitment_trends;
                                        TextView tvRecruitmentTrends = ViewBindings.findChildViewById(view, R.id.tv_recruitment_trends);
                                        if (tvRecruitmentTrends != null) {
                                            // The root is passed twice, once as rootView and once
                                            // as clRecentRecruit.
                                            return new ItemHomeRcmdCardRecruitmentTrendsBinding(clRecentRecruit, clFromEnterpriseMaps, clRecentRecruit, fivCompanyLogo, ivCloseFeedBack, lineChatRecentRecruit, tvBottomLine, tvCheckMore, tvCompanyName, tvCompanyTag, tvRecruitmentTrends);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed check. getResourceName turns the numeric ID into a
        // package:type/entry string, so a null tv_check_more gives a message ending in
        // id/tv_check_more.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static ItemHomeRcmdCardRecruitmentTrendsBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no LayoutParams from its own layout
        // attributes until a caller attaches it.
        return inflate(inflater, null, false);
    }

    public static ItemHomeRcmdCardRecruitmentTrendsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while parent can still supply layout
        // parameters. When attachToParent is true the root is added afterward, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_home_rcmd_card_recruitment_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
