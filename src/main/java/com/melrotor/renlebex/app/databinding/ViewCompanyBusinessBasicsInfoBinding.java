/*
 * Gives typed access to a ConstraintLayout-rooted layout that holds a Barrier and six TextViews.
 * Three of the TextViews carry a Hint suffix and sit beside the legal person, register capital and
 * register date views. Callers inflate through one of the two overloads or bind an existing root.
 * Both paths end in bind, which looks up all seven children in a fixed order and fails on the
 * first one that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCompanyBusinessBasicsInfoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The Barrier is a required child like the text views, so a layout without barrier_top cannot
     * be bound even though no text is shown through it.
     */
    public final Barrier barrierTop;

    public final TextView tvCompanyLegalPerson;

    public final TextView tvCompanyLegalPersonHint;

    public final TextView tvCompanyRegisterCapital;

    public final TextView tvCompanyRegisterCapitalHint;

    public final TextView tvCompanyRegisterDate;

    public final TextView tvCompanyRegisterDateHint;

    private ViewCompanyBusinessBasicsInfoBinding(ConstraintLayout rootView, Barrier barrierTop,
            TextView tvCompanyLegalPerson, TextView tvCompanyLegalPersonHint,
            TextView tvCompanyRegisterCapital, TextView tvCompanyRegisterCapitalHint,
            TextView tvCompanyRegisterDate, TextView tvCompanyRegisterDateHint) {
        this.rootView = rootView;
        this.barrierTop = barrierTop;
        this.tvCompanyLegalPerson = tvCompanyLegalPerson;
        this.tvCompanyLegalPersonHint = tvCompanyLegalPersonHint;
        this.tvCompanyRegisterCapital = tvCompanyRegisterCapital;
        this.tvCompanyRegisterCapitalHint = tvCompanyRegisterCapitalHint;
        this.tvCompanyRegisterDate = tvCompanyRegisterDate;
        this.tvCompanyRegisterDateHint = tvCompanyRegisterDateHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCompanyBusinessBasicsInfoBinding inflate(LayoutInflater inflater) {
        // Passing no parent means no parent layout params are applied while inflating, so the
        // root's XML width and height attributes are not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static ViewCompanyBusinessBasicsInfoBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so that its layout params can be generated for the root.
        // attach stays false so that the returned view is the layout root, which bind needs.
        View root = inflater.inflate(R.layout.view_company_business_basics_info, parent, false);
        if (attachToParent) {
            // Attaching only after inflation keeps the root as the object given to bind. A null
            // parent combined with attachToParent true throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompanyBusinessBasicsInfoBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null, so only one missing id is ever reported. For example, if
        // both tv_company_register_capital and tv_company_register_date were absent, the exception
        // would name only the capital id, because that id is checked first.
        missingId: {
            id = R.id.barrier_top;
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.tv_company_legal_person;
            TextView tvCompanyLegalPerson = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyLegalPerson == null) {
                break missingId;
            }

            id = R.id.tv_company_legal_person_hint;
            TextView tvCompanyLegalPersonHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyLegalPersonHint == null) {
                break missingId;
            }

            id = R.id.tv_company_register_capital;
            TextView tvCompanyRegisterCapital = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyRegisterCapital == null) {
                break missingId;
            }

            id = R.id.tv_company_register_capital_hint;
            TextView tvCompanyRegisterCapitalHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyRegisterCapitalHint == null) {
                break missingId;
            }

            id = R.id.tv_company_register_date;
            TextView tvCompanyRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyRegisterDate == null) {
                break missingId;
            }

            id = R.id.tv_company_register_date_hint;
            TextView tvCompanyRegisterDateHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyRegisterDateHint == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all children are found. A mismatched
            // root type therefore surfaces as ClassCastException rather than as the missing-id
            // NullPointerException.
            return new ViewCompanyBusinessBasicsInfoBinding((ConstraintLayout) rootView, barrierTop,
                    tvCompanyLegalPerson, tvCompanyLegalPersonHint, tvCompanyRegisterCapital,
                    tvCompanyRegisterCapitalHint, tvCompanyRegisterDate, tvCompanyRegisterDateHint);
        }
        // getResourceName turns the numeric id left in id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
