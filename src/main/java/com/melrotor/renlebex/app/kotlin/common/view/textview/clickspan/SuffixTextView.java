/*
 * A folding TextView that on fold can append a configurable suffix, coloured text_green after its
 * first three characters. onDraw builds the shortened text plus suffix into ellipsisBuilder once
 * per content and reuses it on later draws; setContentText clears that cache. In the default
 * ellipsize mode the view shows the builder when the suffix is enabled, otherwise the text from
 * setWholeTextSingle. touchSpanHit gates pressed state and clicks, and forceEventToParent turns
 * off the view's own focus and clicking.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import com.melrotor.renlebex.app.R;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;


import mqtt.bussiness.utils.L;

/**
 * desc   : 处理文本末尾后缀
 */
public class SuffixTextView extends AppCompatTextView implements ISpanTouchFix {
    private boolean touchSpanHit;//是否触摸到span
    private boolean pressed=false;
    private boolean forceEventToParent=false;//是否允许向上传递
    public int maxLines=3;
    private boolean expanded=false;
    private SpannableString spannableText;
    public boolean spanClickEnabled = true;

    //结尾后缀
    CharSequence endSuffix = "...";
    //截断文本加后缀
    SpannableStringBuilder ellipsisBuilder;
    ForegroundColorSpan suffixColorSpan;
    //是否需要展示最后的后缀
    private boolean showEndSuffix = false;
    private boolean suffixEnabled = false;
    /**
     * Shown in the default ellipsize mode when the suffix is disabled.
     */
    private String wholeText = "";

    public SuffixTextView(Context context) {
        this(context, null);
    }



