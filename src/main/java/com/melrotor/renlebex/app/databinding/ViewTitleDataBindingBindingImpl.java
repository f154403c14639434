/*
 * Concrete binding for the title bar. It resolves the views from the inflated hierarchy, observes
 * one variable (the ViewTitlePresenter handler), and on each rebind copies the presenter's right
 * label and six click listeners onto the views. Pending work is a bitmask guarded by
 * synchronized(this): 0x1 marks a handler change and 0x2 requests a full refresh. setHandler,
 * presenter notifications and invalidateAll set bits and ask for a rebind. executeBindings
 * snapshots and clears the mask before reading the handler.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.binding.TitleBarActions;
import com.melrotor.renlebex.app.module.binding.ViewBindingAdapter;
import com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter;

public class ViewTitleDataBindingBindingImpl extends ViewTitleDataBindingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to slots 7 to 11 of the bindings array.
     * Views with expressions occupy slots 0 to 6, and slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bg, 7);
        sViewsWithIds.put(R.id.fl_left, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.iv_menu, 10);
        sViewsWithIds.put(R.id.menu_divider, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewTitleDataBindingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 12-element array, indexed by the binding slots
        // plus the sViewsWithIds entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ViewTitleDataBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its view by slot, for example flLeft from 8, ivBack from 1 and tvTitle
        // from 9. Local field count 1 is the single slot that setHandler registers at index 0.
        super(bindingComponent, root, 1, ((FrameLayout) bindings[8]), (ImageView) bindings[1], ((ImageView) bindings[10]), (ImageView) bindings[3], ((FrameLayout) bindings[6]), (View) bindings[11], ((RelativeLayout) bindings[0]), ((View) bindings[7]), (TextView) bindings[2], ((SuperTextView) bindings[5]), (TextView) bindings[4], ((TextView) bindings[9]));
        // Clears the layout-time tags that mapBindings used to locate the bound views.
        this.ivBack.setTag(null);
        this.ivShare.setTag(null);
        this.menu.setTag(null);
        this.rlTitleParent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvRightBtn.setTag(null);
        this.tvRightText.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the bound views get their listeners and text even if
        // setHandler is never called; with a null handler every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits; 0x2 lies inside the 0x3 mask,
            // so the next executeBindings reapplies everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the variable id of handler
        if (1 == variableId) {
            setHandler((ViewTitlePresenter) variable);
        } else {
            // Any id other than the handler's returns false, which tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(ViewTitlePresenter Handler) {
        // Observes the presenter in local slot 0, so its property notifications reach
        // onFieldChange with localFieldId 0; a new handler replaces the previous registration.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that variable id 1, the handler, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((ViewTitlePresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandler(ViewTitlePresenter Handler, int fieldId) {
        // Only a notification with field id 0 marks the handler dirty and returns true to trigger
        // a rebind; any other field id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a change that arrives while the views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerRightLabel = null;
        com.melrotor.renlebex.app.module.presenter.ViewTitlePresenter handler = mHandler;
        TitleBarActions.OnTitleItemClickListener handlerBackClickListener = null;
        TitleBarActions.OnTitleItemClickListener handlerMoreClickListener = null;
        TitleBarActions.OnTitleItemClickListener handlerHelpClickListener = null;
        TitleBarActions.OnTitleItemClickListener handlerShareClickListener = null;
        TitleBarActions.OnTitleItemClickListener handlerRightClickListener = null;
        TitleBarActions.OnTitleItemClickListener handlerCloseClickListener = null;

        // Either bit (handler changed or full invalidate) triggers the read. If the handler is
        // null, all seven values stay null and are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (handler != null) {
                // read handler.rightLabel
                handlerRightLabel = handler.getRightLabel();
                // read handler::getMoreClickListener
                handlerMoreClickListener = handler.getMoreClickListener();
                // read handler::getShareClickListener
                handlerShareClickListener = handler.getShareClickListener();
                // read handler::getHelpClickListener
                handlerHelpClickListener = handler.getHelpClickListener();
                // read handler::getCloseClickListener
                handlerCloseClickListener = handler.getCloseClickListener();
                // read handler::getRightClickListener
                handlerRightClickListener = handler.getRightClickListener();
                // read handler::getBackClickListener
                handlerBackClickListener = handler.getBackClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerBackClickListener));
            this.ivShare.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerShareClickListener));
            this.menu.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerMoreClickListener));
            // tvCancel receives both the right label text and the close listener. tvRightText gets
            // only the right-click listener and no text from this binding.
            TextViewBindingAdapter.setText(this.tvCancel, handlerRightLabel);
            this.tvCancel.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerCloseClickListener));
            this.tvRightBtn.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerHelpClickListener));
            this.tvRightText.setOnClickListener(ViewBindingAdapter.setOnClickListener(handlerRightClickListener));
        }
    }
}
