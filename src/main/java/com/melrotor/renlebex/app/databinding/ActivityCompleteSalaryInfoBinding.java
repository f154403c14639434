/*
 * Binds the activity_complete_salary_info layout, whose root is a LinearLayout, to nine required
 * views: a SuperTextView submit button and eight TextViews. inflate builds the view tree and hands
 * its root to bind. bind checks each id in order and throws with the name of the first absent one;
 * otherwise it wraps the root and the views in an instance with final fields.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;

/**
 * No field is written after construction, so a binding stays valid for as long as its views exist
 * and can be read by any code that holds it.
 */
public final class ActivityCompleteSalaryInfoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SuperTextView btSubmit;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCityValue;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvExperienceValue;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPositionValue;

    @NonNull
    public final TextView tvSalary;

    @NonNull
    public final TextView tvSalaryValue;

    /**
     * Only stores references. Because the constructor is private, callers cannot build an instance
     * with missing views.
     */
    private ActivityCompleteSalaryInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SuperTextView btSubmit, @NonNull TextView tvCity, @NonNull TextView tvCityValue,
            @NonNull TextView tvExperience, @NonNull TextView tvExperienceValue,
            @NonNull TextView tvPosition, @NonNull TextView tvPositionValue,
            @NonNull TextView tvSalary, @NonNull TextView tvSalaryValue) {
        this.rootView = rootView;
        this.btSubmit = btSubmit;
        this.tvCity = tvCity;
        this.tvCityValue = tvCityValue;
        this.tvExperience = tvExperience;
        this.tvExperienceValue = tvExperienceValue;
        this.tvPosition = tvPosition;
        this.tvPositionValue = tvPositionValue;
        this.tvSalary = tvSalary;
        this.tvSalaryValue = tvSalaryValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteSalaryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteSalaryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so layout params can be built for it. Attaching is done by addView
        // below, so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_complete_salary_info, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteSalaryInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A missing id breaks to the lines after this block with id set to the failed lookup. For
        // a layout lacking tv_city_value, bt_submit and tv_city pass, id becomes
        // R.id.tv_city_value, and the exception names that id.
        missingId: {
            id = R.id.bt_submit;
            SuperTextView btSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btSubmit == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_city_value;
            TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCityValue == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_experience_value;
            TextView tvExperienceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvExperienceValue == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tv_position_value;
            TextView tvPositionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPositionValue == null) {
                break missingId;
            }

            id = R.id.tv_salary;
            TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvSalary == null) {
                break missingId;
            }

            id = R.id.tv_salary_value;
            TextView tvSalaryValue = ViewBindings.findChildViewById(rootView, id);
            if (tvSalaryValue == null) {
                break missingId;
            }

            // The LinearLayout cast happens only here, after all nine lookups. A root of another
            // type therefore fails with ClassCastException rather than with the missing-view
            // message.
            return new ActivityCompleteSalaryInfoBinding((LinearLayout) rootView, btSubmit, tvCity,
                    tvCityValue, tvExperience, tvExperienceValue, tvPosition, tvPositionValue,
                    tvSalary, tvSalaryValue);
        }
        // getResourceName resolves the failed id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
