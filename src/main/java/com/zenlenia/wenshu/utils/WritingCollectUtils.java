package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 写作收藏工具：
 * 收藏的数据（document + sort 两种来源），按文案（title + content）生成唯一 key 去重，
 * 按用户通过 SharedPreferences 持久化存储；同时管理收藏的写作指令列表。
 */
public class WritingCollectUtils {
    /**
     * Every key built by buildKey starts with this prefix. resetOldFormatData treats any stored
     * entry without it as old format and wipes the whole list, so changing the prefix discards
     * every user's saved collection on the next load.
     */
    private static final String KEY_PREFIX = "tc2_";  // 区分新老格式
    private static final String DEFAULT_VALUE = "[]";
    private static final String INSTRUCTION_KEY = "collect_instruction";

    /** 收藏列表的内存缓存，避免重复序列化/反序列化 */
    private static List<WritingCollectBean> sCollectCache;
    /**
     * The cache belongs to this user code. getCollectList reloads from SharedPreferences whenever
     * the effective user code differs, so an account switch never serves the previous user's list.
     */
    private static String sCacheUserId;

    private WritingCollectUtils() {
    }

    //region 收藏列表操作

    /**
     * 获取完整收藏列表
     */
    public static List<WritingCollectBean> getCollectList() {
        // Guests and logged-out users get a new empty list on each call, not the cache, so changes
        // made to it are never stored.
        if (!isUserLoggedIn()) {
            return new ArrayList<>();
        }

        String userId = UserProfile.getInstance().getEffectiveUserCode();
        if (sCollectCache == null || !TextUtils.equals(sCacheUserId, userId)) {
            String json = (String) SPUtils.get(getCollectStorageKey(), DEFAULT_VALUE);
            List<WritingCollectBean> list = GsonUtils.jsonToList(json, WritingCollectBean.class);
            // jsonToList may return null, for example for unparsable JSON, and the cache is never
            // left null after loading.
            sCollectCache = (list != null) ? list : new ArrayList<>();
            sCacheUserId = userId;

            // 兼容处理：若存储中同一条目曾出现多次，
            // 在首次加载创建缓存时按 uniqueKey 去重一次并回写 SP，保证后续所有调用均为唯一数据
            dedupeCache();

            // 兼容老格式：如果条目缺少 uniqueKey 或 uniqueKey 格式不是新格式(tc2_ 开头)，
            // 清空内存缓存并将 SharedPreferences 中的数据重置为空列表
            resetOldFormatData();
        }
        // This is the live cache, not a copy. Changes to it stay in memory only until save is
        // called.
        return sCollectCache;
    }

    /**
     * 是否已收藏
     */
    public static boolean isCollected(DocumentInfoBean item) {
        if (!isUserLoggedIn()) {
            return false;
        }

        // The key is empty for a null item or when both title and desc are blank. indexOf returns
        // -1 for an empty key, so such items never count as collected.
        return contains(getDocumentKey(item));
    }

    /**
     * 收藏列表切换收藏状态（已收藏则取消，未收藏则添加）
     */
    public static void toggleCollect(DocumentInfoBean item) {
        // The refresh event is still posted so listeners can redraw the unchanged state.
        if (!isUserLoggedIn()) {
            notifyCollectChanged();
            return;
        }

        String key = getDocumentKey(item);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        List<WritingCollectBean> list = getCollectList();
        int index = indexOf(list, key);
        if (index >= 0) {
            list.remove(index);
        } else {
            // New entries are appended, so existing entries keep their order.
            list.add(fromDocument(item, key));
        }
        save(list);
    }

    /**
     * 判断是否已收藏（用于列表项）
     */
    public static boolean isCollected(SortInfo item, String sourceType) {
        // sourceType is ignored. The same title and content collected from another source counts
        // as collected here.
        if (!isUserLoggedIn()) {
            return false;
        }

        // 只按 uniqueKey 判定是否已收藏
        return contains(getSortKey(item));
    }

    /**
     * 收藏列表切换收藏状态（列表项版本）
     */
    public static void toggleCollect(SortInfo item, String sourceType) {
        if (!isUserLoggedIn()) {
            notifyCollectChanged();
            return;
        }

        // 构建该文案的唯一标识（只与 title + content 相关，相同即认为唯一，存储时只保留一条）
        String key = getSortKey(item);
        if (TextUtils.isEmpty(key)) {
            return;
        }

        List<WritingCollectBean> list = getCollectList();
        int index = indexOf(list, key);
        if (index >= 0) {
            // 已收藏则取消（判定逻辑仅按 uniqueKey，不区分 sourceType）
            list.remove(index);
        } else {
            // sourceType is recorded only when the entry is created. A later toggle from another
            // source removes this entry instead of adding a second one.
            list.add(fromSort(item, sourceType, key));
        }
        save(list);
    }

