/*
 * Every field is a public static with no locking, readable and writable from any class. They start
 * as empty strings, false, -1 and 0 until other code sets them, and they keep their values only
 * while the process lives.
 */
package com.zenlenia.wenshu;

/**
 * Values shared across the app for the life of the process.
 */
public class AppConstants2 {

    /** The app channel, sent as "df". */
    public static String channel = "";
    /** The ad tracking id, sent as "adtrackerid". */
    public static String adTrackerId = "";
    /** The OAID, sent as "oaid". */
    public static String oaid = "";
    /** The cached Android ID. */
    public static String androidId = "";
    /** Set while the account is banned; the next successful request clears the ban record. */
    public static boolean accountBanned = false;

    /** The example item chosen in ExampleListFragment and the tab it was chosen in. */
    public static int selectedIndex = -1;
    public static int selectedExampleTab = 0;
    /** The example item chosen in ExampleListFragmentV2 and the tab it was chosen in. */
    public static int selectedExampleIndexV2 = -1;
    public static int selectedExampleTabV2 = 0;
}
