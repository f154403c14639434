/*
 * Compound view that inflates an editable text area with a wave view and cancel and confirm
 * buttons, and passes button taps to a DoubleBtnClickListener. Confirm hides the soft keyboard and
 * passes the field's current text unchanged, while cancel only notifies the listener. A toast
 * warns when the text reaches maxInputText characters (400 by default). Pressing on the field
 * reports an analytics event tagged with the question id from setQuestionId.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;

import com.melrotor.renlebex.app.utils.toast.ToastUtils;

import analytics.ActiveLogRequest;

import util.screen.ScreenUtils;

public class SpeechTextView extends LinearLayout {
    private LinearLayout contentLayout;
    private RelativeLayout inputLayout;
    private TextView titleView;
    private EditText editText;
    private SpeechWaveView waveView;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Warning threshold in characters. setMaxInputText changes it for later edits.
     */
    private int maxInputText = 400;

    /**
     * Sent as the parameter of the edit-touch event. It is 0 until setQuestionId is called.
     */
    private long questionId;

    public interface DoubleBtnClickListener{
        void onCancel();//取消按钮点击
        void onConfirm(String json);//确定按钮点击
    }
    public interface AutoFinishCallBack{

    }

    private DoubleBtnClickListener doubleBtnClickListener;
    private AutoFinishCallBack autoFinishCallBack;
    public SpeechTextView(Context context) {
        this(context,null);
    }

    public SpeechTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SpeechTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // attachToRoot is true, so the layout is added into this LinearLayout and root is this
        // view itself.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_speech_text,this,true);
        contentLayout = root.findViewById(R.id.message_layout);
        inputLayout = root.findViewById(R.id.input_layout);
        titleView = root.findViewById(R.id.tv_title);
        editText = root.findViewById(R.id.edit_view);
        waveView = root.findViewById(R.id.wave_view);
        cancelButton = root.findViewById(R.id.cancel_button);
        confirmButton = root.findViewById(R.id.confirm_button);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=doubleBtnClickListener){
                    doubleBtnClickListener.onCancel();
                }
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the listener receives the text.
                ScreenUtils.hideSoftInput(v.getContext(), editText);
                if(null!=doubleBtnClickListener){
                    doubleBtnClickListener.onConfirm(editText.getText().toString());
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override public void afterTextChanged(Editable s) {
                // Handler to process the input text change
                if (s.length() >= maxInputText) {
                    // Shown on every edit while the length is at or above the limit. With a limit
                    // of 400, typing the 400th and then the 401st character each shows it.
                    ToastUtils.show("您已超出最高字数限制");
                }
            }
        });

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press is logged, so one tap gives one event. Returning false
                // lets the EditText still handle focus and the cursor.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ActiveLogRequest.builder().action("answer_voice_edit").param(questionId).build().send();
                }
                return false;
            }
        });
    }

    /**
     * Returns the field's current text, including any edits made since setContent.
     */
    public String getOldText() {
        return editText.getText().toString();
    }

    public void setContent(String speechText){
        if(null!=editText){
            editText.setText(speechText);
            // Moves the cursor to the end of the new text.
            editText.setSelection(editText.getText().length(),editText.getText().length());
        }
    }

    public void setDoubleBtnClickListener(DoubleBtnClickListener listener){
        this.doubleBtnClickListener = listener;
    }

    /**
     * Changes only the warning threshold.
     */
    public void setMaxInputText(int maxInputText) {
        this.maxInputText = maxInputText;
    }

    public void setOnAutoFinishCallBack(AutoFinishCallBack callBack){
        this.autoFinishCallBack = callBack;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }
}
