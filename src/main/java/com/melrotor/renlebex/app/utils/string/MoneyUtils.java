/*
 * Converts money amounts between fen (hundredths) and yuan strings. The F2Y methods divide by 100:
 * the Long form adds thousands separators and always two decimals, while the String form has no
 * separators and no fixed scale. getStringRMB formats an int fen amount with two decimals and no
 * separators. The Y2F methods multiply by 100, the String form after stripping currency symbols.
 */
package com.melrotor.renlebex.app.utils.string;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MoneyUtils {
    public static final String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 将分为单位的转换为元 （除100）
     *
     * @param amount 金额
     * @return
     * @throws Exception
     */
    public static String changeF2Y(Long amount)
            throws Exception {
        if (!amount.toString().matches(MoneyUtils.CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }
        int flag = 0;
        String amString = amount.toString();
        // The sign is removed here and put back at the end, so the digit grouping only sees
        // digits.
        if (amString.charAt(0) == '-') {
            flag = 1;
            amString = amString.substring(1);
        }
        StringBuffer result = new StringBuffer();
        if (amString.length() == 1) {
            result.append("0.0").append(amString);
        } else {
            if (amString.length() == 2) {
                result.append("0.").append(amString);
            } else {
                String intString = amString.substring(0, amString.length() - 2);
                // Walks the integer digits from the right, putting a comma before the 4th, 7th and
                // later digits, then reverses. For example, 123456 gives intString 1234, which is
                // built as 432,1, reversed to 1,234, and then .56 is appended.
                for (int i = 1; i <= intString.length(); i++) {
                    if ((i - 1) % 3 == 0 && i != 1) {
                        result.append(",");
                    }
                    result.append(intString.substring(intString.length() - i, intString.length() - i + 1));
                }
                result.reverse().append(".").append(amString.substring(amString.length() - 2));
            }
        }
        if (flag == 1) {
            return "-" + result.toString();
        } else {
            return result.toString();
        }
    }

    /**
     * @detail 重载方法
     */
    public static String changeF2Y(String amount) throws Exception {
        if (!amount.matches(MoneyUtils.CURRENCY_FEN_REGEX)) {
            throw new Exception("金额格式有误");
        }
        // Scale follows the exact quotient: 12345 gives 123.45, 150 gives 1.5 and 100 gives 1.
        return BigDecimal.valueOf(Long.valueOf(amount)).divide(new BigDecimal(100)).toString();
    }

    public static String getStringRMB(int rmb) {
        // Zero and negative amounts both give 0.00.
        if (rmb <= 0) {
            return "0.00";
        }
        double prifitDouble = LText.getDouble(rmb / 100.0 + "");
        // 格式化小数
        double prifitDoubleRound = new BigDecimal(prifitDouble).setScale(2, 4)
                .doubleValue();
        DecimalFormat df = new DecimalFormat("#####0.00");
        return df.format(prifitDoubleRound);
    }

    public static String changeY2F(Long amount) {
        return BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).toString();
    }

    /**
     * 元转分
     *
     * @param amount 元
     * @return 整数(分)
     */
    public static String changeY2F(String amount) {
        String currency = amount.replaceAll("\\$|\\¥|\\,", "");  //处理包含, ¥ 或者$的金额
        int index = currency.indexOf(".");
        int length = currency.length();
        Long amLong = 0L;
        // Digits past the second decimal are cut, not rounded: 12.345 gives 1234, 12.5 gives 1250,
        // 12. gives 1200 and 1,234 gives 123400.
        if (index == -1) {
            amLong = Long.valueOf(currency + "00");
        } else if (length - index >= 3) {
            amLong = Long.valueOf((currency.substring(0, index + 3)).replace(".", ""));
        } else if (length - index == 2) {
            amLong = Long.valueOf((currency.substring(0, index + 2)).replace(".", "") + 0);
        } else {
            amLong = Long.valueOf((currency.substring(0, index + 1)).replace(".", "") + "00");
        }
        return amLong.toString();
    }
}
