package cn.gravity.android.oaid_v2.repeackage.com.qiku.id;

/**
 * Empty final class with no members. It cannot be subclassed.
 */
public final class wwdwS999sWDs_2 {
}
