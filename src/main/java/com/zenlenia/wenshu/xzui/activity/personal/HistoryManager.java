/*
 * Converts between the ClipHistoryItem lists the page uses and the BindParams lists stored by
 * UserInfoStore. load turns stored entries into items; save turns items back and hands over the
 * whole list under the same key.
 */
package com.zenlenia.wenshu.xzui.activity.personal;

import com.zenlenia.wenshu.clipboard.ClipHistoryItem;
import com.zenlenia.wenshu.manager.BindParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The clipboard and OAID lists of the personal-information page, kept by UserInfoStore in its
 * entry form (authType the time, authPassword the value, name the milliseconds).
 */
public class HistoryManager {
    /** The copied-text list. */
    public static final String HISTORY_KEY = UserInfoStore.keyClipboardName;
    /** The OAID list. */
    public static final String historyKey = UserInfoStore.keyOaid;

    private static HistoryManager instance;

    /**
     * Lazily created; synchronized so two threads cannot build two instances.
     */
    public static synchronized HistoryManager getInstance() {
        if (instance == null) {
            instance = new HistoryManager();
        }
        return instance;
    }

    public List<ClipHistoryItem> load(String key) {
        List<ClipHistoryItem> items = new ArrayList<>();
        for (Object o : UserInfoStore.getInstance().loadList(key)) {
            // Stored entries of any other type are dropped.
            if (!(o instanceof BindParams)) continue;
            BindParams p = (BindParams) o;
            ClipHistoryItem item = new ClipHistoryItem();
            item.time = p.authType;
            item.content = p.authPassword;
            // The stored value fills both content and oaid, so one item shape serves both keys.
            item.oaid = p.authPassword;
            item.timestamp = p.name;
            items.add(item);
        }
        return items;
    }

    public void save(String key, List<ClipHistoryItem> items) {
        List<BindParams> list = new ArrayList<>();
        for (ClipHistoryItem item : items) {
            BindParams p = new BindParams();
            p.authType = item.time;
            // content wins when set; an item with null content and oaid "X" is stored as "X" and
            // comes back with both fields set to "X".
            p.authPassword = item.content != null ? item.content : item.oaid;
            p.name = item.timestamp;
            list.add(p);
        }
        UserInfoStore.getInstance().saveList(key, list);
    }
}
