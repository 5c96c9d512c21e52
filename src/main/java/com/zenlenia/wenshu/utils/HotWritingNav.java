package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：统一「热门写作」与「工作助手」的写作跳转规则。
 * 功能：
 * 1) 根据条目 id 把 TextBean 映射到 WritingCollectBean（document 模板或 work_place 的 SortInfo）及写作页 Intent；
 * 2) 维护热门写作里特殊入口与子标题文案；
 * 3) 从 work_place.data 读取各功能的 promptId、creaters 等；
 * 4) 提供热门写作列表 getHotWritingList()。
 */
public class HotWritingNav {

    /** 收藏占位 promptId 前缀 */
    public static final String COLLECT_PLACEHOLDER_PREFIX = "hot_";

    /** 热门写作条目 id -> work_place.data 中 sorts 的下标 */
    private static final SparseIntArray sWorkPlacePositionMap = new SparseIntArray();

    static {
        // Keys are hot-writing item ids and values are indexes into the sorts list of
        // work_place.data, so reordering that file shifts every target. buildIntent repeats these
        // indexes as literals (id 9 → 53 in both places), so change an index in both places
        // together.
        sWorkPlacePositionMap.put(3, 6);
        sWorkPlacePositionMap.put(4, 7);
        sWorkPlacePositionMap.put(6, 66);
        sWorkPlacePositionMap.put(8, 8);
        sWorkPlacePositionMap.put(9, 53);
        sWorkPlacePositionMap.put(10, 54);
        sWorkPlacePositionMap.put(12, 42);
        sWorkPlacePositionMap.put(13, 50);
        sWorkPlacePositionMap.put(15, 62);
        sWorkPlacePositionMap.put(16, 61);
        sWorkPlacePositionMap.put(17, 59);
    }

