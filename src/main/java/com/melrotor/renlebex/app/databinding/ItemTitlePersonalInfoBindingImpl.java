/*
 * Implements the personal-info row binding by observing nine LiveData values of a
 * PersonalInfoItemViewBean and pushing them into the row's views. Each observed value, and the
 * bean itself, owns one bit in mDirtyFlags. Change callbacks and setters set bits under the object
 * lock and request a rebind. executeBindings later snapshots and clears the flags, re-reads only
 * the values whose bits are set, and updates only the matching views. The local field ids 0 to 8
 * passed to updateLiveDataRegistration match the cases of onFieldChange and the bit each onChange
 * method sets.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import app.profile.PersonalInfoItemViewBean;

public class ItemTitlePersonalInfoBindingImpl extends ItemTitlePersonalInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 1 divider visible, 2 text size, 4 last divider visible, 8 arrow visible, 16 text
     * color, 32 hint, 64 content, 128 add-symbol visible, 256 title, 512 bean replaced, 1024
     * invalidate all. Each update mask in executeBindings is one value bit plus 512 and 1024, for
     * example 1544 = 8 + 512 + 1024, so a new bean or a full invalidate refreshes every view.
     */
    private long mDirtyFlags;
    /**
     * The TextView at views[5], which has no named field in the parent class; it receives the
     * content color and the add-symbol visibility.
     */
    private final TextView mboundView5;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int textSizeRes;
        int textColorRes;
        int dividerVisibility;
        int lastDividerVisibility;
        int arrowVisibility;
        int addSymboVisibility;
        String hintText;
        String content;
        String titleName;
        LiveData<Integer> intLiveData;
        LiveData<Boolean> booleanLiveData;
        LiveData<String> stringLiveData;
        // Copying and zeroing the flags under the lock means a change reported while bindings run
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The bean is read once so that every branch below uses the same one; a null bean makes
        // each getter step yield a null LiveData.
        PersonalInfoItemViewBean viewBean = this.mViewBean;
        // 2047 covers all eleven bits from 1 through 1024. If none of them is set, every local
        // takes its default, and no view is touched because each later check fails too.
        if ((2047 & dirtyFlags) != 0) {
            // Example: after only the arrow visibility changes, dirtyFlags is 8, so this test
            // fails and the divider keeps its state; only the 1544 branch runs.
            if ((dirtyFlags & 1537) != 0) {
                if (viewBean != null) {
                    booleanLiveData = viewBean.getDividerVisible();
                } else {
                    booleanLiveData = null;
                }
                // Points listener slot 0 at the current bean's LiveData, so after a bean swap the
                // old bean's value is no longer observed; null clears the slot.
                updateLiveDataRegistration(0, booleanLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, so the divider
                // stays hidden until a true value arrives.
                boolean visible = ViewDataBinding.safeUnbox(booleanLiveData != null ? booleanLiveData.getValue() : null);
                if ((dirtyFlags & 1537) != 0) {
                    dirtyFlags |= visible ? 262144L : 131072L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden divider takes no space in the
                // layout.
                if (!visible) {
                    dividerVisibility = 8;
                } else {
                    dividerVisibility = 0;
                }
            } else {
                // This default never reaches the view, because the setVisibility below tests the
                // same mask.
                dividerVisibility = 0;
            }
            if ((dirtyFlags & 1538) != 0) {
                if (viewBean != null) {
                    intLiveData = viewBean.getContentTextSizeRes();
                } else {
                    intLiveData = null;
                }
                updateLiveDataRegistration(1, intLiveData);
                // A missing LiveData or a null size unboxes to 0, and that 0 is what
                // setTextSizeRes receives.
                textSizeRes = ViewDataBinding.safeUnbox(intLiveData != null ? intLiveData.getValue() : null);
            } else {
                textSizeRes = 0;
            }
            if ((dirtyFlags & 1540) != 0) {
                if (viewBean != null) {
                    booleanLiveData = viewBean.getLastDividerVisible();
                } else {
                    booleanLiveData = null;
                }
                updateLiveDataRegistration(2, booleanLiveData);
                boolean visible = ViewDataBinding.safeUnbox(booleanLiveData != null ? booleanLiveData.getValue() : null);
                if ((dirtyFlags & 1540) != 0) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (!visible) {
                    lastDividerVisibility = 8;
                } else {
                    lastDividerVisibility = 0;
                }
            } else {
                lastDividerVisibility = 0;
            }
            if ((dirtyFlags & 1544) != 0) {
                if (viewBean != null) {
                    booleanLiveData = viewBean.getArrowVisible();
                } else {
                    booleanLiveData = null;
                }
                updateLiveDataRegistration(3, booleanLiveData);
                boolean visible = ViewDataBinding.safeUnbox(booleanLiveData != null ? booleanLiveData.getValue() : null);
                if ((dirtyFlags & 1544) != 0) {
                    dirtyFlags |= visible ? 65536L : 32768L;
                }
                if (!visible) {
                    arrowVisibility = 8;
                } else {
                    arrowVisibility = 0;
                }
            } else {
                arrowVisibility = 0;
            }
            if ((dirtyFlags & 1552) != 0) {
                if (viewBean != null) {
                    intLiveData = viewBean.getContentTextColorRes();
                } else {
                    intLiveData = null;
                }
                updateLiveDataRegistration(4, intLiveData);
                textColorRes = ViewDataBinding.safeUnbox(intLiveData != null ? intLiveData.getValue() : null);
            } else {
                textColorRes = 0;
            }
            if ((dirtyFlags & 1568) != 0) {
                if (viewBean != null) {
                    stringLiveData = viewBean.getContentHintText();
                } else {
                    stringLiveData = null;
                }
                updateLiveDataRegistration(5, stringLiveData);
                // Strings pass through unchanged, so a null hint or null content reaches the
                // adapters as null.
                if (stringLiveData != null) {
                    hintText = stringLiveData.getValue();
                } else {
                    hintText = null;
                }
            } else {
                hintText = null;
            }
            if ((dirtyFlags & 1600) != 0) {
                if (viewBean != null) {
                    stringLiveData = viewBean.getContent();
                } else {
                    stringLiveData = null;
                }
                updateLiveDataRegistration(6, stringLiveData);
                if (stringLiveData != null) {
                    content = stringLiveData.getValue();
                } else {
                    content = null;
                }
            } else {
                content = null;
            }
            if ((dirtyFlags & 1664) != 0) {
                if (viewBean != null) {
                    booleanLiveData = viewBean.getAddSymboVisible();
                } else {
                    booleanLiveData = null;
                }
                updateLiveDataRegistration(7, booleanLiveData);
                boolean visible = ViewDataBinding.safeUnbox(booleanLiveData != null ? booleanLiveData.getValue() : null);
                if ((dirtyFlags & 1664) != 0) {
                    dirtyFlags |= visible ? 16384L : 8192L;
                }
                if (!visible) {
                    addSymboVisibility = 8;
                } else {
                    addSymboVisibility = 0;
                }
            } else {
                addSymboVisibility = 0;
            }
            if ((dirtyFlags & 1792) != 0) {
                if (viewBean != null) {
                    stringLiveData = viewBean.getTitleName();
                } else {
                    stringLiveData = null;
                }
                updateLiveDataRegistration(8, stringLiveData);
                if (stringLiveData != null) {
                    titleName = stringLiveData.getValue();
                } else {
                    titleName = null;
                }
            } else {
                titleName = null;
            }
        } else {
            // These are the defaults for a pass with no dirty bits; none of them reaches a view.
            dividerVisibility = 0;
            titleName = null;
            textSizeRes = 0;
            lastDividerVisibility = 0;
            arrowVisibility = 0;
            content = null;
            hintText = null;
            addSymboVisibility = 0;
            textColorRes = 0;
        }
        // In the apply phase each view is written only when its mask matches, so values that did
        // not change are not sent to the views again.
        if ((dirtyFlags & 1544) != 0) {
            this.ivArrow.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 1552) != 0) {
            // The color resource goes to both the add-symbol TextView and tvDesc, so both follow
            // the same value.
            BindingAdapters.setTextColor(this.mboundView5, textColorRes);
            BindingAdapters.setTextColor(this.tvDesc, textColorRes);
        }
        if ((dirtyFlags & 1664) != 0) {
            this.mboundView5.setVisibility(addSymboVisibility);
        }
        if ((dirtyFlags & 1538) != 0) {
            BindingAdapters.setTextSizeRes(this.tvDesc, textSizeRes);
        }
        if ((dirtyFlags & 1568) != 0) {
            BindingAdapters.setHintText(this.tvDesc, hintText);
        }
        if ((dirtyFlags & 1600) != 0) {
            // tvDesc has four bound inputs (color, size, hint and content), each updated under its
            // own bit.
            TextViewBindingAdapter.setText(this.tvDesc, content);
        }
        if ((dirtyFlags & 1792) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
        if ((dirtyFlags & 1537) != 0) {
            this.vDivider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.vLastDivider.setVisibility(lastDividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial full invalidate, means a rebind is still due.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: it replaces any pending bits with bit 1024, which
            // on its own matches every update mask.
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewBeanDividerVisible((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeViewBeanContentTextSizeRes((MutableLiveData) obj, fieldId);
            case 2:
                return onChangeViewBeanLastDividerVisible((MutableLiveData) obj, fieldId);
            case 3:
                return onChangeViewBeanArrowVisible((MutableLiveData) obj, fieldId);
            case 4:
                return onChangeViewBeanContentTextColorRes((MutableLiveData) obj, fieldId);
            case 5:
                return onChangeViewBeanContentHintText((MutableLiveData) obj, fieldId);
            case 6:
                return onChangeViewBeanContent((MutableLiveData) obj, fieldId);
            case 7:
                return onChangeViewBeanAddSymboVisible((MutableLiveData) obj, fieldId);
            case 8:
                return onChangeViewBeanTitleName((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 1, the view bean, is accepted; other ids return false so callers can
        // tell the variable is not part of this layout.
        if (1 != variableId) {
            return false;
        }
        setViewBean((PersonalInfoItemViewBean) obj);
        return true;
    }

    @Override
    public void setViewBean(PersonalInfoItemViewBean personalInfoItemViewBean) {
        // The field is written before the bit is set, so the pass triggered by bit 512 reads the
        // new bean and re-registers all nine LiveData slots.
        this.mViewBean = personalInfoItemViewBean;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Notifies observers of property 1, the bean variable, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private boolean onChangeViewBeanAddSymboVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData listener reports; any other id leaves the
        // flags alone and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeViewBeanArrowVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewBeanContent(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeViewBeanContentHintText(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewBeanContentTextColorRes(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewBeanContentTextSizeRes(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewBeanDividerVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewBeanLastDividerVisible(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewBeanTitleName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public ItemTitlePersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the number of views the layout maps, filling views[0] to views[6]; no included
        // layouts or id-only views are listed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ItemTitlePersonalInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Index order: 0 is the root ConstraintLayout, 1 the divider, 2 the title, 3 the arrow, 4
        // the description, 5 the add-symbol text and 6 the last divider. 9 is the count of
        // observed LiveData slots.
        super(bindingComponent, view, 9, (ImageView) views[3], (ConstraintLayout) views[0], (TextView) views[4], (TextView) views[2], (View) views[1], (View) views[6]);
        // The flags start with every bit set; invalidateAll below then narrows them to 1024, which
        // still matches every mask.
        this.mDirtyFlags = -1;
        // Clears the view tags that were read while mapping, so the views no longer carry binding
        // markers.
        this.ivArrow.setTag(null);
        this.llItem.setTag(null);
        TextView textView = (TextView) views[5];
        this.mboundView5 = textView;
        textView.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        this.vDivider.setTag(null);
        this.vLastDivider.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(view);
        // Schedules the first full pass. With no bean set yet, the arrow, the add-symbol text and
        // both dividers become GONE, size and color become 0, and the texts become null.
        invalidateAll();
    }
}
