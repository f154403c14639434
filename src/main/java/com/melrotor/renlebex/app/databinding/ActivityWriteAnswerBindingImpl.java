/*
 * Binds a WriteAnswerPresenter, the layout's only variable, to the write-answer screen's views.
 * setHandler and presenter property changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, reads only the presenter values whose bits are set, and
 * pushes them into the views. The anonymity checkbox is two-way: a checked-state change is written
 * back through setAnonymous. Bit 0x1 means the presenter object itself changed, 0x2 through 0x80
 * each mean one presenter property changed, and 0x100 means a full rebind.
 */
package com.melrotor.renlebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.infomodule.presenter.WriteAnswerPresenter;

public class ActivityWriteAnswerBindingImpl extends ActivityWriteAnswerBinding {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression are mapped to bindings slots 7 to 11; slots
     * 0 to 6 are found through the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_answer_title, 7);
        sViewsWithIds.put(R.id.rv_data, 8);
        sViewsWithIds.put(R.id.rl_bottom, 9);
        sViewsWithIds.put(R.id.top_split_line, 10);
        sViewsWithIds.put(R.id.tv_max_count, 11);
    }
    /**
     * Root layout from slot 0, kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAnonymityandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into the presenter; with no
        // presenter set, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of handler.anonymous
            //         is handler.setAnonymous((boolean) callbackArg_0)
            boolean callbackArg_0 = cbAnonymity.isChecked();
            // localize variables for thread safety
            WriteAnswerPresenter handler = mHandler;
            // The handler is read once into a local, so the null check and the call use the same
            // reference even if setHandler runs meanwhile.
            if (handler != null) {
                handler.setAnonymous(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 12-slot array (indices 0 to 11) with the views, which
     * the private constructor then casts.
     */
    public ActivityWriteAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWriteAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the presenter. The casts must
        // follow the base constructor's parameter order, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        // These views were located through their layout tags; the tags are cleared once the views
        // have been captured.
        this.cbAnonymity.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlSpeech.setTag(null);
        this.tvAddImage.setTag(null);
        this.tvChooseCompany.setTag(null);
        this.tvSpeech.setTag(null);
        this.tvVarCount.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // Schedules the first binding pass, which also installs the checkbox's inverse listener.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags. 0x100 appears in every mask tested in executeBindings,
     * so every value is reread and applied, including the one-time listener setup that only 0x100
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the handler. Any other id returns false so the caller knows this layout has
     * no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "handler"
        if (1 == variableId) {
            setHandler((WriteAnswerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable WriteAnswerPresenter Handler) {
        // Moves observer slot 0 to the new presenter, so its property changes reach onFieldChange;
        // a null handler simply stops observation.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 is in every presenter mask, so a new handler causes every value and all
            // three listeners to be rebuilt.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((WriteAnswerPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a presenter property id to its dirty bit. Matching the bits to the masks in
     * executeBindings gives: 74 to recording, 56 to anonymous, 59 to word count text, 2 to word
     * count color, 27 to answerLinked, 36 to company name, and 31 to company name color. Id 0
     * means any property changed. An unknown id returns false and requests no rebind.
     */
    private boolean onChangeHandler(WriteAnswerPresenter Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during binding then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAnswerLinked = false;
        java.lang.String wordCountText = null;
        boolean isRecording = false;
        int companyNameColor = 0;
        int wordCountColor = 0;
        java.lang.String companyName = null;
        com.melrotor.renlebex.app.module.binding.BindingCallbacks.TouchListener voiceTouchListener = null;
        com.melrotor.renlebex.app.module.binding.BindingCallbacks.ActionListener backClickListener = null;
        com.melrotor.renlebex.app.module.binding.BindingCallbacks.ActionListener companyClickListener = null;
        WriteAnswerPresenter handler = mHandler;
        boolean isAnonymous = false;
        int tvChooseCompanyAndroidVisibility = 0;

        // 0x1ff covers bits 0x1 through 0x100, so any pending work enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block runs only for its own bit, or for 0x1 or 0x100. For example, property 31
            // sets 0x80: 0x80 & 0x181 is non-zero, so the color is reread, while 0x80 & 0x141 is
            // 0, so the company name is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (handler != null) {
                        // read handler.companyNameColor
                        companyNameColor = handler.getCompanyNameColor();
                    }
            }

            if ((dirtyFlags & 0x101L) != 0) {
                    // Listeners are recreated only when the presenter is replaced or on a full
                    // rebind, not when one of its properties changes.
                    if (handler != null) {
                        // read handler.backClickListener
                        backClickListener = handler.createBackClickListener();
                        // read handler.companyClickListener
                        companyClickListener = handler.createCompanyClickListener();
                        // read handler.voiceTouchListener
                        voiceTouchListener = handler.createVoiceTouchListener();
                    }
            }

            if ((dirtyFlags & 0x109L) != 0) {
                    if (handler != null) {
                        // read handler.wordCountText
                        wordCountText = handler.getWordCountText();
                    }
            }

            // answerLinked true gives VISIBLE. False, or no handler, gives GONE for
            // tvChooseCompany.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (handler != null) {
                        // read handler.answerLinked
                        isAnswerLinked = handler.isAnswerLinked();
                    }
                if((dirtyFlags & 0x121L) != 0) {
                    if(isAnswerLinked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read handler.answerLinked ? View.VISIBLE : View.GONE
                    tvChooseCompanyAndroidVisibility = ((isAnswerLinked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x141L) != 0) {
                    if (handler != null) {
                        // read handler.companyName
                        companyName = handler.getCompanyName();
                    }
            }

            if ((dirtyFlags & 0x105L) != 0) {
                    if (handler != null) {
                        // read handler.anonymous
                        isAnonymous = handler.isAnonymous();
                    }
            }

            if ((dirtyFlags & 0x103L) != 0) {
                    if (handler != null) {
                        // read handler.recording
                        isRecording = handler.isRecording();
                    }
            }

            if ((dirtyFlags & 0x111L) != 0) {
                    if (handler != null) {
                        // read handler.wordCountColor
                        wordCountColor = handler.getWordCountColor();
                    }
            }
        }
        // With a null handler the locals keep their defaults, so the checkbox is unchecked, texts
        // are set to null and colors to 0.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAnonymity, isAnonymous);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Installed once, on full invalidation; no plain listener is passed, only the inverse
            // listener that feeds setAnonymous.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAnonymity, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAnonymityandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // rlSpeech gets the presenter's touch listener. tvAddImage and tvChooseCompany get
            // click listeners wrapped from its action listeners.
            com.melrotor.renlebex.app.module.binding.BindingAdapters.setTouchListener(this.rlSpeech, (com.melrotor.renlebex.app.module.binding.BindingCallbacks.TouchListener) voiceTouchListener);
            this.tvAddImage.setOnClickListener(com.melrotor.renlebex.app.module.binding.BindingAdapters.createClickListener((com.melrotor.renlebex.app.module.binding.BindingCallbacks.ActionListener) backClickListener));
            this.tvChooseCompany.setOnClickListener(com.melrotor.renlebex.app.module.binding.BindingAdapters.createClickListener((com.melrotor.renlebex.app.module.binding.BindingCallbacks.ActionListener) companyClickListener));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            this.tvChooseCompany.setVisibility(tvChooseCompanyAndroidVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseCompany, companyName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.melrotor.renlebex.app.module.binding.BindingAdapters.setTextColor(this.tvChooseCompany, companyNameColor);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // Applied when the presenter changes or its recording property (bit 0x2) changes.
            com.melrotor.renlebex.app.module.binding.BindingAdapters.setRecording(this.tvSpeech, isRecording);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVarCount, wordCountText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            com.melrotor.renlebex.app.module.binding.BindingAdapters.setTextColor(this.tvVarCount, wordCountColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
