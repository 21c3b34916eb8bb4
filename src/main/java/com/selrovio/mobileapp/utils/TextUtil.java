package com.selrovio.mobileapp.utils;

/**
 * Text checks and phone number formats.
 */
public class TextUtil {

    private TextUtil() {
    }

    /**
     * True for null and for text of length 0.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The digits of the text, everything else dropped: "(555) 123-4567" gives "5551234567".
     * Null stays null.
     */
    public static String removeNonDigits(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("\\D", "");
    }

    /**
     * A ten-digit US number as "(555) 123-4567", also when it comes with a leading country code
     * 1. Other text (empty, shorter or longer numbers) is returned as given.
     */
    public static String parseNumberToUSFormat(String number) {
        if (isEmpty(number)) {
            return number;
        }
        String digits = removeNonDigits(number);
        if (digits.length() == 11 && digits.charAt(0) == '1') {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return number;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }
}
