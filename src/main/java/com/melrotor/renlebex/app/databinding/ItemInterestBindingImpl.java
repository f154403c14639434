/*
 * Keeps the three views of an interest row in step with an observable InterestItem. The root
 * layout gets a background and an activated state, the first text gets the name, its colour and
 * its activated state, and the second text gets the number, a background and a visibility.
 * setViewBean registers the bean under local field 0 and sets bit 0x1, and later property changes
 * reach onChangeViewBean, which sets one dirty bit per property. executeBindings then takes and
 * clears the bits under the object lock, calls only the getters that a set bit needs, and writes
 * the results to the views. Bit 0x100, set by invalidateAll, forces every view to refresh.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public class ItemInterestBindingImpl extends ItemInterestBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The first text view, which shows the bean's name, text colour and checked state.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The second text view, which shows the checked-interest number, the background resource and
     * the showBackGroundRes visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a three-slot array: slot 0 holds the root
        // RelativeLayout and slots 1 and 2 hold the two TextViews, and the private constructor
        // casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and slot 0 is the bean that setViewBean
        // registers.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located this view by its tag, so the tag is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass bind every view before any bean is set. With no
        // bean, every getter is skipped, so both texts get null, the colour and background
        // resources are 0, the second text is GONE and the root gets bg_white_gray.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because every mask tested in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id that setViewBean announces through notifyPropertyChanged. Any other
        // id returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (6 == variableId) {
            setViewBean((com.melrotor.renlebex.app.module.bean.InterestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.melrotor.renlebex.app.module.bean.InterestItem ViewBean) {
        // Replaces any earlier registration in slot 0, so property changes on the new bean come
        // back through onFieldChange. Null is accepted.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new bean refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, so changes on any other field return false and are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((com.melrotor.renlebex.app.module.bean.InterestItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(com.melrotor.renlebex.app.module.bean.InterestItem ViewBean, int fieldId) {
        // Each property id sets the one bit that the flag mapping lists for it, and id 0 means the
        // whole bean changed. For example, fieldId 12 sets 0x4 (checked), which matches only the
        // 0x105 and 0x107 masks, so only the two activated states are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unknown property ids leave the flags untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanCheckedInterestNumber = null;
        boolean viewBeanLevelChild = false;
        int viewBeanTextColorRes = 0;
        boolean viewBeanChecked = false;
        int viewBeanBackgroundRes = 0;
        java.lang.String viewBeanName = null;
        boolean viewBeanLevelChildBooleanFalseViewBeanChecked = false;
        android.graphics.drawable.Drawable mboundView0androidDrawableBgWhiteSelectorMboundView0AndroidDrawableBgWhiteGray = null;
        // The bean is read once, so every getter in this pass uses the same object.
        com.melrotor.renlebex.app.module.bean.InterestItem viewBean = mViewBean;
        int viewBeanShowBackGroundResViewVISIBLEViewGONE = 0;
        boolean viewBeanShowBackGroundRes = false;

        // 0x1ff covers bits 0 to 8, so if nothing is dirty, no getter runs.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is 0x100, plus 0x1, plus the property's own bit, so the getter runs on a
            // full refresh, on a new bean or on that property's change.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.checkedInterestNumber
                        viewBeanCheckedInterestNumber = viewBean.getCheckedInterestNumber();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.textColorRes
                        viewBeanTextColorRes = viewBean.getTextColorRes();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.backgroundRes
                        viewBeanBackgroundRes = viewBean.getBackgroundRes();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.name
                        viewBeanName = viewBean.getName();
                    }
            }
            if ((dirtyFlags & 0x107L) != 0) {


                    if (viewBean != null) {
                        // read viewBean.levelChild
                        viewBeanLevelChild = viewBean.isLevelChild();
                    }
                // Bit 0x200 or 0x400 records which branch of the background choice applies in this
                // pass.
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewBeanLevelChild) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // When levelChild is false, bit 0x2000 makes the isChecked read further down run
                // even if only levelChild changed. For example, with dirty 0x2 and levelChild
                // false, checked is fetched and the root's activated state follows it. When
                // levelChild is true, checked is not needed because the result is fixed at false.
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewBeanLevelChild) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The root background depends only on levelChild: true selects bg_white_selector,
                // and false, including a null bean, selects bg_white_gray.
                if((dirtyFlags & 0x103L) != 0) {
                    // read viewBean.levelChild ? @drawable/bg_white_selector : @drawable/bg_white_gray
                    mboundView0androidDrawableBgWhiteSelectorMboundView0AndroidDrawableBgWhiteGray = viewBeanLevelChild ? getDrawableFromResource(mboundView0, R.drawable.bg_white_selector) : getDrawableFromResource(mboundView0, R.drawable.bg_white_gray);
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.checked
                        viewBeanChecked = viewBean.isChecked();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                    if (viewBean != null) {
                        // read viewBean.showBackGroundRes
                        viewBeanShowBackGroundRes = viewBean.isShowBackGroundRes();
                    }
                // The result is VISIBLE only when showBackGroundRes is true, so a null bean gives
                // GONE.
                if((dirtyFlags & 0x121L) != 0) {
                    if(viewBeanShowBackGroundRes) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewBean.showBackGroundRes ? View.VISIBLE : View.GONE
                    viewBeanShowBackGroundResViewVISIBLEViewGONE = ((viewBeanShowBackGroundRes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This is the deferred read of checked that the 0x2000 bit asks for.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewBean != null) {
                    // read viewBean.checked
                    viewBeanChecked = viewBean.isChecked();
                }
        }
        // Child items are never activated, and other items take their checked value.
        if ((dirtyFlags & 0x107L) != 0) {

                // read viewBean.levelChild ? false : viewBean.checked
                viewBeanLevelChildBooleanFalseViewBeanChecked = ((viewBeanLevelChild) ? (false) : (viewBeanChecked));
        }

        if ((dirtyFlags & 0x107L) != 0) {

            com.melrotor.renlebex.app.module.adapter.ViewBindingAdapter.setActivated(this.mboundView0, viewBeanLevelChildBooleanFalseViewBeanChecked);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The drawable was resolved above only when 0x103 matched, and the same mask guards
            // this write.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0androidDrawableBgWhiteSelectorMboundView0AndroidDrawableBgWhiteGray);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // The name text's activated state follows checked directly, whatever the value of
            // levelChild.
            com.melrotor.renlebex.app.module.adapter.ViewBindingAdapter.setActivated(this.mboundView1, viewBeanChecked);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewBeanName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.melrotor.renlebex.app.module.adapter.ViewBindingAdapter.setTextColorRes(this.mboundView1, viewBeanTextColorRes);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.mboundView2.setVisibility(viewBeanShowBackGroundResViewVISIBLEViewGONE);
        }
        // The background resource is passed as read, or 0 when there is no bean.
        if ((dirtyFlags & 0x141L) != 0) {

            com.melrotor.renlebex.app.module.adapter.ViewBindingAdapter.setBackgroundRes(this.mboundView2, viewBeanBackgroundRes);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewBeanCheckedInterestNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean
        flag 1 (0x2L): viewBean.levelChild
        flag 2 (0x4L): viewBean.checked
        flag 3 (0x8L): viewBean.name
        flag 4 (0x10L): viewBean.textColorRes
        flag 5 (0x20L): viewBean.showBackGroundRes
        flag 6 (0x40L): viewBean.backgroundRes
        flag 7 (0x80L): viewBean.checkedInterestNumber
        flag 8 (0x100L): null
    flag mapping end*/
}
