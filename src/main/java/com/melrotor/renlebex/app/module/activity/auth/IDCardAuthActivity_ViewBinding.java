/*
 * Connects IDCardAuthActivity's view fields to views in a given layout root and routes taps on
 * four of them to the activity's onClick. Each lookup is required, so a layout lacking any of
 * these ids makes the constructor throw an exception naming the field. The four clickable views
 * are kept here so unbind can detach their listeners. unbind also nulls every bound field on the
 * activity and may run only once.
 */
package com.melrotor.renlebex.app.module.activity.auth;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mitera.view.library.image.FastImageView;
import com.mitera.view.library.text.BTextView;
import com.mitera.view.library.text.CTextView;
import com.renlebex.cropimagelibrary.R;

public class IDCardAuthActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value afterwards marks the binding as released.
     */
    private IDCardAuthActivity target;

    /**
     * Held only so unbind can remove the click listeners set in the constructor.
     */
    private View ivBackView;
    private View ivFrontSideView;
    private View ivBackSideView;
    private View tvSubmitView;

    @UiThread
    public IDCardAuthActivity_ViewBinding(IDCardAuthActivity target, View source) {
        this.target = target;

        View view;
        // ivBack and tvTitle resolve through the imported crop library R class, matching the ids
        // in the activity's annotations. All other ids use the app's R class by full name.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding them to the
        // activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvCancel = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvCancel, "field 'tvCancel'", CTextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSave, "field 'tvSave'", CTextView.class);
        target.tvFunc = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFunc, "field 'tvFunc'", CTextView.class);
        // titleDivider is bound as a plain View, so no cast or type check is done.
        target.titleDivider = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.titleDivider, "field 'titleDivider'");
        target.etRealName = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etRealName, "field 'etRealName'", EditText.class);
        target.etIDCard = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.etIDCard, "field 'etIDCard'", EditText.class);
        target.tvSelectNumber = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvSelectNumber, "field 'tvSelectNumber'", CTextView.class);
        view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.ivFrontSide, "field 'ivFrontSide' and method 'onClick'");
        target.ivFrontSide = Utils.castView(view, com.melrotor.renlebex.app.R.id.ivFrontSide, "field 'ivFrontSide'", FastImageView.class);
        ivFrontSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.ivBackSide, "field 'ivBackSide' and method 'onClick'");
        target.ivBackSide = Utils.castView(view, com.melrotor.renlebex.app.R.id.ivBackSide, "field 'ivBackSide'", FastImageView.class);
        ivBackSideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFrontSideHint = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvFrontSideHint, "field 'tvFrontSideHint'", CTextView.class);
        target.tvBackSideHint = Utils.findRequiredViewAsType(source, com.melrotor.renlebex.app.R.id.tvBackSideHint, "field 'tvBackSideHint'", CTextView.class);
        view = Utils.findRequiredView(source, com.melrotor.renlebex.app.R.id.tvSubmit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = Utils.castView(view, com.melrotor.renlebex.app.R.id.tvSubmit, "field 'tvSubmit'", BTextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IDCardAuthActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the view tree. Code that reads these fields
        // afterwards sees null.
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvFunc = null;
        target.titleDivider = null;
        target.etRealName = null;
        target.etIDCard = null;
        target.tvSelectNumber = null;
        target.ivFrontSide = null;
        target.ivBackSide = null;
        target.tvFrontSideHint = null;
        target.tvBackSideHint = null;
        target.tvSubmit = null;

        // Removing the listeners stops late clicks from calling into the released activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivFrontSideView.setOnClickListener(null);
        ivFrontSideView = null;
        ivBackSideView.setOnClickListener(null);
        ivBackSideView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
