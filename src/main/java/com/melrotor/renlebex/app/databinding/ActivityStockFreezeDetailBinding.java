/*
 * Holds typed, final references to the views of the stock freeze detail layout, resolved once when
 * the binding is built. The inflate overloads inflate that layout resource, attach its root to a
 * parent only on request, and pass the root to bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only when every lookup succeeds. The first missing
 * id ends the chain with a NullPointerException naming it. getRoot then exposes the root
 * RelativeLayout, and the view fields reach its children without further lookups.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.kotlin.common.view.TwoLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind is its only caller here, so an instance exists only after
 * every required view was found. Since all fields are final, the same views stay bound for the
 * life of the instance.
 */
public final class ActivityStockFreezeDetailBinding implements ViewBinding {
    public final ConstraintLayout clContent;

    public final ConstraintLayout clIdNumber;

    /**
     * Typed as RelativeLayout because bind casts the root it receives to that class; a root of any
     * other type fails there with ClassCastException before a binding is made.
     */
    @NonNull
    private final RelativeLayout rootView;

    public final TitleView titleView;

    /**
     * This and the next thirteen TwoLineTextView fields are set from twoLineTextView through
     * twoLineTextView14 in declaration order, each found under a tlt_ id whose name matches the
     * field.
     */
    public final TwoLineTextView tltBeExecutor;

    public final TwoLineTextView tltCourt;

    public final TwoLineTextView tltExecuteJudgeNum;

    public final TwoLineTextView tltExecuteNotifyNum;

    public final TwoLineTextView tltExecuteThings;

    public final TwoLineTextView tltExecutorClericalNo;

    public final TwoLineTextView tltExecutorNo;

    public final TwoLineTextView tltExecutorNoType;

    public final TwoLineTextView tltExecutorStockCount;

    public final TwoLineTextView tltFreezeDate;

    public final TwoLineTextView tltFreezeDateEnd;

    public final TwoLineTextView tltFreezeDateStart;

    public final TwoLineTextView tltPublicityDate;

    public final TwoLineTextView tltStockFreezeCompany;

    public final TextView tvRegister;

    /**
     * The three divider fields are plain View because bind looks them up without a narrower type,
     * so any view carrying the matching id fills them.
     */
    public final View vDividerData;

    public final View vDividerFreezeDate;

    public final View vDividerFreezeDateForLong;

    public final SuperTextView vFlag1;

    /**
     * Arguments are positional and many share a type, so swapping two TwoLineTextView arguments in
     * bind would still compile while binding the wrong rows. Keep the assignments below in step
     * with the call in bind.
     */
    private ActivityStockFreezeDetailBinding(@NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull TitleView titleView, @NonNull TwoLineTextView twoLineTextView, @NonNull TwoLineTextView twoLineTextView2, @NonNull TwoLineTextView twoLineTextView3, @NonNull TwoLineTextView twoLineTextView4, @NonNull TwoLineTextView twoLineTextView5, @NonNull TwoLineTextView twoLineTextView6, @NonNull TwoLineTextView twoLineTextView7, @NonNull TwoLineTextView twoLineTextView8, @NonNull TwoLineTextView twoLineTextView9, @NonNull TwoLineTextView twoLineTextView10, @NonNull TwoLineTextView twoLineTextView11, @NonNull TwoLineTextView twoLineTextView12, @NonNull TwoLineTextView twoLineTextView13, @NonNull TwoLineTextView twoLineTextView14, @NonNull TextView textView, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull SuperTextView superTextView) {
        this.rootView = relativeLayout;
        this.clContent = constraintLayout;
        this.clIdNumber = constraintLayout2;
        this.titleView = titleView;
        this.tltBeExecutor = twoLineTextView;
        this.tltCourt = twoLineTextView2;
        this.tltExecuteJudgeNum = twoLineTextView3;
        this.tltExecuteNotifyNum = twoLineTextView4;
        this.tltExecuteThings = twoLineTextView5;
        this.tltExecutorClericalNo = twoLineTextView6;
        this.tltExecutorNo = twoLineTextView7;
        this.tltExecutorNoType = twoLineTextView8;
        this.tltExecutorStockCount = twoLineTextView9;
        this.tltFreezeDate = twoLineTextView10;
        this.tltFreezeDateEnd = twoLineTextView11;
        this.tltFreezeDateStart = twoLineTextView12;
        this.tltPublicityDate = twoLineTextView13;
        this.tltStockFreezeCompany = twoLineTextView14;
        this.tvRegister = textView;
        this.vDividerData = view;
        this.vDividerFreezeDate = view2;
        this.vDividerFreezeDateForLong = view3;
        this.vFlag1 = superTextView;
    }

