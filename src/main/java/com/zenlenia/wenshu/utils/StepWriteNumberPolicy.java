/*
 * Two static checks on form text share one rule: the trimmed text must be digits only, and it is
 * capped by the limit when the limit is above zero.
 */
package com.zenlenia.wenshu.utils;

/**
 * Number fields of the step-writing form: a whole number, not above the field's limit when the
 * limit is positive.
 */
public final class StepWriteNumberPolicy {

    private StepWriteNumberPolicy() {
    }

    public static boolean isValid(String value, int limit) {
        // Nine digits always fit an int, so parseInt cannot overflow here; "12" with limit 10
        // fails, while " 7 " with limit 10 passes.
        if (value == null || !value.trim().matches("[0-9]{1,9}")) {
            return false;
        }
        return limit <= 0 || Integer.parseInt(value.trim()) <= limit;
    }

    /** A whole number above a positive limit becomes the limit; anything else is kept. */
    public static String clampToLimit(String value, int limit) {
        if (limit > 0 && value != null && value.trim().matches("[0-9]+")) {
            String digits = value.trim();
            // The length test runs first because ten or more digits could overflow parseInt;
            // "1234567890" with limit 500 gives "500".
            if (digits.length() > 9 || Integer.parseInt(digits) > limit) {
                return String.valueOf(limit);
            }
        }
        // A value within the limit comes back untrimmed, exactly as given.
        return value;
    }
}
