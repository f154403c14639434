/*
 * Shows a centred loading popup, built with XPopup, that holds an animated image and an optional
 * message. LoadingDialog keeps the current popup: showLoadingWithOptions builds a new
 * LoadingPopupView with the message and shows it, dismiss() closes it, and isShowing() reports its
 * state. The inner view loads its layout in the constructor and finds its views in onCreate. It
 * then pushes the stored message into the text view through post(), animating every change after
 * the first. Popups are destroyed on dismiss, so each show builds a fresh view.
 */
package com.melrotor.renlebex.app.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.melrotor.renlebex.app.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

public class LoadingDialog {
    Activity activity;
    BasePopupView popupView;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    public void dismiss() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * This is false before any show, since only showLoadingWithOptions sets popupView.
     */
    public boolean isShowing() {
        if (popupView == null) {
            return false;
        }
        return popupView.isShow();
    }

    public void showLoading(boolean cancelable, String message) {
        showLoadingWithOptions(cancelable, message, true);
    }

    public void showLoadingWithOptions(boolean cancelable, String message, boolean transparent) {
        // A previous popup that is no longer shown is dismissed here, and in every case the field
        // then points at the new popup.
        if (popupView != null && !popupView.isShow()) {
            popupView.dismiss();
        }
        // cancelable decides whether Back closes the popup and transparent whether a touch outside
        // does. No shadow background is drawn, and isDestroyOnDismiss frees the view when it
        // closes.
        popupView = new XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnBackPressed(cancelable)
                .dismissOnTouchOutside(transparent).popupPosition(PopupPosition.Center).hasShadowBg(false)
                .asCustom(new LoadingPopupView(activity).setMessage(message))
                .show();
    }

    static class LoadingPopupView extends CenterPopupView {

        private CharSequence message;
        private TextView messageView;
        private boolean firstShow = true;

        public LoadingPopupView(Context context) {
            super(context);
            // getImplLayoutId returns bindLayoutId, so the id has to be set before
            // addInnerContent() builds the content.
            bindLayoutId = R.layout._xpopup_center_impl_loading;
            addInnerContent();
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // The views are looked up here, not in the constructor, so messageView is null until
            // now and updateMessageView returns early before this point.
            messageView = (TextView) findViewById(R.id.message);
            ImageView imageView = findViewById(R.id.imageView);
            Glide.with(getContext()).load(R.drawable.general_nd_loadinggif).into(imageView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getPopupImplView().setElevation(10.0F);
            }
            // A dark rounded background is drawn only when no layout id is bound.
            if (bindLayoutId == 0) {
                getPopupImplView().setBackground(XPopupUtils.createDrawable(
                        Color.parseColor("#CF000000"), popupInfo.borderRadius));
            }
            // This shows a message stored before the view existed: setMessage is called right
            // after construction, while messageView is still null, so the text appears only
            // through this call.
            updateMessageView();
        }

        @Override
        protected void onDismiss() {
            super.onDismiss();
            if (messageView == null) {
                return;
            }
            messageView.setText("");
            messageView.setVisibility(GONE);
        }

        /**
         * Stores the text and updates the view once it exists; it returns this so it can chain
         * inside the asCustom call.
         */
        public LoadingPopupView setMessage(CharSequence text) {
            this.message = text;
            updateMessageView();
            return this;
        }

        protected void updateMessageView() {
            if (messageView == null) {
                return;
            }
            // post() queues the change on the view's UI thread, so the text is applied after any
            // pending layout of the popup.
            post(new Runnable() {
                @Override
                public void run() {
                    // animate the text change on every update after the first one
                    if (!firstShow) {
                        TransitionSet transitionSet = new TransitionSet().setDuration(getAnimationDuration())
                                .addTransition(new Fade()).addTransition(new ChangeBounds());
                        TransitionManager.beginDelayedTransition(LoadingPopupView.this.centerPopupContainer, transitionSet);
                    }
                    firstShow = false;
                    // Null or empty text hides the line; e.g. the empty string from
                    // showDefaultProgressDialog leaves only the image.
                    if (message == null || message.length() == 0) {
                        messageView.setVisibility(GONE);
                    } else {
                        messageView.setVisibility(VISIBLE);
                        messageView.setText(message);
                    }
                }
            });
        }

        @Override
        protected int getImplLayoutId() {
            return bindLayoutId;
        }
    }
}
