/*
 * Wraps the activity_write_interview layout in one object whose final fields hold direct
 * references to its child views, so callers read them without repeated lookups. Callers get an
 * instance from one of the inflate overloads, which build the view tree and hand it to bind, or
 * they call bind directly on a tree inflated elsewhere. bind looks up each required id under the
 * root in a fixed order. It either builds the binding from all of the views or throws, naming the
 * first id it could not find. After construction no field changes, and the fields refer to the
 * same view objects that sit in the hierarchy.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWriteInterviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, and it is typed
     * RelativeLayout because bind casts the root to that type.
     */
    private final @NonNull RelativeLayout rootView;

    /**
     * Each public field below is set once in the constructor from the matching lookup in bind.
     * None is ever null, because bind throws before reaching the constructor if any lookup returns
     * null.
     */
    public final @NonNull CheckBox cbUserProtocol;

    public final @NonNull LinearLayout llProtocol;

    public final @NonNull RadioButton rbFeelBad;

    public final @NonNull RadioButton rbFeelGood;

    public final @NonNull RadioButton rbFeelSoSo;

    public final @NonNull RadioButton rbHard;

    public final @NonNull RadioButton rbLittleHard;

    public final @NonNull RadioButton rbNormal;

    public final @NonNull RadioButton rbSimple;

    public final @NonNull RadioButton rbVeryHard;

    public final @NonNull RadioGroup rblDifficulty;

    public final @NonNull RadioGroup rgInterviewFeel;

    public final @NonNull SuperTextView stvInterviewFlow;

    public final @NonNull SuperTextView stvInterviewPosition;

    public final @NonNull SuperTextView stvInterviewResult;

    public final @NonNull SuperTextView stvInterviewSource;

    public final @NonNull TextView tvDifficultyStar;

    public final @NonNull TextView tvFeelStar;

    public final @NonNull TextView tvFlowStar;

    public final @NonNull TextView tvInterviewDifficulty;

    public final @NonNull TextView tvInterviewDifficultyTip;

    public final @NonNull TextView tvInterviewFeel;

    public final @NonNull TextView tvInterviewFeelTip;

    public final @NonNull TextView tvInterviewFlowTitle;

    public final @NonNull TextView tvInterviewPositionTitle;

    public final @NonNull TextView tvInterviewResult;

    public final @NonNull TextView tvInterviewSourceTitle;

    public final @NonNull TextView tvPositionStar;

    public final @NonNull TextView tvResultStar;

    public final @NonNull TitleView tvTitle;

    public final @NonNull TextView tvToast;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     * The parameters follow the same order as the lookups and the field declarations.
     */
    private ActivityWriteInterviewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbUserProtocol,
            @NonNull LinearLayout llProtocol, @NonNull RadioButton rbFeelBad,
            @NonNull RadioButton rbFeelGood, @NonNull RadioButton rbFeelSoSo,
            @NonNull RadioButton rbHard, @NonNull RadioButton rbLittleHard,
            @NonNull RadioButton rbNormal, @NonNull RadioButton rbSimple,
            @NonNull RadioButton rbVeryHard, @NonNull RadioGroup rblDifficulty,
            @NonNull RadioGroup rgInterviewFeel, @NonNull SuperTextView stvInterviewFlow,
            @NonNull SuperTextView stvInterviewPosition, @NonNull SuperTextView stvInterviewResult,
            @NonNull SuperTextView stvInterviewSource, @NonNull TextView tvDifficultyStar,
            @NonNull TextView tvFeelStar, @NonNull TextView tvFlowStar,
            @NonNull TextView tvInterviewDifficulty, @NonNull TextView tvInterviewDifficultyTip,
            @NonNull TextView tvInterviewFeel, @NonNull TextView tvInterviewFeelTip,
            @NonNull TextView tvInterviewFlowTitle, @NonNull TextView tvInterviewPositionTitle,
            @NonNull TextView tvInterviewResult, @NonNull TextView tvInterviewSourceTitle,
            @NonNull TextView tvPositionStar, @NonNull TextView tvResultStar,
            @NonNull TitleView tvTitle, @NonNull TextView tvToast) {
        // Plain reference stores; no view is copied or reconfigured here.
        this.rootView = rootView;
        this.cbUserProtocol = cbUserProtocol;
        this.llProtocol = llProtocol;
        this.rbFeelBad = rbFeelBad;
        this.rbFeelGood = rbFeelGood;
        this.rbFeelSoSo = rbFeelSoSo;
        this.rbHard = rbHard;
        this.rbLittleHard = rbLittleHard;
        this.rbNormal = rbNormal;
        this.rbSimple = rbSimple;
        this.rbVeryHard = rbVeryHard;
        this.rblDifficulty = rblDifficulty;
        this.rgInterviewFeel = rgInterviewFeel;
        this.stvInterviewFlow = stvInterviewFlow;
        this.stvInterviewPosition = stvInterviewPosition;
        this.stvInterviewResult = stvInterviewResult;
        this.stvInterviewSource = stvInterviewSource;
        this.tvDifficultyStar = tvDifficultyStar;
        this.tvFeelStar = tvFeelStar;
        this.tvFlowStar = tvFlowStar;
        this.tvInterviewDifficulty = tvInterviewDifficulty;
        this.tvInterviewDifficultyTip = tvInterviewDifficultyTip;
        this.tvInterviewFeel = tvInterviewFeel;
        this.tvInterviewFeelTip = tvInterviewFeelTip;
        this.tvInterviewFlowTitle = tvInterviewFlowTitle;
        this.tvInterviewPositionTitle = tvInterviewPositionTitle;
        this.tvInterviewResult = tvInterviewResult;
        this.tvInterviewSourceTitle = tvInterviewSourceTitle;
        this.tvPositionStar = tvPositionStar;
        this.tvResultStar = tvResultStar;
        this.tvTitle = tvTitle;
        this.tvToast = tvToast;
    }

    /**
     * Satisfies ViewBinding while narrowing the return type to RelativeLayout, so callers get the
     * concrete root type without casting.
     */
    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root gets no parent-derived layout params and is not attached
     * anywhere, so the caller must place getRoot into a container itself.
     */
    public static @NonNull ActivityWriteInterviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because this method calls
     * parent.addView itself. With false, parent is only used to build layout params and may be
     * null.
     */
    public static @NonNull ActivityWriteInterviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attachment is wanted. LayoutInflater then
        // returns this layout's own root rather than parent, and that root is what bind must
        // search and cast to RelativeLayout. Supplying parent still lets the root's layout
        // attributes become params suited to that parent.
        View root = inflater.inflate(R.layout.activity_write_interview, parent, false);
        // Attachment happens after inflation and before binding, so if a required view is missing
        // the exception is thrown after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Uses the same bind path as callers that inflate the layout themselves.
        return bind(root);
    }

    /**
     * Resolves every required child by id in declaration order and returns a binding only when all
     * of them are present. Throws NullPointerException on the first absent id. Throws
     * ClassCastException if the root is not a RelativeLayout, or if a found view is not of its
     * variable's type, since findChildViewById returns its result typed to the assigned variable.
     */
    public static @NonNull ActivityWriteInterviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labeled block so
        // that, after a break, the error path below still knows which id failed.
        int id;
        // Any failed lookup breaks out of this block, skipping the constructor and falling through
        // to the error path; the only normal exit is the return at its end.
        missingId: {
            id = R.id.cb_user_protocol;
            // The search runs below rootView through findViewById on its children, so it works on
            // a tree not yet attached to any window.
            CheckBox cbUserProtocol = ViewBindings.findChildViewById(rootView, id);
            // A null here means the tree has no view with this id under the root; the break leaves
            // id set to R.id.cb_user_protocol for the message.
            if (cbUserProtocol == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.rb_feel_bad;
            RadioButton rbFeelBad = ViewBindings.findChildViewById(rootView, id);
            if (rbFeelBad == null) {
                break missingId;
            }

            id = R.id.rb_feel_good;
            RadioButton rbFeelGood = ViewBindings.findChildViewById(rootView, id);
            if (rbFeelGood == null) {
                break missingId;
            }

            id = R.id.rb_feel_so_so;
            RadioButton rbFeelSoSo = ViewBindings.findChildViewById(rootView, id);
            if (rbFeelSoSo == null) {
                break missingId;
            }

            // Worked example: if the tree lacks rb_hard, the five earlier lookups succeed, id is
            // set to R.id.rb_hard here, and the null check breaks. The exception names rb_hard,
            // and later ids such as rb_little_hard are never checked even if they are also
            // missing.
            id = R.id.rb_hard;
            RadioButton rbHard = ViewBindings.findChildViewById(rootView, id);
            if (rbHard == null) {
                break missingId;
            }

            id = R.id.rb_little_hard;
            RadioButton rbLittleHard = ViewBindings.findChildViewById(rootView, id);
            if (rbLittleHard == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rb_simple;
            RadioButton rbSimple = ViewBindings.findChildViewById(rootView, id);
            if (rbSimple == null) {
                break missingId;
            }

            id = R.id.rb_very_hard;
            RadioButton rbVeryHard = ViewBindings.findChildViewById(rootView, id);
            if (rbVeryHard == null) {
                break missingId;
            }

            id = R.id.rbl_difficulty;
            RadioGroup rblDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (rblDifficulty == null) {
                break missingId;
            }

            id = R.id.rg_interview_feel;
            RadioGroup rgInterviewFeel = ViewBindings.findChildViewById(rootView, id);
            if (rgInterviewFeel == null) {
                break missingId;
            }

            id = R.id.stv_interview_flow;
            SuperTextView stvInterviewFlow = ViewBindings.findChildViewById(rootView, id);
            if (stvInterviewFlow == null) {
                break missingId;
            }

            id = R.id.stv_interview_position;
            SuperTextView stvInterviewPosition = ViewBindings.findChildViewById(rootView, id);
            if (stvInterviewPosition == null) {
                break missingId;
            }

            id = R.id.stv_interview_result;
            SuperTextView stvInterviewResult = ViewBindings.findChildViewById(rootView, id);
            if (stvInterviewResult == null) {
                break missingId;
            }

            id = R.id.stv_interview_source;
            SuperTextView stvInterviewSource = ViewBindings.findChildViewById(rootView, id);
            if (stvInterviewSource == null) {
                break missingId;
            }

            id = R.id.tv_difficulty_star;
            TextView tvDifficultyStar = ViewBindings.findChildViewById(rootView, id);
            if (tvDifficultyStar == null) {
                break missingId;
            }

            id = R.id.tv_feel_star;
            TextView tvFeelStar = ViewBindings.findChildViewById(rootView, id);
            if (tvFeelStar == null) {
                break missingId;
            }

            id = R.id.tv_flow_star;
            TextView tvFlowStar = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowStar == null) {
                break missingId;
            }

            id = R.id.tv_interview_difficulty;
            TextView tvInterviewDifficulty = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewDifficulty == null) {
                break missingId;
            }

            id = R.id.tv_interview_difficulty_tip;
            TextView tvInterviewDifficultyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewDifficultyTip == null) {
                break missingId;
            }

            id = R.id.tv_interview_feel;
            TextView tvInterviewFeel = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewFeel == null) {
                break missingId;
            }

            id = R.id.tv_interview_feel_tip;
            TextView tvInterviewFeelTip = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewFeelTip == null) {
                break missingId;
            }

            id = R.id.tv_interview_flow_title;
            TextView tvInterviewFlowTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewFlowTitle == null) {
                break missingId;
            }

            id = R.id.tv_interview_position_title;
            TextView tvInterviewPositionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewPositionTitle == null) {
                break missingId;
            }

            id = R.id.tv_interview_result;
            TextView tvInterviewResult = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewResult == null) {
                break missingId;
            }

            id = R.id.tv_interview_source_title;
            TextView tvInterviewSourceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInterviewSourceTitle == null) {
                break missingId;
            }

            id = R.id.tv_position_star;
            TextView tvPositionStar = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionStar == null) {
                break missingId;
            }

            id = R.id.tv_result_star;
            TextView tvResultStar = ViewBindings.findChildViewById(rootView, id);
            if (tvResultStar == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // Typed as TitleView here, while the content layout's tv_title is bound as a plain
            // TextView. Each binding searches only its own tree, so the shared id name causes no
            // conflict.
            TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            // Reached only when every lookup returned a non-null view; the cast fixes the root
            // type that getRoot reports.
            return new ActivityWriteInterviewBinding((RelativeLayout) rootView, cbUserProtocol,
                    llProtocol, rbFeelBad, rbFeelGood, rbFeelSoSo, rbHard, rbLittleHard,
                    rbNormal, rbSimple, rbVeryHard, rblDifficulty, rgInterviewFeel,
                    stvInterviewFlow, stvInterviewPosition, stvInterviewResult, stvInterviewSource,
                    tvDifficultyStar, tvFeelStar, tvFlowStar, tvInterviewDifficulty,
                    tvInterviewDifficultyTip, tvInterviewFeel, tvInterviewFeelTip,
                    tvInterviewFlowTitle, tvInterviewPositionTitle, tvInterviewResult,
                    tvInterviewSourceTitle, tvPositionStar, tvResultStar, tvTitle, tvToast);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, for a readable message. It throws Resources.NotFoundException instead
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, so after that view is restored a later missing id
        // may surface on the next bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
