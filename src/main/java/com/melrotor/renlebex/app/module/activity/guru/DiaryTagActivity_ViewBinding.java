/*
 * Binds DiaryTagActivity's views for ButterKnife. The constructor finds the ivImage, ivShare and
 * ivContribute views in the source view and stores the first two in the activity's fields. It
 * routes clicks on all three to the activity's onClick through debouncing listeners. It also keeps
 * its own references to the three views so that unbind() can detach the listeners, and unbind()
 * may succeed only once.
 */
package com.melrotor.renlebex.app.module.activity.guru;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.view.image.FastImageView;

public class DiaryTagActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(). A null value marks the bindings as already released.
     */
    private DiaryTagActivity target;
    /**
     * Kept only so that unbind() can remove this view's click listener.
     */
    private View imageView;
    private View shareView;
    private View contributeView;

    public DiaryTagActivity_ViewBinding(final DiaryTagActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing from the layout. The description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onClick'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", FastImageView.class);
        this.imageView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view2, R.id.ivShare, "field 'ivShare'", ImageView.class);
        this.shareView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivContribute has no field in the activity, so only its listener is set and the view is
        // kept for unbind().
        View view3 = Utils.findRequiredView(source, R.id.ivContribute, "method 'onClick'");
        this.contributeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiaryTagActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.ivImage = null;
            target.ivShare = null;
            // Removing the listeners stops the views from holding the activity through the
            // anonymous listener classes.
            this.imageView.setOnClickListener(null);
            this.imageView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.contributeView.setOnClickListener(null);
            this.contributeView = null;
            return;
        }
        // A second unbind() call reaches this line, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
