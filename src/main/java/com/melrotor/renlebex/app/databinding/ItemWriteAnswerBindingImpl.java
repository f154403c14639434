/*
 * Binds an EditorItem to one editor row that shows either a text field or an image with a delete
 * icon. setViewBean and property notifications set bits in mDirtyFlags, and executeBindings
 * snapshots those bits to update the text, hint, visibility and image. Edits flow the other way: a
 * text watcher installed on a full bind calls etTextAttrChanged, which writes the new string into
 * the bean's itemText. Bit 0x20 comes from invalidateAll and is included in every mask.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.melrotor.renlebex.app.infomodule.presenter.model.EditorItem;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;

public class ItemWriteAnswerBindingImpl extends ItemWriteAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // null means no view is looked up by id alone; every view in the bindings array is found
        // through its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemWriteAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 4 slots: the root layout at 0, the text field at 1, the image at 2 and the
        // delete icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemWriteAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1], (com.melrotor.renlebex.view.image.FastImageView) bindings[2],
                (android.widget.ImageView) bindings[3]);
        this.etText.setTag(null);
        this.fivImage.setTag(null);
        this.ivDelete.setTag(null);
        // The root is held here because the base class declares no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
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
        // Returns false for any other id so the caller knows the variable does not belong to this
        // layout.
        if (46 == variableId) {
            setViewBean((EditorItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewBean(@Nullable EditorItem ViewBean) {
        // Moves the change listener to the new bean as observable field 0, detaching it from the
        // previous one.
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
                return onChangeViewBean((EditorItem) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property as dirty
    private boolean onChangeViewBean(EditorItem ViewBean, int fieldId) {
        // Field id 0 stands for all properties and sets 0x1. 50 sets 0x2 (itemText), 6 sets 0x4
        // (type), 75 sets 0x8 (hintText) and 49 sets 0x10 (localUrl), matching the masks read in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An id outside this list returns false and schedules nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a change that lands mid-pass sets a new bit and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanLocalUrl = null;
        java.lang.String viewBeanItemText = null;
        EditorItem viewBean = mViewBean;
        int viewBeanTypeViewBeanTypeInt11ViewVISIBLEViewGONE = 0;
        int viewBeanTypeViewBeanTypeInt11ViewGONEViewVISIBLE = 0;
        boolean viewBeanTypeInt11 = false;
        java.lang.String viewBeanHintText = null;
        int viewBeanType = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read mask is 0x20, plus 0x1, plus one property bit, for example 0x31 for
            // localUrl. With a null bean the getter is skipped and null is bound.
            if (((dirtyFlags & 0x31L) != 0) && (viewBean != null)) {
                    // read viewBean.localUrl
                viewBeanLocalUrl = viewBean.getLocalUrl();
            }
            if (((dirtyFlags & 0x23L) != 0) && (viewBean != null)) {
                    // read viewBean.itemText
                viewBeanItemText = viewBean.getItemText();
            }
            // type is read even for a null bean, defaulting to 0, so the visibility pair is always
            // computed.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read viewBean.type
                viewBeanType = (viewBean != null) ? viewBean.getType() : 0;
                    // read viewBean.type == 1
                viewBeanTypeInt11 = (viewBeanType) == (1);
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewBeanTypeInt11) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewBean.type == 1) ? View.VISIBLE : View.GONE
                viewBeanTypeViewBeanTypeInt11ViewVISIBLEViewGONE = ((viewBeanTypeInt11) ? (0) : (8));
                    // read (viewBean.type == 1) ? View.GONE : View.VISIBLE
                viewBeanTypeViewBeanTypeInt11ViewGONEViewVISIBLE = ((viewBeanTypeInt11) ? (8) : (0));
            }
            if (((dirtyFlags & 0x29L) != 0) && (viewBean != null)) {
                    // read viewBean.hintText
                viewBeanHintText = viewBean.getHintText();
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etText, viewBeanItemText);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.etText.setVisibility(viewBeanTypeViewBeanTypeInt11ViewVISIBLEViewGONE);
            this.fivImage.setVisibility(viewBeanTypeViewBeanTypeInt11ViewGONEViewVISIBLE);
            this.ivDelete.setVisibility(viewBeanTypeViewBeanTypeInt11ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The hint is set directly on the EditText and may be null, which clears it.
            this.etText.setHint(viewBeanHintText);
        }
        // Only the full invalidate bit 0x20 reaches here, so the watcher is installed on
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs on a bean swap, a localUrl change or a full invalidate, even when the image is
            // hidden.
            BindingAdapters.loadLocalImage(this.fivImage, viewBeanLocalUrl);
        }
    }

    /**
     * The reverse half of the itemText binding; the watcher installed in executeBindings calls it
     * when the text in etText changes.
     */
    private InverseBindingListener etTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewBean.itemText
            //         is viewBean.setItemText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etText);
            EditorItem viewBean = mViewBean;
            // viewBean != null
            boolean viewBeanJavaLangObjectNull = false;



            // With no bean set, the typed text is dropped rather than stored.
            viewBeanJavaLangObjectNull = (viewBean) != (null);
            if (viewBeanJavaLangObjectNull) {




                // If setItemText raises property 50, this sets 0x2 and etText is rebound;
                // TextViewBindingAdapter.setText leaves equal text untouched, so the edit does not
                // loop.
                viewBean.setItemText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
