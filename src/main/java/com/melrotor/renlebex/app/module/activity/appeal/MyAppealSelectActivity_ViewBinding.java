/*
 * Binds MyAppealSelectActivity's refresh list, back arrow, title and confirm button, and sends
 * clicks on the arrow and the confirm view to the activity's onClick, which tells them apart by
 * id. unbind nulls the four fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class MyAppealSelectActivity_ViewBinding implements Unbinder {
    private MyAppealSelectActivity target;

    /**
     * Kept so unbind can remove the listeners attached below.
     */
    private View ivBackView;
    private View tvSaveView;

    public MyAppealSelectActivity_ViewBinding(final MyAppealSelectActivity target, View source) {
        this.target = target;

        View view;
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", KZRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps confirms only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyAppealSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvSave = null;

        // Clearing the listeners drops the views' reference to the activity, which the anonymous
        // listeners capture.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