    public SuffixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuffixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);

        int lines=getMaxLines();
        maxLines = lines<=0?maxLines:lines;

    }

    public boolean getShowEndSuffix(){
        return showEndSuffix;
    }

    protected void setPressedInternal(boolean pressed) {
        super.setPressed(pressed);
    }

    public void enableSpanTouch(){
        setMovementMethodCompat(QMUILinkTouchMovementMethod.getInstance());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        L.i("QUTV line count:"+getLineCount()+";;max lines:"+maxLines);

        if(getLineCount()>maxLines&&!expanded){//行数大于最大行数

            getPaint().setColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.text_green));

            L.i("QUTV > max line");
            int startOffset=getLayout().getLineEnd(maxLines-1);
            CharSequence indexText = getText();
            CharSequence beforeText;
            CharSequence suffix = endSuffix;
            try {
                // The cut leaves room for the suffix plus one character: a last-line end of 50
                // with "..." keeps chars 0 to 45, giving 46 + 3 = 49 characters. An end of 3 gives
                // 3 - 3 - 1 = -1, so subSequence throws and the whole text is kept.
                beforeText = indexText.subSequence(0,startOffset-endSuffix.length()-1);

            } catch (Exception e) {
                beforeText = getText();
                // The suffix is "" for this draw only.
                suffix="";
            }
            //拼接text
            if(ellipsisBuilder == null) {
                // The cache keeps the first fold's cut and suffix, so if that fold fell back, the
                // cached text carries no suffix until setContentText clears it.
                ellipsisBuilder = new SpannableStringBuilder(beforeText);
                ellipsisBuilder.append(suffix);

                if (suffixEnabled) {
                    // Reported by getShowEndSuffix. Only setShowEndSuffix turns it off again.
                    showEndSuffix = true;
                    //后缀着色
                    if (suffixColorSpan == null) {
                        suffixColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_green));
                    }
                    // The colour starts three characters into the suffix. With "...more" and a
                    // 46-character head, the span covers 49 to 53, colouring "more". With the
                    // default "..." the start equals the end and nothing is coloured.
                    ellipsisBuilder.setSpan(suffixColorSpan, Math.min(beforeText.length()+3, ellipsisBuilder.length()),ellipsisBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


            TextUtils.TruncateAt ellipsize = getEllipsize();
            // START and MIDDLE ignore the builder, so the suffix there is never coloured.
            if(ellipsize==TextUtils.TruncateAt.START){
                setText(suffix);
                append(beforeText);
            }else if(ellipsize==TextUtils.TruncateAt.MIDDLE){
                setText(beforeText.subSequence(0,beforeText.length()/2));
                append(suffix);
                append(beforeText.subSequence(beforeText.length()/2,beforeText.length()));
            }else{
                if(suffixEnabled) {
                    setText(ellipsisBuilder);
                } else {
                    setText(wholeText);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        // The flag set before super keeps setPressed and both clicks off the view itself unless
        // setTouchSpanHit clears it.
        touchSpanHit = true;
        boolean eventResult = super.onTouchEvent(event);
        return forceEventToParent?touchSpanHit:eventResult;
    }


    @Override
    public boolean performClick() {
        if (touchSpanHit || forceEventToParent) {
            return false;
        }
        return super.performClick();
    }

    @Override
    public boolean performLongClick() {
        if (touchSpanHit || forceEventToParent) {
            return false;
        }
        return super.performLongClick();
    }

    /**
     * 设置文本内容，文本为空时隐藏控件
     */
    public void setContentText(CharSequence text){
        if(TextUtils.isEmpty(text)){
            setVisibility(GONE);
        }else{
            setVisibility(VISIBLE);
        }

        if(text==null){
            spannableText = SpannableString.valueOf("");
        }else if(text instanceof SpannableString){
            spannableText = (SpannableString) text;
        }else{
            spannableText= SpannableString.valueOf(text);
        }
        expanded = false;
        // Clearing the cache makes the next fold build the builder from the new text.
        ellipsisBuilder = null;
        setText(text);

    }

    //设置后缀
    public void setEndSuffix(String suffix){
        // Takes effect at once for the cut length, but the cached builder keeps the old suffix
        // until setContentText.
        this.endSuffix = suffix;
    }


    /**
     * 调用{@link #setMovementMethod(MovementMethod)}设置MovementMethod
     * 内部会更新forceEventToParent值
     */
    public void setMovementMethodCompat(MovementMethod method) {
        setMovementMethod(method);
        // Re-applies forwarding after setMovementMethod, which can turn clickability back on.
        if (forceEventToParent) {
            setNeedForceEventToParent(true);
        }
    }

    /**
     * 设置是否把触摸事件交给父布局处理
     */
    public void setNeedForceEventToParent(boolean need) {
        forceEventToParent = need;

        //需要向上传递的话，自己就不要获取焦点
        setFocusable(!need);
        setClickable(!need);
        setLongClickable(!need);
    }

    @Override
    public final void setPressed(boolean pressed) {
        this.pressed = pressed;
        if (!touchSpanHit) {
            setPressedInternal(pressed);
        }
    }
    /**
     * 设置是否有touch span被触摸
     * @param hit true：有span被触摸；false：没有
     */
    @Override
    public void setTouchSpanHit(boolean hit) {
        if (touchSpanHit != hit) {
            touchSpanHit = hit;
            setPressed(pressed);
        }
    }


    public boolean getShowEndSuffixEnable(){
        return suffixEnabled;
    }

    /** The line count past which the text folds (the maxLines field). */
    public int getFoldMaxLines(){
        return maxLines;
    }

    public void setFoldMaxLines(int lines){
        // Only changes the fold threshold; nothing is redrawn here, so the new limit applies at
        // the next onDraw.
        maxLines = lines;
    }

    public String getEndSuffix(){
        return endSuffix.toString();
    }

    public void setShowEndSuffixEnable(boolean enabled){
        // Read when the builder is built, for the colour and showEndSuffix, and on every
        // default-mode fold to choose between the builder and the whole text.
        suffixEnabled = enabled;
    }

    public void setWholeTextSingle(String text){
        wholeText = text;
    }

    public void setShowEndSuffix(boolean show){
        showEndSuffix = show;
    }

}
