/*
 * Binds the item_home_rcmd_group_recruitment_trends layout under a LinearLayout root. The layout
 * holds a company info header, a FrameLayout, a LineChart with a unit text view, a title text
 * view, two included news rows and an included divider. inflate loads the layout and passes the
 * root to bind. bind resolves each child id in order and wraps the included rows and the divider
 * in their own binding classes. clRecentRecruit and getRoot both return the root view, so the two
 * name the same object. A missing child stops binding with a NullPointerException naming its id.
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

import com.kz.renlebex.charting.charts.LineChart;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdGroupRecruitmentTrendsBinding implements ViewBinding {
    @NonNull
    public final CompanyInfoItemView civTop;
    /**
     * Same object as rootView, so changes made through it affect the whole item.
     */
    @NonNull
    public final LinearLayout clRecentRecruit;
    @NonNull
    public final FrameLayout flChatRecentRecruit;
    /**
     * Both news rows are typed as ItemRcmdNewsBinding, so their children are reached through that
     * class's fields.
     */
    @NonNull
    public final ItemRcmdNewsBinding icFirstNews;
    @NonNull
    public final ItemRcmdNewsBinding icSecondNews;
    @NonNull
    public final LineChart lineChatRecentRecruit;
    @NonNull
    public final TextView tvLineChatRecentRecruitUnit;
    @NonNull
    public final TextView tvRecruitTrendTitle;
    @NonNull
    public final ViewDividerBinding vDivider;
    private final LinearLayout rootView;

    private ItemHomeRcmdGroupRecruitmentTrendsBinding(@NonNull LinearLayout rootView, @NonNull CompanyInfoItemView civTop, @NonNull LinearLayout clRecentRecruit, @NonNull FrameLayout flChatRecentRecruit, @NonNull ItemRcmdNewsBinding icFirstNews, @NonNull ItemRcmdNewsBinding icSecondNews, @NonNull LineChart lineChatRecentRecruit, @NonNull TextView tvLineChatRecentRecruitUnit, @NonNull TextView tvRecruitTrendTitle, @NonNull ViewDividerBinding vDivider) {
        this.rootView = rootView;
        this.civTop = civTop;
        this.clRecentRecruit = clRecentRecruit;
        this.flChatRecentRecruit = flChatRecentRecruit;
        this.icFirstNews = icFirstNews;
        this.icSecondNews = icSecondNews;
        this.lineChatRecentRecruit = lineChatRecentRecruit;
        this.tvLineChatRecentRecruitUnit = tvLineChatRecentRecruitUnit;
        this.tvRecruitTrendTitle = tvRecruitTrendTitle;
        this.vDivider = vDivider;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupRecruitmentTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. It is passed to inflate with
     * attachToRoot false and joined only through addView.
     */
    @NonNull
    public static ItemHomeRcmdGroupRecruitmentTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_rcmd_group_recruitment_trends, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupRecruitmentTrendsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. After a break it identifies the first absent view,
        // for example fl_chat_recent_recruit when that is the first one missing after civ_top.
        int id;
        missingId: {
            id = R.id.civ_top;
            CompanyInfoItemView civTop = ViewBindings.findChildViewById(rootView, R.id.civ_top);
            if (civTop == null) {
                break missingId;
            }

            // The root view itself serves as clRecentRecruit.
            LinearLayout clRecentRecruit = (LinearLayout) rootView;

            // No id lookup is done for clRecentRecruit, so it never causes a break; the next
            // required child is the frame layout.
            id = R.id.fl_chat_recent_recruit;
            FrameLayout flChatRecentRecruit = ViewBindings.findChildViewById(rootView, R.id.fl_chat_recent_recruit);
            if (flChatRecentRecruit == null) {
                break missingId;
            }

            id = R.id.ic_firstNews;
            // Included layouts are found as plain Views and then wrapped; the second news row and
            // the divider follow the same two steps.
            View icFirstNews = ViewBindings.findChildViewById(rootView, R.id.ic_firstNews);
            if (icFirstNews == null) {
                break missingId;
            }
            ItemRcmdNewsBinding binding_icFirstNews = ItemRcmdNewsBinding.bind(icFirstNews);

            id = R.id.ic_secondNews;
            View icSecondNews = ViewBindings.findChildViewById(rootView, R.id.ic_secondNews);
            if (icSecondNews == null) {
                break missingId;
            }
            ItemRcmdNewsBinding binding_icSecondNews = ItemRcmdNewsBinding.bind(icSecondNews);

            id = R.id.line_chat_recent_recruit;
            LineChart lineChatRecentRecruit = ViewBindings.findChildViewById(rootView, R.id.line_chat_recent_recruit);
            if (lineChatRecentRecruit == null) {
                break missingId;
            }

            id = R.id.tv_line_chat_recent_recruit_unit;
            TextView tvLineChatRecentRecruitUnit = ViewBindings.findChildViewById(rootView, R.id.tv_line_chat_recent_recruit_unit);
            if (tvLineChatRecentRecruitUnit == null) {
                break missingId;
            }

            id = R.id.tv_recruit_trend_title;
            TextView tvRecruitTrendTitle = ViewBindings.findChildViewById(rootView, R.id.tv_recruit_trend_title);
            if (tvRecruitTrendTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
            if (vDivider == null) {
                break missingId;
            }
            ViewDividerBinding binding_vDivider = ViewDividerBinding.bind(vDivider);

            // Reached only when all eight id lookups succeed. rootView fills both the root slot
            // and the clRecentRecruit slot.
            return new ItemHomeRcmdGroupRecruitmentTrendsBinding((LinearLayout) rootView, civTop, clRecentRecruit, flChatRecentRecruit, binding_icFirstNews, binding_icSecondNews, lineChatRecentRecruit, tvLineChatRecentRecruitUnit, tvRecruitTrendTitle, binding_vDivider);
        }
        // getResourceName maps the failing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
