/*
 * Wraps the progress notification layout in a typed holder. inflate turns the layout resource into
 * a view tree, optionally adds it to a parent, and hands the root to bind. bind looks up four
 * child views by id and keeps them in public final fields, and it can also be used on a view tree
 * inflated elsewhere. A missing child makes bind throw rather than return a partial holder, so
 * every field is non-null once construction succeeds.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewProgressNotificationBinding implements ViewBinding {
    public final ImageView ivImage;
    public final ProgressBar pbProgress;
    private final LinearLayout rootView;
    public final TextView text;
    public final TextView tvProgress;

    /**
     * Private so that instances come only from bind, after all four lookups have succeeded.
     */
    private ViewProgressNotificationBinding(LinearLayout linearLayout, ImageView imageView, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivImage = imageView;
        this.pbProgress = progressBar;
        this.text = textView;
        this.tvProgress = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewProgressNotificationBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup, so viewGroup must then be non-null.
     * Passing viewGroup to inflate with attach set to false lets it supply layout params without
     * adding the view twice.
     */
    public static ViewProgressNotificationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is always false; attaching is done by hand on the next step so that
        // bind receives the inflated root itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.view_progress_notification, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewProgressNotificationBinding bind(View view) {
        // i tracks the id being looked up, so the exception names whichever lookup returned null;
        // e.g. if ivImage is found but pbProgress is not, i holds R.id.pbProgress when the throw
        // is reached.
        int i = R.id.ivImage;
        ImageView view2 = ViewBindings.findChildViewById(view, R.id.ivImage);
        if (view2 != null) {
            i = R.id.pbProgress;
            ProgressBar view3 = ViewBindings.findChildViewById(view, R.id.pbProgress);
            if (view3 != null) {
                // This id comes from the com.youth.banner package's R class rather than the app's
                // R, so the lookup finds a child whose id is declared there.
                i = com.youth.banner.R.id.text;
                TextView view4 = ViewBindings.findChildViewById(view, com.youth.banner.R.id.text);
                if (view4 != null) {
                    i = R.id.tvProgress;
                    TextView view5 = ViewBindings.findChildViewById(view, R.id.tvProgress);
                    if (view5 != null) {
                        // The cast assumes the layout root is a LinearLayout; any other root type
                        // fails here with a ClassCastException.
                        return new ViewProgressNotificationBinding((LinearLayout) view, view2, view3, view4, view5);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
