/*
 * Inflates the tip layout into this ConstraintLayout and wires its open button. Every constructor
 * leads to the three-argument one, which inflates exactly once. onWindowVisibilityChanged only
 * defers to the default behaviour.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.AppUtils;
import com.melrotor.renlebex.app.R;

import app.activelog.ActiveLogReporter;

/**
 * Tip with an open button. A tap logs event 274 with flag 1, then calls AppUtils.launchAppDetailsSettings().
 */
public class ViewOpenNotifyPermissionTip extends ConstraintLayout {

    /**
     * Package-private references filled in by initView.
     */
    ConstraintLayout rootLayout;
    TextView openButton;

    public ViewOpenNotifyPermissionTip(Context context) {
        this(context, null);
    }

    public ViewOpenNotifyPermissionTip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewOpenNotifyPermissionTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so root is this view, and the lookups below search the newly added
        // children.
        View root = LayoutInflater
                .from(getContext())
                .inflate(R.layout.view_open_notification, this, true);
        rootLayout = root.findViewById(R.id.rootLayout);
        openButton = root.findViewById(R.id.openButton);
        openButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logging comes first, so the event is recorded before AppUtils.launchAppDetailsSettings() runs.
                ActiveLogReporter.report(274, null, 1, null);
                AppUtils.launchAppDetailsSettings();
            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }
}
