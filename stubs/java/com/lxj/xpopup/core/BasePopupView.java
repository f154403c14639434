// Stand-in for XPopup 2.x (not served): a popup laid over the activity's window: it inflates getImplLayoutId(), places it, dims the screen
// behind it, and closes on a tap outside or the back key as configured.
package com.lxj.xpopup.core;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private boolean created;
    private boolean showing;
    private View implView;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The whole layout of a popup that extends this class directly. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** Inflates the content into its container (at the first show unless a subclass calls it first). */
    protected void addInnerContent() {
        if (implView != null) {
            return;
        }
        int layout = getImplLayoutId() != 0 ? getImplLayoutId() : getInnerLayoutId();
        if (layout != 0) {
            implView = LayoutInflater.from(getContext()).inflate(layout, getContentContainer(), false);
            placeContent(implView);
            getContentContainer().addView(implView);
        }
    }

    protected int getAnimationDuration() {
        return popupInfo == null ? new PopupInfo().animationDuration : popupInfo.animationDuration;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** The container that holds the content; the popup itself unless a subclass wraps it. */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** Places the content inside its container once it is added. */
    protected void placeContent(View content) {
        ViewGroup.LayoutParams given = content.getLayoutParams();
        LayoutParams lp = new LayoutParams(given == null ? LayoutParams.WRAP_CONTENT : given.width,
                given == null ? LayoutParams.WRAP_CONTENT : given.height, Gravity.CENTER);
        content.setLayoutParams(lp);
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return implView;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activityOf(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            addInnerContent();
            created = true;
            onCreate();
        }
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        View content = getPopupContentView();
        if (content != null && popupInfo.animationDuration > 0) {
            ObjectAnimator.ofFloat(content, "alpha", 0f, 1f).setDuration(popupInfo.animationDuration).start();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    public void dismissWith(Runnable after) {
        dismiss();
        if (after != null) {
            after.run();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, delay);
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public void destroy() {
        removeAllViews();
        created = false;
        implView = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !insideContent(event)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    private boolean insideContent(MotionEvent event) {
        View content = implView != null ? implView : getPopupContentView();
        if (content == null) {
            return false;
        }
        int[] popup = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(popup);
        content.getLocationOnScreen(at);
        float x = event.getX() + popup[0];
        float y = event.getY() + popup[1];
        return x >= at[0] && x <= at[0] + content.getWidth() && y >= at[1] && y <= at[1] + content.getHeight();
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
