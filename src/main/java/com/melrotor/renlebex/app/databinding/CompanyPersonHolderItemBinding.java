/*
 * Binds the company_person_holder_item layout and exposes its six required child views as typed
 * fields under a KZConstraintLayout root. Callers either call inflate, which builds the tree and
 * then runs bind, or call bind on a tree they already hold. bind checks the children in a fixed
 * order and either returns a binding with every field set or throws. It never returns a partly
 * filled binding.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan.QMUISpanTouchFixTextView;
import com.melrotor.renlebex.view.image.FastImageView;
import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

public final class CompanyPersonHolderItemBinding implements ViewBinding {
    public final FastImageView fvHolderAvatar;
    public final KZConstraintLayout kzLayoutHolder;
    public final SuperTextView stvHolderCheckMore;
    public final QMUISpanTouchFixTextView tvHolderName;
    public final TextView tvHolderPercent;
    public final TextView tvHolderPosition;
    /**
     * rootView and kzLayoutHolder are separate fields: bind fills rootView by casting the view it
     * receives and fills kzLayoutHolder by an id lookup among that view's children.
     */
    private final KZConstraintLayout rootView;

    private CompanyPersonHolderItemBinding(KZConstraintLayout rootView, FastImageView fvHolderAvatar, KZConstraintLayout kzLayoutHolder, SuperTextView stvHolderCheckMore, QMUISpanTouchFixTextView tvHolderName, TextView tvHolderPercent, TextView tvHolderPosition) {
        this.rootView = rootView;
        this.fvHolderAvatar = fvHolderAvatar;
        this.kzLayoutHolder = kzLayoutHolder;
        this.stvHolderCheckMore = stvHolderCheckMore;
        this.tvHolderName = tvHolderName;
        this.tvHolderPercent = tvHolderPercent;
        this.tvHolderPosition = tvHolderPosition;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyPersonHolderItemBinding inflate(LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static CompanyPersonHolderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching, because attaching is done with
        // addView below; attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.company_person_holder_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CompanyPersonHolderItemBinding bind(View rootView) {
        // Each lookup first records its id in i, and the nested checks stop at the first null, so
        // the message names only that view even if later ones are also absent. Example: with
        // fvHolderAvatar, kzLayoutHolder and stvHolderCheckMore present but tvHolderName absent, i
        // ends as R.id.tvHolderName.
        int i = R.id.fvHolderAvatar;
        FastImageView fvHolderAvatar = ViewBindings.findChildViewById(rootView, R.id.fvHolderAvatar);
        if (fvHolderAvatar != null) {
            i = R.id.kzLayoutHolder;
            KZConstraintLayout kzLayoutHolder = ViewBindings.findChildViewById(rootView, R.id.kzLayoutHolder);
            if (kzLayoutHolder != null) {
                i = R.id.stvHolderCheckMore;
                SuperTextView stvHolderCheckMore = ViewBindings.findChildViewById(rootView, R.id.stvHolderCheckMore);
                if (stvHolderCheckMore != null) {
                    i = R.id.tvHolderName;
                    QMUISpanTouchFixTextView tvHolderName = ViewBindings.findChildViewById(rootView, R.id.tvHolderName);
                    if (tvHolderName != null) {
                        i = R.id.tv_holder_percent;
                        TextView tvHolderPercent = ViewBindings.findChildViewById(rootView, R.id.tv_holder_percent);
                        if (tvHolderPercent != null) {
                            i = R.id.tv_holder_position;
                            TextView tvHolderPosition = ViewBindings.findChildViewById(rootView, R.id.tv_holder_position);
                            if (tvHolderPosition != null) {
                                // This is reached only after all six lookups succeed. The
                                // constructor is private, so every binding in this class is built
                                // here.
                                return new CompanyPersonHolderItemBinding((KZConstraintLayout) rootView, fvHolderAvatar, kzLayoutHolder, stvHolderCheckMore, tvHolderName, tvHolderPercent, tvHolderPosition);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded numeric id into its full package:type/entry name, so
        // the message shows the layout id rather than a raw number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
