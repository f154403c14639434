/*
 * Binds an AnswerTitleViewBean to one item's question title, answer count and tag cloud, and
 * redraws only what changed. Setting the bean, or an observed property change, sets bits in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits, reads
 * only the bean getters whose mask matches, and pushes the values to the views. The bean is
 * registered as observed local field 0, so its notifications reach onFieldChange and become
 * per-property bits. Every read and write of mDirtyFlags after construction happens inside
 * synchronized(this).
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.bean.AnswerTitleViewBean;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;

public class ItemAnswerTitleBindingImpl extends ItemAnswerTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: tv_write_answer goes to
        // slot 4 and v_divider to slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_write_answer, 4);
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemAnswerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a six-slot array: slots 0 to 3 are the views
        // with binding expressions, and slots 4 and 5 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAnswerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object, the bean. The slots map as: root at 0, tag cloud at 1,
        // question title at 2, all-answers text at 3.
        super(bindingComponent, root, 1
            , (com.melrotor.renlebex.app.views.tagview.TagCloudView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags on the views found by binding tag; the two views found by id are not
        // touched here.
        this.mboundView0.setTag(null);
        this.tcvTags.setTag(null);
        this.tvAllAnswer.setTag(null);
        this.tvQuestionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every bound view even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the rebind-all flag; every mask in executeBindings includes it, so all
                // three bound views refresh.
                mDirtyFlags = 0x10L;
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
        // Only variable id 46 is accepted and passed to setViewBean; any other id returns false
        // and changes nothing.
        if (46 == variableId) {
            setViewBean((AnswerTitleViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable AnswerTitleViewBean ViewBean) {
        // Moves observation of local field 0 to this bean, so its later property notifications
        // arrive in onFieldChange.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x1 marks every bean-derived value stale, so all three bound views are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Schedules executeBindings instead of running it now; several changes before that run are
        // merged into one pass through the OR-ed flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is ever registered. Returning true tells the caller a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((AnswerTitleViewBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(AnswerTitleViewBean ViewBean, int fieldId) {
        // fieldId 0 means all properties changed and sets 0x1. The ids 39, 68 and 14 set 0x2, 0x4
        // and 0x8, which the mapping below lists as tagsArray, questionTitle and answerCount. Any
        // other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerTitleViewBean viewBean = mViewBean;
        java.lang.String viewBeanQuestionTitle = null;
        java.util.List<java.lang.String> viewBeanTagsArray = null;
        java.lang.String viewBeanAnswerCount = null;

        // 0x1f covers all five flags; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each getter runs only when its own bit, the whole-bean bit 0x1 or the rebind-all bit
            // 0x10 is set. For the title the mask is 0x15 = 0x10|0x4|0x1. A tagsArray-only change
            // (0x2) therefore skips this read and leaves the title untouched.
            if (((dirtyFlags & 0x15L) != 0)) {
                    // With no bean the locals stay null, so the views are given null rather than
                    // left showing the previous values.
                    if (viewBean != null) {
                        // read viewBean.questionTitle
                        viewBeanQuestionTitle = viewBean.getQuestionTitle();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.answerCount
                        viewBeanAnswerCount = viewBean.getAnswerCount();
                    }
            }
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.tagsArray
                        viewBeanTagsArray = viewBean.getTagsArray();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // The write masks repeat the read masks, so a view is written exactly when its value
            // was just read above.
            BindingAdapters.setTagsArray(this.tcvTags, viewBeanTagsArray);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvAllAnswer, viewBeanAnswerCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestionTitle, viewBeanQuestionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean._all
        flag 1 (0x2L): viewBean.tagsArray
        flag 2 (0x4L): viewBean.questionTitle
        flag 3 (0x8L): viewBean.answerCount
        flag 4 (0x10L): viewBean
    flag mapping end*/
}
