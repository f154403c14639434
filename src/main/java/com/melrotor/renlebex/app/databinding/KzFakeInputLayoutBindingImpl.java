/*
 * Binds an AnswerTitleViewBean to a row showing a comment count; only the comment container's
 * visibility and the count text depend on the bean. setViewBean and property notifications set
 * bits in mDirtyFlags, and executeBindings snapshots and clears those bits, then refreshes just
 * the affected views. Bit 0x8 from invalidateAll appears in every mask and forces both updates.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;

public class KzFakeInputLayoutBindingImpl extends KzFakeInputLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views carry ids but no bound expression, so they take slots 3 to 5 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFakeUserHeader, 3);
        sViewsWithIds.put(R.id.selectFakeLabel, 4);
        sViewsWithIds.put(R.id.etFakeRemark, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to 0x8.
     */
    private long mDirtyFlags = -1L;

    public KzFakeInputLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root at 0, tvCommentCount at 1, rlFakeComment at 2, then the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private KzFakeInputLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[5], (com.melrotor.renlebex.view.image.FastImageView) bindings[3],
                (android.widget.RelativeLayout) bindings[2], (android.widget.ImageView) bindings[4],
                (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only views located through binding tags get their tags cleared; views found by id are
        // left as they are.
        this.mboundView0.setTag(null);
        this.rlFakeComment.setTag(null);
        this.tvCommentCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Returns false for any other id so callers can tell the variable is not part of this
        // layout.
        if (46 == variableId) {
            setViewBean((AnswerTitleViewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewBean(@Nullable AnswerTitleViewBean ViewBean) {
        // Re-registers observable field 0 on the new bean, dropping the listener from any previous
        // one.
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
                return onChangeViewBean((AnswerTitleViewBean) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty
    private boolean onChangeViewBean(AnswerTitleViewBean ViewBean, int fieldId) {
        // 0 means every property changed and sets 0x1; 33 sets 0x2 (commentCount) and 70 sets 0x4
        // (showCommentCount).
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets changes made during the pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanCommentCount = null;
        boolean viewBeanShowCommentCount = false;
        AnswerTitleViewBean viewBean = mViewBean;
        int viewBeanShowCommentCountViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1 combined, so a commentCount change (0x2) updates the text. A
            // showCommentCount change (0x4) does not, since 0x4 & 0xb is zero.
            if (((dirtyFlags & 0xbL) != 0) && (viewBean != null)) {
                    // read viewBean.commentCount
                viewBeanCommentCount = viewBean.getCommentCount();
            }
            // A null bean counts as false, so the comment container is hidden.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewBean.showCommentCount
                viewBeanShowCommentCount = viewBean != null ? viewBean.getShowCommentCount() : false;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewBeanShowCommentCount) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (viewBean.showCommentCount) ? View.VISIBLE : View.GONE
                viewBeanShowCommentCountViewVISIBLEViewGONE = ((viewBeanShowCommentCount) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.rlFakeComment.setVisibility(viewBeanShowCommentCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With a null bean the count text is set to null, which clears it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, viewBeanCommentCount);
        }
    }
}
