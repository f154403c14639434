/*
 * Binds the item_home_rcmd_group_question layout: a LinearLayout root with a company info header,
 * three included question rows and a text view. inflate loads the layout and hands the root to
 * bind. bind resolves the children in the order civ_top, ic_firstQuestion, ic_secondQuestion,
 * ic_thirdQuestion, tv_more_question, converting each included row into a
 * LayoutHomeRcmdQuestionBinding. Any absent id stops binding with a NullPointerException that
 * names it; otherwise one holder with all five fields is returned.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.kotlin.common.view.CompanyInfoItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHomeRcmdGroupQuestionBinding implements ViewBinding {
    @NonNull
    public final CompanyInfoItemView civTop;
    /**
     * The three question rows share one binding type, so the same field names reach the views of
     * each row.
     */
    @NonNull
    public final LayoutHomeRcmdQuestionBinding icFirstQuestion;
    @NonNull
    public final LayoutHomeRcmdQuestionBinding icSecondQuestion;
    @NonNull
    public final LayoutHomeRcmdQuestionBinding icThirdQuestion;
    @NonNull
    public final TextView tvMoreQuestion;
    /**
     * Root returned by getRoot; it is also the view bind searches for children.
     */
    private final LinearLayout rootView;

    private ItemHomeRcmdGroupQuestionBinding(@NonNull LinearLayout rootView, @NonNull CompanyInfoItemView civTop, @NonNull LayoutHomeRcmdQuestionBinding icFirstQuestion, @NonNull LayoutHomeRcmdQuestionBinding icSecondQuestion, @NonNull LayoutHomeRcmdQuestionBinding icThirdQuestion, @NonNull TextView tvMoreQuestion) {
        this.rootView = rootView;
        this.civTop = civTop;
        this.icFirstQuestion = icFirstQuestion;
        this.icSecondQuestion = icSecondQuestion;
        this.icThirdQuestion = icThirdQuestion;
        this.tvMoreQuestion = tvMoreQuestion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added to
        // parent afterward, so parent must not be null.
        View root = inflater.inflate(R.layout.item_home_rcmd_group_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeRcmdGroupQuestionBinding bind(@NonNull View rootView) {
        // Set before every lookup so the code after the labeled block knows which view was absent.
        int id;
        missingId: {
            id = R.id.civ_top;
            CompanyInfoItemView civTop = ViewBindings.findChildViewById(rootView, R.id.civ_top);
            if (civTop == null) {
                break missingId;
            }

            id = R.id.ic_firstQuestion;
            // Located as a plain View and immediately wrapped; the same pattern repeats for the
            // second and third rows.
            View icFirstQuestion = ViewBindings.findChildViewById(rootView, R.id.ic_firstQuestion);
            if (icFirstQuestion == null) {
                break missingId;
            }
            LayoutHomeRcmdQuestionBinding binding_icFirstQuestion = LayoutHomeRcmdQuestionBinding.bind(icFirstQuestion);

            id = R.id.ic_secondQuestion;
            View icSecondQuestion = ViewBindings.findChildViewById(rootView, R.id.ic_secondQuestion);
            if (icSecondQuestion == null) {
                break missingId;
            }
            LayoutHomeRcmdQuestionBinding binding_icSecondQuestion = LayoutHomeRcmdQuestionBinding.bind(icSecondQuestion);

            id = R.id.ic_thirdQuestion;
            View icThirdQuestion = ViewBindings.findChildViewById(rootView, R.id.ic_thirdQuestion);
            if (icThirdQuestion == null) {
                break missingId;
            }
            LayoutHomeRcmdQuestionBinding binding_icThirdQuestion = LayoutHomeRcmdQuestionBinding.bind(icThirdQuestion);

            id = R.id.tv_more_question;
            TextView tvMoreQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_more_question);
            if (tvMoreQuestion == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires the inflated root to
            // be a LinearLayout.
            return new ItemHomeRcmdGroupQuestionBinding((LinearLayout) rootView, civTop, binding_icFirstQuestion, binding_icSecondQuestion, binding_icThirdQuestion, tvMoreQuestion);
        }
        // Converts the failing int id to its resource name, so the message reads Missing required
        // view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
