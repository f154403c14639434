/*
 * Shows a dropdown-style panel over the current activity, anchored below a given view. show()
 * builds a vertical layout holding a transparent top strip, the subclass's content and a dimmed
 * bottom strip, then adds it to the window's decor view. dismiss() removes that layout again.
 * Tapping either strip calls dismiss(), and an optional listener is told of each show and dismiss.
 */
package com.melrotor.renlebex.app.views.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.base.App;
import util.screen.ScreenUtils;

import java.util.Objects;

public abstract class BaseFilterView {

    private static final String TAG = "BaseFilterView";


    protected Activity activity;


    private LinearLayout view;

    private View operationView;

    private OnDismissListener onDismissListener;

    private boolean isShowing;


    /**
     * Extra pixels added to the operation view's height before the content starts.
     */
    private int offset;


    public BaseFilterView(Activity activity, View operationView, int offset) {
        this.activity = activity;
        this.operationView = operationView;
        this.offset = offset;
    }

    public boolean show() {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        // Subclasses report whether there is anything to list; with no data nothing is built or
        // shown.
        if (!haveData()) {
            return false;
        }



        float x = operationView.getX();
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        operationView.getLocationOnScreen(location);
        // Screen y of the operation view's top, used directly as the top strip's height measured
        // from the decor view's top.
        float y = location[1];
        int w = operationView.getWidth();
        int h = operationView.getHeight() + offset;

        int screenWidth = ScreenUtils.getScreenWidth(App.Companion.get());

        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.MATCH_PARENT));
        view.setBackgroundResource(android.R.color.transparent);
        // The top strip's bottom margin h leaves a gap the size of the operation view plus offset,
        // so the content begins just below that view; for example y 200, height 48 and offset 10
        // put the content at 258.
        view.addView(getTopBackgroundView(screenWidth, (int) y, h));
        View courseView = getView();
        // A null content view throws NullPointerException here, before anything is added to the
        // window.
        Objects.requireNonNull(courseView, "getView is null");
        view.addView(courseView);
        view.addView(getBottomBackgroundView());

        ViewGroup viewGroup = getViewGroup();
        // Without a decor view the panel is not attached and isShowing stays false, yet show()
        // still returns true and the show callback still runs.
        if (viewGroup != null) {
            viewGroup.addView(view);
            isShowing = true;
        }
        if (onDismissListener != null) {
            onDismissListener.onShowListener();
        }
        return true;
    }

    public boolean isShowing() {
        // Both the flag and the built layout are needed, and dismiss() clears both.
        return isShowing && view != null;
    }

    public void dismiss() {
        ViewGroup viewGroup = getViewGroup();
        // The layout is removed only when attached; state is reset and the dismiss callback fires
        // even if nothing was showing.
        if (isShowing() && viewGroup != null) {
            viewGroup.removeView(view);

        }
        isShowing = false;
        view = null;
        if (onDismissListener != null) {
            onDismissListener.onDismissListener();
        }
    }

    /**
     * Content placed between the two strips; it must not be null.
     */
    protected abstract View getView();


    protected abstract boolean haveData();

    private ViewGroup getViewGroup() {
        return activity != null ? (ViewGroup) activity.getWindow().getDecorView() : null;
    }

    private View getTopBackgroundView(int screenWidth, int y, int h) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, y);
        layoutParams.setMargins(0, 0, 0, h);
        View view = new View(activity);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.getBackground().setAlpha(0xB3);
        view.setOnClickListener(new OnDismissClick(this));
        return view;
    }

    private View getBottomBackgroundView() {

        View view = new View(activity);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Black at alpha 0xB3 dims everything below the content, and MATCH_PARENT fills the rest
        // of the vertical layout.
        view.setBackgroundColor(Color.BLACK);
        view.getBackground().setAlpha(0xB3);
        view.setOnClickListener(new OnDismissClick(this));
        return view;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * onShowListener runs at the end of show() once data exists; onDismissListener runs on every
     * dismiss() call.
     */
    public interface OnDismissListener {
        void onDismissListener();

        void onShowListener();
    }

    /**
     * Static, so it holds only the explicit panel reference; a tap on either strip closes the
     * panel.
     */
    private static class OnDismissClick implements View.OnClickListener {

        private BaseFilterView view;

        OnDismissClick(BaseFilterView view) {
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            if (view != null) {
                view.dismiss();
            }
        }
    }
}
