/*
 * Binds an AnswerTitleViewBean to an answer item: avatar, user name and position, answer text or
 * picture, and creation time. setViewBean and the bean's property changes set bits in mDirtyFlags.
 * executeBindings reads only the bean values whose bits are set and applies text, images and
 * visibility. tvText is two-way: edits are written back with setText on the bean. Bit 0x1 means
 * the bean itself changed, 0x2 through 0x800 each mean one bean property changed, and 0x1000 means
 * a full rebind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;
import com.melrotor.renlebex.app.kotlin.common.view.CircleAvatarView;
import com.melrotor.renlebex.view.image.FastImageView;

public class ItemAnswerShowBindingImpl extends ItemAnswerShowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located through its binding tag, so all 10 slots come from tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Bound views without ids, kept only here: slot 0 is the root, slot 3 a LinearLayout, slot 8
     * the create-time text, and slot 9 a View whose visibility follows showCreateTime.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvText's text changes, reads it as a String and stores it in the bean; with no
        // bean set, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewBean.text
            //         is viewBean.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvText);
            // localize variables for thread safety
            // viewBean
            AnswerTitleViewBean viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;


            // The bean is read once into a local, so the check and the setText call use the same
            // object.
            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {


                viewBean.setText(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ItemAnswerShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemAnswerShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0) for the bean. The casts must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
            , (FastImageView) bindings[7]
            , (CircleAvatarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Each view was found by its layout tag; the tag is cleared once the view has been
        // captured.
        this.fivPicture.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvText.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPosition.setTag(null);
        this.vPlaceHolder.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also installs the text watcher for two-way binding.
        invalidateAll();
    }

    /**
     * Sets only 0x1000, which every mask in executeBindings contains, so all values are reapplied
     * and the watcher is installed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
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
            // variable id of "viewBean"
            if (46 == variableId) {
                setViewBean((AnswerTitleViewBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable AnswerTitleViewBean viewBean) {
        // Moves observer slot 0 to the new bean, or stops observing on null, so later property
        // changes reach onFieldChange.
        updateRegistration(0, viewBean);
        this.mViewBean = viewBean;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new bean rereads every value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot yields false and no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((AnswerTitleViewBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean property id to its dirty bit; id 0 means any property. From the masks in
     * executeBindings: 40 to showAnswerUserInfo, 13 to answerUserName, 30 to answerNonymity, 45 to
     * answerUserPosition, 20 to text, 6 to type, 53 to imageUrl, 69 to showCreateTime, 77 to
     * createTime. Ids 62 and 10 both feed the avatar mask. An unknown id returns false.
     */
    private boolean onChangeViewBean(AnswerTitleViewBean viewBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change arriving mid-pass then sets new
        // bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatorUrl = null;
        boolean showAnswerUserInfo = false;
        java.lang.String imageUrl = null;
        int type = 0;
        AnswerTitleViewBean viewBean = mViewBean;
        java.lang.String text = null;
        int showAnswerUserInfoVISIBLEGONE = 0;
        java.lang.String createTime = null;
        java.lang.String answerUserPosition = null;
        int answerNonymity = 0;
        java.lang.String answerUserName = null;
        boolean showCreateTime = false;
        int showCreateTimeVISIBLEGONE = 0;
        boolean answerNonymityInt0 = false;
        int answerNonymityInt0VISIBLEGONE = 0;
        boolean typeInt1 = false;
        int typeInt1GONEVISIBLE = 0;
        int typeInt1VISIBLEGONE = 0;
        int authImg = 0;

        // 0x1fff covers bits 0x1 through 0x1000.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // For example, property 53 sets 0x200: 0x200 & 0x1201 is non-zero, so only imageUrl is
            // reread, and later only the picture is reloaded.
            if ((dirtyFlags & 0x1201L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.imageUrl
                        imageUrl = viewBean.getImageUrl();
                    }
            }
            // Both 0x4 and 0x8 lead here, and avatar URL and authImg are always reread together
            // because loadAvatar needs both.
            if ((dirtyFlags & 0x100dL) != 0) {
                    if (viewBean != null) {
                        // read viewBean.avatorUrl
                        avatorUrl = viewBean.getAvatorUrl();
                        // read viewBean.authImg
                        authImg = viewBean.getAuthImg();
                    }
            }
            // showAnswerUserInfo true shows the avatar, the slot-3 layout and vPlaceHolder; false,
            // or no bean, hides all three with GONE.
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.showAnswerUserInfo
                        showAnswerUserInfo = viewBean.isShowAnswerUserInfo();
                    }
                if((dirtyFlags & 0x1003L) != 0) {
                    if(showAnswerUserInfo) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewBean.showAnswerUserInfo ? View.VISIBLE : View.GONE
                    showAnswerUserInfoVISIBLEGONE = ((showAnswerUserInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // showCreateTime decides whether the create-time text and the slot-9 view are VISIBLE
            // or GONE.
            if ((dirtyFlags & 0x1401L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.showCreateTime
                        showCreateTime = viewBean.isShowCreateTime();
                    }
                if((dirtyFlags & 0x1401L) != 0) {
                    if(showCreateTime) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewBean.showCreateTime ? View.VISIBLE : View.GONE
                    showCreateTimeVISIBLEGONE = ((showCreateTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.answerUserName
                        answerUserName = viewBean.getAnswerUserName();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.text
                        text = viewBean.getText();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.answerUserPosition
                        answerUserPosition = viewBean.getAnswerUserPosition();
                    }
            }
            // answerNonymity 0 shows the position with VISIBLE; any other value, such as 1, gives
            // GONE. With no bean the value stays 0, so the position is shown.
            if ((dirtyFlags & 0x1021L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.answerNonymity
                        answerNonymity = viewBean.getAnswerNonymity();
                    }


                    // read viewBean.answerNonymity == 0
                    answerNonymityInt0 = (answerNonymity) == (0);
                if((dirtyFlags & 0x1021L) != 0) {
                    if(answerNonymityInt0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewBean.answerNonymity == 0 ? View.VISIBLE : View.GONE
                    answerNonymityInt0VISIBLEGONE = ((answerNonymityInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.createTime
                        createTime = viewBean.getCreateTime();
                    }
            }
            // type 1 gives tvText VISIBLE and fivPicture GONE. Any other type, such as 0 or 2,
            // swaps them. With no bean, type stays 0, so the picture is the one shown.
            if ((dirtyFlags & 0x1101L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.type
                        type = viewBean.getType();
                    }


                    // read viewBean.type == 0x1
                    typeInt1 = (type) == (0x1);
                if((dirtyFlags & 0x1101L) != 0) {
                    if(typeInt1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewBean.type == 0x1 ? View.GONE : View.VISIBLE
                    typeInt1GONEVISIBLE = ((typeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewBean.type == 0x1 ? View.VISIBLE : View.GONE
                    typeInt1VISIBLEGONE = ((typeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x100dL) != 0) {

            // Runs on bean replacement, a full rebind, or either avatar property bit (0x4 or 0x8).
            com.melrotor.renlebex.app.module.binding.BindingAdapters.loadAvatar(this.ivHead, avatorUrl, authImg);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // One visibility value drives all three views, so they always appear or disappear
            // together.
            this.ivHead.setVisibility(showAnswerUserInfoVISIBLEGONE);
            this.mboundView3.setVisibility(showAnswerUserInfoVISIBLEGONE);
            this.vPlaceHolder.setVisibility(showAnswerUserInfoVISIBLEGONE);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.mboundView8.setVisibility(showCreateTimeVISIBLEGONE);
            this.mboundView9.setVisibility(showCreateTimeVISIBLEGONE);
        }
        // The create-time text and its visibility have separate bits, so a new time does not touch
        // visibility and the reverse.
        if ((0x1801L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, createTime);
        }
        if ((0x1081L & dirtyFlags) != 0) {

            // tvText's text comes from the bean, and edits flow back through
            // tvTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The watcher is attached only on full invalidation (0x1000). Later bean changes reuse
            // it, since the listener reads mViewBean on each change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, answerUserName);
        }
        if ((0x1021L & dirtyFlags) != 0) {

            // tvUserPosition's visibility depends only on answerNonymity, not on
            // showAnswerUserInfo.
            this.tvUserPosition.setVisibility(answerNonymityInt0VISIBLEGONE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // The picture and the text always take opposite visibility for the same type.
            this.fivPicture.setVisibility(typeInt1GONEVISIBLE);
            this.tvText.setVisibility(typeInt1VISIBLEGONE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The image URL is loaded even while fivPicture is hidden, because the type and
            // imageUrl bits are independent.
            com.melrotor.renlebex.app.module.binding.BindingAdapters.setImageUrl(this.fivPicture, imageUrl);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPosition, answerUserPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
