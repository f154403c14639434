package com.melrotor.renlebex.app.utils.string;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.melrotor.renlebex.app.R;
import com.melrotor.renlebex.app.base.App;
import com.melrotor.renlebex.app.network.result.HighlightPosition;
import com.melrotor.renlebex.utils.collection.LList;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mqtt.bussiness.utils.L;

/**
 * A string tool class
 *
 */
public class StringUtils {

    public static Uri getResouceUri(int res) {
        return Uri.parse("res://" +
                App.Companion.get().getPackageName()
                + "/" + res);
    }

    private StringUtils() {
    }

    /**
     * Determine if an String is null or 0 in length
     *
     * @param cs Source string
     * @return true - 该sequence为null或者其长度为0
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Determine if an String is not null and its length is greater than 0
     *
     * @param cs Source string
     * @return true -该sequence非null且其长度大于0
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * Remove the front and rear pendant, if the str is null or empty, then return it unchanged
     *
     * @param str Source string
     * @return A string removed the front and rear pendant
     */
    public static String trim(final String str) {
        // null and empty input are returned unchanged.
        return isEmpty(str) ? str : str.trim();
    }

    /**
     * Judge whether two Strings are equal
     *
     * @param str1 Source string
     * @param str2 Source string
     * @return true - 两个String相等
     */
    public static boolean equals(String str1, String str2) {
        // Two nulls are equal; a null and a non-null are not.
        if (str1 == null && str2 == null) {
            return true;
        } else if (str1 != null && str1.equals(str2)) {
            return true;
        } else if (isNotEmpty(str2) && str2.equals(str1)) {
            return true;
        }
        return false;
    }

    /**
     * @param str        Source string
     * @param searchChar string that need to search
     * @return string that need to search begin to find the index in the source string,
     * return -1 if not find
     */
    public static int indexOf(final String str, final String searchChar) {
        return indexOf(str, searchChar, 0);
    }

    /**
     * @param str        Source string
     * @param searchChar string that need to search
     * @param startPos   need to search begin to find pos in the Source string
     * @return string that need to search begin to find the index in the source string,
     * return -1 if not find
     * <p>
     * Location with fromIndex position
     */
    public static int indexOf(final String str, final String searchChar, final int startPos) {
        if (isEmpty(str) || isEmpty(searchChar)) {
            return -1;
        }
        return str.indexOf(searchChar, startPos);
    }

    /**
     * positioning from the side of string
     *
     * @param str        Source string
     * @param searchChar string that need to search
     * @return string that need to search begin to find the index in the source string,
     * return -1 if not find
     */
    public static int lastIndexOf(final String str, final String searchChar) {
        if (isEmpty(str) || isEmpty(searchChar)) {
            return -1;
        }
        return str.lastIndexOf(searchChar);
    }

    /**
     * Positon from the left to the specified position, but also corresponding
     * from the left to the right position
     *
     * @param str        Source string
     * @param searchChar string that need to search
     * @param fromIndex  belong to 0 and string.length
     * @return string that need to search begin to find the index in the source string,
     * return -1 if not find
     */
    public static int lastIndexOf(final String str, final String searchChar, final int fromIndex) {
        if (isEmpty(str) || isEmpty(searchChar)) {
            return -1;
        }
        return str.lastIndexOf(searchChar, fromIndex);
    }

    /**
     * Check if the string contains the substring
     *
     * @param str        Source string
     * @param searchChar String that need to search
     * @return True -ture or false
     */
    public static boolean contains(String str, String searchChar) {
        if (isNotEmpty(str) && isNotEmpty(searchChar)) {
            return indexOf(str, searchChar) >= 0;
        } else {
            return false;
        }
    }

    /**
     * Gets a substring from the specified String to the end position.
     *
     * @param str      Source string
     * @param beginPos begin position., zero-based.
     * @param length   Position in the middle of the end
     * @return A substring
     */
    public static String substring(final String str, int beginPos, int length) {
        if (str == null) {
            return null;
        }
        // The third argument is used as an end index, not a count: substring("abcdef", 2, 4) gives
        // "cd". An out-of-range start falls back to 0.
        if (beginPos < 0 || beginPos >= str.length()) {
            beginPos = 0;
        }
        // A negative or too large end means the end of the string; substring("abc", 5, 2) resets
        // the start to 0 and gives "ab".
        if (length < 0 || length >= str.length()) {
            length = str.length();
        }
        return beginPos > length ? "" : str.substring(beginPos, length);
    }

