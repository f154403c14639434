/*
 * Folds its text to a line limit by rewriting it while drawing, and holds back the view's own
 * pressed state and clicks while a touchable span is hit. setContentText stores the text and
 * clears the expanded flag. onDraw cuts the text to maxLines and adds an ellipsis, and setExpanded
 * lifts the limit and puts the stored text back. touchSpanHit, set in onTouchEvent and through
 * setTouchSpanHit, gates setPressed, performClick and performLongClick.
 */
package com.melrotor.renlebex.app.kotlin.common.view.textview.clickspan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;


import mqtt.bussiness.utils.L;

public class QMUISpanTouchFixTextView extends AppCompatTextView implements ISpanTouchFix {
    private boolean touchSpanHit;//是否触摸到span
    private boolean pressed=false;
    private boolean forceEventToParent=false;//是否允许向上传递
    /**
     * Fold limit, 3 by default. The constructor replaces it with a positive maxLines from XML or
     * style.
     */
    public int maxLines=3;
    private boolean expanded=false;
    /**
     * Holds the last content from setContentText, so setExpanded can show it again after onDraw
     * has replaced the text with a shortened copy.
     */
    private SpannableString spannableText;
    public boolean spanClickEnabled = true;

    public QMUISpanTouchFixTextView(Context context) {
        this(context, null);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUISpanTouchFixTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHighlightColor(Color.TRANSPARENT);

        int lines=getMaxLines();
        maxLines = lines<=0?maxLines:lines;

    }

    protected void setPressedInternal(boolean pressed) {
        super.setPressed(pressed);
    }

    public void enableSpanTouch(){
        setMovementMethodCompat(QMUILinkTouchMovementMethod.getInstance());
    }

    public void setExpanded(boolean isExpand){
        this.expanded = isExpand;
        // Expanding must set the stored text back, because the visible text may already be the
        // truncated copy. Collapsing only restores the limit and lets the next onDraw fold again.
        if(expanded){
            this.setMaxLines(Integer.MAX_VALUE);
            setText(spannableText);
        }else{
            this.setMaxLines(maxLines);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        L.i("QUTV line count:"+getLineCount()+";;max lines:"+maxLines);
        if(getLineCount()>maxLines&&!expanded){//行数大于最大行数
            L.i("QUTV > max line");
            // End offset of the last allowed line. Two characters before it are dropped to make
            // room for the dots, so an end of 50 keeps chars 0 to 47 and shows 48 + 3 characters.
            // An end below 2 makes subSequence throw, and the text stays whole with no dots.
            int startOffset=getLayout().getLineEnd(maxLines-1);
            CharSequence indexText = getText();
            CharSequence beforeText;
            String atText;
            try {
                beforeText = indexText.subSequence(0,startOffset-2);
                atText="...";
            } catch (Exception e) {
                beforeText = getText();
                atText="";
            }
            TextUtils.TruncateAt ellipsize = getEllipsize();
            // START and MIDDLE still keep the head of the text; they only move the dots to the
            // front or the middle of it.
            if(ellipsize==TextUtils.TruncateAt.START){
                setText(atText);
                append(beforeText);
            }else if(ellipsize==TextUtils.TruncateAt.MIDDLE){
                setText(beforeText.subSequence(0,beforeText.length()/2));
                append(atText);
                append(beforeText.subSequence(beforeText.length()/2,beforeText.length()));
            }else{
                setText(beforeText);
                append(atText);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        // The flag is set before delegating, so while super handles this event, setPressed skips
        // the view's own pressed state and both click methods return false, unless setTouchSpanHit
        // clears the flag first.
        touchSpanHit=true;
        boolean eventResult = super.onTouchEvent(event);
        // When forwarding to the parent, the event counts as handled only if touchSpanHit is still
        // set.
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
        setText(text);

    }

    /**
     * 调用{@link #setMovementMethod(MovementMethod)}设置MovementMethod
     * 内部会更新forceEventToParent值
     */
    public void setMovementMethodCompat(MovementMethod method) {
        setMovementMethod(method);
        // setMovementMethod can make the view focusable and clickable again, so forwarding to the
        // parent is re-applied after it.
        if (forceEventToParent) {
            setNeedForceEventToParent(true);
        }
    }

    /** Sets the link movement method that lets touchable spans take taps. */
    public void setMovementMethodDefault() {
        setMovementMethodCompat(QMUILinkTouchMovementMethod.getInstance());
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
        // The requested state is kept in pressed, so setTouchSpanHit can apply it once the span
        // flag clears.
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

}
