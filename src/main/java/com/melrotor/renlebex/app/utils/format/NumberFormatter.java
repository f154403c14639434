package com.melrotor.renlebex.app.utils.format;

import android.text.SpannableString;

import static com.melrotor.renlebex.app.utils.string.StringUtils.*;

import java.util.List;

/** Number and text formatting of StringUtils under the names the screens call it by. */
public class NumberFormatter {

    /** A count in K/W units, as getVoteCount2. */
    public static String format(long count) {
        return getVoteCount2(count);
    }

    public static String substring(String str, int beginPos, int endPos) {
        return com.melrotor.renlebex.app.utils.string.StringUtils.substring(str, beginPos, endPos);
    }

    public static String formatSalary(long salary) {
        return getMoneyString(salary);
    }

    public static SpannableString highlight(String source, String moneyStr, int moneyTextSize, int moneyColor, boolean isSubMoneyStr) {
        return getMoneyString(source, moneyStr, moneyTextSize, moneyColor, isSubMoneyStr);
    }

    /** Length of the text with each Chinese character counted twice (getChineseCount). */
    public static int countChars(CharSequence content) {
        return getChineseCount(content);
    }

    public static String join(List<String> list, String labelStr, String splitStr) {
        return buildStringWithLabel(list, labelStr, splitStr);
    }

    public static boolean isPhoneNumberOfRegion(String phone, String region) {
        return isPhoneNumberWithRegionCode(phone, region);
    }

    public static String today() {
        return getUniqueToday();
    }
}