    /**
     * 按条目 id 构造收藏用的 WritingCollectBean：文档模板类返回 document，其余返回 work_place。
     */
    public static WritingCollectBean buildCollectBean(Context context, TextBean item) {
        if (item == null) {
            return null;
        }
        WritingCollectBean bean = new WritingCollectBean();
        bean.title = item.title;
        bean.content = item.content;

        // Ids 0, 1, 11, 14, 22, 24 and 26 are document templates parsed from Utils JSON strings.
        // getCanonicalContent and buildIntent branch on the same ids, so keep the three switches
        // in step. Case 0 keeps the template's own title; the others overwrite it with the item
        // title.
        switch (item.id) {
            case 0:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.sWork, DocumentInfoBean.class);
                break;
            case 1:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.sLdjh, DocumentInfoBean.class);
                bean.documentInfo.title = item.title;
                break;
            case 11:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.HD, DocumentInfoBean.class);
                bean.documentInfo.title = item.title;
                break;
            case 14:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.ghjh, DocumentInfoBean.class);
                bean.documentInfo.title = item.title;
                break;
            case 24:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.sXgyj, DocumentInfoBean.class);
                if (bean.documentInfo != null) {
                    bean.documentInfo.title = item.title;
                }
                break;
            case 26:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.sXdth, DocumentInfoBean.class);
                bean.documentInfo.title = item.title;
                break;
            case 22:
                bean.sourceType = "document";
                bean.documentInfo = GsonUtils.jsonToBean(Utils.sZlfx, DocumentInfoBean.class);
                if (bean.documentInfo != null) {
                    bean.documentInfo.title = item.title;
                }
                break;
            case 27:
                // Id 27 matches by title only, so item.content is dropped in favour of the
                // SortInfo content or the subtitle.
                return buildWorkPlaceCollectBean(context, item.title);
            default:
                // The lookup order is the id→index map, then an exact title match, then a
                // placeholder. For the placeholder, a title of "公文校对" gives the promptId
                // "hot_公文校对", and its content comes from getSubtitle.
                SortInfo sortInfo = findWorkPlaceSortByItemId(context, item.id);
                if (sortInfo == null) {
                    sortInfo = findWorkPlaceSort(context, item.title);
                }
                if (sortInfo == null) {
                    sortInfo = new SortInfo();
                    sortInfo.title = item.title;
                    sortInfo.promptId = COLLECT_PLACEHOLDER_PREFIX + item.title;
                    sortInfo.content = getSubtitle(item.title);
                }
                bean.sourceType = "work_place";
                bean.sortInfo = sortInfo;
                // On this path bean.content stays item.content. In buildWorkPlaceCollectBean it
                // becomes sortInfo.content instead.
                return bean;
        }
        return bean;
    }

    /**
     * 按标题构造 work_place 类型的收藏 WritingCollectBean，找不到对应 SortInfo 时生成占位。
     */
    public static WritingCollectBean buildWorkPlaceCollectBean(Context context, String title) {
        WritingCollectBean bean = new WritingCollectBean();
        bean.title = title;
        SortInfo sortInfo = findWorkPlaceSort(context, title);
        if (sortInfo == null) {
            sortInfo = new SortInfo();
            sortInfo.title = title;
            sortInfo.promptId = COLLECT_PLACEHOLDER_PREFIX + title;
        }
        // A found SortInfo keeps its own content. Only an empty one, or the placeholder, gets the
        // subtitle.
        if (TextUtils.isEmpty(sortInfo.content)) {
            sortInfo.content = getSubtitle(title);
        }
        bean.sourceType = "work_place";
        bean.sortInfo = sortInfo;
        bean.content = sortInfo.content;
        return bean;
    }

    /**
     * 热门写作条目展示用的副文案：文档模板取其 desc，其余取 SortInfo.content 或按标题的副标题。
     */
    private static String getCanonicalContent(Context context, TextBean item) {
        // Id 27 has no case here, so it takes the default and is looked up like any work_place
        // item.
        switch (item.id) {
            case 0:
                return descOf(Utils.sWork);
            case 1:
                return descOf(Utils.sLdjh);
            case 11:
                return descOf(Utils.HD);
            case 14:
                return descOf(Utils.ghjh);
            case 24:
                return descOf(Utils.sXgyj);
            case 26:
                return descOf(Utils.sXdth);
            case 22:
                return descOf(Utils.sZlfx);
            default:
                SortInfo sort = findWorkPlaceSortByItemId(context, item.id);
                if (sort == null) {
                    sort = findWorkPlaceSort(context, item.title);
                }
                if (sort != null && !TextUtils.isEmpty(sort.content)) {
                    return sort.content;
                }
                return getSubtitle(item.title);
        }
    }

    /**
     * This never returns null: a failed parse or a missing desc gives "".
     */
    private static String descOf(String sortInfoJson) {
        DocumentInfoBean bean = GsonUtils.jsonToBean(sortInfoJson, DocumentInfoBean.class);
        String desc = bean != null ? bean.desc : null;
        return desc != null ? desc : "";
    }

    private static SortInfo findWorkPlaceSort(Context context, String title) {
        List<SortInfo> sorts = getWorkPlaceSorts(context);
        if (sorts == null) {
            return null;
        }
        for (SortInfo info : sorts) {
            // The first exact match wins, and null entries are skipped.
            if (info != null && TextUtils.equals(title, info.title)) {
                return info;
            }
        }
        return null;
    }

    private static SortInfo findWorkPlaceSortByItemId(Context context, int contentPosition) {
        // -1 marks an id with no mapping. An index past the end also returns null, so callers fall
        // back to matching by title.
        int workPos = sWorkPlacePositionMap.get(contentPosition, -1);
        if (workPos < 0) {
            return null;
        }
        List<SortInfo> sorts = getWorkPlaceSorts(context);
        if (sorts == null || workPos >= sorts.size()) {
            return null;
        }
        return sorts.get(workPos);
    }

    /**
     * 按标题取副标题文案（用于工作助手列表等）。
     */
    public static String getSubtitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        // The map is rebuilt on every call, so changes to the work-assistant list show up at once.
        Map<String, String> map = buildSubtitleMap();
        String v = map.get(title);
        if (v != null) {
            return v;
        }
        // The checks below apply only when the map has no entry for the title. Any title not
        // covered ends as "待添加".
        if (TextUtils.equals(title, "公文润色")) {
            return "一键润色 即刻出彩";
        }
        if (TextUtils.equals(title, "公文排版")) {
            return "智能排版，一键下载";
        }
        if (TextUtils.equals(title, "领导讲话")) {
            return "生成领导讲话的文章";
        }
        if (TextUtils.equals(title, "资料分析")) {
            return "资料分析为基础的报告";
        }
        if (TextUtils.equals(title, "规划计划")) {
            return "行动或工作计划";
        }
        return "待添加";
    }

    private static Map<String, String> buildSubtitleMap() {
        Map<String, String> map = new HashMap<>();
        List<TextBean> sWorkAssistant = Utils.getWorkAssistantList();
        if (sWorkAssistant != null) {
            for (TextBean textBean : sWorkAssistant) {
                // Entries with an empty title or content are left out, so those titles fall
                // through to the fixed texts below.
                if (textBean != null && !TextUtils.isEmpty(textBean.title)
                        && !TextUtils.isEmpty(textBean.content)) {
                    map.put(textBean.title, textBean.content);
                }
            }
        }
        // These are put after the loop, so they replace list content for the same four titles.
        map.put("公文校对", "核查文稿修正错漏");
        map.put("公文改写", "优化文稿规范表述");
        map.put("以稿写稿", "参考文稿新编材料");
        map.put("座谈发言", "撰写座谈交流讲稿");
        return map;
    }

    /**
     * This returns null for a null context or item, for any id without a case, and whenever
     * goCreateByPosition finds the index outside work_place.data. Callers must check for null.
     */
    public static Intent buildIntent(Context context, TextBean item) {
        if (item == null || context == null) {
            return null;
        }

        Intent intent = new Intent();
        switch (item.id) {
            case 0:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "gzhb");
                intent.putExtra("bean", GsonUtils.jsonToBean(Utils.sWork, DocumentInfoBean.class));
                return intent;
            case 1:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "ldjh");
                DocumentInfoBean ldBean = GsonUtils.jsonToBean(Utils.sLdjh, DocumentInfoBean.class);
                if (ldBean != null) {
                    ldBean.title = item.title;
                }
                intent.putExtra("bean", ldBean);
                return intent;
            case 2:
                // This lookup is by title. If nothing matches, goCreateByTitle opens index 0.
                return goCreateByTitle(context, "公文校对");
            case 3:
                return goCreateByPosition(context, 6);
            case 4:
                return goCreateByPosition(context, 7);
            // Ids 5, 19, 21 and 25 reuse buildCollectBean, so the page gets the same sortInfo and
            // sourceType a collected entry would have. None of them is a document id, so that is a
            // work_place SortInfo, either found or a placeholder. Ids 5 and 25 open the same
            // activity and differ only in the "title" extra.
            case 5: {
                WritingCollectBean bean = buildCollectBean(context, item);
                intent.setClass(context, DocumentRewriteActivity.class);
                intent.putExtra("title", "公文改写");
                if (bean != null) {
                    intent.putExtra("sortInfo", bean.sortInfo);
                    intent.putExtra("sourceType", bean.sourceType);
                }
                return intent;
            }
            case 6:
                return goCreateByPosition(context, 66);
            case 7:
                intent.setClass(context, ArticleImitationActivity.class);
                return intent;
            case 8:
                return goCreateByPosition(context, 8);
            case 9:
                return goCreateByPosition(context, 53);
            case 10:
                return goCreateByPosition(context, 54);
            case 11:
                intent.setClass(context, StepWriteActivity.class);
                DocumentInfoBean hdBean = GsonUtils.jsonToBean(Utils.HD, DocumentInfoBean.class);
                if (hdBean != null) {
                    hdBean.title = item.title;
                }
                intent.putExtra("bean", hdBean);
                return intent;
            case 12:
                return goCreateByPosition(context, 42);
            case 13:
                return goCreateByPosition(context, 50);
            case 14:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "ghjh");
                DocumentInfoBean ghBean = GsonUtils.jsonToBean(Utils.ghjh, DocumentInfoBean.class);
                if (ghBean != null) {
                    ghBean.title = item.title;
                }
                intent.putExtra("bean", ghBean);
                return intent;
            case 15:
                return goCreateByPosition(context, 62);
            case 16:
                return goCreateByPosition(context, 61);
            case 17:
                return goCreateByPosition(context, 59);
            case 19: {
                WritingCollectBean collectBean = buildCollectBean(context, item);
                intent.setClass(context, DocCopyWritingActivity.class);
                if (collectBean != null) {
                    intent.putExtra("sortInfo", collectBean.sortInfo);
                    intent.putExtra("sourceType", collectBean.sourceType);
                }
                return intent;
            }
            case 21: {
                WritingCollectBean bean = buildCollectBean(context, item);
                intent.setClass(context, OfficialDocumentGoldenSentencesActivity.class);
                if (bean != null) {
                    intent.putExtra("sortInfo", bean.sortInfo);
                    intent.putExtra("sourceType", bean.sourceType);
                }
                return intent;
            }
            case 22:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "zlfx");
                DocumentInfoBean zlBean = GsonUtils.jsonToBean(Utils.sZlfx, DocumentInfoBean.class);
                if (zlBean != null) {
                    zlBean.title = item.title;
                }
                intent.putExtra("bean", zlBean);
                return intent;
            case 24:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "xgyj");
                DocumentInfoBean xgBean = GsonUtils.jsonToBean(Utils.sXgyj, DocumentInfoBean.class);
                if (xgBean != null) {
                    xgBean.title = item.title;
                }
                intent.putExtra("bean", xgBean);
                return intent;
            case 25: {
                WritingCollectBean b = buildCollectBean(context, item);
                intent.setClass(context, DocumentRewriteActivity.class);
                intent.putExtra("title", "公文润色");
                if (b != null) {
                    intent.putExtra("sortInfo", b.sortInfo);
                    intent.putExtra("sourceType", b.sourceType);
                }
                return intent;
            }
            case 26:
                intent.setClass(context, StepWriteActivity.class);
                intent.putExtra("from", "xdth");
                DocumentInfoBean xdBean = GsonUtils.jsonToBean(Utils.sXdth, DocumentInfoBean.class);
                if (xdBean != null) {
                    xdBean.title = item.title;
                }
                intent.putExtra("bean", xdBean);
                return intent;
            case 27: {
                intent.setClass(context, OfficialDocFormatActivity.class);
                WritingCollectBean b = buildCollectBean(context, item);
                if (b != null && b.sortInfo != null) {
                    intent.putExtra("sortInfo", b.sortInfo);
                    intent.putExtra("sourceType", b.sourceType);
                }
                return intent;
            }
            default:
                return null;
        }
    }

    /**
     * The index is bounds-checked against the current file, so a short file yields null rather
     * than an exception. examples is added only when present, and sourceType is always
     * "work_place".
     */
    private static Intent goCreateByPosition(Context context, int pos) {
        List<SortInfo> sorts = getWorkPlaceSorts(context);
        if (sorts == null || pos < 0 || pos >= sorts.size()) {
            return null;
        }
        SortInfo info = sorts.get(pos);
        Intent intent = new Intent(context, CreaterActivity.class);
        intent.putExtra("title", info.title);
        intent.putExtra("promptId", info.promptId);
        intent.putExtra("creaters", (Serializable) info.creaters);
        if (info.example != null) {
            intent.putExtra("examples", (Serializable) info.example);
        }
        intent.putExtra("sortInfo", info);
        intent.putExtra("sourceType", "work_place");
        return intent;
    }

    // 未找到同名项时使用下标 0
    private static Intent goCreateByTitle(Context context, String title) {
        List<SortInfo> sorts = getWorkPlaceSorts(context);
        if (sorts == null) {
            return null;
        }
        // With an empty list, index 0 fails the bounds check in goCreateByPosition, so the result
        // is null.
        int pos = 0;
        for (int i = 0; i < sorts.size(); i++) {
            if (sorts.get(i) != null && TextUtils.equals(title, sorts.get(i).title)) {
                pos = i;
                break;
            }
        }
        return goCreateByPosition(context, pos);
    }

    /**
     * This reads and parses work_place.data on every call, and a single buildIntent can trigger
     * several reads. A null context or a parse without sorts gives an empty list, never null.
     */
    private static List<SortInfo> getWorkPlaceSorts(Context context) {
        if (context == null) {
            return new ArrayList<>();
        } else {
            String json = FileUtil.readJson(context, "work_place.data");
            SortInfo base = GsonUtils.jsonToBean(json, SortInfo.class);
            if (base != null && base.sorts != null) {
                return base.sorts;
            } else {
                return new ArrayList<>();
            }
        }
    }

    /**
     * 热门写作列表：去掉「更多功能」，并把每项 content 替换为 getCanonicalContent 的结果。
     */
    public static List<TextBean> getHotWritingList(Context context) {
        List<TextBean> source = Utils.getHomeHotWritingData();
        List<TextBean> result = new ArrayList<>();
        if (source != null) {
            for (TextBean bean : source) {
                if (bean == null || TextUtils.equals("更多功能", bean.title)) {
                    continue;
                }
                // This sets content on the source beans themselves rather than on copies. Null
                // entries and "更多功能" are skipped, and order is kept.
                bean.content = getCanonicalContent(context, bean);
                result.add(bean);
            }
        }
        return result;
    }
}
