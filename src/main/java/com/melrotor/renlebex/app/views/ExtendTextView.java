/*
 * A content text that folds to maxLines with a toggle that expands and collapses it, driven the
 * same way: needsLayout false makes the next onLayout check the line count, and overflowing text
 * posts a ToggleRunnable that flips state and tells the StateListener. expandedPending remembers
 * that the text has overflowed once, so later taps keep toggling even when the collapsed text
 * reports no more than maxLines lines. When watchEllipsis is true, the view registers itself as a
 * TextWatcher while attached and records in hasEllipsis whether the last laid-out line is
 * ellipsized.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;

public class ExtendTextView extends LinearLayout
    implements View.OnClickListener, TextWatcher {

  private TextView tvContent, tvToggle;
  private String expandText = "全文", collapseText = "收起";
  /**
   * state: 0 no toggle, 1 collapsed, 2 expanded or new text waiting to be collapsed.
   */
  private int gravity, state;
  /**
   * expandedPending is set once onLayout finds overflow and cleared only by setContentText.
   * Example: maxLines 3 and six lines of text take the toggle path and collapse; a later tap
   * toggles again even if only 3 lines are then counted.
   */
  private boolean needsLayout = true, hasEllipsis, expandedPending = false;
  private int maxLines, contentColor, contentSize, toggleColor, toggleSize, toggleMarginTop;
  private float lineSpacingMultiplier = 1.3f;

  private StateListener stateListener;
  /**
   * The watcher is only added and removed while this is true.
   */
  private boolean watchEllipsis = false;

  public ExtendTextView(Context context) {
    this(context, null);
  }

  public ExtendTextView(final Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_extend_text, this, true);
    tvContent = (TextView) findViewById(R.id.tv_content);
    tvToggle = (TextView) findViewById(R.id.tv_toggle);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtendTextView);
    // Indexes must match the attribute order of the ExtendTextView styleable.
    maxLines = typedArray.getInt(6, 3);

    contentColor = typedArray.getColor(8, 0xFF333333);
    contentSize = typedArray.getDimensionPixelSize(10, 16);

    toggleColor = typedArray.getColor(3, 0xFF333333);
    toggleSize = typedArray.getDimensionPixelSize(5, 16);
    toggleMarginTop =
        typedArray.getDimensionPixelSize(1, 15);

    String expand = typedArray.getString(2);
    if (!TextUtils.isEmpty(expand)) {
      expandText = expand;
    }
    String collapse = typedArray.getString(0);
    if (!TextUtils.isEmpty(collapse)) {
      collapseText = collapse;
    }
    gravity = typedArray.getInt(4, 1);
    lineSpacingMultiplier =
        typedArray.getFloat(9, 1.1f);

    typedArray.recycle();

    tvContent.setEnabled(false);
    tvToggle.setOnClickListener(this);
  }

  private void applyTextStyle() {
    tvContent.setLineSpacing(0, lineSpacingMultiplier);
    tvContent.setTextColor(contentColor);
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    tvToggle.setTextColor(toggleColor);
    tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_PX, toggleSize);

    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    // 2 靠左，3 居中，其他靠右
    switch (gravity) {
      case 2:
        lp.gravity = Gravity.START;
        break;
      case 3:
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        break;
      default:
        lp.gravity = Gravity.END;
        break;
    }
    lp.setMargins(0, toggleMarginTop, 0, 0);
    tvToggle.setLayoutParams(lp);
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // The layout is null before the first layout pass, which leaves hasEllipsis false; otherwise
    // only the last line's ellipsis count is checked.
    Layout layout = tvContent.getLayout();
    hasEllipsis = layout != null && layout.getLineCount() > 0
        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  public TextView getTvContent() {
    return tvContent;
  }

  @Override
  protected void onAttachedToWindow() {
    // Registration is tied to attach and detach so the listener is added and removed as a pair.
    if (watchEllipsis && tvContent != null) {
      tvContent.addTextChangedListener(this);
    }
    super.onAttachedToWindow();
  }

  @Override
  public void onClick(View v) {
    // Only schedules a re-check; onLayout and the posted runnable do the actual toggle.
    needsLayout = false;
    requestLayout();
  }

  @Override
  protected void onDetachedFromWindow() {
    if (watchEllipsis && tvContent != null) {
      tvContent.removeTextChangedListener(this);
    }
    super.onDetachedFromWindow();
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (!needsLayout) {
      needsLayout = true;
      //内容未超过最大行数且未展开过时不需要展开和收起
      if (tvContent.getLineCount() <= maxLines && !expandedPending) {
        tvContent.setEnabled(false);
        state = 0;
        tvToggle.setVisibility(GONE);
        // The limit goes one above maxLines, e.g. 4 for the default 3.
        tvContent.setMaxLines(maxLines + 1);
      } else {
        expandedPending = true;
        tvContent.setEnabled(true);
        //切换展开/收起状态放到主线程消息中执行
        App.Companion.getApp().getMainHandler().post(new ToggleRunnable());
      }
    }
  }

  public final void setContentText(CharSequence text) {
    // Empty text hides the whole view and leaves the old state untouched.
    if (TextUtils.isEmpty(text)) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    applyTextStyle();
    tvContent.setText(text);
    // Starting at state 2 makes the first runnable collapse; clearing expandedPending makes the
    // new text be judged on its own line count.
    state = 2;
    needsLayout = false;
    expandedPending = false;
    requestLayout();
  }

  public void setOnTextStateChangedListener(StateListener listener) {
    this.stateListener = listener;
  }

  public interface StateListener {
    void onExpandChanged(boolean status);
  }

  private class ToggleRunnable implements Runnable {
    @Override public void run() {
      // State 0 matches neither branch, so nothing changes when no toggle is needed.
      if (state == 2) {
        //收起
        tvContent.setMaxLines(maxLines);
        tvToggle.setVisibility(VISIBLE);
        tvToggle.setText(expandText);
        state = 1;
        if (stateListener != null) {
          stateListener.onExpandChanged(false);
        }
      } else if (state == 1) {
        //展开
        tvContent.setMaxLines(Integer.MAX_VALUE);
        tvToggle.setVisibility(VISIBLE);
        tvToggle.setText(collapseText);
        state = 2;
        if (stateListener != null) {
          stateListener.onExpandChanged(true);
        }
      }
    }
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }
}
