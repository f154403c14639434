/*
 * Binds FindCompanyActivity's view fields from a source view, routes clicks on six views to its
 * onClick, and undoes both in unbind. Each lookup uses ButterKnife's findRequiredView helpers,
 * which throw when an id is absent or has the wrong type, so the layout must contain every listed
 * id. The clickable views are kept in fields of their own so unbind can detach their listeners.
 * unbind works once: it nulls target first, and a second call throws.
 */
package com.melrotor.renlebex.app.module.activity.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.views.CompanyConditionView;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class FindCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind treats null as the already-cleared marker.
     */
    private FindCompanyActivity target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners.
     */
    private View viewIvBack;
    private View viewTvSave;
    private View viewTvSelectArea;
    private View viewTvSelectIndustroy;
    private View viewTvSelectScale;
    private View viewTvSelectMulti;

    public FindCompanyActivity_ViewBinding(final FindCompanyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
        // succession, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views get no click handling, so only the field is assigned.
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvFunc = Utils.findRequiredViewAsType(source, R.id.tvFunc, "field 'tvFunc'", TextView.class);
        // Bound as a plain View, so no cast or type check is applied.
        target.titleDivider = Utils.findRequiredView(source, R.id.title_divider, "field 'titleDivider'");

        view = Utils.findRequiredView(source, R.id.tvSelectArea, "field 'tvSelectArea' and method 'onClick'");
        target.tvSelectArea = Utils.castView(view, R.id.tvSelectArea, "field 'tvSelectArea'", TextView.class);
        viewTvSelectArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSelectIndustroy, "field 'tvSelectIndustroy' and method 'onClick'");
        target.tvSelectIndustroy = Utils.castView(view, R.id.tvSelectIndustroy, "field 'tvSelectIndustroy'", TextView.class);
        viewTvSelectIndustroy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSelectScale, "field 'tvSelectScale' and method 'onClick'");
        target.tvSelectScale = Utils.castView(view, R.id.tvSelectScale, "field 'tvSelectScale'", TextView.class);
        viewTvSelectScale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSelectMulti, "field 'tvSelectMulti' and method 'onClick'");
        target.tvSelectMulti = Utils.castView(view, R.id.tvSelectMulti, "field 'tvSelectMulti'", TextView.class);
        viewTvSelectMulti = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.llOprerateBar = Utils.findRequiredViewAsType(source, R.id.llOprerateBar, "field 'llOprerateBar'", LinearLayout.class);
        target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lvCompany, "field 'lvCompany'", KZRefreshRecyclerView.class);
        // The picker is bound last, so the constructor has assigned every field before the
        // activity uses any of them.
        target.companyConfigionView = Utils.findRequiredViewAsType(source, R.id.companyConfigionView, "field 'companyConfigionView'", CompanyConditionView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be nulled first, which marks the binding as cleared
        // before the view fields are released.
        FindCompanyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivBack = null;
            target.tvCancel = null;
            target.tvTitle = null;
            target.tvSave = null;
            target.tvFunc = null;
            target.titleDivider = null;
            target.tvSelectArea = null;
            target.tvSelectIndustroy = null;
            target.tvSelectScale = null;
            target.tvSelectMulti = null;
            target.llOprerateBar = null;
            target.lvCompany = null;
            target.companyConfigionView = null;
            // Removing the listeners drops the anonymous classes, which hold the activity through
            // target.
            viewIvBack.setOnClickListener(null);
            viewIvBack = null;
            viewTvSave.setOnClickListener(null);
            viewTvSave = null;
            viewTvSelectArea.setOnClickListener(null);
            viewTvSelectArea = null;
            viewTvSelectIndustroy.setOnClickListener(null);
            viewTvSelectIndustroy = null;
            viewTvSelectScale.setOnClickListener(null);
            viewTvSelectScale = null;
            viewTvSelectMulti.setOnClickListener(null);
            viewTvSelectMulti = null;
        }
    }
}
