/*
 * Holds direct references to the ccv_location, tv_city and v_title views of the
 * activity_location_select layout, whose root is a LinearLayout. Callers either call inflate,
 * which inflates the layout and hands its root to bind, or call bind on a root they already have.
 * bind looks up each required child by ID and builds the holder only when all three are found;
 * otherwise it throws.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.animator.R;
import com.melrotor.renlebex.app.kotlin.common.view.TitleView;
import com.melrotor.renlebex.app.views.CompanyConditionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationSelectBinding implements ViewBinding {
    @NonNull
    public final CompanyConditionView ccvLocation;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TitleView vTitle;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private ActivityLocationSelectBinding(@NonNull LinearLayout rootView, @NonNull CompanyConditionView ccvLocation, @NonNull TextView tvCity, @NonNull TitleView vTitle) {
        this.rootView = rootView;
        this.ccvLocation = ccvLocation;
        this.tvCity = tvCity;
        this.vTitle = vTitle;
    }

    @NonNull
    public static ActivityLocationSelectBinding bind(@NonNull View rootView) {
        // Set by exactly one else branch, so the single throw at the end reports the failed
        // lookup. The lookups run in the order ccv_location, tv_city, v_title, and only the first
        // missing ID is named: with both tv_city and v_title absent, the message names tv_city.
        int missingId;
        CompanyConditionView ccvLocation = ViewBindings.findChildViewById(rootView, R.id.ccv_location);
        if (ccvLocation != null) {
            TextView tvCity = ViewBindings.findChildViewById(rootView, R.id.tv_city);
            if (tvCity != null) {
                TitleView vTitle = ViewBindings.findChildViewById(rootView, R.id.v_title);
                if (vTitle != null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type fails with ClassCastException.
                    return new ActivityLocationSelectBinding((LinearLayout) rootView, ccvLocation, tvCity, vTitle);
                }
                missingId = R.id.v_title;
            } else {
                missingId = R.id.tv_city;
            }
        } else {
            missingId = R.id.ccv_location;
        }
        // getResourceName turns the integer ID into its full resource name, so the message shows a
        // readable package:type/entry name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_ attributes
        // against and drops them, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLocationSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment forced off. A non-null parent still supplies layout parameters,
        // and because the inflater returns the parent when it attaches, attaching separately below
        // keeps the inflated root as what reaches bind.
        View root = inflater.inflate(R.layout.activity_location_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