    /**
     * 删除指定收藏项
     */
    public static void remove(WritingCollectBean item) {
        if (!isUserLoggedIn()) {
            notifyCollectChanged();
            return;
        }

        // Matching is by uniqueKey, not object identity, so any bean carrying the same key removes
        // the stored entry.
        if (item == null || TextUtils.isEmpty(item.uniqueKey)) {
            return;
        }

        List<WritingCollectBean> list = getCollectList();
        int index = indexOf(list, item.uniqueKey);
        // When the key is not found, nothing is written and no refresh event is posted.
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    /**
     * 兼容老格式数据：老格式的收藏数据 uniqueKey 不是以 KEY_PREFIX 开头，
     * 直接清空所有收藏（内存缓存置空，并将 SharedPreferences 中的数据重置为空列表）。
     */
    private static void resetOldFormatData() {
        if (sCollectCache == null) {
            return;
        }
        // One null, keyless or unprefixed entry wipes the whole list, not just that entry. This
        // runs after dedupeCache, so in that case the deduped write is replaced with an empty
        // list.
        boolean oldFormat = false;
        for (WritingCollectBean item : sCollectCache) {
            if (item == null || item.uniqueKey == null || !item.uniqueKey.startsWith(KEY_PREFIX)) {
                oldFormat = true;
                break;
            }
        }
        if (oldFormat) {
            sCollectCache = new ArrayList<>();
            SPUtils.put(getCollectStorageKey(), DEFAULT_VALUE);
        }
    }

    /**
     * 按 uniqueKey 对当前内存缓存去重，并将去重后的结果回写到 SharedPreferences。
     * 用于兼容历史存量数据中同一条目被重复保存的情况，确保对外缓存全部为唯一数据。
     */
    private static void dedupeCache() {
        if (sCollectCache == null) {
            return;
        }
        Set<String> seen = new HashSet<>();
        List<WritingCollectBean> deduped = new ArrayList<>();
        boolean hasDup = false;
        for (WritingCollectBean item : sCollectCache) {
            // Null and keyless entries are kept here so resetOldFormatData can still detect them.
            // save drops them later.
            if (item == null || TextUtils.isEmpty(item.uniqueKey)) {
                deduped.add(item);
                continue;
            }
            // The first occurrence wins, and the original order is preserved.
            if (seen.add(item.uniqueKey)) {
                deduped.add(item);
            } else {
                hasDup = true;
            }
        }
        // SharedPreferences is rewritten only when a duplicate was actually removed.
        if (hasDup) {
            sCollectCache = deduped;
            SPUtils.put(getCollectStorageKey(), GsonUtils.beanToJson(deduped));
        }
    }

    //endregion

    /**
     * 保存收藏列表到持久化存储，保存前对 uniqueKey 去重并丢弃无 uniqueKey 的条目
     */
    private static void save(List<WritingCollectBean> list) {
        // Unlike dedupeCache, this drops null and keyless entries.
        List<WritingCollectBean> deduped = new ArrayList<WritingCollectBean>();
        Set<String> uniqueKeySet = new HashSet<String>();
        for (WritingCollectBean item : list) {
            if (item == null || TextUtils.isEmpty(item.uniqueKey)) {
                continue;
            }
            if (uniqueKeySet.add(item.uniqueKey)) {
                deduped.add(item);
            }
        }
        list = deduped;
        // The cache becomes a new list instance. Storing the user code marks it current, so the
        // next getCollectList does not reload it.
        sCollectCache = list;
        sCacheUserId = UserProfile.getInstance().getEffectiveUserCode();
        SPUtils.put(getCollectStorageKey(), GsonUtils.beanToJson(list));
        notifyCollectChanged();
    }

    /**
     * 通知收藏数据变更
     */
    private static void notifyCollectChanged() {
        // Subscribers must listen on the "refresh" tag and check this event name.
        RxBus.get().post("refresh", new RefreshEvent("WRITING_COLLECT_DATA"));
    }

    //region 写作指令管理（收藏-指令模块）

    /**
     * 获取写作指令列表
     * 以 JSON 字符串形式持久化存储
     */
    public static List<String> getInstructionList() {
        if (!isUserLoggedIn()) {
            return new ArrayList<>();
        }

        // An empty value means nothing was ever saved for this user.
        String file = (String) SPUtils.get(getInstructionStorageKey(), "");
        if (TextUtils.isEmpty(file)) {
            return new ArrayList<>();
        }
        List<String> result = GsonUtils.jsonToList(file, String.class);
        return (result == null) ? new ArrayList<>() : result;
    }

    /**
     * 覆写写作指令列表
     * 以 JSON 字符串形式持久化存储
     *
     * @param list 写作指令列表，传空时清空所有指令
     */
    public static void saveInstructionList(List<String> list) {
        if (!isUserLoggedIn()) {
            return;
        }
        // A null list is stored as an empty JSON array.
        SPUtils.put(getInstructionStorageKey(), GsonUtils.beanToJson(list == null ? new ArrayList<String>() : list));
    }

    //endregion

    //region 内部工具方法

    /**
     * 查找收藏项在列表中的索引
     */
    private static int indexOf(List<WritingCollectBean> list, String key) {
        if (TextUtils.isEmpty(key) || list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            WritingCollectBean existItem = list.get(i);
            if (existItem != null && TextUtils.equals(key, existItem.uniqueKey)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * key 是否已在收藏列表中
     */
    private static boolean contains(String key) {
        return indexOf(getCollectList(), key) >= 0;
    }

    //endregion

    //region 文案 key 构建（共用基础）

    /**
     * 构造文案唯一 key（title + content 拼接，相同即认为唯一）
     */
    private static String buildKey(String title, String content) {
        String normalizedTitle = normalize(title);
        String normalizedContent = normalize(content);
        // A blank title or a blank content alone is allowed. For example, a title "A" with no
        // content gives "tc2_A_".
        if (TextUtils.isEmpty(normalizedTitle) && TextUtils.isEmpty(normalizedContent)) {
            return "";
        }
        // Example: title "  Weekly   report " and content "done\ttoday" give "tc2_Weekly
        // report_done today".
        return KEY_PREFIX + normalizedTitle + "_" + normalizedContent;
    }

    /**
     * 规范化（去首尾空白、合并连续空白，确保唯一性判断稳定）
     */
    private static String normalize(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // \s matches tabs and newlines too, so line breaks collapse into single spaces.
        return value.trim().replaceAll("\\s+", " ");
    }

    //endregion


    //region 登录与存储 key

    private static String getCollectStorageKey() {
        return "WRITING_COLLECT_DATA_" + UserProfile.getInstance().getEffectiveUserCode();
    }

    private static String getInstructionStorageKey() {
        return INSTRUCTION_KEY + "_" + UserProfile.getInstance().getEffectiveUserCode();
    }

    public static boolean isUserLoggedIn() {
        // Guest sessions count as logged out throughout this class.
        return UserProfile.getInstance().isLoggedIn() && !UserProfile.getInstance().isGuestLogin();
    }

    /**
     * 对需要收藏的功能点拦截登录，已登录时执行 onLoggedIn（若为游客身份则打开绑定/登录页）
     */
    public static void ensureLogin(Context context, Runnable onLoggedIn) {
        if (isUserLoggedIn()) {
            onLoggedIn.run();
            return;
        }
        // Nothing runs when the context is not an Activity or Utils.ensureLogin returns false. A
        // guest gets the bind page, and onLoggedIn is not run.
        if (!(context instanceof Activity) || !Utils.ensureLogin((Activity) context)) {
            return;
        }
        if (UserProfile.getInstance().isGuestLogin()) {
            LoginManager.getInstance().tryOpenBindPage((Activity) context, true);
        } else {
            onLoggedIn.run();
        }
    }

    private static String getDocumentKey(DocumentInfoBean item) {
        if (item == null) {
            return "";
        }
        return buildKey(item.title, item.desc);
    }

    //endregion

    //region 收藏项构造

    /**
     * 从 DocumentInfoBean 构造收藏项
     */
    private static WritingCollectBean fromDocument(DocumentInfoBean item, String uniqueKey) {
        WritingCollectBean collect = new WritingCollectBean();
        collect.sourceType = "document";
        collect.uniqueKey = uniqueKey;
        collect.title = item.title;
        collect.content = item.desc;
        collect.documentInfo = item;
        return collect;
    }

    private static String getSortKey(SortInfo item) {
        if (item == null) {
            return "";
        }
        return buildKey(item.title, item.content);
    }

    public static String getSubtitle(String hotWriting) {
        return HotWritingNav.getSubtitle(hotWriting);
    }

    /**
     * 从 SortInfo 构造收藏项
     */
    private static WritingCollectBean fromSort(SortInfo item, String sourceType, String uniqueKey) {
        WritingCollectBean collect = new WritingCollectBean();
        collect.sourceType = sourceType;
        collect.uniqueKey = uniqueKey;
        collect.title = item.title;
        // The key is built from the raw content, so the stored content may be the subtitle
        // fallback rather than the text used for the key.
        collect.content = TextUtils.isEmpty(item.content) ? getSubtitle(item.title) : item.content;
        collect.sortInfo = item;
        return collect;
    }

    //endregion
}
