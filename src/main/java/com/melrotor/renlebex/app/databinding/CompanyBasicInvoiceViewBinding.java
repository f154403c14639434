/*
 * Binds the company_basic_invoice_view layout, whose root is a KZConstraintLayout, to typed fields
 * for eleven TextView children. bind casts the root first, then finds the children by id one at a
 * time and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. inflate produces the tree and forwards it to
 * bind, so both entry points end in the same checks.
 */
package com.melrotor.renlebex.app.databinding;

import com.melrotor.renlebex.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.view.layout.round.KZConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyBasicInvoiceViewBinding implements ViewBinding {
    private final KZConstraintLayout rootView;

    /**
     * Same object as rootView: bind passes the one cast root for both arguments, so this view is
     * never looked up by id.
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
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException even when every child exists.
        KZConstraintLayout kZConstraintLayout = (KZConstraintLayout)rootView;
        // tvAddress and tvTaxNumber use camel-case ids while the other nine use snake case. Each
        // R.id name here must match the layout's android:id exactly.
        int i = R.id.tvAddress;
        TextView textView1 = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
        if (textView1 != null) {
            i = R.id.tv_address_hint;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.tv_address_hint);
            if (textView2 != null) {
                i = R.id.tv_cancel;
                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
                if (textView3 != null) {
                    i = R.id.tv_copy;
                    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
                    if (textView4 != null) {
                        i = R.id.tv_horizontal_line;
                        // tv_horizontal_line and tv_vertical_line are still bound as TextView, so
                        // the views under those ids must be TextView or a subclass.
                        TextView textView5 = ViewBindings.findChildViewById(rootView, R.id.tv_horizontal_line);
                        if (textView5 != null) {
                            i = R.id.tv_name;
                            TextView textView6 = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                            if (textView6 != null) {
                                i = R.id.tv_name_hint;
                                TextView textView7 = ViewBindings.findChildViewById(rootView, R.id.tv_name_hint);
                                if (textView7 != null) {
                                    i = R.id.tvTaxNumber;
                                    TextView textView8 = ViewBindings.findChildViewById(rootView, R.id.tvTaxNumber);
                                    if (textView8 != null) {
                                        i = R.id.tv_tax_number_hint;
                                        TextView textView9 = ViewBindings.findChildViewById(rootView, R.id.tv_tax_number_hint);
                                        if (textView9 != null) {
                                            i = R.id.tv_title;
                                            TextView textView10 = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (textView10 != null) {
                                                i = R.id.tv_vertical_line;
                                                TextView textView11 = ViewBindings.findChildViewById(rootView, R.id.tv_vertical_line);
                                                // Eleven TextViews go to the constructor by
                                                // position, after the root passed twice. Because
                                                // they share one type, their order is checked only
                                                // by this call matching the parameter list.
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
        // R.id.tv_copy and the remaining seven lookups never run.
        String str = rootView.getResources().getResourceName(i);
        // Thrown for any missing child. A child of the wrong class instead throws
        // ClassCastException at its assignment above.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static CompanyBasicInvoiceViewBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    public static CompanyBasicInvoiceViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and attaches with addView afterwards, so the result's root is
        // the invoice layout, not parent. A null parent with attachToParent true fails at
        // parent.addView.
        View root = inflater.inflate(R.layout.company_basic_invoice_view, parent, false);
        if (attachToParent)
            parent.addView(root);
        // bind runs after addView, so if a child is missing, the root stays attached to parent
        // when the exception is thrown.
        return bind(root);
    }
}
