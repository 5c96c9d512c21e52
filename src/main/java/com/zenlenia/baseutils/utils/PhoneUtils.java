/*
 * Static tests: one phone regex sits behind four phone methods, two saved-login getters always
 * return null, and the character tests classify by Unicode block and general category.
 */
package com.zenlenia.baseutils.utils;

/**
 * Phone-number and character checks of the login and input screens.
 */
public class PhoneUtils {

    /** A mainland mobile number: 11 digits starting 13 to 19. */
    public static boolean isValidPhone(String phone) {
        // matches() needs the whole string to fit, so a leading +86, spaces or dashes fail, and so
        // does a second digit of 0, 1 or 2.
        return phone != null && phone.matches("1[3-9][0-9]{9}");
    }

    public static boolean isPhoneValid(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    /**
     * The number that signs in without an SMS code, with its fixed code. None is configured,
     * so these are null and no number matches.
     */
    public static String getSavedPhone() {
        return null;
    }

    public static String getSavedCode() {
        return null;
    }

    public static String getWhitelistPhoneNumber() {
        return getSavedPhone();
    }

    /** One or more decimal digits. */
    public static boolean isNumeric(String text) {
        // The + needs at least one digit, so the empty string fails. Signs, decimal points and
        // non-ASCII digits fail too.
        return text != null && text.matches("[0-9]+");
    }

    /** A Chinese or ASCII punctuation mark. */
    public static boolean isPunctuation(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // Whole blocks count, so any character in them passes, including the fullwidth letters and
        // digits in HALFWIDTH_AND_FULLWIDTH_FORMS.
        if (block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.VERTICAL_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS) {
            return true;
        }
        // Outside those blocks, the punctuation general categories decide, which covers ASCII
        // marks such as ! , . - ( ) and _.
        switch (Character.getType(c)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** A symbol character such as + = $ ¥ ~. */
    public static boolean isSymbol(char c) {
        // Only the four symbol categories count: + and ~ are math, $ is currency and ^ is
        // modifier. # % & @ * are punctuation in Unicode, so they return false here.
        switch (Character.getType(c)) {
            case Character.MATH_SYMBOL:
            case Character.CURRENCY_SYMBOL:
            case Character.MODIFIER_SYMBOL:
            case Character.OTHER_SYMBOL:
                return true;
            default:
                return false;
        }
    }
}
