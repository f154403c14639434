/*
 * Binds the progress layout. `inflate` builds the view tree from
 * `publish_dynamic_progress_layout`. `bind` then finds the round progress bar and the loading text
 * by id and keeps both in final fields beside the `RelativeLayout` root. Callers reach the widgets
 * through the public fields and the root through `getRoot`. If either child is absent, `bind`
 * throws rather than return a binding with a null field.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lordera.renlebex.bg.R;
import com.melrotor.renlebex.view.progress.RoundProgressBarWidthNumber;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PublishDynamicProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RoundProgressBarWidthNumber progress;
    @NonNull
    public final TextView tvLoadingText;

    private PublishDynamicProgressLayoutBinding(@NonNull RelativeLayout rootView,
                                                @NonNull RoundProgressBarWidthNumber progress,
                                                @NonNull TextView tvLoadingText) {
        this.rootView = rootView;
        this.progress = progress;
        this.tvLoadingText = tvLoadingText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PublishDynamicProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PublishDynamicProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it. Attaching is
        // left to the explicit `addView` below, which needs a non-null parent whenever
        // `attachToParent` is true.
        View root = inflater.inflate(R.layout.publish_dynamic_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishDynamicProgressLayoutBinding bind(@NonNull View rootView) {

        int id;
        // `id` always holds the id of the latest lookup. A break therefore reaches the throw with
        // the id of the first view that was not found.
        missingId:
        {
            id = R.id.progress;
            RoundProgressBarWidthNumber progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvLoadingText;
            TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadingText == null) {
                break missingId;
            }

            return new PublishDynamicProgressLayoutBinding((RelativeLayout) rootView, progress, tvLoadingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
