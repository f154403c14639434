/*
 * Binds a selection panel rooted at a LinearLayout: a content ConstraintLayout, a TagCloudView of
 * tags, and two text views. bind checks the four children in order, casting the root once the
 * first lookup succeeds, and throws naming the first absent id. inflate builds the view detached
 * from its parent, optionally adds it, then calls bind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.tagview.TagCloudView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeSelectInterestCompanyLayoutBinding implements ViewBinding {
    public final ConstraintLayout clSelectContent;
    /**
     * Holds the same LinearLayout as rootView, because bind passes the root for both arguments, so
     * itemRoot is a public handle to the root.
     */
    public final LinearLayout itemRoot;
    private final LinearLayout rootView;
    public final TagCloudView tcvIndustryTags;
    public final TextView tvInterestedCompany;
    public final TextView tvSelectOk;

    private HomeSelectInterestCompanyLayoutBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout2, TagCloudView tagCloudView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.clSelectContent = constraintLayout;
        this.itemRoot = linearLayout2;
        this.tcvIndustryTags = tagCloudView;
        this.tvInterestedCompany = textView;
        this.tvSelectOk = textView2;
    }

    public static HomeSelectInterestCompanyLayoutBinding bind(View view) {
        int id = R.id.clSelectContent;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.clSelectContent);
        if (constraintLayout != null) {
            // The cast sits after the clSelectContent check, so a root missing that child reports
            // it before any ClassCastException; a root of the wrong type that does have it fails
            // here.
            LinearLayout linearLayout = (LinearLayout) view;
            // From here id is reset before each lookup; e.g. with clSelectContent and
            // tcvIndustryTags present but tvInterestedCompany absent, the message names
            // tvInterestedCompany and tvSelectOk is not looked up.
            id = R.id.tcvIndustryTags;
            TagCloudView tagCloudView = ViewBindings.findChildViewById(view, R.id.tcvIndustryTags);
            if (tagCloudView != null) {
                id = R.id.tvInterestedCompany;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvInterestedCompany);
                if (textView != null) {
                    id = R.id.tvSelectOk;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvSelectOk);
                    if (textView2 != null) {
                        // Argument order is root, clSelectContent, itemRoot, tag view, then the
                        // two texts, and the constructor stores each in the field of matching
                        // position.
                        return new HomeSelectInterestCompanyLayoutBinding(linearLayout, constraintLayout, linearLayout, tagCloudView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static HomeSelectInterestCompanyLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false. When attachToParent is true, the view is added afterwards, which needs a
     * non-null viewGroup.
     */
    public static HomeSelectInterestCompanyLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.home_select_interest_company_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
