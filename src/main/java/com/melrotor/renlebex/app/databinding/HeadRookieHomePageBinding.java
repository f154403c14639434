/*
 * Binds the head_rookie_home_page layout to two variables, a RookieHomePagePresenter handler and a
 * RookieHomeViewBean, and pushes their values into the header's views. Setters and property-change
 * callbacks only set bits in mDirtyFlags and request a rebind. The data binding runtime later
 * calls executeBindings, which snapshots and clears those bits, reads the bean getters whose bits
 * are set, and applies the results to the views. Bit 0 tracks the handler, bit 1 the whole bean,
 * bits 2 to 24 single bean properties, and bit 25 a full refresh. The static inflate and bind
 * methods create an instance, either from the layout resource or from a view that is already
 * inflated.
 */
package com.melrotor.renlebex.app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.view.scroll.CListView;
import com.mitera.view.library.text.CTextView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.app.module.binding.PresenterActions;
import com.melrotor.renlebex.app.module.bean.RookieHomeViewBean;
import com.melrotor.renlebex.app.module.presenter.RookieHomePagePresenter;
import com.melrotor.renlebex.app.views.BlurImageView;
import com.melrotor.renlebex.app.views.CollapsibleTextView;

/**
 * Every read and write of mDirtyFlags happens inside synchronized(this), so setters called from
 * another thread and a running binding pass do not overwrite each other's bits.
 */
public class HeadRookieHomePageBinding extends ViewDataBinding {
    /**
     * No other binding layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. Each id maps to its slot in the array
     * that mapBindings fills, after the 19 tagged slots 0 to 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five views listed here get fields but are never written by executeBindings, and the
        // constructor does not reset their tags.
        sViewsWithIds.put(R.id.tv_self_introduction, 19);
        sViewsWithIds.put(R.id.tv_industry, 20);
        sViewsWithIds.put(R.id.tv_position, 21);
        sViewsWithIds.put(R.id.view_divider_1, 22);
        sViewsWithIds.put(R.id.tv_hide_1, 23);
    }
    // views
    @NonNull
    public final View divider1;
    /**
     * Loads the bean's background URL through BindingAdapters.loadImage.
     */
    @NonNull
    public final BlurImageView ivBlurImage;
    /**
     * Loads the bean's tiny avatar URL. The same URL is also passed to setCollapsibleText.
     */
    @NonNull
    public final FastImageView ivHeader;
    /**
     * The private views below are bound but have no id. They are reachable only through this class
     * and are named by their slot in the bindings array.
     */
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final RelativeLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Shows the self-introduction through BindingAdapters.setCollapsibleText. It is visible only
     * while the self-introduction hint is hidden.
     */
    @NonNull
    private final CollapsibleTextView mboundView9;
    /**
     * Visible when isShowNoneWork is false; tvEmptyWorkRecord takes the opposite visibility.
     */
    @NonNull
    public final CListView lvWorkRecord;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvActiveTime;
    @NonNull
    public final TextView tvEmptyWorkRecord;
    /**
     * Id-only view in slot 23, with no binding expression.
     */
    @NonNull
    public final TextView tvHide1;
    @NonNull
    public final CTextView tvIdentityInfo;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvInterestIndustry;
    @NonNull
    public final TextView tvInterestPosition;
    @NonNull
    public final CTextView tvLocation;
    @NonNull
    public final CTextView tvNoneEdu;
    @NonNull
    public final TextView tvPosition;
    /**
     * Shows the same selfIntroduce text as mboundView9, but only when isShowSelfIntroHint is true.
     */
    @NonNull
    public final TextView tvSelfInfoHint;
    @NonNull
    public final TextView tvSelfIntroduction;
    @NonNull
    public final CTextView tvSex;
    /**
     * Takes its click listener from the handler, and its visibility and text from the bean.
     */
    @NonNull
    public final CTextView tvShowAllWorkRecord;
    @NonNull
    public final TextView tvUserName;
    // variables
    @Nullable
    private RookieHomePagePresenter mHandler;
    /**
     * Read once into a local near the start of executeBindings. A setter that races with a pass
     * sets its bit again after the snapshot, so a further pass picks up the new value.
     */
    @Nullable
    private RookieHomeViewBean mViewBean;

