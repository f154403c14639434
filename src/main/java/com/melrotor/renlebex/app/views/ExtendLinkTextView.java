/*
 * A title plus a content text that folds to maxLines, with a toggle link that expands and
 * collapses it. needsLayout set to false marks that the next onLayout must re-check the content;
 * setContentText and taps on the toggle clear it and request a layout. In onLayout, content that
 * fits hides the toggle, while longer content posts a ToggleRunnable to the main handler. The
 * runnable flips state between collapsed and expanded, updates the toggle text and notifies the
 * StateListener.
 */
package com.melrotor.renlebex.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;

public class ExtendLinkTextView extends LinearLayout implements View.OnClickListener {

  private TextView tvTitle, tvContent, tvToggle;
  /**
   * Defaults kept when the styled attributes give an empty string.
   */
  private String expandText = "全文", collapseText = "收起";
  /**
   * state: 0 no toggle needed, 1 collapsed, 2 expanded or new text waiting to be collapsed.
   */
  private int gravity, state;
  /**
   * false means a content re-check is pending for the next onLayout; onLayout sets it back to true
   * before checking.
   */
  private boolean needsLayout = true;
  private int maxLines, contentColor, contentSize, toggleColor, toggleSize, toggleMarginTop;
  private float lineSpacingMultiplier = 1.3f;

  private StateListener stateListener;

  public ExtendLinkTextView(Context context) {
    this(context, null);
  }

  public ExtendLinkTextView(final Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.view_trend_content, this, true);
    tvContent = (TextView) findViewById(R.id.tv_content);
    tvToggle = (TextView) findViewById(R.id.tv_toggle);
    tvTitle = (TextView) findViewById(R.id.tv_trend_title);
    // Attributes are read by index, so each index must match the attribute order of the
    // ExtendTextView styleable.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExtendTextView);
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
    // The default 1 matches neither case in applyTextStyle, so the toggle is placed at END.
    gravity = typedArray.getInt(4, 1);
    lineSpacingMultiplier =
        typedArray.getFloat(9, 1.3f);

    typedArray.recycle();

    // The content stays disabled until a layout finds it longer than maxLines.
    tvContent.setEnabled(false);
    tvToggle.setOnClickListener(this);
  }

  private void applyTextStyle() {
    tvContent.setLineSpacing(0, lineSpacingMultiplier);
    tvContent.setTextColor(contentColor);
    tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    tvToggle.setTextColor(toggleColor);
    tvToggle.setTextSize(TypedValue.COMPLEX_UNIT_PX, toggleSize);

    // Sizes are raw pixels because they came from getDimensionPixelSize.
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

  @Override public void onClick(View v) {
    // A tap only schedules a re-check; the toggle itself happens in onLayout and the posted
    // runnable.
    needsLayout = false;
    requestLayout();
  }

  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (!needsLayout) {
      needsLayout = true;
      //内容未超过最大行数时不需要展开和收起
      if (tvContent.getLineCount() <= maxLines) {
        tvContent.setEnabled(false);
        state = 0;
        tvToggle.setVisibility(GONE);
        // The limit goes one above maxLines, e.g. 4 for the default 3, rather than maxLines
        // itself.
        tvContent.setMaxLines(maxLines + 1);
      } else {
        tvContent.setEnabled(true);
        //切换展开/收起状态放到主线程消息中执行
        App.Companion.getApp().getMainHandler().post(new ToggleRunnable());
      }
    }
  }

  public final void setContentText(CharSequence text) {
    // Hidden only when both the content and the existing title are empty; a title alone keeps the
    // view visible.
    if (TextUtils.isEmpty(text) && TextUtils.isEmpty(tvTitle.getText())) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    applyTextStyle();
    tvContent.setText(text);
    // State 2 makes the first posted runnable collapse the new text to maxLines and show the
    // expand text.
    state = 2;
    needsLayout = false;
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
      // State 0 falls through both branches, so the runnable does nothing when no toggle is
      // needed.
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
}
