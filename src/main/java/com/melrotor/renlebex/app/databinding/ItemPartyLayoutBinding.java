/*
 * Wraps the views of the item_party_layout layout: inflate creates the view tree and hands it to
 * bind, which finds the two text views by id and stores them with the root in an immutable holder.
 * Callers either inflate a new tree or bind one already inflated, then read the public fields; no
 * other state is kept.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.layout.round.KZLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPartyLayoutBinding implements ViewBinding {
    private final KZLinearLayout rootView;

    public final TextView tvPartyItemContent;
    public final TextView tvPartyItemTitle;

    /**
     * Private, so instances only come from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemPartyLayoutBinding(KZLinearLayout rootView, TextView tvPartyItemContent, TextView tvPartyItemTitle) {
        this.rootView = rootView;
        this.tvPartyItemContent = tvPartyItemContent;
        this.tvPartyItemTitle = tvPartyItemTitle;
    }

    @Override
    public KZLinearLayout getRoot() {
        return rootView;
    }

    public static ItemPartyLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is inflated with attachToRoot false so the parent only supplies layout
     * parameters; adding happens separately, and a null viewGroup with attachToParent true fails
     * at addView.
     */
    public static ItemPartyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_party_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ItemPartyLayoutBinding bind(View view) {
        int id;
        id = R.id.tv_party_item_content;
        TextView tvPartyItemContent = ViewBindings.findChildViewById(view, id);
        if (tvPartyItemContent != null) {
            id = R.id.tv_party_item_title;
            TextView tvPartyItemTitle = ViewBindings.findChildViewById(view, id);
            if (tvPartyItemTitle != null) {
                return new ItemPartyLayoutBinding((KZLinearLayout) view, tvPartyItemContent, tvPartyItemTitle);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
