/*
 * A setter or a LiveData change sets bits in mDirtyFlags under the object's lock and requests a
 * rebind. executeBindings later takes and clears those bits. It then re-reads only the affected
 * parts of mViewBean and pushes the values into cavHead and tvNickName. Each LiveData is
 * registered in its own local slot, 0 for avatar and 1 for nickname, and onFieldChange routes by
 * that same slot number, so the two must match.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.profile.PersonalInfoHeaderViewBean;

import com.melrotor.renlebex.app.BR;
import com.melrotor.renlebex.app.R;

/**
 * Keeps the avatar and nickname views in step with the LiveData fields of the bound
 * PersonalInfoHeaderViewBean.
 */
public class LayoutHeaderPersonalInfoBindingImpl extends LayoutHeaderPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions get fixed slots, matching the casts in the private
        // constructor: slot 3 for the arrow and slot 4 for the edit text. Slots 0 to 2 hold the
        // root, the avatar and the nickname.
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.tv_edit, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty bits: 0x1 avatar, 0x2 nickname, 0x4 viewBean, 0x8 everything (invalidateAll).
    private long mDirtyFlags = -1L;

    public LayoutHeaderPersonalInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the root and on each view that carries an expression. setRootTag
        // then stores this binding on the root so it can be found from the view later.
        this.cavHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh pending, so the first executeBindings fills both
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x8 alone passes both the 0xd and 0xe
                // masks, so the next pass refreshes both views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a change that arrives during
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewBean((PersonalInfoHeaderViewBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewBean(@Nullable PersonalInfoHeaderViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x4 enters both branches of executeBindings, because a new bean means both
            // LiveData registrations must move to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ViewBeanAvatar, int fieldId) {
        // Only a whole-value change (BR._all) marks the avatar dirty. Returning true makes the
        // base class request a rebind, and returning false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanNickname(androidx.lifecycle.MutableLiveData<java.lang.String> ViewBeanNickname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being set adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewBeanAvatar = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewBeanNickname = null;
        app.profile.PersonalInfoHeaderViewBean viewBean = mViewBean;
        java.lang.String viewBeanNicknameGet = null;
        java.lang.String viewBeanAvatarGet = null;

        // 0xf covers every bit, so nothing is read when no flag is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8 and 0xe is 0x2|0x4|0x8. Example: a nickname update sets only 0x2.
            // Since 0x2 & 0xd is 0, the avatar is skipped, and since 0x2 & 0xe is 2, the text is
            // refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.avatar
                        viewBeanAvatar = viewBean.getAvatar();
                    }
                // This runs even when viewBeanAvatar is null. With no bean the slot is cleared,
                // and with a new bean the observer moves from the old LiveData to the new one.
                updateLiveDataRegistration(0, viewBeanAvatar);


                // getValue can return null, and a null value is passed on unchanged to loadAvatar
                // or setText below.
                if (viewBeanAvatar != null) {
                    // read viewBean.avatar.getValue()
                    viewBeanAvatarGet = viewBeanAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.nickname
                        viewBeanNickname = viewBean.getNickname();
                    }
                updateLiveDataRegistration(1, viewBeanNickname);


                if (viewBeanNickname != null) {
                    // read viewBean.nickname.getValue()
                    viewBeanNicknameGet = viewBeanNickname.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same 0xd mask as the read above, so the value passed here was just
            // computed in this pass.
            com.melrotor.renlebex.app.module.binding.BindingAdapters.loadAvatar(this.cavHead, viewBeanAvatarGet, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewBeanNicknameGet);
        }
    }
}
