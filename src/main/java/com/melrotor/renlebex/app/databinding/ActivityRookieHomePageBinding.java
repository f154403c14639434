/*
 * Binds the rookie home page layout to a RookieHomePagePresenter: the root FrameLayout holds a
 * communicate button, a KZRefreshRecyclerView and an included title binding. setHandler and the
 * presenter's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits, reads the loading state, action text and listeners from the
 * handler, and updates only the views whose bits are set. The included title binding is
 * invalidated, checked for pending work and executed along with this one.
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
import android.widget.Button;
import android.widget.FrameLayout;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.app.module.binding.PresenterActions;
import com.melrotor.renlebex.app.module.presenter.RookieHomePagePresenter;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;

public class ActivityRookieHomePageBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound objects in total: slot 0, the root, includes view_title_data_binding, and
        // that binding lands in slot 3 and becomes the title field.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_data_binding"},
            new int[] {3},
            new int[] {R.layout.view_title_data_binding});
        // No view is bound by id alone, so mapBindings finds every bound view through its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final Button btCommunicate;
    @NonNull
    public final KZRefreshRecyclerView swipeRefreshLayout;
    @Nullable
    public final ViewTitleDataBindingBinding title;
    // variables
    @Nullable
    private RookieHomePagePresenter mHandler;

    @NonNull
    private final FrameLayout mboundView0;
    // status bit flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ActivityRookieHomePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields, matching onFieldChange: slot 0 holds the
        // handler and slot 1 the title binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btCommunicate = (Button) bindings[2];
        // mapBindings has already matched the views by their layout tags, so each tag is cleared
        // here.
        this.btCommunicate.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (KZRefreshRecyclerView) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.title = (ViewTitleDataBindingBinding) bindings[3];
        // Links the included title binding to this one, which runs it through executeBindingsOn at
        // the end of each pass.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it falls inside both the 0xd and 0x9 masks, so the next
                // pass refreshes every view here.
                mDirtyFlags = 0x8L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the included title has its own pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34, the handler, is accepted. Any other id returns false, so the caller
        // knows this layout does not hold that variable.
        if (34 == variableId) {
            setHandler((RookieHomePagePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable RookieHomePagePresenter Handler) {
        // Observes the new presenter in local field slot 0 so that its property changes reach
        // onFieldChange.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((RookieHomePagePresenter) object, fieldId);
            case 1 :
                return onChangeTitle((ViewTitleDataBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole presenter changed and sets 0x1, which refreshes everything. Id 79
     * sets only 0x4, which refreshes the loading-driven visibility but not the button or the axis
     * listener. Any other id is ignored and returns false.
     */
    private boolean onChangeHandler(RookieHomePagePresenter Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(ViewTitleDataBindingBinding Title, int fieldId) {
        // A whole-object change sets 0x2, a bit outside both masks tested in executeBindings.
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so bits set while the views are being
        // updated stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresenterActions.ActionListener BtCommunicateIsEmptyHandlerBtCommunicategetActionHandlerSetOnPressOnPresshandlerCreateContactListener = null;
        PresenterActions.AxisSizeListener HandlerCreateAxisListener = null;
        java.lang.String HandlerActionText = null;
        boolean ViewBeanIsLoading = false;
        int SwipeRefreshLayoutVisibility = 0;
        RookieHomePagePresenter handler = mHandler;

        // 0xd covers 0x1, 0x4 and 0x8, so a new handler, a property 79 change or a full
        // invalidation each recompute visibility. With a null handler isLoading stays false and
        // the list is GONE.
        if ((dirtyFlags & 0xdL) != 0) {


                if (handler != null) {
                    // read handler.isLoading
                    ViewBeanIsLoading = handler.isLoading();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(ViewBeanIsLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ViewBeanIsLoading ? View.VISIBLE : View.GONE
                SwipeRefreshLayoutVisibility = ((ViewBeanIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x9 is 0x1 or 0x8, so a lone 0x4 change leaves the button text and listeners as they
        // were.
        if ((dirtyFlags & 0x9L) != 0) {



                if (handler != null) {
                    // read handler.getActionText()
                    HandlerActionText = handler.getActionText();
                    // read handler.createContactListener()
                    BtCommunicateIsEmptyHandlerBtCommunicategetActionHandlerSetOnPressOnPresshandlerCreateContactListener = handler.createContactListener();
                    // read handler.createAxisListener()
                    HandlerCreateAxisListener = handler.createAxisListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null handler all three values stay null and go to the adapters as null.
            this.btCommunicate.setOnClickListener(BindingAdapters.createClickListener(BtCommunicateIsEmptyHandlerBtCommunicategetActionHandlerSetOnPressOnPresshandlerCreateContactListener));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCommunicate, HandlerActionText);
            com.melrotor.renlebex.app.module.binding.BindingAdapters.bindAxisListener(this.swipeRefreshLayout, HandlerCreateAxisListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: flags 0x4 with isLoading true make the list VISIBLE, and with false make it
            // GONE, while the button is not touched.
            this.swipeRefreshLayout.setVisibility(SwipeRefreshLayoutVisibility);
        }
        // Runs the title's pending bindings on every pass, whether or not any bit was set here.
        executeBindingsOn(title);
    }

    @NonNull
    public static ActivityRookieHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRookieHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRookieHomePageBinding>inflate(inflater, R.layout.activity_rookie_home_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRookieHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRookieHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rookie_home_page, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRookieHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRookieHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view with another tag, or with none, throws
        // rather than being bound to the wrong layout.
        if (!"layout/activity_rookie_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRookieHomePageBinding(bindingComponent, view);
    }
}
