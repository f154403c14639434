/*
 * Holds direct references to the six row containers of the setting_terms_activity layout, all
 * RelativeLayouts under a LinearLayout root. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or call bind on a view tree they already have.
 * bind resolves every field once, in a fixed order, and the object keeps those references
 * afterwards.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class SettingTermsActivityBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Bound to R.id.rl_1, and rlDisclaimers below to R.id.rl_4; the other four fields are bound to
     * ids that match their own names.
     */
    public final RelativeLayout rlContentPublishRule;
    public final RelativeLayout rlDisclaimers;
    public final RelativeLayout rlIncrement;
    public final RelativeLayout rlProtocol;
    public final RelativeLayout rlReport;
    public final RelativeLayout rlSecret;

    private SettingTermsActivityBinding(LinearLayout rootView, RelativeLayout rlContentPublishRule, RelativeLayout rlDisclaimers, RelativeLayout rlIncrement, RelativeLayout rlProtocol, RelativeLayout rlReport, RelativeLayout rlSecret) {
        this.rootView = rootView;
        this.rlContentPublishRule = rlContentPublishRule;
        this.rlDisclaimers = rlDisclaimers;
        this.rlIncrement = rlIncrement;
        this.rlProtocol = rlProtocol;
        this.rlReport = rlReport;
        this.rlSecret = rlSecret;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static SettingTermsActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container; the caller adds getRoot() to a view tree itself.
        return inflate(inflater, null, false);
    }

    public static SettingTermsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params.
        // Attaching is done by hand below, and when attachToParent is true parent must be non-null
        // for addView.
        View root = inflater.inflate(R.layout.setting_terms_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingTermsActivityBinding bind(View rootView) {
        int id;
        RelativeLayout rlContentPublishRule = ViewBindings.findChildViewById(rootView, R.id.rl_1);
        if (rlContentPublishRule != null) {
            RelativeLayout rlDisclaimers = ViewBindings.findChildViewById(rootView, R.id.rl_4);
            if (rlDisclaimers != null) {
                RelativeLayout rlIncrement = ViewBindings.findChildViewById(rootView, R.id.rl_increment);
                if (rlIncrement != null) {
                    RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, R.id.rl_protocol);
                    if (rlProtocol != null) {
                        RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, R.id.rl_report);
                        if (rlReport != null) {
                            RelativeLayout rlSecret = ViewBindings.findChildViewById(rootView, R.id.rl_secret);
                            if (rlSecret != null) {
                                // The cast runs only after all six lookups succeed, so a root that
                                // is not a LinearLayout passes every check and then fails here
                                // with ClassCastException.
                                return new SettingTermsActivityBinding((LinearLayout) rootView, rlContentPublishRule, rlDisclaimers, rlIncrement, rlProtocol, rlReport, rlSecret);
                            }
                            id = R.id.rl_secret;
                        } else {
                            id = R.id.rl_report;
                        }
                    } else {
                        id = R.id.rl_protocol;
                    }
                } else {
                    id = R.id.rl_increment;
                }
            } else {
                id = R.id.rl_4;
            }
        } else {
            id = R.id.rl_1;
        }
        // Each lookup runs only if the previous one succeeded, so the first missing view decides
        // the id. Example: a tree with rl_1 but no rl_4 stops with id set to R.id.rl_4, and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
