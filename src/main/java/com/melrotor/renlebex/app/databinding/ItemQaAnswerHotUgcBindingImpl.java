/*
 * Binds a CompanyFeedItem to a question-answer row: title, answer text, reply count, nickname, a
 * praise view and an avatar image. setViewBean stores the item, registers it as observable field 0
 * and sets dirty bit 0x1. Later property changes arrive through onFieldChange, which maps each
 * property id to its own bit. executeBindings snapshots and clears mDirtyFlags, then refreshes
 * only the views whose mask overlaps that snapshot, so a single property change touches only its
 * own view. Bit 0x40 is set by invalidateAll and is part of every mask, so it forces a full
 * refresh.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;

public class ItemQaAnswerHotUgcBindingImpl extends ItemQaAnswerHotUgcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // answer_num has an id but no bound expression, so it gets slot 7 in the bindings array
        // and is passed to the base class without its tag being cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.answer_num, 7);
    }

    /**
     * Starts with all bits set so any check before the constructor's invalidateAll sees pending
     * work; invalidateAll then narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ItemQaAnswerHotUgcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 views: slots 0 to 6 hold the
        // tagged views and slot 7 holds answer_num.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemQaAnswerHotUgcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (com.melrotor.renlebex.view.image.FastImageView) bindings[4],
                (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView) bindings[6],
                (android.widget.TextView) bindings[1]);
        // Clears the binding tags that mapBindings read to locate each view, so they do not linger
        // on the live views.
        this.ivHeader.setTag(null);
        this.llAnswerItem.setTag(null);
        this.tvAnswerContent.setTag(null);
        this.tvAnswerNum.setTag(null);
        this.tvName.setTag(null);
        this.tvPraise.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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

    // 46 is the id of the viewBean variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set, which tells the caller the
        // variable is not part of this layout.
        if (46 == variableId) {
            setViewBean((CompanyFeedItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewBean(@Nullable CompanyFeedItem ViewBean) {
        // Registering as field 0 replaces any earlier bean's listener, so changes on the old item
        // stop reaching this row.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewBean((CompanyFeedItem) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty
    private boolean onChangeViewBean(CompanyFeedItem ViewBean, int fieldId) {
        // Field id 0 means every property changed, so it sets bit 0x1, which is part of every read
        // mask. Each other id sets one bit: 47 sets 0x2 (title), 63 sets 0x4 (reply count), 22
        // sets 0x8 (reply), 72 sets 0x10 (avatar) and 54 sets 0x20 (nickname).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown property ids return false and leave the flags untouched, so no rebind is
        // requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes arriving during this pass set fresh
        // bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanNickname = null;
        CompanyFeedItem viewBean = mViewBean;
        java.lang.String viewBeanReplyNumDesc = null;
        java.lang.String viewBeanAvatar = null;
        java.lang.String viewBeanReply = null;
        java.lang.String viewBeanTitleJavaLangObjectNull = null;
        boolean viewBeanAvatarIsEmpty = false;
        int viewBeanAvatarIsEmptyViewVISIBLEViewGONE = 0;

        // 0x7f covers bits 0x1 through 0x40, so this block runs whenever any tracked input is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x40, plus 0x1, plus the property's own bit. For example, a nickname
            // change sets 0x20; 0x20 & 0x61 is non-zero while 0x45, 0x43, 0x51 and 0x49 give zero,
            // so only tvName is refreshed. With a null bean the getters are skipped and the views
            // receive null.
            if (((dirtyFlags & 0x61L) != 0) && (viewBean != null)) {
                    // read viewBean.nickname
                viewBeanNickname = viewBean.getNickname();
            }
            if (((dirtyFlags & 0x45L) != 0) && (viewBean != null)) {
                    // read viewBean.replyNumDesc
                viewBeanReplyNumDesc = viewBean.getReplyNumDesc();
            }
            if (((dirtyFlags & 0x43L) != 0) && (viewBean != null)) {
                    // read viewBean.title
                viewBeanTitleJavaLangObjectNull = viewBean.getTitle();
            }
            // Unlike the other reads, this one runs even with a null bean because the visibility
            // must still be computed; a null or empty avatar makes isEmpty true.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read viewBean.avatar
                viewBeanAvatar = viewBean != null ? viewBean.getAvatar() : null;
                    // read TextUtils.isEmpty(viewBean.avatar)
                viewBeanAvatarIsEmpty = android.text.TextUtils.isEmpty(viewBeanAvatar);
                if((dirtyFlags & 0x51L) != 0) {
                    if(viewBeanAvatarIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewBean.avatar) ? View.GONE : View.VISIBLE
                viewBeanAvatarIsEmptyViewVISIBLEViewGONE = ((viewBeanAvatarIsEmpty) ? (8) : (0));
            }
            if (((dirtyFlags & 0x49L) != 0) && (viewBean != null)) {
                    // read viewBean.reply
                viewBeanReply = viewBean.getReply();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.ivHeader.setVisibility(viewBeanAvatarIsEmptyViewVISIBLEViewGONE);

            // loadAvatar is still called with the null or empty value when the image is hidden.
            BindingAdapters.loadAvatar(this.ivHeader, viewBeanAvatar);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerContent, viewBeanReply);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswerNum, viewBeanReplyNumDesc);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewBeanNickname);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // bindPraise takes the whole bean, so it reruns only on a bean swap (0x1) or a full
            // invalidate (0x40), not when a single property changes.
            BindingAdapters.bindPraise(this.tvPraise, viewBean);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewBeanTitleJavaLangObjectNull);
        }
    }
}
