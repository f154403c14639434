/*
 * Static helpers that turn strings and counts into display text and check user input. Some build
 * spanned text: a keyword highlight, highlights from a list of positions, and em tags converted
 * through Html.fromHtml using string resources from the application instance. Others format
 * numbers as grouped or abbreviated counts, build a date key, and validate phone numbers,
 * passwords and numeric strings. The only shared state is the compiled URL pattern.
 */
package app.ui.text;

import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.HighlightPosition;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util3.ListUtils;
import mqtt.bussiness.utils.L;

/**
 * 文本格式化工具类
 */

public class TextFormatUtils {
    /**
     * Matches an optional scheme or www prefix, a lazy run of characters that are neither
     * whitespace nor in U+4E00–U+9FA5, a dot and one of the listed endings, then any further such
     * characters.
     */
    public static final Pattern URL_PATTERN;
    static {
        String regex =
                "(http://|ftp://|https://|www)?[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr|top|cc|pub|[1-255])[^\u4e00-\u9fa5\\s]*";
        URL_PATTERN = Pattern.compile(regex);
    }

    /**
     * Skips null and empty entries, puts start before each kept item and split only between kept
     * items. For example, [a, "", b] with start "#" and split "," gives "#a,#b". Returns null when
     * ListUtils.isNullOrEmpty holds, but an empty string when every entry is empty.
     */
    public static String joinNonEmpty(List<String> list, String start, String split) {
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i))) {
                continue;
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.append(split);
            }
            stringBuilder.append(start);
            stringBuilder.append(list.get(i));
        }
        return stringBuilder.toString();
    }

    /**
     * Each character in U+4E00–U+9FA5 counts twice: the pattern has no groups, so groupCount is 0
     * and the inner loop adds one per match on top of value.length(). For example, "a中" gives 1 +
     * 2 = 3.
     */
    public static int countChars(CharSequence value) {
        int count = 0;
        if (TextUtils.isEmpty(value)) {
            return count;
        }
        Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]");
        Matcher m = p.matcher(value);
        while (m.find()) {
            for (int i = 0; i <= m.groupCount(); i++) {
                count = count + 1;
            }
        }
        return count + value.length();
    }

    public static String firstOrDefault(String def, List<String> list) {
        if (ListUtils.isNullOrEmpty(list)) {
            return def;
        }
        // The first element is returned even if it is null or empty.
        return list.get(0);
    }

    /**
     * 高亮显示关键字
     *
     * @param subject           源字符串
     * @param key               关键字
     * @param size              大小
     * @param color             颜色
     * @param highlightRelative 相对高亮显示
     * @return SpannableString
     */
    public static SpannableString highlightText(String subject, String key, int size, int color, boolean highlightRelative) {
        // Only the first occurrence is highlighted. The key must occur in subject, because indexOf
        // returns -1 otherwise and setSpan throws on a negative start.
        int start = subject.indexOf(key);
        int end = start + key.length();
        SpannableString str = new SpannableString(subject);
        str.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        str.setSpan(new AbsoluteSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (highlightRelative) {
            // Adds a 0.6 relative size to just the first character of the key.
            str.setSpan(new RelativeSizeSpan(0.6f), start, start + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return str;
    }

    public static String formatThousands(long number) {
        // With a long there are never fraction digits, so 1234567 gives "1,234,567"; the separator
        // follows the default locale.
        return new DecimalFormat("###,###.##").format(number);
    }

    public static String formatPrice(long number) {
        return "¥ " + formatThousands(number);
    }

    public static String getTodayKey() {
        Calendar c = Calendar.getInstance();
        String key = "";
        key += c.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1. Parts are joined without padding or
        // separators, so month index 2 and day 5 give the year followed by "35".
        key += (c.get(Calendar.MONTH) + 1);
        key += c.get(Calendar.DAY_OF_MONTH);
        return key;
    }

    /**
     * Zero gives "无" and counts below 1000, negatives included, print as is. Counts from 1000 to
     * 9999 are divided by 1000 with one decimal and a K suffix, larger ones by 10000 with W. For
     * example, 1234 gives "1.2K", 25000 gives "2.5W", and 9999 rounds to "10.0K".
     */
    public static String formatCountWan(long count) {
        if (count == 0) {
            return "无";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else if (1000 <= count && count < 10000) {
            return new DecimalFormat("0.0").format(count / 1000f) + "K";
        } else if (10000 <= count) {
            return new DecimalFormat("0.0").format(count / 10000f) + "W";
        }
        return null;
    }

    /**
     * Same tiers as formatCountWan, but zero gives "0".
     */
    public static String formatCountZero(long count) {
        if (count == 0) {
            return "0";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else if (1000 <= count && count < 10000) {
            return new DecimalFormat("0.0").format(count / 1000f) + "K";
        } else if (10000 <= count) {
            return new DecimalFormat("0.0").format(count / 10000f) + "W";
        }
        return null;
    }

    /**
     * Same tiers, but zero gives an empty string.
     */
    public static String formatCountEmpty(long count) {
        if (count == 0) {
            return "";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else if (1000 <= count && count < 10000) {
            return new DecimalFormat("0.0").format(count / 1000f) + "K";
        } else if (10000 <= count) {
            return new DecimalFormat("0.0").format(count / 10000f) + "W";
        }
        return null;
    }

    /**
     * There is no W tier: every count from 1000 up is shown in thousands, so 25000 gives "25.0K".
     */
    public static String formatCountShort(long count) {
        if (count == 0) {
            return "0";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else {
            return new DecimalFormat("0.0").format(count / 1000f) + "K";
        }
    }

    /**
     * 判断字符串是否为空，null也认为是空
     */
    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * 判断字符串是否是手机号
     */
    public static boolean isPhoneNumber(String text) {
        // Requires exactly 11 digits starting with 13, 14, 15, 17 or 18; isValidPhone also accepts
        // 16 and 19.
        return isNotEmpty(text) && text.matches("^(13|14|15|17|18)\\d{9}$");
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }

    /**
     * 判断字符串是否为数字
     */
    public static boolean isNumeric(String text) {
        if (isNullOrEmpty(text)) return false;
        try {
            // Accepts anything Double.parseDouble does, including surrounding whitespace, signs,
            // exponents, "NaN" and "Infinity".
            Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    public static boolean isValidPassword(String password) {
        if (android.text.TextUtils.isEmpty(password)) {
            return false;
        }
        // Allows 8 to 14 ASCII letters or digits, and the lookaheads reject all-digit and
        // all-letter strings, so both kinds are needed. "abc12345" passes and "12345678" fails.
        return password.matches("(?!^[0-9]+$)(?!^[a-zA-Z]+$)[0-9A-Za-z]{8,14}$");
    }

    public static boolean isValidPhone(String phone) {
        if (android.text.TextUtils.isEmpty(phone)) {
            return false;
        }
        Pattern p = Pattern.compile("^(13|14|15|17|18|16|19)\\d{9}$");
        return phone.matches(p.pattern());
    }

    public static boolean isValidPhoneForRegion(String phone, String region) {
        if (android.text.TextUtils.isEmpty(phone)) {
            return false;
        }
        // Only region "+86" gets the mobile-prefix check. Any other region, null included, accepts
        // any 6 to 11 characters, digits or not.
        if (android.text.TextUtils.equals("+86", region)) {
            Pattern p = Pattern.compile("^(13|14|15|17|18|16|19)\\d{9}$");
            return phone.matches(p.pattern());
        }
        if (phone.length() >= 6 && phone.length() <= 11) {
            return true;
        }
        return false;
    }

    public static String trimWhitespace(String text) {
        if (!android.text.TextUtils.isEmpty(text)) {
            // The pattern has no quantifier, so it removes at most one whitespace character at
            // each end: "  a " becomes " a". If that leaves nothing, trim() is used instead.
            Pattern p = Pattern.compile("^\\s|\\s$");
            Matcher m = p.matcher(text);
            String dest = m.replaceAll("");
            if (android.text.TextUtils.isEmpty(dest)) {
                dest = text.trim();
            }
            text = dest;
        }
        L.i("zhengze dest:" + text);
        return text;
    }

    public static String removeWhitespace(String text) {
        if (null != text) {
            // \s* also matches empty strings, but replacing those with "" changes nothing, so
            // every whitespace character is removed. Null gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(text);
            return m.replaceAll("");
        }
        return "";
    }

    public static Spanned parseEmHtml(String text) {

        if (null == text) return null;
        // Replaces <em> and </em> with markup from the em_html_pre_black and em_html_post
        // resources before Html.fromHtml parses the text. It needs the App instance to exist;
        // parseEmHtmlSecondary differs only in using em_html_pre.
        return Html.fromHtml(text.replaceAll("\\<em\\>", App.Companion.getInstance().getApplicationContext().getResources().getString(R.string.em_html_pre_black)).replaceAll("\\<\\/em\\>", App.Companion.getInstance().getApplicationContext().getResources().getString(R.string.em_html_post)));
    }

    public static Spanned parseEmHtmlSecondary(String text) {
        if (null == text) return null;
        return Html.fromHtml(text.replaceAll("\\<em\\>", App.Companion.getInstance().getApplicationContext().getResources().getString(R.string.em_html_pre)).replaceAll("\\<\\/em\\>", App.Companion.getInstance().getApplicationContext().getResources().getString(R.string.em_html_post)));
    }

    public static String removeLineBreaks(String text) {
        if (null != text) {
            Pattern p = Pattern.compile("\t|\r|\n");
            Matcher m = p.matcher(text);
            // Removes tabs, carriage returns and newlines, then trims both ends; null gives "".
            return m.replaceAll("").trim();
        }
        return "";
    }

    /**
     * 为给定字符串段落设置高亮
     *
     * @param text           文字
     * @param highlightColor 高亮颜色
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder applyHighlights(String text, List<HighlightPosition> segments, int highlightColor) {

        final int textLength = text.length();

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        final int count = segments.size();

        for (int i = 0; i < count; i++) {
            final HighlightPosition segment = segments.get(i);
            if (null == segment) {
                continue;
            }
            final int start = segment.getStartIndex();
            final int end = segment.getEndIndex();
            // Drops null entries and ranges that are negative, empty, reversed or past the end
            // instead of letting setSpan throw. For text of length 5, 2..5 is kept and 3..6 is
            // skipped.
            if (start >= 0 && end > start && end <= textLength) {
                ssb.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        return ssb;
    }

    public static String formatDuration(int workYear) {
        // 9999 and -1 share one label and 0 has another; every other value, other negatives
        // included, becomes its decimal digits.
        if (workYear == 9999 || workYear == -1) {
            return "至今";
        }
        if (workYear == 0) {
            return "未知";
        }
        return String.valueOf(workYear);
    }

}