    /**
     * Bit set of pending work. It starts at -1 (all bits), the constructor's invalidateAll narrows
     * it to bit 25, and zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    /**
     * The 2 passed to super is the number of observable slots: slot 0 for the handler and slot 1
     * for the bean, matching updateRegistration and onFieldChange.
     */
    public HeadRookieHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Fills 24 slots: 0 to 18 hold views located by their binding tags, and 19 to 23 hold
        // views located by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.divider1 = (View) bindings[22];
        this.ivBlurImage = (BlurImageView) bindings[1];
        // Binding tags are only needed to locate views inside mapBindings, so each tagged view's
        // tag is reset to null once it is found. The id-only views in slots 19 to 23 skip this
        // step.
        this.ivBlurImage.setTag(null);
        this.ivHeader = (FastImageView) bindings[6];
        this.ivHeader.setTag(null);
        this.lvWorkRecord = (CListView) bindings[13];
        this.lvWorkRecord.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CollapsibleTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvActiveTime = (TextView) bindings[7];
        this.tvActiveTime.setTag(null);
        this.tvEmptyWorkRecord = (TextView) bindings[16];
        this.tvEmptyWorkRecord.setTag(null);
        this.tvHide1 = (TextView) bindings[23];
        this.tvIdentityInfo = (CTextView) bindings[3];
        this.tvIdentityInfo.setTag(null);
        this.tvIndustry = (TextView) bindings[20];
        this.tvInterestIndustry = (TextView) bindings[11];
        this.tvInterestIndustry.setTag(null);
        this.tvInterestPosition = (TextView) bindings[12];
        this.tvInterestPosition.setTag(null);
        this.tvLocation = (CTextView) bindings[4];
        this.tvLocation.setTag(null);
        this.tvNoneEdu = (CTextView) bindings[14];
        this.tvNoneEdu.setTag(null);
        this.tvPosition = (TextView) bindings[21];
        this.tvSelfInfoHint = (TextView) bindings[10];
        this.tvSelfInfoHint.setTag(null);
        this.tvSelfIntroduction = (TextView) bindings[19];
        this.tvSex = (CTextView) bindings[5];
        this.tvSex.setTag(null);
        this.tvShowAllWorkRecord = (CTextView) bindings[15];
        this.tvShowAllWorkRecord.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every bound view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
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
        // 34: handler, 107: viewBean
        if (34 == variableId) {
            setHandler((RookieHomePagePresenter) variable);
        }
        else if (107 == variableId) {
            setViewBean((RookieHomeViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter as observable slot 0 so its change notifications reach
     * onFieldChange. It then sets bit 0x1, which on its own refreshes only the click listener on
     * tvShowAllWorkRecord. notifyPropertyChanged(34) tells this binding's own observers that the
     * handler variable changed.
     */
    public void setHandler(@Nullable RookieHomePagePresenter Handler) {
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public RookieHomePagePresenter getHandler() {
        return mHandler;
    }
    /**
     * Registers the bean as observable slot 1. Bit 0x2 is part of every bean mask, so setting a
     * new bean, or null, refreshes every bean-driven view but not the click listener.
     */
    public void setViewBean(@Nullable RookieHomeViewBean ViewBean) {
        updateRegistration(1, ViewBean);
        this.mViewBean = ViewBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Nullable
    public RookieHomeViewBean getViewBean() {
        return mViewBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((RookieHomePagePresenter) object, fieldId);
            case 1 :
                return onChangeViewBean((RookieHomeViewBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (field id 0) marks the handler dirty. Changes to single presenter
     * properties are ignored, because the binding reads nothing from the presenter except
     * createToggleListener.
     */
    private boolean onChangeHandler(RookieHomePagePresenter Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit so executeBindings re-reads only that getter. For
     * example, field id 10 sets 0x4, and since 0x4 appears only in mask 0x2000006L, it reloads
     * just ivBlurImage from getBgUrl. Field id 0 sets the whole-bean bit 0x2, and any id not
     * listed returns false and triggers nothing.
     */
    private boolean onChangeViewBean(RookieHomeViewBean ViewBean, int fieldId) {
        if (fieldId == 0) {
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
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean every local keeps its default: strings stay null and booleans false.
        // For example, mboundView8 ends VISIBLE, mboundView17 and mboundView18 GONE, tvSex and
        // tvLocation INVISIBLE, lvWorkRecord VISIBLE and tvEmptyWorkRecord GONE, and both interest
        // texts use color_666666.
        java.lang.String viewBeanTime = null;
        java.lang.String viewBeanInterestIndustry = null;
        java.lang.String viewBeanInterestPosition = null;
        java.lang.String viewBeanLocation = null;
        boolean viewBeanShowLocation = false;
        java.lang.String viewBeanNoneWorkText = null;
        java.lang.String viewBeanBgUrl = null;
        boolean viewBeanIsShowSelfIntroHint = false;
        boolean viewBeanHideInfo = false;
        int viewBeanIsHideInfoViewboolean0008 = 0;
        int viewBeanIsEmptyProfessionTvInterestPositionColorRes = 0;
        PresenterActions.ActionListener handlerUnFoldBtnOnClickListener = null;
        java.lang.String viewBeanSex = null;
        java.lang.String viewBeanNoneEduText = null;
        java.lang.String viewBeanUserName = null;
        int viewBeanTvNoWorkExperienceVisibility = 0;
        java.lang.String viewBeanUnFoldBtnText = null;
        int viewBeanTvShowAllVisibility = 0;
        int viewBeanIsEmptyIndustryTvInterestIndustryColorRes = 0;
        java.lang.String viewBeanIdentityInfo = null;
        RookieHomePagePresenter handler = mHandler;
        java.lang.String viewBeanTinyAvatarUrl = null;
        int viewBeanIsHideInfoViewboolean0018 = 0;
        int viewBeanShowLocationBooleanFalseTvLocationVisibility4 = 0;
        RookieHomeViewBean viewBean = mViewBean;
        int viewBeanShowSelfIntroductionVisibility = 0;
        int viewBeanIsShowSelfIntroHintTvSelfInfoHintViewGONE = 0;
        java.lang.String viewBeanSelfIntroduce = null;
        int viewBeanIsShowNoneEduTvNoEduVisibility = 0;
        int viewBeanSexRes = 0;
        int viewBeanShowNoneWorkRecordViewGONE = 0;
        int viewBeanIsShowSex = 0;
        boolean viewBeanShowSex = false;
        boolean viewBeanShowNoneEdu = false;
        boolean viewBeanShowNoneWork = false;
        boolean viewBeanIsShowNoneWorkRecord = false;
        boolean viewBeanIsUnFoldBtnVisible = false;
        boolean viewBeanEmptyProfession = false;
        boolean viewBeanEmptyIndustry = false;

        // The listener is rebuilt on bit 0x1 or a full refresh. With a null handler it stays null,
        // and that null is still passed to BindingAdapters.createClickListener.
        if ((dirtyFlags & 0x2000001L) != 0) {
                if (handler != null) {
                    // read handler.createToggleListener()
                    handlerUnFoldBtnOnClickListener = handler.createToggleListener();
                }
        }
        // 0x3fffffeL covers bits 1 to 25, so a pass triggered only by the handler (0x1) skips
        // every bean read below.
        if ((dirtyFlags & 0x3fffffeL) != 0) {
                if ((dirtyFlags & 0x2000802L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getTime()
                        viewBeanTime = viewBean.getTime();
                    }
                }
                if ((dirtyFlags & 0x2010002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isEmptyIndustry()
                            viewBeanEmptyIndustry = viewBean.isEmptyIndustry();
                        }
                        // The branch bits set here and in the blocks below change only the local
                        // dirtyFlags copy, which is dropped when the method returns.
                        if((dirtyFlags & 0x2010002L) != 0) {
                            if(viewBeanEmptyIndustry) {
                                    dirtyFlags |= 0x200000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000000L;
                            }
                        }
                        // getColorFromResource resolves the color resource to a color int, which
                        // is what setTextColor takes. An empty industry shows in color_AAAAAA,
                        // otherwise in color_666666.
                        viewBeanIsEmptyIndustryTvInterestIndustryColorRes = viewBeanEmptyIndustry ? getColorFromResource(tvInterestIndustry, R.color.color_AAAAAA) : getColorFromResource(tvInterestIndustry, R.color.color_666666);
                }
                // One flag drives two opposite visibilities: when isHideInfo is true, mboundView8
                // is GONE while mboundView17 and mboundView18 are VISIBLE, and the reverse when it
                // is false.
                if ((dirtyFlags & 0x2001002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isHideInfo()
                            viewBeanHideInfo = viewBean.isHideInfo();
                        }
                        if((dirtyFlags & 0x2001002L) != 0) {
                            if(viewBeanHideInfo) {
                                    dirtyFlags = dirtyFlags | 0x8000000000L | 0x800000000000L;
                            }
                            else {
                                    dirtyFlags = dirtyFlags | 0x4000000000L | 0x400000000000L;
                            }
                        }
                        // read viewBean.isHideInfo() ? View.GONE : View.VISIBLE
                        viewBeanIsHideInfoViewboolean0008 = viewBeanHideInfo ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read viewBean.isHideInfo() ? View.VISIBLE : View.GONE
                        viewBeanIsHideInfoViewboolean0018 = viewBeanHideInfo ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The avatar URL and the self-introduction are read together because
                // setCollapsibleText needs both. The mask fires on either bit 0x400 or 0x4000, so
                // a change to one re-reads the other as well.
                if ((dirtyFlags & 0x2004402L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getTinyAvatarUrl()
                        viewBeanTinyAvatarUrl = viewBean.getTinyAvatarUrl();
                        // read viewBean.getSelfIntroduce()
                        viewBeanSelfIntroduce = viewBean.getSelfIntroduce();
                    }
                }
                if ((dirtyFlags & 0x3000002L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getNoneWorkText()
                        viewBeanNoneWorkText = viewBean.getNoneWorkText();
                    }
                }
                if ((dirtyFlags & 0x2000012L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getIdentityInfo()
                        viewBeanIdentityInfo = viewBean.getIdentityInfo();
                    }
                }
                // The hint and the collapsible introduction are shown one at a time: true makes
                // tvSelfInfoHint VISIBLE and mboundView9 GONE.
                if ((dirtyFlags & 0x2002002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isShowSelfIntroHint()
                            viewBeanIsShowSelfIntroHint = viewBean.isShowSelfIntroHint();
                        }
                        if((dirtyFlags & 0x2002002L) != 0) {
                            if(viewBeanIsShowSelfIntroHint) {
                                    dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L;
                            }
                            else {
                                    dirtyFlags = dirtyFlags | 0x10000000L | 0x400000000L;
                            }
                        }
                        // read viewBean.isShowSelfIntroHint() ? View.VISIBLE : View.GONE
                        viewBeanIsShowSelfIntroHintTvSelfInfoHintViewGONE = viewBeanIsShowSelfIntroHint ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewBean.isShowSelfIntroHint() ? View.GONE : View.VISIBLE
                        viewBeanShowSelfIntroductionVisibility = viewBeanIsShowSelfIntroHint ? android.view.View.GONE : android.view.View.VISIBLE;
                }
                if ((dirtyFlags & 0x2800002L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getUnFoldBtnText()
                        viewBeanUnFoldBtnText = viewBean.getUnFoldBtnText();
                    }
                }
                if ((dirtyFlags & 0x2008002L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getInterestIndustry()
                        viewBeanInterestIndustry = viewBean.getInterestIndustry();
                    }
                }
                if ((dirtyFlags & 0x2200002L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getNoneEduText()
                        viewBeanNoneEduText = viewBean.getNoneEduText();
                    }
                }
                // 0x200000aL is bits 1, 3 and 25: the whole bean, the userName property bit 0x8,
                // or a full refresh.
                if ((dirtyFlags & 0x200000aL) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getUserName()
                        viewBeanUserName = viewBean.getUserName();
                    }
                }
                if ((dirtyFlags & 0x2020002L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getInterestPosition()
                        viewBeanInterestPosition = viewBean.getInterestPosition();
                    }
                }
                if ((dirtyFlags & 0x2000102L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isShowSex()
                            viewBeanShowSex = viewBean.isShowSex();
                        }
                        if((dirtyFlags & 0x2000102L) != 0) {
                            if(viewBeanShowSex) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }
                        // INVISIBLE rather than GONE keeps tvSex's space in the layout while sex
                        // is hidden.
                        viewBeanIsShowSex = viewBeanShowSex ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0x2000202L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getSex()
                        viewBeanSex = viewBean.getSex();
                    }
                }
                if ((dirtyFlags & 0x2100002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isShowNoneEdu()
                            viewBeanShowNoneEdu = viewBean.isShowNoneEdu();
                        }
                        if((dirtyFlags & 0x2100002L) != 0) {
                            if(viewBeanShowNoneEdu) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }
                        viewBeanIsShowNoneEduTvNoEduVisibility = viewBeanShowNoneEdu ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // The list and the empty-work text are complementary: isShowNoneWork true gives
                // lvWorkRecord GONE and tvEmptyWorkRecord VISIBLE, and false gives the reverse.
                if ((dirtyFlags & 0x2080002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isShowNoneWork()
                            viewBeanShowNoneWork = viewBean.isShowNoneWork();
                        }
                        if((dirtyFlags & 0x2080002L) != 0) {
                            if(viewBeanShowNoneWork) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                        // read viewBean.isShowNoneWork() ? View.VISIBLE : View.GONE
                        viewBeanTvNoWorkExperienceVisibility = viewBeanShowNoneWork ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read !viewBean.isShowNoneWork()
                        viewBeanIsShowNoneWorkRecord = !viewBeanShowNoneWork;
                        if((dirtyFlags & 0x2080002L) != 0) {
                            if(viewBeanIsShowNoneWorkRecord) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }
                        // read !viewBean.isShowNoneWork() ? View.VISIBLE : View.GONE
                        viewBeanShowNoneWorkRecordViewGONE = viewBeanIsShowNoneWorkRecord ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // As with sex, a hidden location becomes INVISIBLE, so tvLocation keeps its space.
                if ((dirtyFlags & 0x2000022L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isShowLocation()
                            viewBeanShowLocation = viewBean.isShowLocation();
                        }
                        if((dirtyFlags & 0x2000022L) != 0) {
                            if(viewBeanShowLocation) {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                        }
                        // read viewBean.isShowLocation() ? View.VISIBLE : View.INVISIBLE
                        viewBeanShowLocationBooleanFalseTvLocationVisibility4 = viewBeanShowLocation ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                // Same color rule as for the industry: an empty profession gives color_AAAAAA on
                // tvInterestPosition, otherwise color_666666.
                if ((dirtyFlags & 0x2040002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isEmptyProfession()
                            viewBeanEmptyProfession = viewBean.isEmptyProfession();
                        }
                        if((dirtyFlags & 0x2040002L) != 0) {
                            if(viewBeanEmptyProfession) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                        viewBeanIsEmptyProfessionTvInterestPositionColorRes = viewBeanEmptyProfession ? getColorFromResource(tvInterestPosition, R.color.color_AAAAAA) : getColorFromResource(tvInterestPosition, R.color.color_666666);
                }
                if ((dirtyFlags & 0x2000042L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getLocation()
                        viewBeanLocation = viewBean.getLocation();
                    }
                }
                // tvShowAllWorkRecord is VISIBLE only when isUnFoldBtnVisible is true, and GONE
                // otherwise.
                if ((dirtyFlags & 0x2400002L) != 0) {
                        if (viewBean != null) {
                            // read viewBean.isUnFoldBtnVisible()
                            viewBeanIsUnFoldBtnVisible = viewBean.isUnFoldBtnVisible();
                        }
                        if((dirtyFlags & 0x2400002L) != 0) {
                            if(viewBeanIsUnFoldBtnVisible) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }
                        viewBeanTvShowAllVisibility = viewBeanIsUnFoldBtnVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                // getSexRes supplies the first drawable argument of setCompoundDrawables for
                // tvSex; the other three arguments are passed as 0.
                if ((dirtyFlags & 0x2000082L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getSexRes()
                        viewBeanSexRes = viewBean.getSexRes();
                    }
                }
                if ((dirtyFlags & 0x2000006L) != 0) {
                    if (viewBean != null) {
                        // read viewBean.getBgUrl()
                        viewBeanBgUrl = viewBean.getBgUrl();
                    }
                }
        }
        // Apply phase: each view write repeats the mask of its read, so a view is touched only
        // when its source may have changed.
        if ((dirtyFlags & 0x2000006L) != 0) {
            BindingAdapters.loadImage(this.ivBlurImage, viewBeanBgUrl);
        }
        if ((dirtyFlags & 0x2000402L) != 0) {
            BindingAdapters.loadImage(this.ivHeader, viewBeanTinyAvatarUrl);
        }
        if ((dirtyFlags & 0x2080002L) != 0) {
            this.lvWorkRecord.setVisibility(viewBeanShowNoneWorkRecordViewGONE);
            this.tvEmptyWorkRecord.setVisibility(viewBeanTvNoWorkExperienceVisibility);
        }
        if ((dirtyFlags & 0x2001002L) != 0) {
            this.mboundView17.setVisibility(viewBeanIsHideInfoViewboolean0018);
            this.mboundView18.setVisibility(viewBeanIsHideInfoViewboolean0018);
            this.mboundView8.setVisibility(viewBeanIsHideInfoViewboolean0008);
        }
        if ((dirtyFlags & 0x2002002L) != 0) {
            this.mboundView9.setVisibility(viewBeanShowSelfIntroductionVisibility);
            this.tvSelfInfoHint.setVisibility(viewBeanIsShowSelfIntroHintTvSelfInfoHintViewGONE);
        }
        if ((dirtyFlags & 0x2004402L) != 0) {
            // R.string.self_introduction is looked up from the view's resources on every call, and
            // the avatar URL is passed as the fourth argument.
            BindingAdapters.setCollapsibleText(this.mboundView9, viewBeanSelfIntroduce, this.mboundView9.getResources().getString(R.string.self_introduction), viewBeanTinyAvatarUrl);
        }
        if ((dirtyFlags & 0x2000802L) != 0) {
            TextViewBindingAdapter.setText(this.tvActiveTime, viewBeanTime);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmptyWorkRecord, viewBeanNoneWorkText);
        }
        if ((dirtyFlags & 0x2000012L) != 0) {
            TextViewBindingAdapter.setText(this.tvIdentityInfo, viewBeanIdentityInfo);
        }
        if ((dirtyFlags & 0x2008002L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestIndustry, viewBeanInterestIndustry);
        }
        if ((dirtyFlags & 0x2010002L) != 0) {
            this.tvInterestIndustry.setTextColor(viewBeanIsEmptyIndustryTvInterestIndustryColorRes);
        }
        if ((dirtyFlags & 0x2020002L) != 0) {
            TextViewBindingAdapter.setText(this.tvInterestPosition, viewBeanInterestPosition);
        }
        if ((dirtyFlags & 0x2040002L) != 0) {
            this.tvInterestPosition.setTextColor(viewBeanIsEmptyProfessionTvInterestPositionColorRes);
        }
        if ((dirtyFlags & 0x2000022L) != 0) {
            this.tvLocation.setVisibility(viewBeanShowLocationBooleanFalseTvLocationVisibility4);
        }
        if ((dirtyFlags & 0x2000042L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocation, viewBeanLocation);
        }
        if ((dirtyFlags & 0x2100002L) != 0) {
            this.tvNoneEdu.setVisibility(viewBeanIsShowNoneEduTvNoEduVisibility);
        }
        if ((dirtyFlags & 0x2200002L) != 0) {
            TextViewBindingAdapter.setText(this.tvNoneEdu, viewBeanNoneEduText);
        }
        if ((dirtyFlags & 0x2004002L) != 0) {
            // Uses mask 0x2004002L, which lacks the avatar bit, so an avatar change alone does not
            // reset this text.
            TextViewBindingAdapter.setText(this.tvSelfInfoHint, viewBeanSelfIntroduce);
        }
        if ((dirtyFlags & 0x2000102L) != 0) {
            this.tvSex.setVisibility(viewBeanIsShowSex);
        }
        if ((dirtyFlags & 0x2000202L) != 0) {
            TextViewBindingAdapter.setText(this.tvSex, viewBeanSex);
        }
        if ((dirtyFlags & 0x2000082L) != 0) {
            BindingAdapters.setCompoundDrawables(this.tvSex, viewBeanSexRes, 0, 0, 0);
        }
        if ((dirtyFlags & 0x2000001L) != 0) {
            // A new click-listener wrapper is built whenever bit 0x1 or a full refresh is set.
            this.tvShowAllWorkRecord.setOnClickListener(BindingAdapters.createClickListener(handlerUnFoldBtnOnClickListener));
        }
        if ((dirtyFlags & 0x2400002L) != 0) {
            this.tvShowAllWorkRecord.setVisibility(viewBeanTvShowAllVisibility);
        }
        if ((dirtyFlags & 0x2800002L) != 0) {
            TextViewBindingAdapter.setText(this.tvShowAllWorkRecord, viewBeanUnFoldBtnText);
        }
        if ((dirtyFlags & 0x200000aL) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, viewBeanUserName);
        }
    }

    @NonNull
    public static HeadRookieHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadRookieHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding created for this layout, hence the cast.
        return (HeadRookieHomePageBinding) DataBindingUtil.inflate(inflater, R.layout.head_rookie_home_page, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeadRookieHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadRookieHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Goes through bind, so the root-tag check applies here too.
        return bind(inflater.inflate(R.layout.head_rookie_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static HeadRookieHomePageBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeadRookieHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a view from another
        // layout or one whose tag has been changed. The exception message includes the tag that
        // was found.
        if (!"layout/head_rookie_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadRookieHomePageBinding(bindingComponent, view);
    }
}
