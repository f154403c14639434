package util.screen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.Utils;

/**
 * 屏幕尺寸单位换算
 */
public class ScreenUtils {

  public static int pxToDp(final int px) {
    // Adding 0.5 before the int cast rounds positive results to nearest. For example, 3 px at
    // density 2.0 gives 1.5 + 0.5 = 2.
    return (int) (px / getAppContext().getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int dpToPx(final float dp) {
    Context context = getAppContext();
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int dpToPxWithContext(Context context, float dp) {
    return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
  }

  public static int spToPx(final float sp) {
    // Uses scaledDensity, so the result follows the user's font scale, unlike dpToPx.
    final float scaledDensity = getAppContext().getResources().getDisplayMetrics().scaledDensity;
    return (int) (sp * scaledDensity + 0.5F);
  }

  private static Context getAppContext() {
    return Utils.getApp().getApplicationContext();
  }

  public static int dpToPx(Context context, float dp) {
    return dpToPxWithContext(context, dp);
  }

  public static int dp2px(float dp) {
    return dpToPx(dp);
  }

  public static int dp2px(Context context, float dp) {
    return dpToPxWithContext(context, dp);
  }

  public static int dip2px(float dp) {
    return dpToPx(dp);
  }

  public static int dip2px(Context context, float dp) {
    return dpToPxWithContext(context, dp);
  }

  public static int dipToPx(float dp) {
    return dpToPx(dp);
  }

  public static int dipToPx(Context context, float dp) {
    return dpToPxWithContext(context, dp);
  }

  public static int dp(float dp) {
    return dpToPx(dp);
  }

  public static int dpToPixel(Context context, float dp) {
    return dpToPxWithContext(context, dp);
  }

  public static int sp2px(float sp) {
    return spToPx(sp);
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  /** Focuses the view and opens the soft keyboard for it. */
  public static void showKeyboard(Context context, View view) {
    view.requestFocus();
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }

  public static void hideKeyboard(Context context, View view) {
    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  public static void hideSoftInput(Context context, View view) {
    hideKeyboard(context, view);
  }

  /** Draws the view as it is laid out now. */
  public static Bitmap captureView(View view) {
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** Draws the view laid out at the given width and its own height (for sharing a card as a picture). */
  public static Bitmap createBitmap(Context context, View view, int width) {
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    int height = Math.max(1, view.getMeasuredHeight());
    // A view shown in a list keeps its place: its frame is put back and laid out again after drawing.
    int l = view.getLeft(), t = view.getTop(), r = view.getRight(), b = view.getBottom();
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.translate(-view.getScrollX(), -view.getScrollY());
    view.draw(canvas);
    if (view.getParent() != null) {
      view.layout(l, t, r, b);
      view.requestLayout();
    }
    return bitmap;
  }

  /** The top height pixels of the view; the previous bitmap is recycled. */
  public static Bitmap cropBitmap(Bitmap old, View view, int height) {
    if (old != null && !old.isRecycled()) old.recycle();
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, height), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  public static Bitmap captureScreen(Activity activity) {
    return captureScreen(activity, true);
  }

  /** The activity's window as a picture; without fullSize the status bar is cut off. */
  public static Bitmap captureScreen(Activity activity, boolean fullSize) {
    View decor = activity.getWindow().getDecorView();
    Bitmap full = captureView(decor);
    if (fullSize) return full;
    Rect frame = new Rect();
    decor.getWindowVisibleDisplayFrame(frame);
    int top = Math.max(0, Math.min(frame.top, full.getHeight() - 1));
    Bitmap cut = Bitmap.createBitmap(full, 0, top, full.getWidth(), full.getHeight() - top);
    if (cut != full) full.recycle();
    return cut;
  }

  /** The activity's window without its status bar (the share code sizes it for WeChat itself). */
  public static Bitmap snapShotWithoutStatusBar(Activity activity, boolean forWechat) {
    return captureScreen(activity, false);
  }
}
