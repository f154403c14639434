/*
 * Holds typed references to the pay_chat_bottom_layout views: a LinearLayout root, an inner
 * LinearLayout and two price TextViews. inflate builds the tree and calls bind. bind finds
 * llContacts, tvChatPrice1 and tvChatPrice2 in that order and throws a NullPointerException naming
 * the first that is absent.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class PayChatBottomLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * A child container looked up by id, a different view from the root returned by getRoot.
     */
    public final LinearLayout llContacts;
    public final TextView tvChatPrice1;
    public final TextView tvChatPrice2;

    private PayChatBottomLayoutBinding(LinearLayout rootView, LinearLayout llContacts, TextView tvChatPrice1, TextView tvChatPrice2) {
        this.rootView = rootView;
        this.llContacts = llContacts;
        this.tvChatPrice1 = tvChatPrice1;
        this.tvChatPrice2 = tvChatPrice2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PayChatBottomLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams during inflation. Adding to it happens afterwards and
     * only when attachToParent is true, which needs a non-null parent.
     */
    public static PayChatBottomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pay_chat_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout with all three ids beneath it. The cast happens after the
     * lookups, so a root of another type with the right children throws ClassCastException.
     */
    public static PayChatBottomLayoutBinding bind(View rootView) {
        int missingId;
        LinearLayout llContacts = ViewBindings.findChildViewById(rootView, R.id.llContacts);
        if (llContacts != null) {
            TextView tvChatPrice1 = ViewBindings.findChildViewById(rootView, R.id.tvChatPrice1);
            if (tvChatPrice1 != null) {
                TextView tvChatPrice2 = ViewBindings.findChildViewById(rootView, R.id.tvChatPrice2);
                if (tvChatPrice2 != null) {
                    return new PayChatBottomLayoutBinding((LinearLayout) rootView, llContacts, tvChatPrice1, tvChatPrice2);
                }
                // Reached when llContacts and tvChatPrice1 exist but tvChatPrice2 does not.
                missingId = R.id.tvChatPrice2;
            } else {
                missingId = R.id.tvChatPrice1;
            }
        } else {
            missingId = R.id.llContacts;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
