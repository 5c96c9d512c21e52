package com.zenlenia.wenshu.clipboard;

/**
 * One entry of a collected-information list (a copied text or an OAID) with when it was taken.
 */
public class ClipHistoryItem {
    /** Formatted date and time. */
    public String time;
    /** The copied text. */
    public String content;
    /** The OAID, for entries of the OAID list. */
    public String oaid;
    /** Milliseconds since the epoch, as text. */
    public String timestamp;
}
