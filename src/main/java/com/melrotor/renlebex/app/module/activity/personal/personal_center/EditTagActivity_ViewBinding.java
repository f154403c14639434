/*
 * Connects EditTagActivity's view fields to a root view and routes taps on the back and save views
 * to its onClick. Each clickable view is looked up, cast, assigned and given a debouncing
 * listener. Its reference is kept so unbind can remove that listener, and unbind then nulls every
 * bound field and may run only once.
 */
package com.melrotor.renlebex.app.module.activity.personal.personal_center;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;

public class EditTagActivity_ViewBinding implements Unbinder {
    private EditTagActivity target;

    private View ivBackView;

    private View tvSaveView;

    /**
     * Required lookups throw if an id is missing or the view has the wrong class, so the layout
     * must contain all five ids.
     */
    public EditTagActivity_ViewBinding(final EditTagActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Butterknife's debouncing listener ignores a rapid second tap, so a double tap does not
        // run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
        target.tcvTag = Utils.findRequiredViewAsType(source, R.id.tcvTag, "field 'tcvTag'", RecyclerView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        EditTagActivity target = this.target;
        // A null target means unbind already ran; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSave = null;
        target.titleDivider = null;
        target.tcvTag = null;
        target.tvCount = null;

        // Listeners are cleared on the kept views so they no longer reach the activity through
        // target.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
