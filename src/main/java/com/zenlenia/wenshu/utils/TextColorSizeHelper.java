/*
 * Builds a SpannableString from plain text and a list of SpanInfo entries. Each entry names a
 * substring and the styles to put on it; the helper finds that substring and stacks the requested
 * spans over it.
 */
package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/**
 * Colours, sizes and makes clickable given parts of a text.
 */
public class TextColorSizeHelper {

    /**
     * One styling request, immutable once built.
     */
    public static class SpanInfo {
        public final String subText;
        /** Text size in px; 0 keeps the view's size. */
        public final int size;
        public final int color;
        public final ClickableSpan clickableSpan;
        public final boolean bold;
        public final boolean underline;

        public SpanInfo(String subText, float size, int color, ClickableSpan clickableSpan, boolean bold, boolean underline) {
            this.subText = subText;
            // The float is rounded to whole pixels, so 14.6 becomes 15, and anything below 0.5
            // becomes 0, which means no size span is added.
            this.size = Math.round(size);
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.bold = bold;
            this.underline = underline;
        }
    }

    /** The text with each SpanInfo applied to the first place its part occurs. */
    public static SpannableString getTextSpan(Context context, String text, List<SpanInfo> spans) {
        SpannableString ss = new SpannableString(text);
        // Entries apply in list order; overlapping ranges keep every span, with later ones added
        // on top.
        for (SpanInfo info : spans) {
            if (info.subText == null || info.subText.isEmpty()) continue;
            // indexOf finds only the first occurrence: for "同意《用户协议》" and "《用户协议》", start is 2 and
            // end is 8, and any later repeat stays plain.
            int start = text.indexOf(info.subText);
            if (start < 0) continue;
            int end = start + info.subText.length();
            if (info.clickableSpan != null) {
                // For the ClickableSpan to get taps, the TextView showing this text needs a
                // movement method such as LinkMovementMethod.
                ss.setSpan(info.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The colour is set on every matched part; no SpanInfo value skips it.
            ss.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (info.size > 0) {
                ss.setSpan(new AbsoluteSizeSpan(info.size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (info.bold) {
                ss.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (info.underline) {
                ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }
}
