/*
 * Builds the chat input bar: an edit box whose send button appears only while it holds text, plus
 * voice, emoticon, camera, album and phrase buttons. These buttons either open a bottom panel in
 * the FuncLayout or pass the click to a KeyBoardFuncClickListener. Panels are keyed by integers: 1
 * for the voice button, 2 for the emoticon pager added at construction, and 3 for the phrase list,
 * which is inflated on first use. The phrase button's look and the phrase container's visibility
 * follow whether panel 3 is open. They are reset when the soft keyboard pops, another panel takes
 * over, or everything is hidden. Back-key handling closes open panels before the key reaches the
 * host.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activelog.ActiveLogReporter;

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

import mqtt.bussiness.chat.phrase.PhraseView;

public class ChatKeyBoard extends AutoHeightLayout
        implements EmoticonsFuncView.OnEmoticonsPageViewListener, EmoticonsToolBarView.OnToolBarItemClickListener,
        EmoticonsEditText.OnBackKeyClickListener,
        FuncLayout.OnFuncChangeListener, View.OnClickListener, PhraseView.IOnPhraseItemSelect {
    /**
     * Set by onBackKeyClick so that dispatchKeyEvent swallows exactly one following BACK event;
     * dispatchKeyEvent clears it again.
     */
    protected boolean consumeBackKey = false;
    protected EmoticonsFuncView emoticonsFuncView;
    protected EmoticonsIndicatorView emoticonsIndicatorView;
    protected LayoutInflater inflater;

    ImageView ivVoice;
    ImageView ivEmoticon;
    ImageView ivCamera;
    ImageView ivAlbum;
    EmoticonsEditText etChat;
    Button btnSend;
    FuncLayout funcLayout;
    Button btnPhrase;
    View phraseContainer;
    View defaultContainer;
    private View rootView;

    AudioRecordView audioRecordView;

    private KeyBoardFuncClickListener keyBoardFuncClickListener;
    private OnInputViewChangeListener inputViewChangeListener;

    public interface OnInputViewChangeListener {
        void onInputViewChanged();
    }

    /**
     * Every view field is looked up from the inflated layout before the listeners are wired, so
     * initClickListeners and initViews can use them directly.
     */
    public ChatKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.view_phrase_keyboard, this);
        etChat = (EmoticonsEditText) rootView.findViewById(R.id.et_chat);
        btnSend = (Button) rootView.findViewById(R.id.btn_send);
        funcLayout = (FuncLayout) rootView.findViewById(R.id.ly_kvml);
        btnPhrase = (Button) rootView.findViewById(R.id.phraseBtn);
        ivVoice = (ImageView) rootView.findViewById(R.id.voiceIv);
        ivCamera = (ImageView) rootView.findViewById(R.id.cameraIv);
        ivAlbum = (ImageView) rootView.findViewById(R.id.albumIv);
        ivEmoticon = (ImageView) rootView.findViewById(R.id.emoticonIv);
        phraseContainer = rootView.findViewById(R.id.phraseContainer);
        defaultContainer = rootView.findViewById(R.id.defaultContainer);

        // Click listeners come first; initViews then registers the emoticon panel under key 2 and
        // attaches the edit-box listeners.
        initClickListeners();
        initViews();
    }

    private PhraseView phraseView;

    /**
     * Does nothing until togglePhrasePanel has created phraseView. With true, the phrase container
     * is hidden and the button shows a keyboard icon with no text. With false, the container is
     * shown and the button shows the phrase label and icon.
     */
    private void updatePhraseState(boolean isInputUp) {
        if (phraseView != null) {
            if (isInputUp) {
                phraseContainer.setVisibility(GONE);
                btnPhrase.setText(null);
                btnPhrase.setBackgroundResource(R.mipmap.ic_chat_room_input_key_board);
            } else {
                phraseContainer.setVisibility(VISIBLE);
                btnPhrase.setText(R.string.phrase);
                btnPhrase.setBackgroundResource(R.drawable.ic_chat_room_input_phrase);
            }
        }
    }

    /**
     * Opens or closes panel 3. It uses the phrase container's visibility as the current state: a
     * visible container means the panel is closed.
     */
    private void togglePhrasePanel() {
        if (phraseView == null) {
            // On first use the phrase layout is inflated and registered as func view 3, and this
            // keyboard becomes its item-select callback.
            ConstraintLayout conversationPhraseView = (ConstraintLayout) inflater.inflate(R.layout.view_conversation_phrase, null);
            funcLayout.addFuncView(3, conversationPhraseView);
            phraseView = new PhraseView(conversationPhraseView, this);
        }
        // Opening path: reports event 201, toggles panel 3 in, and switches the button to its
        // keyboard look.
        if (phraseContainer.getVisibility() == VISIBLE) {
            ActiveLogReporter.report(201, null, null, null);
            showFuncPanel(3);
            updatePhraseState(true);
        } else {
            funcLayout.hideAllFuncView();
            updatePhraseState(false);
            // Closing path: all func views are hidden first, then the toggle with
            // Integer.MIN_VALUE lets FuncLayout go back to plain text input.
            showFuncPanel(Integer.MIN_VALUE);
        }
        // The listener hears about both opening and closing, after the panel state has changed.
        if (inputViewChangeListener != null) {
            inputViewChangeListener.onInputViewChanged();
        }
    }

    /**
     * Whether the soft keyboard is up and which edit box to use are passed on, so FuncLayout can
     * swap between keyboard and panel.
     */
    protected void showFuncPanel(int funcId) {
        funcLayout.toggleFuncView(funcId, isSoftKeyboardPop(), etChat);

    }

    protected View createFuncView() {
        return inflater.inflate(R.layout.view_func_emoticon, null);
    }


    /**
     * Relies on the emoticon layout holding view_epv and view_eiv, since they are found through
     * this view after the panel is added. setAdapter, playBy and playTo all depend on these fields
     * being set here.
     */
    protected void initFuncView() {
        View fview = createFuncView();
        funcLayout.addFuncView(2, fview);

        emoticonsFuncView = (EmoticonsFuncView) findViewById(R.id.view_epv);
        emoticonsIndicatorView = (EmoticonsIndicatorView) findViewById(R.id.view_eiv);
        emoticonsFuncView.setOnIndicatorListener(this);
        funcLayout.setOnFuncChangeListener(this);
    }

    /**
     * Called by FuncLayout when the shown panel changes, and also directly from onSoftPop and
     * onSoftClose.
     */
    @Override
    public void onFuncChange(int key) {
        onFuncHidden();
        // Any key other than the phrase panel, including Integer.MIN_VALUE, restores the phrase
        // button to its closed look.
        if (key != 3) {
            updatePhraseState(false);
        }
    }

    public void addKeyBoardStatusListener(FuncLayout.OnFuncKeyBoardListener listener) {
        funcLayout.addKeyBoardStatusListener(listener);
    }

    @Override
    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        emoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity);
    }

    /**
     * Only acts when the bottom panel is shown. Setting the flag keeps dispatchKeyEvent from
     * running a second hide or passing the event on.
     */
    @Override
    public void onBackKeyClick() {
        //处理返回键
        if (funcLayout.isShown()) {
            consumeBackKey = true;
            hideAllPanels();
        }

    }

    /**
     * A popping keyboard makes the func area visible, and Integer.MIN_VALUE through onFuncChange
     * resets the phrase state.
     */
    @Override
    public void onSoftPop(int height) {
        super.onSoftPop(height);
        funcLayout.setVisibility(true);
        onFuncChange(Integer.MIN_VALUE);
    }

    /**
     * 拦截返回事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // The key action is not checked, so down and up BACK events both arrive here. A pending
        // consumeBackKey swallows one of them; otherwise an open panel is closed and the event is
        // consumed. Other keys, and BACK with nothing open, go to the parent.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (consumeBackKey) {
                    consumeBackKey = false;
                    return true;
                }
                if (funcLayout.isShown()) {
                    hideAllPanels();
                    return true;
                }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void playTo(int postion, PageSetEntity pageSetEntity) {
        emoticonsIndicatorView.playTo(postion, pageSetEntity);
    }

    /**
     * When the keyboard closes with no panel taking its place, everything is hidden. Otherwise
     * onFuncChange runs with the current panel key, so an open phrase panel (key 3) keeps its
     * state.
     */
    @Override
    public void onSoftClose() {
        super.onSoftClose();
        if (funcLayout.isOnlyShowSoftKeyboard()) {
            hideAllPanels();
        } else {
            onFuncChange(funcLayout.getCurrentFuncKey());
        }
    }

    @Override
    public void emoticonSetChanged(PageSetEntity pageSetEntity) {

    }

    public Button getBtnSend() {
        return btnSend;
    }

    public EmoticonsFuncView getEmoticonsFuncView() {
        return emoticonsFuncView;
    }

    public EmoticonsIndicatorView getEmoticonsIndicatorView() {
        return emoticonsIndicatorView;
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    /**
     * Lets the func area follow the measured keyboard height, so panels take the same space as the
     * keyboard.
     */
    @Override
    public void onSoftKeyboardHeightChanged(int key) {
        funcLayout.updateHeight(key);
    }

    /**
     * Every button is ignored while audioRecordView reports that it is recording; without a record
     * view, clicks always go through.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.emoticonIv:
                // Emoticon: toggles panel 2 against the keyboard.
                if (audioRecordView != null) {
                    if (audioRecordView.isRecording()) {
                        return;
                    }
                }
                showFuncPanel(2);
                break;
            case R.id.albumIv:
                if (audioRecordView != null) {
                    if (audioRecordView.isRecording()) {
                        return;
                    }
                }
                // Album and camera first close the keyboard and all panels, then hand the click to
                // the listener if one is set.
                hideAllPanels();
                if (keyBoardFuncClickListener != null)
                    keyBoardFuncClickListener.onAlbumClick();
                break;
            case R.id.cameraIv:
                if (audioRecordView != null) {
                    if (audioRecordView.isRecording()) {
                        return;
                    }
                }
                hideAllPanels();
                if (keyBoardFuncClickListener != null)
                    keyBoardFuncClickListener.onCameraClick();
                break;
            case R.id.phraseBtn:
                if (audioRecordView != null) {
                    if (audioRecordView.isRecording()) {
                        return;
                    }
                }
                togglePhrasePanel();
                break;
            case R.id.voiceIv:
                if (audioRecordView != null) {
                    if (audioRecordView.isRecording()) {
                        return;
                    }
                }
                // Voice toggles panel 1 first, then notifies the listener.
                showFuncPanel(1);
                if (keyBoardFuncClickListener != null) {
                    keyBoardFuncClickListener.onVoiceClick();
                }
                break;
        }
    }

    /**
     * Empty or null phrases are ignored. Otherwise the phrase replaces the current text and the
     * caret moves to its end.
     */
    @Override
    public void onItemSelect(String phrase) {
        if (!TextUtils.isEmpty(phrase)) {
            etChat.setText(phrase);
            etChat.setSelection(phrase.length());
            // The phrase panel is open here, so its container is hidden and the toggle takes the
            // closing branch.
            togglePhrasePanel();
        }
    }

    public interface KeyBoardFuncClickListener {  //语音，照相，相册等功能的点击事件
        void onAlbumClick();

        void onCameraClick();

        void onVoiceClick();
    }

    public void addFuncView(int key, View fView) {
        funcLayout.addFuncView(key, fView);
    }

    /**
     * Adds a touch listener that gives the edit box focus on touch, and a text watcher that drives
     * the send button.
     */
    protected void initEditListeners() {
        // 触摸输入框时让其获得焦点
        etChat.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus is requested only when missing. Returning false lets the EditText still
                // handle the touch itself, for caret placement and so on.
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
                // The send button is gone for empty text and visible for any text, including text
                // set by onItemSelect.
                if (TextUtils.isEmpty(s)) {
                    btnSend.setVisibility(View.GONE);
                } else {
                    btnSend.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Needs emoticonsFuncView, which the constructor sets through initFuncView.
     */
    public void setAdapter(PageSetAdapter adapter) {
        emoticonsFuncView.setAdapter(adapter);
    }

    public void setAudioRecordView(AudioRecordView recordView) {
        audioRecordView = recordView;
    }


    /**
     * Assumes funcLayout sits in a LinearLayout, because the params are cast to
     * LinearLayout.LayoutParams.
     */
    protected void setFuncViewHeight(int height) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) funcLayout.getLayoutParams();
        params.height = height;
        funcLayout.setLayoutParams(params);
        // Calls the parent's onSoftPop directly, skipping this class's override, so neither
        // funcLayout.setVisibility nor onFuncChange runs here.
        super.onSoftPop(height);
    }

    public void setKeyBoardFuncClick(KeyBoardFuncClickListener listener) {
        keyBoardFuncClickListener = listener;
    }

    public void setOnInputViewChangeListener(OnInputViewChangeListener inputViewChangeListener) {
        this.inputViewChangeListener = inputViewChangeListener;
    }

    protected void initViews() {
        initFuncView();
        initEditListeners();
    }

    protected void initClickListeners() {
        etChat.setOnBackKeyClickListener(this);
        ivVoice.setOnClickListener(this);
        ivAlbum.setOnClickListener(this);
        ivEmoticon.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        btnPhrase.setOnClickListener(this);
    }

    /**
     * Closes the soft keyboard and every panel, then runs the onFuncHidden hook and resets the
     * phrase button. Used by back handling, album and camera clicks, and onSoftClose.
     */
    public void hideAllPanels() {
        KeyboardUtil.closeSoftKeyboard(getContext());   // 隐藏软件盘

        funcLayout.hideAllFuncView();   // 隐藏底部面板

        onFuncHidden();
        updatePhraseState(false);

    }

    public void showVoicePanel() {
        showFuncPanel(1);
    }

    /**
     * Shows or hides both containers together; this is separate from the toggling done by
     * updatePhraseState.
     */
    public void setPhraseVisible(boolean visible) {
        defaultContainer.setVisibility(visible ? VISIBLE : GONE);
        phraseContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Empty hook called from onFuncChange and hideAllPanels; subclasses can override it to react
     * when panels change or close.
     */
    public void onFuncHidden() {
    }
}
