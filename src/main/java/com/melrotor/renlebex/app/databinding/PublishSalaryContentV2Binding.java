/*
 * Binds the layout R.layout.publish_salary_content_v2 to typed view references. Both inflate
 * overloads build the view tree and then hand the root to bind, so the same checks run whether the
 * caller inflates the layout or passes a view that already exists. bind looks up each required
 * child by id inside a labeled block, in a fixed order. The first lookup that returns null leaves
 * the block, and the last id written is then named in the thrown exception. Once built, an
 * instance only hands out the references it was given, and getRoot returns the LinearLayout root.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.textview.MaskNumberEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds 40 public view references plus the private root; after bind returns, every one of them is
 * non-null, because any null lookup throws before the constructor runs.
 */
public final class PublishSalaryContentV2Binding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; after bind it is the same object as
     * llWriteContent, because both come from casting the view passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * Found anywhere below the root by its id; the binding only stores it and adds no listeners or
     * state of its own.
     */
    public final CheckBox cbUserProtocol;

    public final ConstraintLayout clPositionGrade;

    public final ConstraintLayout clWorkCity;

    public final ConstraintLayout clWorkExperience;

    /**
     * The three MaskNumberEditText fields use a project view type, so callers get that type's own
     * API without a cast; the binding does not set their contents.
     */
    public final MaskNumberEditText etInputAward;

    public final MaskNumberEditText etInputSalary;

    public final MaskNumberEditText etInputShareOption;

    public final ImageView ivBack;

    public final LinearLayout llProtocol;

    /**
     * Not looked up by id: bind assigns the root view itself here, so this field and getRoot
     * return the same LinearLayout.
     */
    public final LinearLayout llWriteContent;

    /**
     * rbStudent and rbWorker are each looked up from the root on their own; bind does not check
     * that they sit inside rgRole.
     */
    public final RadioButton rbStudent;

    public final RadioButton rbWorker;

    public final RadioGroup rgRole;

    /**
     * Typed as the SuperTextView library class, so a layout that declares a plain TextView under
     * this id would fail the cast inside the lookup rather than return null.
     */
    public final SuperTextView stvPublish;

    public final TextView tvAwardPerYear;

    public final TextView tvCompanyName;

    public final TextView tvPosition;

    public final TextView tvPositionLevel;

    public final TextView tvPositionLevelName;

    public final TextView tvPositionName;

    public final TextView tvSalaryPerMonth;

    public final TextView tvShareOption;

    public final TextView tvTotal;

    public final TextView tvTotalSalary;

    public final TextView tvUnit1;

    public final TextView tvUnit2;

    public final TextView tvUnit3;

    public final TextView tvUnit4;

    public final TextView tvWorkCity;

    public final TextView tvWorkCityName;

    public final TextView tvWorkEndTime;

    public final TextView tvWorkExperience;

    public final TextView tvWorkExperienceName;

    public final TextView tvWorkStartTime;

    public final TextView tvWorkTime;

    /**
     * The five divider-like fields are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View vAwardYear;

    public final View vSalaryMonth;

    public final View vShareOption;

    public final View vTotalSalary;

    public final View vWorkTimeDivider;

    // region constructor
    private PublishSalaryContentV2Binding(LinearLayout rootView, CheckBox cbUserProtocol,
            ConstraintLayout clPositionGrade, ConstraintLayout clWorkCity, ConstraintLayout clWorkExperience,
            MaskNumberEditText etInputAward, MaskNumberEditText etInputSalary, MaskNumberEditText etInputShareOption,
            ImageView ivBack, LinearLayout llProtocol, LinearLayout llWriteContent, RadioButton rbStudent,
            RadioButton rbWorker, RadioGroup rgRole, SuperTextView stvPublish, TextView tvAwardPerYear,
            TextView tvCompanyName, TextView tvPosition, TextView tvPositionLevel, TextView tvPositionLevelName,
            TextView tvPositionName, TextView tvSalaryPerMonth, TextView tvShareOption, TextView tvTotal,
            TextView tvTotalSalary, TextView tvUnit1, TextView tvUnit2, TextView tvUnit3, TextView tvUnit4,
            TextView tvWorkCity, TextView tvWorkCityName, TextView tvWorkEndTime, TextView tvWorkExperience,
            TextView tvWorkExperienceName, TextView tvWorkStartTime, TextView tvWorkTime, View vAwardYear,
            View vSalaryMonth, View vShareOption, View vTotalSalary, View vWorkTimeDivider) {
        // Stores each argument unchanged and performs no null checks; it is private, so bind is
        // the only caller and has already ensured that every argument is non-null.
        this.rootView = rootView;
        // Many parameters share the type TextView, so a swapped argument in bind's constructor
        // call would still compile but would bind the wrong view; the order here must match that
        // call.
        this.cbUserProtocol = cbUserProtocol;
        this.clPositionGrade = clPositionGrade;
        this.clWorkCity = clWorkCity;
        this.clWorkExperience = clWorkExperience;
        this.etInputAward = etInputAward;
        this.etInputSalary = etInputSalary;
        this.etInputShareOption = etInputShareOption;
        this.ivBack = ivBack;
        this.llProtocol = llProtocol;
        this.llWriteContent = llWriteContent;
        this.rbStudent = rbStudent;
        this.rbWorker = rbWorker;
        this.rgRole = rgRole;
        this.stvPublish = stvPublish;
        this.tvAwardPerYear = tvAwardPerYear;
        this.tvCompanyName = tvCompanyName;
        this.tvPosition = tvPosition;
        this.tvPositionLevel = tvPositionLevel;
        this.tvPositionLevelName = tvPositionLevelName;
        this.tvPositionName = tvPositionName;
        this.tvSalaryPerMonth = tvSalaryPerMonth;
        this.tvShareOption = tvShareOption;
        this.tvTotal = tvTotal;
        this.tvTotalSalary = tvTotalSalary;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
        this.tvUnit4 = tvUnit4;
        this.tvWorkCity = tvWorkCity;
        this.tvWorkCityName = tvWorkCityName;
        this.tvWorkEndTime = tvWorkEndTime;
        this.tvWorkExperience = tvWorkExperience;
        this.tvWorkExperienceName = tvWorkExperienceName;
        this.tvWorkStartTime = tvWorkStartTime;
        this.tvWorkTime = tvWorkTime;
        this.vAwardYear = vAwardYear;
        this.vSalaryMonth = vSalaryMonth;
        this.vShareOption = vShareOption;
        this.vTotalSalary = vTotalSalary;
        this.vWorkTimeDivider = vWorkTimeDivider;
    }
    // endregion

    public static PublishSalaryContentV2Binding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no parent layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    public static PublishSalaryContentV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent is used only to build
        // the root's layout params, and the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.publish_salary_content_v2, parent, false);
        // A true attachToParent with a null parent reaches parent.addView and throws
        // NullPointerException, so attaching requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return PublishSalaryContentV2Binding.bind(root);
    }

    public static PublishSalaryContentV2Binding bind(View rootView) {
        // Holds the id of the view being searched for; it is read after the block only when a
        // break leaves it, and the normal path returns before that.
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error code below,
        // while success returns from inside the block.
        missingId: {
            // id is written before each lookup so that a break reports this view. If the
            // assignment were moved after the lookup, the message would name the previous view
            // instead.
            id = R.id.cbUserProtocol;
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, which is why the root's own id is handled by a cast further down.
            CheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, R.id.cbUserProtocol);
            if (cbUserProtocol == null) {
                break missingId;
            }

            id = R.id.clPositionGrade;
            ConstraintLayout clPositionGrade = ViewBindings.findChildViewById(rootView, R.id.clPositionGrade);
            if (clPositionGrade == null) {
                break missingId;
            }

            id = R.id.clWorkCity;
            ConstraintLayout clWorkCity = ViewBindings.findChildViewById(rootView, R.id.clWorkCity);
            if (clWorkCity == null) {
                break missingId;
            }

            id = R.id.clWorkExperience;
            ConstraintLayout clWorkExperience = ViewBindings.findChildViewById(rootView, R.id.clWorkExperience);
            if (clWorkExperience == null) {
                break missingId;
            }

            id = R.id.etInputAward;
            MaskNumberEditText etInputAward = ViewBindings.findChildViewById(rootView, R.id.etInputAward);
            if (etInputAward == null) {
                break missingId;
            }

            id = R.id.etInputSalary;
            MaskNumberEditText etInputSalary = ViewBindings.findChildViewById(rootView, R.id.etInputSalary);
            if (etInputSalary == null) {
                break missingId;
            }

            id = R.id.etInputShareOption;
            MaskNumberEditText etInputShareOption = ViewBindings.findChildViewById(rootView, R.id.etInputShareOption);
            if (etInputShareOption == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llProtocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, R.id.llProtocol);
            if (llProtocol == null) {
                break missingId;
            }

            // The root's own id maps to this field, so it is cast rather than searched. A root
            // that is not a LinearLayout throws ClassCastException here, even if every later view
            // is present.
            LinearLayout llWriteContent = (LinearLayout) rootView;

            id = R.id.rbStudent;
            RadioButton rbStudent = ViewBindings.findChildViewById(rootView, R.id.rbStudent);
            if (rbStudent == null) {
                break missingId;
            }

            id = R.id.rbWorker;
            RadioButton rbWorker = ViewBindings.findChildViewById(rootView, R.id.rbWorker);
            if (rbWorker == null) {
                break missingId;
            }

            id = R.id.rgRole;
            RadioGroup rgRole = ViewBindings.findChildViewById(rootView, R.id.rgRole);
            if (rgRole == null) {
                break missingId;
            }

            id = R.id.stvPublish;
            SuperTextView stvPublish = ViewBindings.findChildViewById(rootView, R.id.stvPublish);
            if (stvPublish == null) {
                break missingId;
            }

            id = R.id.tvAwardPerYear;
            TextView tvAwardPerYear = ViewBindings.findChildViewById(rootView, R.id.tvAwardPerYear);
            if (tvAwardPerYear == null) {
                break missingId;
            }

            id = R.id.tvCompanyName;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, R.id.tvCompanyName);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, R.id.tvPosition);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvPositionLevel;
            TextView tvPositionLevel = ViewBindings.findChildViewById(rootView, R.id.tvPositionLevel);
            if (tvPositionLevel == null) {
                break missingId;
            }

            id = R.id.tvPositionLevelName;
            TextView tvPositionLevelName = ViewBindings.findChildViewById(rootView, R.id.tvPositionLevelName);
            if (tvPositionLevelName == null) {
                break missingId;
            }

            id = R.id.tvPositionName;
            TextView tvPositionName = ViewBindings.findChildViewById(rootView, R.id.tvPositionName);
            if (tvPositionName == null) {
                break missingId;
            }

            id = R.id.tvSalaryPerMonth;
            TextView tvSalaryPerMonth = ViewBindings.findChildViewById(rootView, R.id.tvSalaryPerMonth);
            if (tvSalaryPerMonth == null) {
                break missingId;
            }

            id = R.id.tvShareOption;
            TextView tvShareOption = ViewBindings.findChildViewById(rootView, R.id.tvShareOption);
            if (tvShareOption == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tvTotal);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalSalary;
            TextView tvTotalSalary = ViewBindings.findChildViewById(rootView, R.id.tvTotalSalary);
            if (tvTotalSalary == null) {
                break missingId;
            }

            // tvUnit1 through tvUnit4 are four separate required ids; the layout must declare all
            // four, or bind stops at the first one absent.
            id = R.id.tvUnit1;
            TextView tvUnit1 = ViewBindings.findChildViewById(rootView, R.id.tvUnit1);
            if (tvUnit1 == null) {
                break missingId;
            }

            id = R.id.tvUnit2;
            TextView tvUnit2 = ViewBindings.findChildViewById(rootView, R.id.tvUnit2);
            if (tvUnit2 == null) {
                break missingId;
            }

            id = R.id.tvUnit3;
            TextView tvUnit3 = ViewBindings.findChildViewById(rootView, R.id.tvUnit3);
            if (tvUnit3 == null) {
                break missingId;
            }

            id = R.id.tvUnit4;
            TextView tvUnit4 = ViewBindings.findChildViewById(rootView, R.id.tvUnit4);
            if (tvUnit4 == null) {
                break missingId;
            }

            id = R.id.tvWorkCity;
            TextView tvWorkCity = ViewBindings.findChildViewById(rootView, R.id.tvWorkCity);
            if (tvWorkCity == null) {
                break missingId;
            }

            id = R.id.tvWorkCityName;
            TextView tvWorkCityName = ViewBindings.findChildViewById(rootView, R.id.tvWorkCityName);
            if (tvWorkCityName == null) {
                break missingId;
            }

            id = R.id.tvWorkEndTime;
            TextView tvWorkEndTime = ViewBindings.findChildViewById(rootView, R.id.tvWorkEndTime);
            if (tvWorkEndTime == null) {
                break missingId;
            }

            id = R.id.tvWorkExperience;
            TextView tvWorkExperience = ViewBindings.findChildViewById(rootView, R.id.tvWorkExperience);
            if (tvWorkExperience == null) {
                break missingId;
            }

            id = R.id.tvWorkExperienceName;
            TextView tvWorkExperienceName = ViewBindings.findChildViewById(rootView, R.id.tvWorkExperienceName);
            if (tvWorkExperienceName == null) {
                break missingId;
            }

            id = R.id.tvWorkStartTime;
            TextView tvWorkStartTime = ViewBindings.findChildViewById(rootView, R.id.tvWorkStartTime);
            if (tvWorkStartTime == null) {
                break missingId;
            }

            id = R.id.tvWorkTime;
            TextView tvWorkTime = ViewBindings.findChildViewById(rootView, R.id.tvWorkTime);
            if (tvWorkTime == null) {
                break missingId;
            }

            // These remaining lookups return plain View, so any view type declared under these ids
            // is accepted.
            id = R.id.vAwardYear;
            View vAwardYear = ViewBindings.findChildViewById(rootView, R.id.vAwardYear);
            if (vAwardYear == null) {
                break missingId;
            }

            id = R.id.vSalaryMonth;
            View vSalaryMonth = ViewBindings.findChildViewById(rootView, R.id.vSalaryMonth);
            if (vSalaryMonth == null) {
                break missingId;
            }

            id = R.id.vShareOption;
            View vShareOption = ViewBindings.findChildViewById(rootView, R.id.vShareOption);
            if (vShareOption == null) {
                break missingId;
            }

            id = R.id.vTotalSalary;
            View vTotalSalary = ViewBindings.findChildViewById(rootView, R.id.vTotalSalary);
            if (vTotalSalary == null) {
                break missingId;
            }

            // This is the last lookup. Passing it means all 39 searched views were found, and
            // control reaches the return.
            id = R.id.vWorkTimeDivider;
            View vWorkTimeDivider = ViewBindings.findChildViewById(rootView, R.id.vWorkTimeDivider);
            if (vWorkTimeDivider == null) {
                break missingId;
            }

            // rootView is cast again to match the private field's type; it succeeds whenever the
            // earlier cast for llWriteContent did.
            return new PublishSalaryContentV2Binding((LinearLayout) rootView, cbUserProtocol, clPositionGrade,
                clWorkCity, clWorkExperience, etInputAward, etInputSalary, etInputShareOption, ivBack, llProtocol,
                llWriteContent, rbStudent, rbWorker, rgRole, stvPublish, tvAwardPerYear, tvCompanyName, tvPosition,
                tvPositionLevel, tvPositionLevelName, tvPositionName, tvSalaryPerMonth, tvShareOption, tvTotal,
                tvTotalSalary, tvUnit1, tvUnit2, tvUnit3, tvUnit4, tvWorkCity, tvWorkCityName, tvWorkEndTime,
                tvWorkExperience, tvWorkExperienceName, tvWorkStartTime, tvWorkTime, vAwardYear, vSalaryMonth,
                vShareOption, vTotalSalary, vWorkTimeDivider);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName returns
        // the full package:type/entry name, so an absent tvUnit3 gives a message ending in
        // ":id/tvUnit3".
        String missingId = rootView.getResources().getResourceName(id);
        // The absent view is reported as a NullPointerException rather than a checked exception,
        // so callers are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers get the layout type
        // without casting.
        return rootView;
    }
}
