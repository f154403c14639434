/*
 * Holds typed references to the views of a test screen rooted in a ScrollView: eight buttons, one
 * text input and one text view. inflate creates the layout and hands its root to bind, and bind
 * can also take an existing hierarchy. Either way, the binding is built only after all ten
 * children are found, and a missing child ends bind with a NullPointerException that names it.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrotor.renlebex.app.R;

public final class ActivityOomTestBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Each of bt1 to bt8 is looked up separately, and none of them is optional.
     */
    public final Button bt1;

    public final Button bt2;

    public final Button bt3;

    public final Button bt4;

    public final Button bt5;

    public final Button bt6;

    public final Button bt7;

    public final Button bt8;

    public final EditText etDigtal;

    public final TextView tvDashboard;

    /**
     * Private, and bind is its only caller, so all ten fields are non-null.
     */
    private ActivityOomTestBinding(ScrollView rootView, Button bt1, Button bt2, Button bt3,
            Button bt4, Button bt5, Button bt6, Button bt7, Button bt8, EditText etDigtal,
            TextView tvDashboard) {
        this.rootView = rootView;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.bt4 = bt4;
        this.bt5 = bt5;
        this.bt6 = bt6;
        this.bt7 = bt7;
        this.bt8 = bt8;
        this.etDigtal = etDigtal;
        this.tvDashboard = tvDashboard;
    }

    /**
     * Returns the ScrollView type, which matches the cast bind applies to its argument.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ActivityOomTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false to the inflater so that the inflated ScrollView comes back and is
     * bound, not parent. parent.addView attaches it when asked, so parent may be null only when
     * attachToParent is false.
     */
    public static ActivityOomTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_oom_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOomTestBinding bind(View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Example: if bt5 is missing, bt1 to bt4 are found, id becomes R.id.bt5, the break
            // skips construction, and the message names bt5.
            id = R.id.bt1;
            Button bt1 = ViewBindings.findChildViewById(rootView, R.id.bt1);
            if (bt1 == null) {
                break missingId;
            }

            id = R.id.bt2;
            Button bt2 = ViewBindings.findChildViewById(rootView, R.id.bt2);
            if (bt2 == null) {
                break missingId;
            }

            id = R.id.bt3;
            Button bt3 = ViewBindings.findChildViewById(rootView, R.id.bt3);
            if (bt3 == null) {
                break missingId;
            }

            id = R.id.bt4;
            Button bt4 = ViewBindings.findChildViewById(rootView, R.id.bt4);
            if (bt4 == null) {
                break missingId;
            }

            id = R.id.bt5;
            Button bt5 = ViewBindings.findChildViewById(rootView, R.id.bt5);
            if (bt5 == null) {
                break missingId;
            }

            id = R.id.bt6;
            Button bt6 = ViewBindings.findChildViewById(rootView, R.id.bt6);
            if (bt6 == null) {
                break missingId;
            }

            id = R.id.bt7;
            Button bt7 = ViewBindings.findChildViewById(rootView, R.id.bt7);
            if (bt7 == null) {
                break missingId;
            }

            id = R.id.bt8;
            Button bt8 = ViewBindings.findChildViewById(rootView, R.id.bt8);
            if (bt8 == null) {
                break missingId;
            }

            id = R.id.et_digtal;
            // A view with this ID that is not an EditText fails here with ClassCastException
            // rather than with the missing-view error.
            EditText etDigtal = ViewBindings.findChildViewById(rootView, R.id.et_digtal);
            if (etDigtal == null) {
                break missingId;
            }

            id = R.id.tv_dashboard;
            TextView tvDashboard = ViewBindings.findChildViewById(rootView, R.id.tv_dashboard);
            if (tvDashboard == null) {
                break missingId;
            }

            // The root passed to bind must be a ScrollView; any other root throws
            // ClassCastException here after all lookups have passed.
            return new ActivityOomTestBinding((ScrollView) rootView, bt1, bt2, bt3, bt4, bt5, bt6,
                    bt7, bt8, etDigtal, tvDashboard);
        }
        // id holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
