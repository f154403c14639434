/*
 * Binds the item_break_law layout to a container below the root, ten TextView fields and one
 * SuperTextView tag. The text fields form two parallel groups: date, organ and reason with titles
 * for organ and reason, and a matching refer group. bind requires every one of them. Both inflate
 * overloads end in bind, which checks each id in order and throws, naming the first one missing.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBreakLawBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * Found by lookup, unlike the root, so it is a ConstraintLayout nested somewhere below the
     * root rather than the root itself.
     */
    public final ConstraintLayout referItem;

    /**
     * tvDate has no title field of its own, unlike organ and reason, and the refer group mirrors
     * this because tvReferDate also has none.
     */
    public final TextView tvDate;

    public final TextView tvOrgan;

    public final TextView tvOrganTitle;

    public final TextView tvReason;

    public final TextView tvReasonTitle;

    /**
     * Starts the refer group, which parallels the five fields above one for one: date, organ,
     * organ title, reason and reason title.
     */
    public final TextView tvReferDate;

    public final TextView tvReferOrgan;

    public final TextView tvReferOrganTitle;

    public final TextView tvReferReason;

    public final TextView tvReferReasonTitle;

    /**
     * The lookup result is cast to SuperTextView, so the layout must declare tv_tag with that
     * class or a subclass.
     */
    public final SuperTextView tvTag;

    /**
     * Ten TextView parameters sit side by side, so their order must match the call in bind
     * exactly. A swap would still compile and put text into the wrong view.
     */
    private ItemBreakLawBinding(ConstraintLayout rootView2, ConstraintLayout referItem2, TextView tvDate2,
            TextView tvOrgan2, TextView tvOrganTitle2, TextView tvReason2, TextView tvReasonTitle2,
            TextView tvReferDate2, TextView tvReferOrgan2, TextView tvReferOrganTitle2, TextView tvReferReason2,
            TextView tvReferReasonTitle2, SuperTextView tvTag2) {
        this.rootView = rootView2;
        this.referItem = referItem2;
        this.tvDate = tvDate2;
        this.tvOrgan = tvOrgan2;
        this.tvOrganTitle = tvOrganTitle2;
        this.tvReason = tvReason2;
        this.tvReasonTitle = tvReasonTitle2;
        this.tvReferDate = tvReferDate2;
        this.tvReferOrgan = tvReferOrgan2;
        this.tvReferOrganTitle = tvReferOrganTitle2;
        this.tvReferReason = tvReferReason2;
        this.tvReferReasonTitle = tvReferReasonTitle2;
        this.tvTag = tvTag2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemBreakLawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates unattached so the item root is what bind receives. When attachToParent is true,
     * parent must be non-null for addView.
     */
    public static ItemBreakLawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate((int) R.layout.item_break_law, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twelve ids under the root in declaration order, and id follows each step. For
     * example, if only tv_refer_reason is missing, the first nine lookups succeed and the message
     * names tv_refer_reason.
     */
    public static ItemBreakLawBinding bind(View rootView2) {
        int id = R.id.refer_item;
        ConstraintLayout referItem2 = ViewBindings.findChildViewById(rootView2, (int) R.id.refer_item);
        if (referItem2 != null) {
            id = R.id.tv_date;
            TextView tvDate2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_date);
            if (tvDate2 != null) {
                id = R.id.tv_organ;
                TextView tvOrgan2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_organ);
                if (tvOrgan2 != null) {
                    id = R.id.tv_organ_title;
                    TextView tvOrganTitle2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_organ_title);
                    if (tvOrganTitle2 != null) {
                        id = R.id.tv_reason;
                        TextView tvReason2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_reason);
                        if (tvReason2 != null) {
                            id = R.id.tv_reason_title;
                            TextView tvReasonTitle2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_reason_title);
                            if (tvReasonTitle2 != null) {
                                id = R.id.tv_refer_date;
                                TextView tvReferDate2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_date);
                                if (tvReferDate2 != null) {
                                    id = R.id.tv_refer_organ;
                                    TextView tvReferOrgan2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_organ);
                                    if (tvReferOrgan2 != null) {
                                        id = R.id.tv_refer_organ_title;
                                        TextView tvReferOrganTitle2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_organ_title);
                                        if (tvReferOrganTitle2 != null) {
                                            id = R.id.tv_refer_reason;
                                            TextView tvReferReason2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_reason);
                                            if (tvReferReason2 != null) {
                                                id = R.id.tv_refer_reason_title;
                                                TextView tvReferReasonTitle2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_refer_reason_title);
                                                if (tvReferReasonTitle2 != null) {
                                                    id = R.id.tv_tag;
                                                    SuperTextView tvTag2 = ViewBindings.findChildViewById(rootView2, (int) R.id.tv_tag);
                                                    if (tvTag2 != null) {
                                                        // The root is cast rather than looked up, so it must
                                                        // be a ConstraintLayout. Otherwise
                                                        // ClassCastException is thrown here, after all the
                                                        // lookups have succeeded.
                                                        return new ItemBreakLawBinding((ConstraintLayout) rootView2, referItem2, tvDate2, tvOrgan2, tvOrganTitle2, tvReason2, tvReasonTitle2, tvReferDate2, tvReferOrgan2, tvReferOrganTitle2, tvReferReason2, tvReferReasonTitle2, tvTag2);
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
        // Reached after the first null lookup; the message shows the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
