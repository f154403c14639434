package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is a KZConstraintLayout that also serves as clInvoice. All eleven other children are
 * required TextViews.
 */
public final class CompanyBasicInvoiceViewBinding implements ViewBinding {
    private final KZConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    public final KZConstraintLayout clInvoice;

    public final TextView tvAddress;

    public final TextView tvAddressHint;

    public final TextView tvCancel;

    public final TextView tvCopy;

    public final TextView tvHorizontalLine;

    public final TextView tvName;

    public final TextView tvNameHint;

    public final TextView tvTaxNumber;

    public final TextView tvTaxNumberHint;

    public final TextView tvTitle;

    public final TextView tvVerticalLine;

    private CompanyBasicInvoiceViewBinding(KZConstraintLayout rootView, KZConstraintLayout clInvoice,
                                           TextView tvAddress, TextView tvAddressHint, TextView tvCancel, TextView tvCopy,
                                           TextView tvHorizontalLine, TextView tvName, TextView tvNameHint,
                                           TextView tvTaxNumber, TextView tvTaxNumberHint, TextView tvTitle,
                                           TextView tvVerticalLine) {
        this.rootView = rootView;
        this.clInvoice = clInvoice;
        this.tvAddress = tvAddress;
        this.tvAddressHint = tvAddressHint;
        this.tvCancel = tvCancel;
        this.tvCopy = tvCopy;
        this.tvHorizontalLine = tvHorizontalLine;
        this.tvName = tvName;
        this.tvNameHint = tvNameHint;
        this.tvTaxNumber = tvTaxNumber;
        this.tvTaxNumberHint = tvTaxNumberHint;
        this.tvTitle = tvTitle;
        this.tvVerticalLine = tvVerticalLine;
    }

    @Override
    public KZConstraintLayout getRoot() {
        return this.rootView;
    }

    public static CompanyBasicInvoiceViewBinding bind(View rootView) {
        // The cast runs first. A root of another type fails here with ClassCastException before
        // any child is checked.
        KZConstraintLayout kZConstraintLayout = (KZConstraintLayout)rootView;
        // This is the same id that CompanyBaseInfoV4Binding binds as its tvAddress.
        int i = 2131364573;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131364573);
        if (textView1 != null) {
            i = 2131364574;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131364574);
            if (textView2 != null) {
                i = 2131364658;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131364658);
                if (textView3 != null) {
                    i = 2131364820;
                    TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131364820);
                    if (textView4 != null) {
                        i = 2131365067;
                        TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, 2131365067);
                        if (textView5 != null) {
                            i = 2131365276;
                            TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, 2131365276);
                            if (textView6 != null) {
                                i = 2131365277;
                                TextView textView7 = (TextView)ViewBindings.findChildViewById(rootView, 2131365277);
                                if (textView7 != null) {
                                    // textView8 and textView9 are tvTaxNumber and tvTaxNumberHint.
                                    // Their adjacent ids make an accidental swap easy to miss.
                                    i = 2131365677;
                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(rootView, 2131365677);
                                    if (textView8 != null) {
                                        i = 2131365678;
                                        TextView textView9 = (TextView)ViewBindings.findChildViewById(rootView, 2131365678);
                                        if (textView9 != null) {
                                            i = 2131365706;
                                            TextView textView10 = (TextView)ViewBindings.findChildViewById(rootView, 2131365706);
                                            if (textView10 != null) {
                                                i = 2131365821;
                                                TextView textView11 = (TextView)ViewBindings.findChildViewById(rootView, 2131365821);
                                                // Every child is a TextView, so the compiler checks
                                                // only the count, not the order. textView1 to 11
                                                // must line up with tvAddress through
                                                // tvVerticalLine, which follow ascending ids.
                                                if (textView11 != null)
                                                    return new CompanyBasicInvoiceViewBinding(kZConstraintLayout, kZConstraintLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
        // i holds the id of the first null lookup. For example, if tvCopy is missing, i is
        // 2131364820 and the remaining seven lookups never run.
        String str = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static CompanyBasicInvoiceViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CompanyBasicInvoiceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only on request. That needs a non-null
        // parent and happens before bind can throw.
        View root = inflater.inflate(2131558708, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }
}
