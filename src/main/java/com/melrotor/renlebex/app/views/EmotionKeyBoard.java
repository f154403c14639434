/*
 * A chat input bar built on AutoHeightLayout: an edit box, a send button, action icons and a
 * FuncLayout panel whose emoticon page is registered under key 2. The constructor inflates the
 * layout, finds the views, binds clicks, then runs initViews to add the emoticon page and the
 * edit-box listeners, so the views must exist before initFuncViews runs. The base class's soft
 * keyboard callbacks show or settle the panel and notify an optional OnInputMethodListener. Icon
 * taps either toggle a panel (voice key 1, emoticons key 2) or close everything and forward to
 * FuncClickListener. Back presses close a visible panel first, and interceptBack lets the edit
 * box's back callback swallow the next back event.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrotor.renlebex.app.R;
import com.lordera.keyboard.adpater.PageSetAdapter;
import com.lordera.keyboard.data.PageSetEntity;
import com.lordera.keyboard.utils.KeyboardUtil;
import com.lordera.keyboard.widget.AutoHeightLayout;
import com.lordera.keyboard.widget.EmoticonsEditText;
import com.lordera.keyboard.widget.EmoticonsFuncView;
import com.lordera.keyboard.widget.EmoticonsIndicatorView;
import com.lordera.keyboard.widget.EmoticonsToolBarView;
import com.lordera.keyboard.widget.FuncLayout;

public class EmotionKeyBoard extends AutoHeightLayout implements EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener, FuncLayout.OnFuncChangeListener, View.OnClickListener {

    /**
     * Set by onBackKeyClick after it hides the panel; dispatchKeyEvent consumes and clears it on
     * the next back key event, so that event is not passed on to super.
     */
    protected boolean interceptBack = false;

    protected LayoutInflater inflater;

    /**
     * 输入框
     */
    EmoticonsEditText etChat;
    /**
     * 发送按钮
     */
    Button btnSend;
    /**
     * 功能面板
     */
    FuncLayout funcLayout;
    /**
     * 语音按钮
     */
    ImageView ivVoice;
    /**
     * 选择功能按钮
     */
    ImageView ivCamera;
    ImageView ivAlbum;
    /**
     * 选择功能按钮
     */
    ImageView ivFunc2;
    /**
     * 选择功能按钮
     */
    ImageView ivFunc1;
    /**
     * 选择表情按钮
     */
    ImageView ivEmoticon;

    /**
     * Found by id in initFuncViews only after the emoticon page is added to funcLayout, so
     * setAdapter, playBy and playTo depend on the constructor having run initViews.
     */
    protected EmoticonsFuncView funcView;
    protected EmoticonsIndicatorView indicatorView;

    private FuncClickListener funcClickListener;
    private OnInputMethodListener inputMethodListener;

    /**
     * The order is required: bindClickListeners uses the views found just above, and initViews
     * then builds the emoticon panel and attaches the edit-box listeners.
     */
    public EmotionKeyBoard(final Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.view_keyboard, this);
        etChat = root.findViewById(R.id.et_chat);
        btnSend = root.findViewById(R.id.btn_send);
        funcLayout = root.findViewById(R.id.function_layout);
        ivVoice = root.findViewById(R.id.iv_voice);
        ivCamera = root.findViewById(R.id.iv_camera);
        ivAlbum = root.findViewById(R.id.iv_album);
        ivFunc2 = root.findViewById(R.id.iv_func_2);
        ivFunc1 = root.findViewById(R.id.iv_func_1);
        ivEmoticon = root.findViewById(R.id.iv_emoticon);
        bindClickListeners();

        initViews();
    }

    @Override
    public void onFuncChange(int height) {
        onKeyBoardReset();
    }

    public void addKeyBoardStatusListener(FuncLayout.OnFuncKeyBoardListener listener) {
        funcLayout.addKeyBoardStatusListener(listener);
    }

    @Override
    public void playBy(int pagePos, int totalPage, PageSetEntity emoticon) {
        indicatorView.playBy(pagePos, totalPage, emoticon);
    }

    @Override
    public void onBackKeyClick() {
        if (funcLayout.isShown()) {
            interceptBack = true;
            hideAll();
        }
    }

    @Override
    public void onSoftPop(int height) {
        super.onSoftPop(height);
        funcLayout.setVisibility(true);
        // 软键盘弹出时切回默认功能键
        onFuncChange(Integer.MIN_VALUE);
        if (null != inputMethodListener) {
            inputMethodListener.onInputMethodOpen();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else {
            if (interceptBack) {
                interceptBack = false;
                return true;
            }
            if (funcLayout.isShown()) {
                hideAll();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void playTo(int position, PageSetEntity group) {
        indicatorView.playTo(position, group);
    }

    @Override
    public void onSoftClose() {
        super.onSoftClose();
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            hideAll();
        } else {
            onFuncChange(funcLayout.getCurrentFuncKey());
        }
        if (null != inputMethodListener) {
            inputMethodListener.close();
        }
    }

    @Override
    public void emoticonSetChanged(PageSetEntity emoticon) {
    }

    public Button getBtnSend() {
        return btnSend;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return funcView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return indicatorView;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    @Override
    public void onSoftKeyboardHeightChanged(int position) {
        funcLayout.updateHeight(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_voice:
                switchFuncView(1);
                if (null != funcClickListener)
                    funcClickListener.onVoiceClick();
                break;
            case R.id.iv_camera:
                hideAll();
                if (null != funcClickListener)
                    funcClickListener.onCameraClick();
                break;
            case R.id.iv_album:
                hideAll();
                if (null != funcClickListener)
                    funcClickListener.onAlbumClick();
                break;
            case R.id.iv_func_2:
                hideAll();
                if (null != funcClickListener)
                    funcClickListener.onExtraSecondClick();
                break;
            case R.id.iv_func_1:
                hideAll();
                if (null != funcClickListener)
                    funcClickListener.onExtraFirstClick();
                break;
            case R.id.iv_emoticon:
                switchFuncView(2);
                break;
        }
    }

    /**
     * Inflated without a parent and added to funcLayout under key 2 by initFuncViews; an override
     * must keep the view_func_emoticon ids, or funcView stays null and setting its listener fails.
     */
    protected View createFuncView() {
        return inflater.inflate(R.layout.view_func_emoticon, null);
    }

    protected void initListeners() {
        // On the first touch the edit box is made focusable and given focus; returning false lets
        // it still handle the touch itself.
        etChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!etChat.isFocused()) {
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                    etChat.requestFocus();
                }
                return false;
            }
        });
        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button background reflects only whether any text is present, on every
                // edit.
                if (!TextUtils.isEmpty(s)) {
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_shape_selected);
                } else {
                    btnSend.setBackgroundResource(R.drawable.btn_send_bg_shape);
                }
            }
        });
    }

    protected void initFuncViews() {
        // Key 2 here is the same key the emoticon icon passes to switchFuncView.
        View funcEmoticon = createFuncView();
        funcLayout.addFuncView(2, funcEmoticon);
        funcView = findViewById(R.id.view_func_emoticon);
        indicatorView = findViewById(R.id.view_func_emoticon_indicator);
        funcView.setOnIndicatorListener(this);
        funcLayout.setOnFuncChangeListener(this);
    }

    protected void initViews() {
        initFuncViews();
        initListeners();
    }

    /**
     * Empty hook for subclasses, run after hideAll and on every onFuncChange.
     */
    public void onKeyBoardReset() {
    }

    public void setAdapter(PageSetAdapter adapter) {
        funcView.setAdapter(adapter);
    }

    /**
     * Replaces the edit box that switchFuncView hands to funcLayout and attaches the touch and
     * text listeners to it.
     */
    public void setEditText(EmoticonsEditText editText) {
        etChat = editText;
        initListeners();
    }

    /**
     * The cast requires funcLayout's layout params to be LinearLayout params; after resizing, the
     * base class is told the keyboard popped at that height.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
        super.onSoftPop(height);
    }

    public void setKeyBoardFuncClick(FuncClickListener funcClickListener) {
        this.funcClickListener = funcClickListener;
    }

    public void setOnInputMethodChangeListener(OnInputMethodListener listener) {
        this.inputMethodListener = listener;
    }

    protected void bindClickListeners() {
        etChat.setOnBackKeyClickListener(this);
        ivVoice.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivAlbum.setOnClickListener(this);
        ivFunc2.setOnClickListener(this);
        ivFunc1.setOnClickListener(this);
        ivEmoticon.setOnClickListener(this);
    }

    /**
     * Closes the soft keyboard and every panel, then runs the reset hook.
     */
    public void hideAll() {
        KeyboardUtil.closeSoftKeyboard(getContext());
        funcLayout.hideAllFuncView();
        onKeyBoardReset();
    }

    protected void switchFuncView(int key) {
        // funcLayout gets the key, whether the soft keyboard is currently up, and the edit box,
        // and decides itself whether to open or close.
        funcLayout.toggleFuncView(key, isSoftKeyboardPop(), etChat);
    }

    /**
     * Apart from onVoiceClick, each callback runs after hideAll has closed keyboard and panel.
     */
    public interface FuncClickListener {

        void onAlbumClick();

        void onCameraClick();

        void onVoiceClick();

        void onExtraFirstClick();

        void onExtraSecondClick();

    }

    /**
     * onInputMethodOpen follows onSoftPop and close follows onSoftClose, both after the panel has
     * been updated.
     */
    public interface OnInputMethodListener {

        void onInputMethodOpen();

        void close();

    }
}