    /**
     * The char in the alternative char sequence
     *
     * @param str         Source string
     * @param searchChar  Character to be replaced
     * @param replaceChar Replacement character
     * @return The replaced string
     */
    public static String replace(String str, String searchChar, String replaceChar) {
        if (isEmpty(str) || isEmpty(searchChar)) {
            return str;
        }
        return str.replace(searchChar, replaceChar);
    }

    /**
     * Convert all of the characters in this String to uppercase
     *
     * @param str Source string
     * @return The Upper string
     */
    public static String upperCase(String str) {
        if (str == null) {
            return null;
        }
        return str.toUpperCase();
    }

    /**
     * Convert all of the characters in this String to lowercase
     *
     * @param str Source string
     * @return The Lower string
     */
    public static String lowerCase(String str) {
        if (str == null) {
            return null;
        }
        return str.toLowerCase();
    }

    /**
     * Use UTF - 8 encoding conversion to String
     *
     * @param bytes Byte representation of String
     * @return The string
     */
    public static String toString(byte[] bytes) {
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toStringUTF8(byte[] bytes) {
        return new String(bytes, Charset.forName("UTF-8"));
    }

    /**
     * Use the specified encoding.Converting
     *
     * @param bytes
     * @param name
     * @return The string
     */
    public static String toString(byte[] bytes, String name) {
        if (bytes == null) {
            return null;
        }
        String string = null;
        try {
            // A null name means UTF-8; an unknown name falls back to the platform default charset
            // instead of failing.
            if (name != null) {
                string = new String(bytes, name);
            } else {
                string = new String(bytes, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // Only reached for an unsupported charset name.
            string = new String(bytes, Charset.defaultCharset());
        }
        return string;
    }

    public static final Pattern WEB_PATERN = Pattern.compile("(http://|ftp://|https://|www)?[^一-龥\\s]*?\\.(com|net|cn|me|tw|fr|top|cc|pub|[1-255])[^一-龥\\s]*");

    /**
     * 是否是网址
     *
     * @param url
     * @return
     */
    public static boolean isWebSite(String url) {
        if (isNotEmpty(url)) {
            // matches() needs the whole string to match the pattern, not just a part of it.
            return url.matches(WEB_PATERN.pattern());
        }
        return false;
    }

    /**
     * 正则判断手机号码地址
     */
    public static boolean isMobile(String mobiles) {
        boolean flag = false;
        if (isNotEmpty(mobiles)) {
            // 11 digits starting with 13, 14, 15, 17 or 18.
            String regex = "^(13|14|15|17|18)\\d{9}$";
            flag = mobiles.matches(regex);
        }
        return flag;
    }

    /**
     * is number
     *
     * @param str
     * @return
     */
    public static boolean isNumber(String str) {
        if (isEmpty(str)) {
            return false;
        } else {
            try {
                // Accepts anything Double.parseDouble accepts, such as "1e3" or " 2.5 ".
                Double.parseDouble(str);
                return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    /**
     * get number
     *
     * @param str
     * @return
     */
    public static double getNumber(String str) {
        double number = 0;
        if (isNumber(str)) {
            number = Double.parseDouble(str);
        }
        return number;
    }

    /**
     * Get a int from string
     *
     * @param str Source string
     * @return int Returns 0 when the string is not a number.
     */
    public static int getInt(String str) {
        int number = 0;
        if (isNumber(str)) {
            try {
                number = Integer.parseInt(str);
            } catch (NumberFormatException e) {
                number = 0;
            }
        }
        return number;
    }

    /**
     * Get a long from string
     *
     * @param str Source string
     * @return long Returns 0 when the string is not a number.
     */
    public static long getLong(String str) {
        long number = 0;
        if (isNumber(str)) {
            try {
                number = Long.parseLong(str);
            } catch (NumberFormatException e) {
                number = 0;
            }
        }
        return number;
    }

    /**
     * Get a double from a number of decimal to round by number of digits required
     *
     * @param number Number to process
     * @param n      Reserve the number of decimal
     * @return string Return an integer when the string does not include the decimal.
     */
    public static String getDouble(final double number, final int n) {
        String format = "##0";
        // n = 2 builds "##0.00", so 3.14159 gives "3.14"; n <= 0 leaves "##0" and the result has
        // no decimals. DecimalFormat rounds half-even by default.
        if (n > 0) {
            format = format + "" + ".";
            for (int i = 0; i < n; i++) {
                format = format + "0";
            }
        }

        return new DecimalFormat(format).format(number);
    }

    /**
     * Get a float from a number of decimal to round by number of digits required
     *
     * @param number Number to process
     * @param n      Reserve the number of decimal
     * @return string Return an integer when the string does not include the decimal.
     */
    public static String getFloat(float number, int n) {
        return getDouble(number, n);
    }

    /**
     * Get the Uri object by string
     *
     * @param
     * @return uri Returns null meaning it can't be converted to the URI object
     */
    public static Uri getUri(String str) {
        Uri uri = null;
        if (isNotEmpty(str)) {
            uri = Uri.parse(str);
        }
        return uri;
    }

    /**
     * Gets the string to the File path
     *
     * @param str Source string
     * @return The file object exists
     */
    public static File getFile(String str) {
        File file = null;
        if (isNotEmpty(str)) {
            file = new File(str);
            // Returns null both for empty input and for a path that does not exist.
            if (file.exists()) {
                return file;
            } else {
                return null;
            }
        }
        return file;
    }

    /**
     * It is can be converted to a string
     *
     * @param str Source string
     * @return The file path is exists
     */
    public static boolean isFile(String str) {
        File file = getFile(str);
        return file != null;
    }

    /**
     * Determine whether the mobile phone number is valid
     *
     * @param str
     * @return is the or not
     */
    public static boolean isPhoneNumber(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // 11 digits whose first two are 13 to 19; isMobile accepts a narrower set of prefixes.
        Pattern p = Pattern.compile("^(13|14|15|17|18|16|19)\\d{9}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Use phone number of region to determine whether the mobile phone number is valid
     *
     * @param str
     * @param region
     * @return is the or not
     */
    public static boolean isPhoneNumberWithRegionCode(String str, String region) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        boolean isValid = false;
        // Only the exact region string "+86" gets the mobile pattern; any other region accepts any
        // characters of length 6 to 11.
        if (TextUtils.equals("+86", region)) {
            Pattern p = Pattern.compile("^(13|14|15|17|18|16|19)\\d{9}$");
            Matcher m = p.matcher(str);
            isValid = m.matches();
        } else {
            isValid = (str.length() >= 6 && str.length() <= 11);
        }
        return isValid;
    }

    /**
     * Render a underline for string
     *
     * @param phone    Source string
     * @param textview
     */
    public static void addUnderLine(String phone, TextView textview) {
        SpannableString string = new SpannableString(phone);
        string.setSpan(new UnderlineSpan(), 0, phone.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appends to the text already in the view rather than replacing it; phone must not be
        // null.
        textview.append(string);
    }

    /**
     * Length of the content where each Chinese character counts twice
     *
     * @param content
     * @return
     */
    public static int getChineseCount(CharSequence content) {
        int result = 0;
        if (!TextUtils.isEmpty(content)) {
            String regEx = "[\\u4e00-\\u9fa5]"; // Express
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(content);
            int count = 0;
            while (m.find()) {
                // groupCount() is 0 for this pattern, so the inner loop adds exactly one per
                // matched character.
                for (int i = 0; i <= m.groupCount(); i++) {
                    count = count + 1;
                }
            }
            // Each CJK character is counted once by the loop and once by length(), so "ab中文" gives
            // 2 + 4 = 6.
            result = count + content.length();
        }
        return result;
    }

    public final static String getUrlPicName(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        String picName = null;
        // Returns the part after the last '/'; no '/' gives null and a trailing '/' gives "".
        int postion = url.lastIndexOf("/");
        if (-1 != postion) {
            picName = url.substring(postion + 1);
        }
        return picName;
    }

    public static String trimToEmpty(String str) {
        // null and empty input are returned unchanged.
        if (TextUtils.isEmpty(str)) {
            return str;
        }

        return str.trim();
    }

    public static int length(String str) {
        if (str == null) {
            return 0;
        }
        return str.length();
    }

    public static String getPercent(int s1, int s2) {
        int sum = s1 + s2;
        // 1 and 3 give 1 / 4 * 100 = "25.0".
        float percent = sum == 0 ? 0f : ((float) s1 / (float) sum) * 100.0f;
        return new DecimalFormat("0.0").format(percent);
    }

    public static String getLongPercent(long s1, long s2) {
        long sum = s1 + s2;
        float percent = sum == 0 ? 0f : ((float) s1 / (float) sum) * 100.0f;
        return new DecimalFormat("0.0").format(percent);
    }

    /**
     * Formats a count with the units K (thousand) and W (ten thousand), e.g. 10003 as "1.0W"
     */
    public static String getVoteCount(long count) {
        // 1500 gives "1.5K" and 12345 gives 1.2345, shown as "1.2W". Negative values fall into the
        // next branch and are printed unchanged.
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
     * Like getVoteCount, but returns "0" for zero
     */

    public static String getVoteCount2(long count) {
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

    public static String getVoteCount3(long count) {
        if (count == 0) {
            return "0";
        } else if (10000 <= count) {
            return new DecimalFormat("0.0").format(count / 10000f) + "W";
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Like getVoteCount, but returns an empty string for zero
     */

    public static String getVoteCount4(long count) {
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
     * Formats a count of 1000 or more in K (thousand) only
     */

    public static String getVoteCount5(long count) {
        if (count == 0) {
            return "0";
        } else if (count < 1000) {
            return String.valueOf(count);
        } else {
            // Everything from 1000 up stays in K, so 25000 gives "25.0K".
            return new DecimalFormat("0.0").format(count / 1000f) + "K";
        }
    }

    /**
     * Counts above 9999 are shown as "9999+"
     */

    public static String getCountStr(long count) {
        // 10000 and above all show as "9999+".
        if (count <= 9999) {
            return String.valueOf(count);
        } else {
            return "9999+";
        }
    }

    /**
     * Chinese characters take up two positions
     *
     * @param text
     * @return
     */
    public static int getChineseLength(String text) {
        int valueLength = 0;
        for (int i = 0; i < text.length(); i++) {
            final String chinese = Character.toString(text.charAt(i));
            // Same weighting as getChineseCount: "a中" gives 1 + 2 = 3. The text must not be null.
            if (chinese.matches("^[\u4e00-\u9fa5]{1}$")) {
                valueLength += 2;
            } else {
                valueLength += 1;
            }
        }
        return valueLength;
    }

    public static boolean isPassword(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // 8 to 14 letters or digits, not only digits and not only letters; matches() requires the
        // whole string to fit.
        Pattern p = Pattern.compile("(?!^[0-9]+$)(?!^[a-zA-Z]+$)[0-9A-Za-z]{8,14}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    public static String getMoneyStringWitSymbol(long salary) {
        return "¥ " + getMoneyString(salary);
    }

    public static String getMoneyString(long salary) {
        // Groups thousands: 1234567 gives "1,234,567".
        DecimalFormat df = new DecimalFormat("###,###.##");
        return df.format(salary);
    }

    public static SpannableString getMoneyString(String source_str, String moneyStr, int moneyTextSize, int moneyColor, boolean isSubMoneyStr) {
        // moneyStr must occur in source_str; otherwise start is -1 and setSpan throws.
        int start = source_str.indexOf(moneyStr);
        int end = start + moneyStr.length();
        SpannableString msp = new SpannableString(source_str);
        msp.setSpan(new ForegroundColorSpan(moneyColor), start, end, Spanned.SPAN_MARK_MARK);
        msp.setSpan(new AbsoluteSizeSpan(moneyTextSize), start, end, Spanned.SPAN_MARK_MARK);
        if (isSubMoneyStr) {
            // Only the first character of the money text is shrunk to 60 percent of the absolute
            // size set above.
            msp.setSpan(new RelativeSizeSpan(0.6f), start, start + 1, Spanned.SPAN_MARK_MARK);
        }
        return msp;
    }

    /**
     * colorId is handed straight to ForegroundColorSpan, so it must be a color value, not a
     * resource id.
     */
    public static SpannableStringBuilder setHighlightedFormatter(String content, List<HighlightPosition> searchIndexList, int colorId) {
        int maxIndex = content.length();
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        int size = searchIndexList.size();
        for (int i = 0; i < size; i++) {
            HighlightPosition index = searchIndexList.get(i);
            if (index != null) {
                int start = index.getStartIndex();
                int end = index.getEndIndex();
                // Null entries and ranges that are empty, negative or run past the text are
                // skipped rather than failing the whole string.
                if (start >= 0 && end > start && end <= maxIndex) {
                    sp.setSpan(new ForegroundColorSpan(colorId), start, end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return sp;
    }

    public static String buildStringsWithPoint(String first, String second) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(first)) {
            sb.append(first);
        }
        // The middle dot is added only when both parts are non-empty; one empty part gives the
        // other alone.
        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            sb.append("·");
        }
        if (!TextUtils.isEmpty(second)) {
            sb.append(second);
        }
        return sb.toString();
    }

    public static String buildStringWithLabel(List<String> list, String labelStr, String splitStr) {
        if (LList.isEmpty(list)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Empty entries are skipped and a separator goes only between kept entries: ["a", "", "b"]
        // with label "#" and separator "," gives "#a,#b". A null or empty list returns null.
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                if (sb.length() > 0) {
                    sb.append(splitStr);
                }
                sb.append(labelStr);
                sb.append(list.get(i));
            }
        }
        return sb.toString();
    }

    public static boolean isSpecialChar(final String str) {
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#\u00a5%……&*（）——+|{}【】‘；：”“’。，、？\\\\]|\n|\r|\t";
        Pattern p = Pattern.compile(regEx);

        Matcher m = p.matcher(str);
        // find() returns true on the first occurrence of any listed character, space and line
        // breaks included.
        return m.find();
    }

    public static String sHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = info.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Integer.toHexString drops leading zeros and would sign-extend a negative byte,
                // so the byte is masked with 0xFF and a single digit is padded; 0x0A gives "A",
                // padded to "0A", and without the mask the byte 0xFF would give "ffffffff".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                hexString.append(":");
            }
            String result = hexString.toString();
            // Strips the trailing colon added after the last byte, leaving pairs such as
            // "0A:1B:...:FF". Only the first signature is hashed.
            return result.substring(0, result.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * replace <em> and </em> with the html_start_label and html_end_label strings
     *
     * @param soruce
     * @return
     */
    public static Spanned replaceHighlightTag(String soruce) {
        if (soruce == null) return null;

        // replaceAll treats '$' and '\' in its replacement specially, so the label resources must
        // not contain them unescaped. The tags are swapped before Html.fromHtml so the labels are
        // parsed as markup.
        soruce = soruce.replaceAll("\\<em\\>", App.Companion.get().getApplicationContext().getResources().getString(R.string.html_start_label))
                .replaceAll("\\<\\/em\\>", App.Companion.get().getApplicationContext().getResources().getString(R.string.html_end_label));
        return Html.fromHtml(soruce);
    }

    /**
     * replace <em> and </em> with the html_start_label2 and html_end_label strings
     *
     * @param soruce
     * @return
     */
    public static Spanned replaceHighlightTag2(String soruce) {
        if (soruce == null) return null;

        soruce = soruce.replaceAll("\\<em\\>", App.Companion.get().getApplicationContext().getResources().getString(R.string.html_start_label2))
                .replaceAll("\\<\\/em\\>", App.Companion.get().getApplicationContext().getResources().getString(R.string.html_end_label));
        return Html.fromHtml(soruce);
    }

    public static String getUniqueToday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence +1. Parts are not zero-padded.
        return "" + calendar.get(Calendar.YEAR) + (calendar.get(Calendar.MONTH) + 1) + calendar.get(Calendar.DATE);
    }

    public static String numberToKString(long count) {
        if (count < 1000) {
            return String.valueOf(count);
        } else if (1000 <= count && count <= 100000) {
            return new DecimalFormat("0.#").format(count / 1000f) + "K";
        } else if (100000 <= count) {
            return new DecimalFormat("0.#").format(count / 10000f) + "W";
        }
        return null;
    }

    public static String subStringEndWithPoints(String originStr, int max) {
        if (isEmpty(originStr)) {
            return originStr;
        }
        // The result can be up to max + 3 characters long because of the appended dots. max must
        // not be negative.
        if (originStr.length() <= max) {
            return originStr;
        }
        return new StringBuilder(originStr.substring(0, max)).append("...").toString();
    }

    public static String workYear2String(int year) {
        // 9999 and -1 share the same text; 0 has its own.
        if (year == 9999 || year == -1) {
            return "至今";
        } else if (year == 0) {
            return "未知";
        } else {
            return String.valueOf(year);
        }
    }

    public static String replaceBlank(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Removes at most one whitespace character at each end: "  a  " becomes " a ".
            Pattern p = Pattern.compile("^\\s|\\s$");
            Matcher m = p.matcher(str);
            String dest = m.replaceAll("");
            // Only when nothing is left, e.g. for " " or "  ", does it fall back to trim().
            if (TextUtils.isEmpty(dest)) {
                // 字符串只由空白组成时
                dest = str.trim();
            }
            str = dest;
        }
        L.i("zhengze dest:" + str);
        return str;
    }

    public static String replaceBlankAll(String str) {
        String dest = "";
        if (str != null) {
            // Because \s* also matches the empty string, every run of whitespace is removed; null
            // gives "".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    public static String replaceNewLineSymbolAndTrim(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        // null gives "", and the result is always trimmed.
        return dest.trim();
    }

    public static String getHighlightString(final String src, List<String> replaceStrList) {
        if (LList.isEmpty(replaceStrList)) {
            return src;
        }
        // Returns the first list entry; src is returned only for a null or empty list.
        return replaceStrList.get(0);
    }

    /**
     * 半角转全角
     *
     * @param input String 半角字符串.</param>
     * @return 全角字符串.</returns>
     */
    public static String toSBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                // The ideographic space is handled on its own because the fixed offset would move
                // ' ' (0x20) to 0xFF00 rather than to the full-width space.
                c[i] = '\u3000';
            } else if (c[i] > ' ' && c[i] < '\177') {
                // 65248 is 0xFEE0, the distance between ASCII and the full-width block; '!' (0x21)
                // becomes '！' (0xFF01).
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }

    /**
     * 全角转半角
     *
     * @param input String.</param>
     * @return 半角字符串</returns>
     */
    public static String toDBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);
            }
        }
        String returnString = new String(c);

        return returnString;
    }

    public static String getPdfString(String src) {
        if (isEmpty(src)) {
            return "";
        }
        // src is inserted as is into the url parameter of the viewer link and the single-quoted
        // src attribute.
        src = "<iframe src='http://docs.google.com/gview?embedded=true&url=" + src + "'" +
                " width='100%' height='100%' style='border: none;'></iframe>";
        return src;
    }

    public static String subString(String str, int beginPos, int endPos) {
        return substring(str, beginPos, endPos);
    }

    /** Length with each Chinese character counted twice, as getChineseLength. */
    public static int getCharLength(String text) {
        return getChineseLength(text);
    }

    /** Today as a day token (see getUniqueToday). */
    public static String getCurrentDate() {
        return getUniqueToday();
    }

    public static String currentTag() {
        return getUniqueToday();
    }

    /** A count in K/W units, as getVoteCount2. */
    public static String formatCount(long count) {
        return getVoteCount2(count);
    }

    public static String formatNumber(long count) {
        return getVoteCount2(count);
    }

    public static boolean isValidPassword(String str) {
        return isPassword(str);
    }

    public static boolean isValidPhone(String phone, String region) {
        return isPhoneNumberWithRegionCode(phone, region);
    }

    public static boolean isNumeric(String str) {
        return isNumber(str);
    }

    public static boolean containsSpecialChars(String str) {
        return isSpecialChar(str);
    }
}
