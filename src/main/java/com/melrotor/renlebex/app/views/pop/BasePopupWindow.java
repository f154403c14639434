package com.melrotor.renlebex.app.views.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A drop-down popup of the filter bar: the subclass gives its layout and binds its views; the
 * window opens under an anchor and reports its dismissal to the listener set on it.
 */
public abstract class BasePopupWindow {

    protected Activity mContext;

    protected PopupWindow popupWindow;

    private PopupWindow.OnDismissListener onDismissListener;

    public BasePopupWindow(Activity context) {
        mContext = context;
    }

    /**
     * Inflates the layout into the window and binds it; subclasses call it from their
     * constructor, after their own fields are set.
     */
    protected void init() {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
        initView(view);
    }

    public abstract int getLayoutId();

    public abstract void initView(View inflateView);

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        onDismissListener = listener;
    }
}
