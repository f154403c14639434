/*
 * Abstract LinearLayout base for list placeholder views. Every constructor runs init, which
 * inflates the subclass's layout into this view, sets match-parent layout params and binds
 * ButterKnife fields. getLayoutId is called from the base constructor, before subclass fields are
 * initialized, so implementations must return a value that does not depend on their own fields.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melrotor.renlebex.app.R;

public abstract class AbsListEmptyView extends LinearLayout {

    public AbsListEmptyView(Context context) {
        super(context);
        init(context);
    }

    public AbsListEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Replaces any layout params set from XML so the placeholder fills its parent.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        setLayoutParams(lp);
        // Binding must follow the inflate, since the bound views exist only once the layout is
        // attached to this view.
        ButterKnife.bind(this, this);
    }

    public void setRetryCallback(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    private RetryCallback retryCallback;

    protected abstract int getLayoutId();

    public interface RetryCallback {
    }
}
