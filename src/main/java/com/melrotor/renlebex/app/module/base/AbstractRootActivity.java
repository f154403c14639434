/*
 * Base activity that gives its subclasses lifecycle tracking, a shared loading popup and guarded
 * toasts. onCreate stores the simple class name as tag and reports creation, while onPause and
 * onResume report to EventTracker. The two progress methods share one LoadingDialog field: the
 * first call creates it, later calls dismiss the current popup before showing a new one, and
 * dismissProgressDialog closes it if it was ever created.
 */
package com.melrotor.renlebex.app.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melrotor.renlebex.app.analytics.EventTracker;
import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import com.melrotor.renlebex.app.kotlin.common.social.api.KZSocialApi;
import com.melrotor.renlebex.app.module.dialog.LoadingDialog;

public abstract class AbstractRootActivity extends BaseSupportActivity {
    public String tag;
    protected LoadingDialog progressDialog;

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the platform handling, so KZSocialApi sees every result delivered to any
        // subclass.
        KZSocialApi.INSTANCE.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is the runtime subclass name, e.g. a subclass LoginActivity gets
        // "LoginActivity", so tracking names the concrete screen rather than this base.
        this.tag = this.getClass().getSimpleName();
        EventTracker.trackCreate(tag, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.trackPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.trackResume(this);
    }

    public void showDefaultProgressDialog() {
        // An empty message hides the text line in the popup, and showLoading also passes
        // transparent as true, so a touch outside closes it.
        showPorgressDailog("", true);
    }

    public void showLongToast(String tvText) {
        // No toast is shown once the activity is finishing, and none for null or empty text, which
        // TextUtils.isEmpty treats alike.
        if (!isFinishing()) {
            if (!TextUtils.isEmpty(tvText)) {
                ToastUtils.showLong(tvText);
            }
        }
    }

    public void showPorgressDailog(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        } else {
            progressDialog.dismiss();
        }
        progressDialog.showLoading(cancelable, message);
    }

    public void showProgressDialog(String message, boolean cancelable,
                                   boolean isTransparent) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        } else {
            progressDialog.dismiss();
        }
        progressDialog.showLoadingWithOptions(cancelable, message, isTransparent);
    }

    public void showToast(String tvText) {
        if (!isFinishing()) {
            if (!TextUtils.isEmpty(tvText)) {
                ToastUtils.showShort(tvText);
            }
        }
    }
}
