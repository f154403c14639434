package analytics;

import android.text.TextUtils;

public class TextFallbacks {
  // Prefers the second value; falls back to the first, then to "".
  public static String lastNonEmpty(String first, String second) {
    // TextUtils.isEmpty treats null and "" alike, so both fall through.
    if(!TextUtils.isEmpty(second)){
      return second;
    }
    if(!TextUtils.isEmpty(first)){
      return first;
    }
    return "";
  }
}
