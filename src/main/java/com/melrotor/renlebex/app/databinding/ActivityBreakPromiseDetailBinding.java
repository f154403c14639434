/*
 * Binds the activity_break_promise_detail layout: a RelativeLayout root holding one TitleView and
 * twelve TwoLineTextView children, each exposed as a final field so callers need no lookups of
 * their own. Both inflate overloads end in bind. bind resolves every child by id in a fixed order
 * and calls the private constructor only after all of them are found, so a returned binding never
 * has a null field. If any child is missing, bind throws instead of returning, and the message
 * names the first id that failed.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

public final class ActivityBreakPromiseDetailBinding implements ViewBinding {
    /**
     * Private root, returned only through getRoot; bind casts it to RelativeLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TitleView title;

    @NonNull
    public final TwoLineTextView tltAccordingNo;

    @NonNull
    public final TwoLineTextView tltAccordingOrganization;

    @NonNull
    public final TwoLineTextView tltBreakPromisePerson;

    @NonNull
    public final TwoLineTextView tltCaseNumber;

    @NonNull
    public final TwoLineTextView tltCourt;

    @NonNull
    public final TwoLineTextView tltLawDuty;

    @NonNull
    public final TwoLineTextView tltOrganizationCode;

    @NonNull
    public final TwoLineTextView tltPersonBehavior;

    @NonNull
    public final TwoLineTextView tltPersonExecuteProgress;

    @NonNull
    public final TwoLineTextView tltProvince;

    @NonNull
    public final TwoLineTextView tltPublishDate;

    @NonNull
    public final TwoLineTextView tltRegisterDate;

    /**
     * Private, so instances come only from bind once every lookup has succeeded; each argument is
     * stored in the field of the same name.
     */
    private ActivityBreakPromiseDetailBinding(@NonNull RelativeLayout rootView, @NonNull TitleView title,
            @NonNull TwoLineTextView tltAccordingNo, @NonNull TwoLineTextView tltAccordingOrganization,
            @NonNull TwoLineTextView tltBreakPromisePerson, @NonNull TwoLineTextView tltCaseNumber,
            @NonNull TwoLineTextView tltCourt, @NonNull TwoLineTextView tltLawDuty,
            @NonNull TwoLineTextView tltOrganizationCode, @NonNull TwoLineTextView tltPersonBehavior,
            @NonNull TwoLineTextView tltPersonExecuteProgress, @NonNull TwoLineTextView tltProvince,
            @NonNull TwoLineTextView tltPublishDate, @NonNull TwoLineTextView tltRegisterDate) {
        this.rootView = rootView;
        this.title = title;
        this.tltAccordingNo = tltAccordingNo;
        this.tltAccordingOrganization = tltAccordingOrganization;
        this.tltBreakPromisePerson = tltBreakPromisePerson;
        this.tltCaseNumber = tltCaseNumber;
        this.tltCourt = tltCourt;
        this.tltLawDuty = tltLawDuty;
        this.tltOrganizationCode = tltOrganizationCode;
        this.tltPersonBehavior = tltPersonBehavior;
        this.tltPersonExecuteProgress = tltPersonExecuteProgress;
        this.tltProvince = tltProvince;
        this.tltPublishDate = tltPublishDate;
        this.tltRegisterDate = tltRegisterDate;
    }

    /**
     * Returns the view that was given to bind, typed as RelativeLayout so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no ViewGroup to build layout params from and the
     * root's layout attributes are not turned into params.
     */
    @NonNull
    public static ActivityBreakPromiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBreakPromiseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent is used only to build the root's layout
        // params and inflate returns the layout's own root; attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_break_promise_detail, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on
        // it; with false a null parent is allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the root is already attached when
        // the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; ViewBindings.findChildViewById searches
     * the root's descendants, not the root itself.
     */
    @NonNull
    public static ActivityBreakPromiseDetailBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            // This id constant comes from com.youth.banner.R, not the app's R, so the layout's
            // TitleView must carry the id that class names, and a failure here reports that
            // resource.
            id = com.youth.banner.R.id.title;
            TitleView title = ViewBindings.findChildViewById(rootView, com.youth.banner.R.id.title);
            if (title == null) {
                break missingId;
            }

            // Each step sets id before its lookup, so a null result leaves id holding the id that
            // failed. For example, if tlt_court is absent, the first five lookups pass and id is
            // R.id.tlt_court at the break.
            id = R.id.tlt_according_no;
            TwoLineTextView tltAccordingNo = ViewBindings.findChildViewById(rootView, R.id.tlt_according_no);
            if (tltAccordingNo == null) {
                break missingId;
            }

            id = R.id.tlt_according_organization;
            TwoLineTextView tltAccordingOrganization = ViewBindings.findChildViewById(rootView,
                    R.id.tlt_according_organization);
            if (tltAccordingOrganization == null) {
                break missingId;
            }

            id = R.id.tlt_break_promise_person;
            TwoLineTextView tltBreakPromisePerson = ViewBindings.findChildViewById(rootView,
                    R.id.tlt_break_promise_person);
            if (tltBreakPromisePerson == null) {
                break missingId;
            }

            id = R.id.tlt_case_number;
            TwoLineTextView tltCaseNumber = ViewBindings.findChildViewById(rootView, R.id.tlt_case_number);
            if (tltCaseNumber == null) {
                break missingId;
            }

            id = R.id.tlt_court;
            TwoLineTextView tltCourt = ViewBindings.findChildViewById(rootView, R.id.tlt_court);
            if (tltCourt == null) {
                break missingId;
            }

            id = R.id.tlt_law_duty;
            TwoLineTextView tltLawDuty = ViewBindings.findChildViewById(rootView, R.id.tlt_law_duty);
            if (tltLawDuty == null) {
                break missingId;
            }

            id = R.id.tlt_organization_code;
            TwoLineTextView tltOrganizationCode = ViewBindings.findChildViewById(rootView,
                    R.id.tlt_organization_code);
            if (tltOrganizationCode == null) {
                break missingId;
            }

            id = R.id.tlt_person_behavior;
            TwoLineTextView tltPersonBehavior = ViewBindings.findChildViewById(rootView, R.id.tlt_person_behavior);
            if (tltPersonBehavior == null) {
                break missingId;
            }

            id = R.id.tlt_person_execute_progress;
            TwoLineTextView tltPersonExecuteProgress = ViewBindings.findChildViewById(rootView,
                    R.id.tlt_person_execute_progress);
            if (tltPersonExecuteProgress == null) {
                break missingId;
            }

            id = R.id.tlt_province;
            TwoLineTextView tltProvince = ViewBindings.findChildViewById(rootView, R.id.tlt_province);
            if (tltProvince == null) {
                break missingId;
            }

            id = R.id.tlt_publish_date;
            TwoLineTextView tltPublishDate = ViewBindings.findChildViewById(rootView, R.id.tlt_publish_date);
            if (tltPublishDate == null) {
                break missingId;
            }

            id = R.id.tlt_register_date;
            TwoLineTextView tltRegisterDate = ViewBindings.findChildViewById(rootView, R.id.tlt_register_date);
            if (tltRegisterDate == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups found a view; the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityBreakPromiseDetailBinding((RelativeLayout) rootView, title, tltAccordingNo,
                    tltAccordingOrganization, tltBreakPromisePerson, tltCaseNumber, tltCourt, tltLawDuty,
                    tltOrganizationCode, tltPersonBehavior, tltPersonExecuteProgress, tltProvince, tltPublishDate,
                    tltRegisterDate);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a mismatch between layout and ids appears at bind time, not at the
        // first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
