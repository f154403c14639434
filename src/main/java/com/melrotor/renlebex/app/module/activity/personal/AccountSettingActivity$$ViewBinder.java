/*
 * Connects each view field of the account settings screen to the view with the matching resource
 * id, and later drops those references. bind looks up every view with findRequiredView, then
 * castView converts it to the field's declared type before it is assigned. unbind sets the same
 * twenty fields to null, so the screen's views are no longer held once the binding is released.
 * bind has to run before any code reads these fields, and unbind should come only after their last
 * use.
 */
package com.melrotor.renlebex.app.module.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public class AccountSettingActivity$$ViewBinder<T extends AccountSettingActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every pair of lines follows one pattern: the finder locates the view by id inside source,
     * and the text such as "field 'ivBack'" is what the finder reports if that view is missing or
     * has the wrong type. All lookups are required, so a layout that lacks any one of these ids
     * makes binding fail instead of leaving that field null.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ivBack, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tvCancel, "field 'tvCancel'");
        target.tvCancel = finder.castView(view, R.id.tvCancel, "field 'tvCancel'");
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvSave, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tvSave, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.tvUserPhone, "field 'tvUserPhone'");
        target.tvUserPhone = finder.castView(view, R.id.tvUserPhone, "field 'tvUserPhone'");
        view = finder.findRequiredView(source, R.id.rlUserPhone, "field 'rlUserPhone'");
        target.rlUserPhone = finder.castView(view, R.id.rlUserPhone, "field 'rlUserPhone'");
        view = finder.findRequiredView(source, R.id.tvUserEmail, "field 'tvUserEmail'");
        target.tvUserEmail = finder.castView(view, R.id.tvUserEmail, "field 'tvUserEmail'");
        view = finder.findRequiredView(source, R.id.ivUserEmailArrow, "field 'ivUserEmailArrow'");
        target.ivUserEmailArrow = finder.castView(view, R.id.ivUserEmailArrow, "field 'ivUserEmailArrow'");
        view = finder.findRequiredView(source, R.id.rlUserEmail, "field 'rlUserEmail'");
        target.rlUserEmail = finder.castView(view, R.id.rlUserEmail, "field 'rlUserEmail'");
        view = finder.findRequiredView(source, R.id.ivEditAccountCodeArrow, "field 'ivEditAccountCodeArrow'");
        target.ivEditAccountCodeArrow = finder.castView(view, R.id.ivEditAccountCodeArrow, "field 'ivEditAccountCodeArrow'");
        view = finder.findRequiredView(source, R.id.rlEditAccountCode, "field 'rlEditAccountCode'");
        target.rlEditAccountCode = finder.castView(view, R.id.rlEditAccountCode, "field 'rlEditAccountCode'");
        // The last nine lookups bind three groups of the same shape, one group per linked-account
        // row: a text label, a switch image and the row layout around them.
        view = finder.findRequiredView(source, R.id.tvBaiDuAccount, "field 'tvBaiDuAccount'");
        target.tvBaiDuAccount = finder.castView(view, R.id.tvBaiDuAccount, "field 'tvBaiDuAccount'");
        view = finder.findRequiredView(source, R.id.ivBaiDuSwitch, "field 'ivBaiDuSwitch'");
        target.ivBaiDuSwitch = finder.castView(view, R.id.ivBaiDuSwitch, "field 'ivBaiDuSwitch'");
        view = finder.findRequiredView(source, R.id.rlBaiDuAccount, "field 'rlBaiDuAccount'");
        target.rlBaiDuAccount = finder.castView(view, R.id.rlBaiDuAccount, "field 'rlBaiDuAccount'");
        view = finder.findRequiredView(source, R.id.tvWeChatAccount, "field 'tvWeChatAccount'");
        target.tvWeChatAccount = finder.castView(view, R.id.tvWeChatAccount, "field 'tvWeChatAccount'");
        view = finder.findRequiredView(source, R.id.ivWeChatSwitch, "field 'ivWeChatSwitch'");
        target.ivWeChatSwitch = finder.castView(view, R.id.ivWeChatSwitch, "field 'ivWeChatSwitch'");
        view = finder.findRequiredView(source, R.id.rlWeChatAccount, "field 'rlWeChatAccount'");
        target.rlWeChatAccount = finder.castView(view, R.id.rlWeChatAccount, "field 'rlWeChatAccount'");
        view = finder.findRequiredView(source, R.id.tvQQAccount, "field 'tvQQAccount'");
        target.tvQQAccount = finder.castView(view, R.id.tvQQAccount, "field 'tvQQAccount'");
        view = finder.findRequiredView(source, R.id.ivQQSwitch, "field 'ivQQSwitch'");
        target.ivQQSwitch = finder.castView(view, R.id.ivQQSwitch, "field 'ivQQSwitch'");
        view = finder.findRequiredView(source, R.id.rlQQAccount, "field 'rlQQAccount'");
        target.rlQQAccount = finder.castView(view, R.id.rlQQAccount, "field 'rlQQAccount'");
    }

    /**
     * Clears exactly the fields that bind assigns, in the same order. A field added to bind must
     * also be cleared here, or its view stays referenced after unbinding.
     */
    @Override public void unbind(T target) {
        target.ivBack = null;
        target.tvCancel = null;
        target.tvTitle = null;
        target.tvSave = null;
        target.tvUserPhone = null;
        target.rlUserPhone = null;
        target.tvUserEmail = null;
        target.ivUserEmailArrow = null;
        target.rlUserEmail = null;
        target.ivEditAccountCodeArrow = null;
        target.rlEditAccountCode = null;
        target.tvBaiDuAccount = null;
        target.ivBaiDuSwitch = null;
        target.rlBaiDuAccount = null;
        target.tvWeChatAccount = null;
        target.ivWeChatSwitch = null;
        target.rlWeChatAccount = null;
        target.tvQQAccount = null;
        target.ivQQSwitch = null;
        target.rlQQAccount = null;
    }
}
