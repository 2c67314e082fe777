package com.example.xjytzs_driverandroid.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * String helpers for display and input checks. Weights travel as kilogram strings and are shown
 * in tons (kgToTon / TonToKg); money and counts are shown without trailing zeros.
 */
public class StringUtil {

    /** 6 to 16 letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    /** Province, letter, then 5 (ordinary) or 6 (new energy) characters; I and O are not used. */
    private static final Pattern CAR_NUMBER = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$");
    private static final Pattern NUM = Pattern.compile("^[0-9]+(\\.[0-9]+)?$");
    private static final Pattern CHINESE_ONLY = Pattern.compile("^[\\u4e00-\\u9fa5]+$");
    private static final Pattern SPECIAL = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\\\\\"！@#￥%…&*（）—+|{}【】‘；：”“’。，、？]");

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** Null becomes "", any other text is returned as it is. */
    public static String formatString(String str) {
        return str == null ? "" : str;
    }

    /** Like formatString, and a number loses its trailing zeros: "12.50000" gives "12.5". */
    public static String formatString2(String str) {
        if (isBlank(str)) {
            return formatString(str);
        }
        BigDecimal value = toBigDecimal(str);
        return value == null ? str : plain(value);
    }

    /** Blank text becomes "0", any other text is returned as it is. */
    public static String formatStringTo0(String str) {
        return isBlank(str) ? "0" : str;
    }

    /** Blank or non-numeric text gives 0. */
    public static double formatStringToDouble(String str) {
        BigDecimal value = toBigDecimal(str);
        return value == null ? 0d : value.doubleValue();
    }

    /** Null gives zero. */
    public static BigDecimal formatBigDecimal(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /** A count without trailing zeros: "3.000" gives "3"; blank gives "0". */
    public static String formatNum(String num) {
        return stripTrailZero(num);
    }

    /** "12.500" gives "12.5"; blank gives "0"; non-numeric text is returned as it is. */
    public static String stripTrailZero(String num) {
        if (isBlank(num)) {
            return "0";
        }
        BigDecimal value = toBigDecimal(num);
        return value == null ? num : plain(value);
    }

    /**
     * Rounds half up to the given number of decimals and drops trailing zeros: "70.0" gives "70",
     * "12.345" with 2 gives "12.35". Blank or non-numeric text gives "0".
     */
    public static String formatNumSignificant(String num, int scale) {
        BigDecimal value = toBigDecimal(num);
        if (value == null) {
            return "0";
        }
        return plain(value.setScale(scale, RoundingMode.HALF_UP));
    }

    /** Kilograms to tons: "20123.45" gives "20.12345". Blank gives ""; non-numeric text is kept. */
    public static String kgToTon(String kg) {
        if (isBlank(kg)) {
            return "";
        }
        BigDecimal value = toBigDecimal(kg);
        return value == null ? kg : plain(value.movePointLeft(3));
    }

    /** Tons to kilograms: "20.12345" gives "20123.45". Blank or non-numeric text is returned as it is (null stays null). */
    public static String TonToKg(String ton) {
        if (isBlank(ton)) {
            return ton;
        }
        BigDecimal value = toBigDecimal(ton);
        return value == null ? ton : plain(value.movePointRight(3));
    }

    /** Hides the middle four digits of an 11-digit phone: "13812345678" gives "138****5678". */
    public static String formatPhone(String phone) {
        if (isBlank(phone)) {
            return "";
        }
        String p = phone.trim();
        if (p.length() != 11) {
            return p;
        }
        return p.substring(0, 3) + "****" + p.substring(7);
    }

    /** Shows only the last four digits of a card number: "**** **** **** 1234". */
    public static String formatBankCard(String cardNo) {
        if (isBlank(cardNo)) {
            return "";
        }
        String no = cardNo.replace(" ", "");
        if (no.length() <= 4) {
            return no;
        }
        return "**** **** **** " + no.substring(no.length() - 4);
    }

    public static boolean isPasswordFormat(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean isCarnumberNO(String carNumber) {
        return carNumber != null && CAR_NUMBER.matcher(carNumber.trim()).matches();
    }

    /** Digits with an optional decimal part, such as "20" or "20.5". */
    public static boolean isNum(String str) {
        return str != null && NUM.matcher(str.trim()).matches();
    }

    /** True only for text made of Chinese characters. */
    public static boolean isNoNumString(String str) {
        return str != null && CHINESE_ONLY.matcher(str.trim()).matches();
    }

    /** True when the text contains a punctuation or symbol character. */
    public static boolean isSpecalString(String str) {
        return str != null && SPECIAL.matcher(str).find();
    }

    private static BigDecimal toBigDecimal(String str) {
        if (isBlank(str)) {
            return null;
        }
        try {
            return new BigDecimal(str.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        if (value.signum() == 0) {
            return "0";
        }
        return value.stripTrailingZeros().toPlainString();
    }
}