    /**
     * Resolves each required child of view by id and returns a binding only if none is missing.
     * The checks run in field order from cl_content to v_flag_1, nested so that a null result
     * skips every later lookup and falls through to the throw at the end. view must be the root of
     * this layout, a RelativeLayout, for the final cast to succeed.
     */
    @NonNull
    public static ActivityStockFreezeDetailBinding bind(@NonNull View view) {
        // i holds the id of the lookup in progress; each step assigns it before searching, so when
        // the chain stops, i names the view that was not found.
        int i = R.id.cl_content;
        // findChildViewById returns null when no view with the id lies under view, and that null
        // is what sends control to the throw.
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.cl_id_number;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(view, i);
            if (constraintLayout2 != null) {
                i = R.id.title_view;
                TitleView titleView = ViewBindings.findChildViewById(view, i);
                if (titleView != null) {
                    i = R.id.tlt_be_executor;
                    TwoLineTextView twoLineTextView = ViewBindings.findChildViewById(view, i);
                    if (twoLineTextView != null) {
                        i = R.id.tlt_court;
                        TwoLineTextView twoLineTextView2 = ViewBindings.findChildViewById(view, i);
                        if (twoLineTextView2 != null) {
                            i = R.id.tlt_execute_judge_num;
                            TwoLineTextView twoLineTextView3 = ViewBindings.findChildViewById(view, i);
                            if (twoLineTextView3 != null) {
                                i = R.id.tlt_execute_notify_num;
                                TwoLineTextView twoLineTextView4 = ViewBindings.findChildViewById(view, i);
                                if (twoLineTextView4 != null) {
                                    i = R.id.tlt_execute_things;
                                    TwoLineTextView twoLineTextView5 = ViewBindings.findChildViewById(view, i);
                                    if (twoLineTextView5 != null) {
                                        i = R.id.tlt_executor_clerical_no;
                                        TwoLineTextView twoLineTextView6 = ViewBindings.findChildViewById(view, i);
                                        if (twoLineTextView6 != null) {
                                            i = R.id.tlt_executor_no;
                                            TwoLineTextView twoLineTextView7 = ViewBindings.findChildViewById(view, i);
                                            if (twoLineTextView7 != null) {
                                                i = R.id.tlt_executor_no_type;
                                                TwoLineTextView twoLineTextView8 = ViewBindings.findChildViewById(view, i);
                                                if (twoLineTextView8 != null) {
                                                    i = R.id.tlt_executor_stock_count;
                                                    TwoLineTextView twoLineTextView9 = ViewBindings.findChildViewById(view, i);
                                                    if (twoLineTextView9 != null) {
                                                        i = R.id.tlt_freeze_date;
                                                        TwoLineTextView twoLineTextView10 = ViewBindings.findChildViewById(view, i);
                                                        if (twoLineTextView10 != null) {
                                                            i = R.id.tlt_freeze_date_end;
                                                            TwoLineTextView twoLineTextView11 = ViewBindings.findChildViewById(view, i);
                                                            if (twoLineTextView11 != null) {
                                                                i = R.id.tlt_freeze_date_start;
                                                                TwoLineTextView twoLineTextView12 = ViewBindings.findChildViewById(view, i);
                                                                if (twoLineTextView12 != null) {
                                                                    i = R.id.tlt_publicity_date;
                                                                    TwoLineTextView twoLineTextView13 = ViewBindings.findChildViewById(view, i);
                                                                    if (twoLineTextView13 != null) {
                                                                        i = R.id.tlt_stock_freeze_company;
                                                                        TwoLineTextView twoLineTextView14 = ViewBindings.findChildViewById(view, i);
                                                                        if (twoLineTextView14 != null) {
                                                                            i = R.id.tv_register;
                                                                            TextView textView = ViewBindings.findChildViewById(view, i);
                                                                            // Declared outside the condition below because they
                                                                            // are assigned inside it and then passed to the
                                                                            // constructor.
                                                                            View findChildViewById;
                                                                            View findChildViewById2;
                                                                            View findChildViewById3;
                                                                            // The last plain lookups are folded into one
                                                                            // condition: each assignment to i happens inside the
                                                                            // call's argument just before that search, and &&
                                                                            // stops at the first null. For example, if
                                                                            // v_divider_freeze_date is absent, textView and
                                                                            // v_divider_data pass, i becomes
                                                                            // R.id.v_divider_freeze_date, its lookup returns
                                                                            // null, and v_divider_freeze_date_for_long is never
                                                                            // searched.
                                                                            if (textView != null && (findChildViewById = ViewBindings.findChildViewById(view, (i = R.id.v_divider_data))) != null && (findChildViewById2 = ViewBindings.findChildViewById(view, (i = R.id.v_divider_freeze_date))) != null && (findChildViewById3 = ViewBindings.findChildViewById(view, (i = R.id.v_divider_freeze_date_for_long))) != null) {
                                                                                i = R.id.v_flag_1;
                                                                                SuperTextView superTextView = ViewBindings.findChildViewById(view, i);
                                                                                if (superTextView != null) {
                                                                                    // The cast succeeds only when view is a
                                                                                    // RelativeLayout. The arguments follow the
                                                                                    // constructor's positional order, so the three
                                                                                    // divider lookups map to vDividerData,
                                                                                    // vDividerFreezeDate and vDividerFreezeDateForLong
                                                                                    // in that order.
                                                                                    return new ActivityStockFreezeDetailBinding((RelativeLayout) view, constraintLayout, constraintLayout2, titleView, twoLineTextView, twoLineTextView2, twoLineTextView3, twoLineTextView4, twoLineTextView5, twoLineTextView6, twoLineTextView7, twoLineTextView8, twoLineTextView9, twoLineTextView10, twoLineTextView11, twoLineTextView12, twoLineTextView13, twoLineTextView14, textView, findChildViewById, findChildViewById2, findChildViewById3, superTextView);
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id in i
        // into its full resource name. If tlt_executor_no is missing, every lookup through
        // tlt_executor_clerical_no passes, i is R.id.tlt_executor_no, and the message ends with
        // that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
     * root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null parent the inflater has nothing to
     * build LayoutParams from, so the root's layout_ attributes are not applied.
     */
    @NonNull
    public static ActivityStockFreezeDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Passes viewGroup so the inflater can build layout params, but never lets the inflater attach
     * the root. When attachToParent is true the root is added with addView instead. viewGroup must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static ActivityStockFreezeDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_stock_freeze_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Because attachment happens first, a missing child view makes bind throw after the root
        // has already been added to viewGroup.
        return bind(inflate);
    }
}
