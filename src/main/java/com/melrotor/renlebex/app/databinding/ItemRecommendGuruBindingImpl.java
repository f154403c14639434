/*
 * Keeps a recommended-guru row in step with an observable GuruViewBean: the avatar image, the user
 * name, position, price and skill texts, and the visibility of the latest-join badge. setViewBean
 * registers the bean under local field 0 and sets bit 0x1, and later property changes arrive
 * through onChangeViewBean, which sets one bit per property. executeBindings takes and clears the
 * bits under the object lock. It calls only the getters whose property bit, the bean bit or the
 * full-refresh bit 0x80 is set, and it writes just those views. The divider is located by id and
 * carries no binding.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;

public class ItemRecommendGuruBindingImpl extends ItemRecommendGuruBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // v_divider has no expression, so mapping it by id puts it in slot 7 of the eight-slot
        // array, after the root in slot 0 and the six bound views in slots 1 to 6.
        sViewsWithIds.put(R.id.v_divider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecommendGuruBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendGuruBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order: 1 head image, 4 badge,
        // 5 position, 2 price, 6 skill, 3 user name, 7 divider. A wrong index would fail the cast
        // or bind the wrong view.
        super(bindingComponent, root, 1
            , (com.melrotor.renlebex.view.image.FastImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
        );
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLatestJoin.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSkillDesc.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first pass write every view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask below, so setting it alone refreshes everything.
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
        // Id 6 is the same id that setViewBean passes to notifyPropertyChanged, and other ids
        // return false.
        if (6 == variableId) {
            setViewBean((com.melrotor.renlebex.app.module.bean.GuruViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.melrotor.renlebex.app.module.bean.GuruViewBean ViewBean) {
        // The new bean takes slot 0, so its property changes come back through onFieldChange. A
        // null bean clears all the texts.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((com.melrotor.renlebex.app.module.bean.GuruViewBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(com.melrotor.renlebex.app.module.bean.GuruViewBean ViewBean, int fieldId) {
        // Each id sets the one bit that the flag mapping gives its property. For example, fieldId
        // 4 sets 0x40 (skillDesc), which matches only the 0xc1 mask besides the 0xff guard, so
        // getSkillDesc alone runs and only tvSkillDesc is written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown ids set nothing, and returning false triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so changes made during the pass
        // wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanAvatorUrl = null;
        java.lang.String viewBeanPositionDesc = null;
        java.lang.String viewBeanPrice = null;
        java.lang.String viewBeanSkillDesc = null;
        java.lang.String viewBeanUserName = null;
        int tvLatestJoinAndroidVisibilityViewVISIBLEViewGONE = 0;
        boolean viewBeanLatestJoin = false;
        com.melrotor.renlebex.app.module.bean.GuruViewBean viewBean = mViewBean;

        // 0xff spans bits 0 to 7. If none is set, no getter runs and the later writes are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80, plus 0x20 for positionDesc, plus 0x1 for the bean, and the other masks
            // follow the same pattern with their own property bit.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.positionDesc
                        viewBeanPositionDesc = viewBean.getPositionDesc();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.avatorUrl
                        viewBeanAvatorUrl = viewBean.getAvatorUrl();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.price
                        viewBeanPrice = viewBean.getPrice();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.skillDesc
                        viewBeanSkillDesc = viewBean.getSkillDesc();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.userName
                        viewBeanUserName = viewBean.getUserName();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {


                    if (viewBean != null) {
                        // read viewBean.latestJoin
                        viewBeanLatestJoin = viewBean.isLatestJoin();
                    }
                // Bit 0x100 or 0x200 records which branch of the visibility choice applies.
                if((dirtyFlags & 0x91L) != 0) {
                    if(viewBeanLatestJoin) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read viewBean.latestJoin ? View.VISIBLE : View.GONE
                    tvLatestJoinAndroidVisibilityViewVISIBLEViewGONE = ((viewBeanLatestJoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The avatar URL is passed as read, which means null when there is no bean.
            com.melrotor.renlebex.app.module.binding.BindingAdapters.setImageUrl(this.ivHead, viewBeanAvatorUrl);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // This uses the same mask as the latestJoin read, so the visibility is never written
            // from a stale default.
            this.tvLatestJoin.setVisibility(tvLatestJoinAndroidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, viewBeanPositionDesc);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewBeanPrice);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkillDesc, viewBeanSkillDesc);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewBeanUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean
        flag 1 (0x2L): viewBean.avatorUrl
        flag 2 (0x4L): viewBean.price
        flag 3 (0x8L): viewBean.userName
        flag 4 (0x10L): viewBean.latestJoin
        flag 5 (0x20L): viewBean.positionDesc
        flag 6 (0x40L): viewBean.skillDesc
        flag 7 (0x80L): null
    flag mapping end*/
}
