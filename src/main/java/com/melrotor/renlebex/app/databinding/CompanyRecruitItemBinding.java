/*
 * Wraps a recruitment item layout and exposes its tag image, its city, position, salary, major and
 * work-experience texts, and a find-more text. bind checks six required children in a fixed order
 * and keeps the ID of the current one. The first one missing stops the search and becomes the
 * exception message. The item's root LinearLayout is exposed twice: as getRoot() and as llItem.
 * The inflate overloads always funnel through bind, so they fail the same way on an incomplete
 * layout.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CompanyRecruitItemBinding implements ViewBinding {

    @NonNull
    public final ImageView ivTagPic;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvFindMore;

    @NonNull
    public final TextView tvMajor;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvWorkExperience;

    /**
     * bind passes the same LinearLayout as both linearLayout and linearLayout2, so rootView and
     * llItem refer to one view, not to a parent and child.
     */
    private CompanyRecruitItemBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.ivTagPic = imageView;
        this.llItem = linearLayout2;
        this.tvCity = textView;
        this.tvFindMore = textView2;
        this.tvMajor = textView3;
        this.tvPosition = textView4;
        this.tvSalary = textView5;
        this.tvWorkExperience = textView6;
    }

    @NonNull
    public static CompanyRecruitItemBinding bind(@NonNull View view) {
        // Lookups run in the order image, city, find-more, major, position, salary, work
        // experience. Before each lookup, i is updated to the ID about to be searched, so on
        // failure it names exactly the view that was not found.
        int i = R.id.iv_tag_pic;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.iv_tag_pic);
        if (imageView != null) {
            // The root cast happens after the image is found but before the text views are. So a
            // root that is not a LinearLayout fails with ClassCastException only when the tag
            // image exists; otherwise the missing-view exception comes first.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.tv_city;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tv_city);
            if (textView != null) {
                i = R.id.tv_find_more;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tv_find_more);
                if (textView2 != null) {
                    i = R.id.tv_major;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tv_major);
                    if (textView3 != null) {
                        i = R.id.tv_position;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tv_position);
                        if (textView4 != null) {
                            i = R.id.tv_salary;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.tv_salary);
                            if (textView5 != null) {
                                i = R.id.tv_work_experience;
                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.tv_work_experience);
                                if (textView6 != null) {
                                    // For example, if tv_salary is absent, the branch at salary is
                                    // skipped while i equals R.id.tv_salary. Control falls to the
                                    // throw, and the message names that ID.
                                    return new CompanyRecruitItemBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer in i into its full resource name, so the message shows
        // the layout ID's name rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CompanyRecruitItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CompanyRecruitItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and then added by hand, so bind always receives the inflated item.
        // When attachToParent is true the caller must pass a non-null viewGroup, or addView throws a
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.company_recruit_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated item itself whether or not it was added to viewGroup, so the
        // same lookups and failures apply in both cases.
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
