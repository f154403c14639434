/*
 * Binds the answer-detail screen's views to an AnswerDetailPresenter: it locates twelve views in
 * the inflated layout, listens for presenter property changes, and copies presenter values into
 * visibility, hint, text, text color and click listeners. Each presenter property maps to one bit
 * in mDirtyFlags. onChangeHandler sets that bit, requestRebind schedules executeBindings, and
 * executeBindings re-reads only the getters whose bits are set. Text typed into the comment
 * EditText flows back to the presenter through an inverse listener, so the comment draft is bound
 * in both directions. Until setHandler is called, the views show the default values that
 * executeBindings falls back to.
 */
package com.melrotor.renlebex.app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitera.view.library.image.FastImageView;
import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.AnswerDetailPresenter;
import com.melrotor.renlebex.app.kotlin.common.view.HeartPraisedView;
import com.melrotor.renlebex.app.module.binding.BindingAdapters;
import com.melrotor.renlebex.app.module.binding.BindingCallbacks;
import com.melrotor.renlebex.app.views.refresh.KZRefreshRecyclerView;
import com.lordera.keyboard.widget.SoftKeyboardSizeWatchLayout;

public class ActivityAnswerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final EditText etWriteComment;
    @NonNull
    public final HeartPraisedView hpvPraise;
    @NonNull
    public final FastImageView ivHead;
    @NonNull
    public final SoftKeyboardSizeWatchLayout keyboardWatchLayout;
    @NonNull
    public final LinearLayout llAnswerTitleContainer;
    /**
     * The single bound variable; every getter call in executeBindings is guarded, so a null
     * handler yields default values instead of failing.
     */
    @Nullable
    private AnswerDetailPresenter mHandler;
    /**
     * Views reachable only through this binding: slot 4 follows the comment-mode visibility, and
     * slot 7 follows the guide visibility and carries the guide-dismiss click.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView7;
    /**
     * The reverse half of the comment-text binding: on each edit it reads the EditText's text as a
     * String and passes it to setCommentText. It reads mHandler at the moment of the edit, so it
     * follows handler swaps, and edits made while no handler is set are dropped.
     */
    private InverseBindingListener etWriteCommentandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String content = TextViewBindingAdapter.getTextString(ActivityAnswerDetailBinding.this.etWriteComment);
            AnswerDetailPresenter handler = ActivityAnswerDetailBinding.this.mHandler;
            if (handler != null) {
                handler.setCommentText(content);
            }
        }
    };
    /**
     * Starts at -1, so every bit is dirty until the constructor's invalidateAll narrows it to 64.
     * Bit 1 means the handler was replaced or all of its properties changed; bits 2, 4, 8, 16 and
     * 32 come from property ids 65, 15, 17, 47 and 60; bit 64 means a full refresh. Each check in
     * executeBindings ORs one property bit with 1 and 64, for example 73 = 64|8|1 for the comment
     * text.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rlBottomComment;
    @NonNull
    public final KZRefreshRecyclerView swipeRefreshLayout;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvWriteComment;
    @NonNull
    public final View vDivider;

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.ll_answer_title_container, 9);
        sViewsWithIds.put(R.id.v_divider, 10);
        sViewsWithIds.put(R.id.rl_bottom_comment, 11);
    }

    public ActivityAnswerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which setHandler registers the presenter
        // into.
        super(bindingComponent, root, 1);
        // Fills a 12-element array: slots 0 to 7 come from the layout's binding tags and slots 8
        // to 11 from sViewsWithIds. The casts below depend on the layout placing these view types
        // at these slots.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etWriteComment = (EditText) bindings[5];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.etWriteComment.setTag(null);
        this.hpvPraise = (HeartPraisedView) bindings[2];
        this.hpvPraise.setTag(null);
        this.ivHead = (FastImageView) bindings[3];
        this.ivHead.setTag(null);
        this.keyboardWatchLayout = (SoftKeyboardSizeWatchLayout) bindings[0];
        this.keyboardWatchLayout.setTag(null);
        this.llAnswerTitleContainer = (LinearLayout) bindings[9];
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlBottomComment = (ConstraintLayout) bindings[11];
        this.swipeRefreshLayout = (KZRefreshRecyclerView) bindings[8];
        this.tvPublish = (TextView) bindings[6];
        this.tvPublish.setTag(null);
        this.tvWriteComment = (TextView) bindings[1];
        this.tvWriteComment.setTag(null);
        this.vDivider = (View) bindings[10];
        setRootTag(root);
        // Schedules the first full pass, so every view gets its initial values and the text
        // watcher is attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 64; every mask in executeBindings includes 64, so the next
     * pass re-reads all presenter values and re-attaches the text watcher.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = this.mDirtyFlags != 0;
        }
        return z;
    }

    /**
     * Only variable id 29 belongs to this layout. Any other id returns false and changes nothing;
     * a value of the wrong type for id 29 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setHandler((AnswerDetailPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable AnswerDetailPresenter Handler) {
        // Moves the slot-0 change registration from the previous presenter to this one, so
        // notifications from the old presenter stop marking bits here.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 1 is part of every mask, so replacing the handler refreshes all values except
            // the text watcher, which needs bit 64.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public AnswerDetailPresenter getHandler() {
        return this.mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandler((AnswerDetailPresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Translates a presenter property id into a dirty bit. Id 0 means all properties changed and
     * maps to bit 1, which reaches every binding. For example, id 47 sets bit 16, so the next pass
     * re-reads only getButtonColor and recolors tvPublish. Unknown ids return false and schedule
     * nothing.
     */
    private boolean onChangeHandler(AnswerDetailPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId != 60) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int handlerIsSubmitVisibleViewVISIBLEViewGONE = 0;
        int handlerIsAnonymityVisibleViewGONEViewVISIBLE = 0;
        int handlerIsAnonymityVisibleIVISIBLE = 0;
        int handlerIsCommentDraftGetViewDIMMEDButtonGetBgColor = 0;
        String handlerGetCommentDraft = null;
        String handlerPresenterHandlerModeGetHint = null;
        // Taking a snapshot and clearing it under the lock means a notification that arrives
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AnswerDetailPresenter handler = this.mHandler;
        BindingCallbacks.ActionListener handlerCommentBottomClick = null;
        BindingCallbacks.ActionListener handlerAnonymityClick = null;
        BindingCallbacks.ActionListener handlerSubmitClick = null;
        BindingCallbacks.ActionListener handlerGuideDismissClick = null;
        boolean handlerShowGuide = false;
        boolean handlerComment = false;
        // 127 covers bits 1 through 64; when none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 127) != 0) {
            // Click listeners depend only on which handler object is set (bits 1 and 64), so
            // property notifications never rebuild them.
            if ((dirtyFlags & 65) != 0) {
                if (handler != null) {
                    handlerSubmitClick = handler.submitClick();
                }
                if (handler != null) {
                    handlerAnonymityClick = handler.anonymityClick();
                }
                if (handler != null) {
                    handlerCommentBottomClick = handler.commentBottomClick();
                }
                if (handler != null) {
                    handlerGuideDismissClick = handler.guideDismissClick();
                }
            }
            // Guide visibility uses 97 = 64|32|1. A true isShowAnonymityGuide gives 0
            // (View.VISIBLE); false, or no handler, gives 8 (View.GONE).
            if ((dirtyFlags & 97) != 0) {
                if (handler != null) {
                    handlerShowGuide = handler.isShowAnonymityGuide();
                }
                if ((dirtyFlags & 97) != 0) {
                    if (handlerShowGuide) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                handlerIsAnonymityVisibleIVISIBLE = handlerShowGuide ? 0 : 8;
            }
            // Comment mode uses 67 = 64|2|1 and depends on isLoading. When it is true, the
            // EditText, head image, slot-4 image and publish button get 0, and the praise view and
            // tvWriteComment get 8. When it is false, or there is no handler, they get the
            // reverse.
            if ((dirtyFlags & 67) != 0) {
                if (handler != null) {
                    handlerComment = handler.isLoading();
                }
                if ((dirtyFlags & 67) != 0) {
                    if (handlerComment) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 512;
                    }
                }
                // While commenting, the input row shows and the praise/write-comment row hides
                handlerIsAnonymityVisibleViewGONEViewVISIBLE = handlerComment ? 8 : 0;
                handlerIsSubmitVisibleViewVISIBLEViewGONE = handlerComment ? 0 : 8;
            }
            // Publish text color uses 81 = 64|16|1; the color stays 0 when there is no handler.
            if ((dirtyFlags & 81) != 0 && handler != null) {
                handlerIsCommentDraftGetViewDIMMEDButtonGetBgColor = handler.getButtonColor();
            }
            // Draft text uses 73 = 64|8|1 and stays null without a handler; hint text below uses
            // 69 = 64|4|1.
            if ((dirtyFlags & 73) != 0 && handler != null) {
                handlerGetCommentDraft = handler.getCommentText();
            }
            if ((dirtyFlags & 69) != 0 && handler != null) {
                handlerPresenterHandlerModeGetHint = handler.getCommentHint();
            }
        }
        if ((69 & dirtyFlags) != 0) {
            this.etWriteComment.setHint(handlerPresenterHandlerModeGetHint);
        }
        if ((73 & dirtyFlags) != 0) {
            // Writes the draft into the EditText; user edits then return to the presenter through
            // etWriteCommentandroidTextAttrChanged.
            TextViewBindingAdapter.setText(this.etWriteComment, handlerGetCommentDraft);
        }
        if ((67 & dirtyFlags) != 0) {
            this.etWriteComment.setVisibility(handlerIsSubmitVisibleViewVISIBLEViewGONE);
            this.hpvPraise.setVisibility(handlerIsAnonymityVisibleViewGONEViewVISIBLE);
            this.ivHead.setVisibility(handlerIsSubmitVisibleViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(handlerIsSubmitVisibleViewVISIBLEViewGONE);
            this.tvPublish.setVisibility(handlerIsSubmitVisibleViewVISIBLEViewGONE);
            this.tvWriteComment.setVisibility(handlerIsAnonymityVisibleViewGONEViewVISIBLE);
        }
        // The watcher is attached only on a full refresh, so setHandler alone never attaches it.
        // The constructor's invalidateAll makes sure it is present after the first pass.
        if ((dirtyFlags & 64) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etWriteComment, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.etWriteCommentandroidTextAttrChanged);
        }
        if ((65 & dirtyFlags) != 0) {
            // Each listener is rebuilt from the current handler: the head image gets
            // anonymityClick, slot 7 gets guideDismissClick, tvPublish gets submitClick and
            // tvWriteComment gets commentBottomClick.
            this.ivHead.setOnClickListener(BindingAdapters.createClickListener(handlerAnonymityClick));
            this.mboundView7.setOnClickListener(BindingAdapters.createClickListener(handlerGuideDismissClick));
            this.tvPublish.setOnClickListener(BindingAdapters.createClickListener(handlerSubmitClick));
            this.tvWriteComment.setOnClickListener(BindingAdapters.createClickListener(handlerCommentBottomClick));
        }
        if ((97 & dirtyFlags) != 0) {
            this.mboundView7.setVisibility(handlerIsAnonymityVisibleIVISIBLE);
        }
        if ((81 & dirtyFlags) != 0) {
            BindingAdapters.setTextColor(this.tvPublish, handlerIsCommentDraftGetViewDIMMEDButtonGetBgColor);
        }
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns it as this
        // binding type.
        return (ActivityAnswerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_answer_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the root through bind so that its tag is checked.
        return bind(inflater.inflate(R.layout.activity_answer_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAnswerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnswerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of activity_answer_detail; a view from any other layout
        // throws RuntimeException naming the tag that was found.
        if ("layout/activity_answer_detail_0".equals(view.getTag())) {
            return new ActivityAnswerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
