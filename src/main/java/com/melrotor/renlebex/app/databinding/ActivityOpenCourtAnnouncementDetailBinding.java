/*
 * Binds the open-court announcement detail layout, rooted in a RelativeLayout, to fourteen child
 * views: two LinearLayouts, a TitleView, ten TwoLineTextViews and a TextView. inflate builds the
 * hierarchy and passes its root to bind, and bind can also wrap a hierarchy that already exists.
 * bind checks the children one by one in a fixed order and calls the private constructor only
 * after the last check passes, so no field of a returned instance is null. The first child found
 * missing aborts bind with a NullPointerException whose message carries that child's resource
 * name.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityOpenCourtAnnouncementDetailBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Declared as LinearLayout, so the view found under cl_content must be a LinearLayout or the
     * assignment in bind throws ClassCastException.
     */
    public final LinearLayout clContent;

    /**
     * Only exposed here; nothing in this class adds children to it.
     */
    public final LinearLayout llPartyContainer;

    public final TitleView titleView;

    /**
     * Each tlt field below is a separate required lookup, so a layout that drops any one of them
     * makes bind throw.
     */
    public final TwoLineTextView tltCaseNumber;

    public final TwoLineTextView tltCaseReason;

    public final TwoLineTextView tltCollegiateMember;

    public final TwoLineTextView tltCourt;

    public final TwoLineTextView tltCourtClerk;

    public final TwoLineTextView tltCourtJudgePerson;

    public final TwoLineTextView tltCourtJudgeSeatPerson;

    public final TwoLineTextView tltOpenCourtDate;

    public final TwoLineTextView tltPeopleJuror;

    public final TwoLineTextView tltTribunal;

    public final TextView tvParty;

    /**
     * Private and called only from bind, so each argument has already been checked for null.
     */
    private ActivityOpenCourtAnnouncementDetailBinding(RelativeLayout rootView,
            LinearLayout clContent, LinearLayout llPartyContainer, TitleView titleView,
            TwoLineTextView tltCaseNumber, TwoLineTextView tltCaseReason,
            TwoLineTextView tltCollegiateMember, TwoLineTextView tltCourt,
            TwoLineTextView tltCourtClerk, TwoLineTextView tltCourtJudgePerson,
            TwoLineTextView tltCourtJudgeSeatPerson, TwoLineTextView tltOpenCourtDate,
            TwoLineTextView tltPeopleJuror, TwoLineTextView tltTribunal, TextView tvParty) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.llPartyContainer = llPartyContainer;
        this.titleView = titleView;
        this.tltCaseNumber = tltCaseNumber;
        this.tltCaseReason = tltCaseReason;
        this.tltCollegiateMember = tltCollegiateMember;
        this.tltCourt = tltCourt;
        this.tltCourtClerk = tltCourtClerk;
        this.tltCourtJudgePerson = tltCourtJudgePerson;
        this.tltCourtJudgeSeatPerson = tltCourtJudgeSeatPerson;
        this.tltOpenCourtDate = tltOpenCourtDate;
        this.tltPeopleJuror = tltPeopleJuror;
        this.tltTribunal = tltTribunal;
        this.tvParty = tvParty;
    }

    /**
     * Returns the RelativeLayout root, the same object that bind received and cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form with no parent and no attaching, so the root comes back detached.
     */
    public static ActivityOpenCourtAnnouncementDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOpenCourtAnnouncementDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root rather than
        // parent. The optional attach follows as a separate addView call, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_open_court_announcement_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOpenCourtAnnouncementDetailBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // id is written before each lookup and left unchanged by the break, so after the block
            // it identifies the failed lookup.
            id = R.id.cl_content;
            LinearLayout clContent = ViewBindings.findChildViewById(rootView, R.id.cl_content);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll_party_container;
            LinearLayout llPartyContainer = ViewBindings.findChildViewById(rootView, R.id.ll_party_container);
            if (llPartyContainer == null) {
                break missingId;
            }

            id = R.id.title_view;
            TitleView titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            // Worked case: with tlt_case_number missing, cl_content, ll_party_container and
            // title_view are found, and id becomes R.id.tlt_case_number. The break then skips the
            // remaining ten lookups, and the error names tlt_case_number.
            id = R.id.tlt_case_number;
            TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(rootView, R.id.tlt_case_number);
            if (tltCaseNumber == null) {
                break missingId;
            }

            id = R.id.tlt_case_reason;
            TwoLineTextView tltCaseReason = ViewBindings.findChildViewById(rootView, R.id.tlt_case_reason);
            if (tltCaseReason == null) {
                break missingId;
            }

            id = R.id.tlt_collegiate_member;
            TwoLineTextView tltCollegiateMember = ViewBindings.findChildViewById(rootView, R.id.tlt_collegiate_member);
            if (tltCollegiateMember == null) {
                break missingId;
            }

            id = R.id.tlt_court;
            TwoLineTextView tltCourt = ViewBindings.findChildViewById(rootView, R.id.tlt_court);
            if (tltCourt == null) {
                break missingId;
            }

            id = R.id.tlt_court_clerk;
            TwoLineTextView tltCourtClerk = ViewBindings.findChildViewById(rootView, R.id.tlt_court_clerk);
            if (tltCourtClerk == null) {
                break missingId;
            }

            id = R.id.tlt_court_judge_person;
            TwoLineTextView tltCourtJudgePerson = ViewBindings.findChildViewById(rootView, R.id.tlt_court_judge_person);
            if (tltCourtJudgePerson == null) {
                break missingId;
            }

            id = R.id.tlt_court_judge_seat_person;
            TwoLineTextView tltCourtJudgeSeatPerson = ViewBindings.findChildViewById(rootView, R.id.tlt_court_judge_seat_person);
            if (tltCourtJudgeSeatPerson == null) {
                break missingId;
            }

            id = R.id.tlt_open_court_date;
            TwoLineTextView tltOpenCourtDate = ViewBindings.findChildViewById(rootView, R.id.tlt_open_court_date);
            if (tltOpenCourtDate == null) {
                break missingId;
            }

            id = R.id.tlt_people_juror;
            TwoLineTextView tltPeopleJuror = ViewBindings.findChildViewById(rootView, R.id.tlt_people_juror);
            if (tltPeopleJuror == null) {
                break missingId;
            }

            id = R.id.tlt_tribunal;
            TwoLineTextView tltTribunal = ViewBindings.findChildViewById(rootView, R.id.tlt_tribunal);
            if (tltTribunal == null) {
                break missingId;
            }

            // Last check; control reaches construction only after tv_party is found.
            id = R.id.tv_party;
            TextView tvParty = ViewBindings.findChildViewById(rootView, R.id.tv_party);
            if (tvParty == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a hierarchy with a different root type throws
            // ClassCastException here, after every child lookup has passed.
            return new ActivityOpenCourtAnnouncementDetailBinding((RelativeLayout) rootView,
                    clContent, llPartyContainer, titleView, tltCaseNumber, tltCaseReason, tltCollegiateMember,
                    tltCourt, tltCourtClerk, tltCourtJudgePerson, tltCourtJudgeSeatPerson,
                    tltOpenCourtDate, tltPeopleJuror, tltTribunal, tvParty);
        }
        // Only a break leads here. getResourceName converts the stored numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
