/*
 * Turns bracketed emoticon codes in text into image spans. As an EmoticonFilter it re-spans the
 * edited part of an EditText on each change, and the static spannableFilter does the same for any
 * Spannable. Both look codes up in the shared static emoticonsMap and pass each positive id to
 * emoticonDisplay, which sizes the drawable and attaches an EmoticonImageSpan over the code's
 * range.
 */
package mqtt.bussiness.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.EditText;

import com.lordera.keyboard.utils.KeyboardUtil;
import com.lordera.keyboard.widget.EmoticonImageSpan;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqtt.bussiness.EmoticonsSources;

import com.lordera.keyboard.interfaces.EmoticonFilter;

public class CustomEmoticonFilter extends EmoticonFilter {
    /**
     * Size measured from the first EditText this instance filters and reused after that; -1 means
     * not measured yet.
     */
    private int emoticonSize = -1;
    // 保持原始大小
    public static final int WRAP_DRAWABLE = -1;

    /**
     * Matches ASCII letters, digits or CJK ideographs between square brackets, such as "[ab1]";
     * the brackets are part of the lookup key.
     */
    public static final Pattern emoticonPattern = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");

    public static HashMap<String, Integer> emoticonsMap = EmoticonsSources.emoticonsMap;

    /**
     * Replaces the static map, so every instance and the static helpers use this map from then on.
     */
    public CustomEmoticonFilter(HashMap<String, Integer> emoticonsMap) {
        CustomEmoticonFilter.emoticonsMap = emoticonsMap;
    }

    public CustomEmoticonFilter() {
    }

    /**
     * Removes emoticon spans in start..end so the rescan below does not stack a second span on
     * codes that are already shown.
     */
    private void clearSpan(Spannable spannable, int start, int end) {
        if (start == end) {
            return;
        }
        EmoticonImageSpan[] emoticonImageSpans = spannable.getSpans(start, end, EmoticonImageSpan.class);
        int length = emoticonImageSpans.length;
        for (int i = 0; i < length; i++) {
            spannable.removeSpan(emoticonImageSpans[i]);
        }
    }

    @Override
    public void filter(EditText editText, CharSequence text, int start, int count, int before) {

        emoticonSize = emoticonSize == -1 ?
                KeyboardUtil.getEmoticonSize(editText) : emoticonSize;

        // 重新设置
        clearSpan(editText.getText(), start, text.toString().length());

        // Matching runs on the text from start onward, so match offsets are shifted back by start:
        // with start 5 and a match at 0..7, the span covers 5..12.
        Matcher matcher = getMatcher(text.toString().substring(start));
        if (matcher != null) {
            while (matcher.find()) {
                String emKey = matcher.group();
                Integer emotionInt = emoticonsMap.get(emKey);
                // A missing key and a non-positive id both end up as 0 and are skipped, so the
                // code stays plain text.
                int emoticonId = emotionInt == null ? 0 : emotionInt.intValue();
                if (emoticonId > 0) {
                    emoticonDisplay(editText.getContext(), editText.getText(), emoticonId, emoticonSize, start + matcher.start(), start + matcher.end());
                }
            }
        }
    }

    public static void emoticonDisplay(Context context, Spannable sable,
                                       int emoticonId, int iconHeight, int spanStart, int spanEnd) {
        Drawable d = getDrawable(context, emoticonId);
        if (d != null) {
            int srcW, srcH;
            // WRAP_DRAWABLE keeps the drawable's own size; any other value gives a square 10 px
            // smaller, so 60 gives 50 by 50.
            if (iconHeight == WRAP_DRAWABLE) {
                srcH = d.getIntrinsicHeight();
                srcW = d.getIntrinsicWidth();
            } else {
                srcH = iconHeight - 10;
                srcW = srcH;
            }
            d.setBounds(0, 0, srcW, srcH);
            EmoticonImageSpan span = new EmoticonImageSpan(d);
            sable.setSpan(span, spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Offsets come from gifText but spans go on sable, so both must hold the same characters at
     * the same positions. Returns sable itself.
     */
    public static Spannable spannableFilter(Context context, Spannable sable, CharSequence gifText, int iconHeight) {
        Matcher matcher = getMatcher(gifText);
        if (matcher != null) {
            while (matcher.find()) {
                String emKey = matcher.group();
                Integer emotionIdInt = emoticonsMap.get(emKey);
                if (emotionIdInt != null) {
                    int emotionId = emotionIdInt.intValue();
                    if (emotionId > 0) {
                        emoticonDisplay(context, sable, emotionId, iconHeight, matcher.start(), matcher.end());
                    }
                }
            }
        }
        return sable;
    }

    public static Matcher getMatcher(CharSequence text) {
        return emoticonPattern.matcher(text);
    }
}
