package com.zenlenia.wenshu.xzui.activity.home;

/** 一次性标志。 */
final class OneShotFlag {

    private boolean pending;

    /**
     * Repeated sets before a consume collapse into one; there is no counter.
     */
    void set() {
        pending = true;
    }

    /** 若当前置位则清除并返回 true，否则返回 false（每次置位最多被消费一次）。 */
    boolean consume() {
        if (!pending) {
            return false;
        }
        pending = false;
        return true;
    }
}
