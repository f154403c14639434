/*
 * Connects a PersonalInfoItemViewBean to a row of three views. The bean's content string goes into
 * tvDesc, its titleName string goes into tvTitle, and its childContentVisible boolean shows or
 * hides tvDesc. Setting the bean, invalidating, or a change in one of the bean's LiveData fields
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views whose bits are set. On each pass it
 * re-registers the three LiveData objects in slots 0–2, so later value changes come back through
 * onFieldChange.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.melrotor.renlebex.app.BR;

import app.profile.PersonalInfoItemViewBean;

public class ItemChildPersonalInfoBindingImpl extends ItemChildPersonalInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // States
    private long mDirtyFlags = -1L;

    public ItemChildPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the three bound views into an array; with no
        // includes and no id map, indexes 0–2 hold the root layout, the title and the description
        // as cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed to super is the count of observable slots, which matches the slot indexes
        // 0–2 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The views were found through their layout tags, so those tags are cleared after lookup;
        // setRootTag then ties this binding to the root view.
        this.llItem.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills the text and visibility
        // of all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit, and every mask tested in executeBindings (0x1f,
                // 0x19, 0x1a, 0x1c) includes it, so this single bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while an update has been recorded but executeBindings has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewBean belongs to this layout; any other id leaves the binding untouched and
        // returns false so the caller knows the variable was not taken.
        if (BR.viewBean == variableId) {
            setViewBean((PersonalInfoItemViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable PersonalInfoItemViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x8 marks the bean itself as replaced; every per-field mask includes 0x8, so all
            // three fields are read again from the new bean and their observers are re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is content, 1 is
        // titleName, and 2 is childContentVisible. A true result means a dirty bit was set and a
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanContent((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewBeanTitleName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewBeanChildContentVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBeanContent(MutableLiveData<String> ViewBeanContent, int fieldId) {
        // Only a whole-value change (BR._all) marks content dirty; any other fieldId returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanTitleName(MutableLiveData<String> ViewBeanTitleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanChildContentVisible(MutableLiveData<Boolean> ViewBeanChildContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means an update that arrives
            // during this pass sets fresh bits and gets its own rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanContentGetValue = null;
        java.lang.String viewBeanTitleNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewBeanContent = null;
        app.profile.PersonalInfoItemViewBean viewBean = mViewBean;
        int viewBeanChildContentVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewBeanTitleName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewBeanChildContentVisible = null;
        java.lang.Boolean viewBeanChildContentVisibleGetValue = null;

        // 0x1f is the union of bits 0–4; if none of them are set, no bean field is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is content (0x1) plus bean (0x8) plus invalidate (0x10). For example, a content
            // emission alone leaves dirtyFlags at 0x1, which passes this test but fails 0x1a and
            // 0x1c, so only tvDesc's text is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewBean != null) {
                        // read viewBean.content
                        viewBeanContent = viewBean.getContent();
                    }
                    // Registering even when viewBeanContent is null drops the previous LiveData
                    // from slot 0, so an old bean's changes stop triggering rebinds.
                    updateLiveDataRegistration(0, viewBeanContent);


                    if (viewBeanContent != null) {
                        // read viewBean.content.getValue()
                        viewBeanContentGetValue = viewBeanContent.getValue();
                    }
            }
            // 0x1a is titleName (0x2) plus bean plus invalidate; it guards the title read and the
            // tvTitle update below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.titleName
                        viewBeanTitleName = viewBean.getTitleName();
                    }
                    updateLiveDataRegistration(1, viewBeanTitleName);


                    if (viewBeanTitleName != null) {
                        // read viewBean.titleName.getValue()
                        viewBeanTitleNameGetValue = viewBeanTitleName.getValue();
                    }
            }
            // 0x1c is childContentVisible (0x4) plus bean plus invalidate; it guards both the
            // visibility read and the later setVisibility call.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewBean != null) {
                        // read viewBean.childContentVisible
                        viewBeanChildContentVisible = viewBean.getChildContentVisible();
                    }
                    updateLiveDataRegistration(2, viewBeanChildContentVisible);


                    if (viewBeanChildContentVisible != null) {
                        // read viewBean.childContentVisible.getValue()
                        viewBeanChildContentVisibleGetValue = viewBeanChildContentVisible.getValue();
                    }

                if((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null Boolean into false, which covers a missing bean, a
                    // missing LiveData or a LiveData with no value yet; in those cases tvDesc
                    // becomes GONE instead of the unboxing throwing.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewBeanChildContentVisibleGetValue)) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewBean.childContentVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewBeanChildContentVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewBeanChildContentVisibleGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewBeanContentGetValue);
        }
        // Visibility has its own mask, separate from the text update above, so a change to
        // childContentVisible alone does not rewrite tvDesc's text.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvDesc.setVisibility(viewBeanChildContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewBeanTitleNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewBean.content
        flag 1 (0x2L): viewBean.titleName
        flag 2 (0x4L): viewBean.childContentVisible
        flag 3 (0x8L): viewBean
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewBean.childContentVisible.getValue() is false
        flag 6 (0x40L): viewBean.childContentVisible.getValue() is true
    flag mapping end*/
}
