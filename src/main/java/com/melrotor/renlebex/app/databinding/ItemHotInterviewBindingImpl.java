/*
 * Binds a CompanyFeedItem to one feed item view: logo, company, position, description, grade icon,
 * title, content, comment count and praise view. Property notifications from the observed bean
 * reach onFieldChange, and each sets one bit in mDirtyFlags. setViewBean sets the whole-bean bit,
 * and invalidateAll sets the rebind-all bit. A requested rebind later runs executeBindings, which
 * snapshots and clears the bits under the lock, calls only the getters whose mask is hit, and then
 * writes the matching views through TextViewBindingAdapter or the app's BindingAdapters. The flag
 * mapping at the end lists which bit belongs to which property.
 */
package com.melrotor.renlebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.homemodule.presenter.model.CompanyFeedItem;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;

public class ItemHotInterviewBindingImpl extends ItemHotInterviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag are placed in slots 10, 11 and 12 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.font.v_divider, 10);
        sViewsWithIds.put(R.id.iv_comment, 11);
        sViewsWithIds.put(R.id.v_place_holder, 12);
    }

    public ItemHotInterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has thirteen slots: 0 to 9 are views with binding expressions, and 10 to 12
        // are taken from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHotInterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed object, the bean. The root ConstraintLayout is slot 0 and also
        // serves as clContainer.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.melrotor.renlebex.view.image.FastImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the ten views found by binding tag; ivComment, vDivider and
        // vPlaceHolder came from the id table and are left alone.
        this.clContainer.setTag(null);
        this.ivGrade.setTag(null);
        this.ivLogo.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvCompany.setTag(null);
        this.tvContent.setTag(null);
        this.tvInterviewOrReview.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPraise.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts with every view pending, so the first rebind writes all bound views even when no
        // bean is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the rebind-all bit, and every mask in executeBindings contains it.
                mDirtyFlags = 0x200L;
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
        // Only variable id 46 is accepted and routed to setViewBean; any other id reports false.
        if (46 == variableId) {
            setViewBean((CompanyFeedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable CompanyFeedItem ViewBean) {
        // Re-targets observation of local field 0 to the new bean, so its notifications flow into
        // onFieldChange.
        updateRegistration(0, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            // 0x1 invalidates every bean-derived value at once, so all nine bound views are
            // rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        // Defers the work to executeBindings on the next rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, so any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBean((CompanyFeedItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewBean(CompanyFeedItem ViewBean, int fieldId) {
        // fieldId 0 means all properties changed and sets 0x1. Each other recognised id sets a
        // single bit: for example, 32 sets 0x2 (logoUrl in the mapping) and 33 sets 0x100
        // (commentCount). Unrecognised ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means updates during this pass queue another
            // rebind instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanCommentCount = null;
        java.lang.String viewBeanContent = null;
        java.lang.String viewBeanLogoUrl = null;
        CompanyFeedItem viewBean = mViewBean;
        java.lang.String viewBeanDesc = null;
        int viewBeanGradeRes = 0;
        java.lang.String viewBeanCompanyName = null;
        java.lang.String viewBeanTitle = null;
        java.lang.String viewBeanPosition = null;

        // 0x3ff spans all ten flags; if none is set, the method writes nothing.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the rebind-all bit 0x200, plus the whole-bean bit 0x1, plus the
            // property's own bit. For example, 0x221 = 0x200|0x20|0x1, so a gradeRes-only change
            // re-reads just this getter and leaves the other views alone.
            if (((dirtyFlags & 0x221L) != 0)) {
                    // With a null bean the locals keep their defaults, so the text views get null
                    // and the grade adapter gets 0.
                    if (viewBean != null) {
                        // read viewBean.gradeRes
                        viewBeanGradeRes = viewBean.getGradeRes();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.commentCount
                        viewBeanCommentCount = viewBean.getCommentCount();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.content
                        viewBeanContent = viewBean.getContent();
                    }
            }
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.logoUrl
                        viewBeanLogoUrl = viewBean.getLogoUrl();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.desc
                        viewBeanDesc = viewBean.getDesc();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.companyName
                        viewBeanCompanyName = viewBean.getCompanyName();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.title
                        viewBeanTitle = viewBean.getTitle();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (viewBean != null) {
                        // read viewBean.position
                        viewBeanPosition = viewBean.getPosition();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x221L) != 0) {
            // The write masks repeat the read masks, so each view is written exactly when its
            // value was refreshed above.
            BindingAdapters.setGradeRes(this.ivGrade, viewBeanGradeRes);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            BindingAdapters.setLogoUrl(this.ivLogo, viewBeanLogoUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentCount, viewBeanCommentCount);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompany, viewBeanCompanyName);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, viewBeanContent);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterviewOrReview, viewBeanDesc);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.tvPosition, viewBeanPosition);
        }
        // 0x201 has no per-property bit. The praise view gets the whole bean only on a new bean,
        // invalidateAll or an all-properties notification; a notification for one property leaves
        // it as it is.
        if ((dirtyFlags & 0x201L) != 0) {
            BindingAdapters.setPraised(this.tvPraise, viewBean);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean._all
        flag 1 (0x2L): viewBean.logoUrl
        flag 2 (0x4L): viewBean.companyName
        flag 3 (0x8L): viewBean.position
        flag 4 (0x10L): viewBean.desc
        flag 5 (0x20L): viewBean.gradeRes
        flag 6 (0x40L): viewBean.title
        flag 7 (0x80L): viewBean.content
        flag 8 (0x100L): viewBean.commentCount
        flag 9 (0x200L): viewBean
    flag mapping end*/
}
