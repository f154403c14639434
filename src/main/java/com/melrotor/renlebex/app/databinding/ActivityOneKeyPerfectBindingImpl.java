/*
 * Concrete binding that copies values from a OneKeyPerfectViewBean onto eight views of the one key
 * perfect layout. setViewBean stores the bean, starts observing it in slot 0 and marks bit 0x1,
 * and property changes on the bean arrive through onFieldChange, each setting one bit.
 * executeBindings takes the pending bits, calls only the bean getters whose mask matches, and
 * pushes the results through BindingAdapters or setVisibility. Bit 0x80 marks a full refresh and
 * is part of every mask, and dirty bits are read and written under the instance lock.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.app.module.bean.OneKeyPerfectViewBean;

public class ActivityOneKeyPerfectBindingImpl extends ActivityOneKeyPerfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id, so mapBindings fills all nine slots from the inflated tree: the
        // root at 0 and the eight views at 1 through 8.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOneKeyPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOneKeyPerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects; for example slot 8 becomes
        // btnConfirm and slot 2 becomes vDivider. The local field count of 1 gives the bean one
        // observer slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.btnConfirm.setTag(null);
        this.ivBoss.setTag(null);
        this.ivContent.setTag(null);
        this.ivRenlebex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvRenlebexApp.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; every mask in executeBindings includes it, so the
                // next pass rewrites all eight views.
                mDirtyFlags = 0x80L;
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
        if (46 == variableId) {
            setViewBean((OneKeyPerfectViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable OneKeyPerfectViewBean ViewBean) {
        // Points observer slot 0 at the new bean, so the bean's later property notifications reach
        // onChangeViewBean through onFieldChange.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new bean, or null, makes the next pass call every
            // getter again and rewrite every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 46, the same id that setVariable accepts for
        // viewBean.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((OneKeyPerfectViewBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(OneKeyPerfectViewBean ViewBean, int fieldId) {
        // Each bean field id sets the one bit whose mask reads that property: 11 showTopContainer
        // (0x2), 24 titleRes (0x4), 51 contentTextRes (0x8), 58 contentTextColor (0x10), 26
        // contentImgRes (0x20) and 76 btnRes (0x40). Field id 0 means the whole bean changed, and
        // unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewBeanBtnRes = 0;
        int viewBeanTitleRes = 0;
        boolean viewBeanShowTopContainer = false;
        int viewBeanContentImgRes = 0;
        int viewBeanContentTextRes = 0;
        int viewBeanVisibilityTopContainer = 0;
        int viewBeanContentTextColor = 0;
        int viewBeanVisibilityTopContainerViewINVISIBLEViewGONE = 0;

        // Taking and zeroing the flags under the lock lets changes that arrive during this pass
        // schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneKeyPerfectViewBean viewBean = mViewBean;
        // 0xff covers bits 0 through 7; when none of them is set, no getter is called and every
        // view keeps its current value.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change to field 24 alone leaves flags at 0x4. Since 0x4 & 0xc1 is 0 but
            // 0x4 & 0x85 is 0x4, only titleRes is read, and only tvTitle is set below.
            if (((dirtyFlags & 0xc1L) != 0)) {
                    // With a null bean the locals keep their defaults of 0 and false, and those
                    // defaults are still applied to the views.
                    if (viewBean != null) {
                        // read viewBean.btnRes
                        viewBeanBtnRes = viewBean.getBtnRes();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.titleRes
                        viewBeanTitleRes = viewBean.getTitleRes();
                    }
            }
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.contentTextRes
                        viewBeanContentTextRes = viewBean.getContentTextRes();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.showTopContainer
                        viewBeanShowTopContainer = viewBean.isShowTopContainer();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(viewBeanShowTopContainer) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // true gives VISIBLE and false gives GONE; the same value is then applied to
                    // ivBoss, ivRenlebex, tvRenlebexApp and vDivider together.
                    viewBeanVisibilityTopContainer = ((viewBeanShowTopContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewBeanVisibilityTopContainerViewINVISIBLEViewGONE = viewBeanVisibilityTopContainer;
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.contentTextColor
                        viewBeanContentTextColor = viewBean.getContentTextColor();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.contentImgRes
                        viewBeanContentImgRes = viewBean.getContentImgRes();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            BindingAdapters.setTextRes(this.btnConfirm, viewBeanBtnRes);
        }
        // The four views share one visibility, so they are shown or hidden as a group whenever bit
        // 0x1, 0x2 or 0x80 is pending.
        if ((dirtyFlags & 0x83L) != 0) {
            this.ivBoss.setVisibility(viewBeanVisibilityTopContainerViewINVISIBLEViewGONE);
            this.ivRenlebex.setVisibility(viewBeanVisibilityTopContainerViewINVISIBLEViewGONE);
            this.tvRenlebexApp.setVisibility(viewBeanVisibilityTopContainerViewINVISIBLEViewGONE);
            this.vDivider.setVisibility(viewBeanVisibilityTopContainerViewINVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            BindingAdapters.setImageRes(this.ivContent, viewBeanContentImgRes);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapters.setTextRes(this.tvContent, viewBeanContentTextRes);
        }
        // tvContent is written under two separate masks, text on 0x89 and color on 0x91, so a
        // color change alone does not reset its text.
        if ((dirtyFlags & 0x91L) != 0) {
            BindingAdapters.setTextColor(this.tvContent, viewBeanContentTextColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            BindingAdapters.setTextRes(this.tvTitle, viewBeanTitleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean
        flag 1 (0x2L): viewBean.showTopContainer
        flag 2 (0x4L): viewBean.titleRes
        flag 3 (0x8L): viewBean.contentTextRes
        flag 4 (0x10L): viewBean.contentTextColor
        flag 5 (0x20L): viewBean.contentImgRes
        flag 6 (0x40L): viewBean.btnRes
        flag 7 (0x80L): null
        flag 8 (0x100L): viewBean.showTopContainer ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewBean.showTopContainer ? View.VISIBLE : View.GONE
    flag mapping end*/
}
