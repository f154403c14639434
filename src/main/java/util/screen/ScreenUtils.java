package util.screen;

import android.content.Context;

import com.blankj.utilcode.util.g0_2;

/**
 * 屏幕尺寸单位换算
 */
public final class ScreenUtils {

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
    return g0_2.a().getApplicationContext();
  }
}
