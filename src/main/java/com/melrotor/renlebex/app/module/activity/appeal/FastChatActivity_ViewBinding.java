/*
 * Binds FastChatActivity's views and wires its two click targets, then undoes both in unbind. The
 * back arrow and llRoot are each found, cast, kept in a private field and given a debouncing
 * listener that forwards to target.back. The remaining views are only assigned. unbind nulls every
 * activity field and removes both listeners, and it may run only once.
 */
package com.melrotor.renlebex.app.module.activity.appeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.RoundProgressBar;
import com.melrotor.renlebex.view.image.FastImageView;

public class FastChatActivity_ViewBinding implements Unbinder {
    private FastChatActivity target;

    /**
     * Kept so unbind can remove the listeners set here, independent of the activity fields it
     * nulls.
     */
    private View ivBackView;
    private View llRootView;

    public FastChatActivity_ViewBinding(final FastChatActivity target, View source) {
        this.target = target;

        // Clickable views are fetched untyped first so that the same View can be cast into the
        // field and also kept for unbinding. The message string names both the field and the
        // method for the error.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores a click that arrives too soon after the previous one,
        // so rapid taps call back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        // Views without click handlers are bound with a single typed lookup.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // titleDivider is stored as a plain View, without a cast.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");
        target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", TextView.class);
        target.roundProgressBar1 = Utils.findRequiredViewAsType(source, R.id.roundProgressBar1, "field 'roundProgressBar1'", RoundProgressBar.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", FastImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tvAppealContent, "field 'tvAppealContent'", TextView.class);
        target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tvLabel1, "field 'tvLabel1'", TextView.class);
        target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tvLabel2, "field 'tvLabel2'", TextView.class);
        // llRoot is wired to the same back method as the arrow, and back tells the two apart by
        // id.
        view = Utils.findRequiredView(source, R.id.llRoot, "field 'llRoot' and method 'back'");
        target.llRoot = Utils.castView(view, R.id.llRoot, "field 'llRoot'", RelativeLayout.class);
        llRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
        target.tvEvelopeResult = Utils.findRequiredViewAsType(source, R.id.tvEvelopeResult, "field 'tvEvelopeResult'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    }

    @Override
    public void unbind() {
        FastChatActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.tvChat = null;
        target.roundProgressBar1 = null;
        target.ivIcon = null;
        target.tvUserName = null;
        target.tvTime = null;
        target.tvAppealContent = null;
        target.tvLabel1 = null;
        target.tvLabel2 = null;
        target.llRoot = null;
        target.tvEvelopeResult = null;
        target.tvHint = null;

        // The anonymous listeners capture the final target, so removing them means the views no
        // longer reference the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llRootView.setOnClickListener(null);
        llRootView = null;
    }
}
