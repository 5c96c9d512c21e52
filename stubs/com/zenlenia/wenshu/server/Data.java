// Stand-in for the backend's catalogues: the small sets of products, templates, categories, samples and agents it holds.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.zenlenia.wenshu.server.BackendServer.array;
import static com.zenlenia.wenshu.server.BackendServer.str;

/**
 * The data the stand-in holds, built on each call so no caller can change it.
 */
final class Data {

    private static final String[] DOC_TYPES = {"通知", "请示", "报告", "函", "纪要"};
    private static final String[] SAMPLE_TYPES = {"工作总结", "工作计划", "讲话稿", "调研报告"};
    private static final String[] PPT_TYPES = {"工作汇报", "教育培训", "营销策划", "学术论文"};
    /** The sample types 10-17 of home's 公文大全 grid. */
    private static final String[] GWDW_TYPES = {"承诺书", "材料解读", "调研报告", "领导讲话", "自荐信", "请示", "公告", "公报"};
    /** The generation commands a non-VIP user may use only a few times: writing streams, step writing, format. */
    static final java.util.Set<String> LIMITED = java.util.Set.of("14012", "14013", "14019", "14020", "14038", "14061",
            "14079", "14041", "14031", "14032", "14033", "14601");

    private Data() {
    }

    private static JsonObject o(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            if (v instanceof com.google.gson.JsonElement) {
                o.add((String) keyValues[i], (com.google.gson.JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) keyValues[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) keyValues[i], (Boolean) v);
            } else {
                o.addProperty((String) keyValues[i], String.valueOf(v));
            }
        }
        return o;
    }

    /** VIP products: a week, a month and a year. */
    static JsonArray products() {
        return array(
                o("id", 1, "productid", "101", "productpriceid", "1011", "productname", "vip.week", "title", "周会员",
                        "realprice", "9.9", "showPrice", "9.9", "orginalprice", 19, "duration", 7, "producttype", 101,
                        "sort", 1, "isview", 1, "issubscribe", 0, "subtitle", "7天畅写"),
                o("id", 2, "productid", "102", "productpriceid", "1021", "productname", "vip.month", "title", "月会员",
                        "realprice", "29.9", "showPrice", "29.9", "orginalprice", 59, "duration", 30, "producttype", 101,
                        "sort", 2, "isview", 1, "issubscribe", 0, "subtitle", "30天畅写"),
                o("id", 3, "productid", "103", "productpriceid", "1031", "productname", "vip.year", "title", "年会员",
                        "realprice", "198", "showPrice", "198", "orginalprice", 398, "duration", 365, "producttype", 101,
                        "sort", 3, "isview", 1, "issubscribe", 0, "subtitle", "365天畅写"),
                o("id", 4, "productid", "104", "productpriceid", "1041", "productname", "vip.life", "title", "终身会员",
                        "realprice", "298", "showPrice", "298", "orginalprice", 598, "duration", 36500, "producttype", 101,
                        "sort", 4, "isview", 1, "issubscribe", 0, "subtitle", "永久畅写"));
    }

    /** Writing models, with their modes. */
    static JsonArray models() {
        JsonArray modes = array(o("name", "深度思考", "type", "deepThinking", "selected", false),
                o("name", "联网搜索", "type", "onlineSearch", "selected", false));
        return array(
                o("plateName", "文书岛-公文专精版", "tags", array("遵规撰稿", "严谨措辞", "规范表述", "逻辑严谨"), "mode", modes),
                o("plateName", "文书岛-通用标准版", "tags", array("谋篇构思", "素材整合", "思路拓展", "逻辑梳理"), "mode", modes.deepCopy()));
    }

    /** Material packs: a pack per sample type, one sample each. */
    static JsonArray materialPacks(String base) {
        JsonArray packs = new JsonArray();
        for (int i = 0; i < SAMPLE_TYPES.length; i++) {
            packs.add(o("topTypeName", SAMPLE_TYPES[i], "child", array(o("typeName", SAMPLE_TYPES[i] + "范文",
                    "fileList", array(base + "/files/material-" + (i + 1) + ".png")))));
        }
        return packs;
    }

    /** The same packs in the download form of the dictionary command. */
    static JsonArray downloadPacks(String base) {
        JsonArray packs = new JsonArray();
        for (int i = 0; i < SAMPLE_TYPES.length; i++) {
            packs.add(o("typeId", String.valueOf(i + 1), "typeName", SAMPLE_TYPES[i],
                    "fileList", array(base + "/files/material-" + (i + 1) + ".png")));
        }
        return packs;
    }

    /** Document-sample categories, in the inner body form of that route. */
    static JsonObject sampleCategories() {
        JsonArray result = new JsonArray();
        for (int i = 0; i < SAMPLE_TYPES.length; i++) {
            result.add(o("id", String.valueOf(i + 1), "name", SAMPLE_TYPES[i], "img", ""));
        }
        return o("code", "200", "success", true, "message", "success", "result", result);
    }

    /** Three samples of the type on page 1, none after. */
    static JsonArray samples(String typeId, String page) {
        JsonArray articles = new JsonArray();
        int type;
        try {
            type = Integer.parseInt(typeId);
        } catch (NumberFormatException e) {
            type = 1;
        }
        if (!page.isEmpty() && !"1".equals(page) || sampleType(type) == null) {
            return articles;
        }
        for (int i = 1; i <= 3; i++) {
            String id = type + "0" + i;
            String title = sampleType(type) + "范文（" + i + "）";
            articles.add(o("id", id, "title", title, "type_id", typeId, "html", sampleHtml(id), "pdfurl", ""));
        }
        return articles;
    }

    /** The name of a sample type (1-4 the categories, 10-17 the 公文大全 grid), or null. */
    private static String sampleType(int type) {
        return type >= 1 && type <= SAMPLE_TYPES.length ? SAMPLE_TYPES[type - 1]
                : type >= 10 && type < 10 + GWDW_TYPES.length ? GWDW_TYPES[type - 10] : null;
    }

    static String sampleHtml(String docId) {
        int type = docId.matches("[0-9]{3,}") ? Integer.parseInt(docId.substring(0, docId.length() - 2)) : 1;
        String name = sampleType(type) == null ? "范文" : sampleType(type);
        return "<html><body><h1>" + name + "范文</h1><p>编号" + docId + "。一、基本情况。二、主要做法。三、下一步打算。</p></body></html>";
    }

    /** Official document templates. */
    static JsonArray docTemplates(String base) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < DOC_TYPES.length; i++) {
            list.add(o("id", String.valueOf(i + 1), "title", DOC_TYPES[i], "icon", "", "type", i < 3 ? "1" : "2",
                    "sample", BackendServer.store("template-" + (i + 1) + ".docx", Convert.docx(java.util.List.of(DOC_TYPES[i],
                            "关于开展××工作的" + DOC_TYPES[i]))),
                    "imgs", array(base + "/files/template-" + (i + 1) + ".png")));
        }
        return list;
    }

    /** The document kinds of the writing tab (command 1018 "docTemplateNew"): title, what it is for, example titles and keywords. */
    static JsonArray docInfos() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < DOC_TYPES.length; i++) {
            String[] subjects = {"年度重点工作", "安全生产", "优化营商环境"};
            JsonArray titles = new JsonArray();
            JsonArray keywords = new JsonArray();
            for (int j = 0; j < subjects.length; j++) {
                String title = "关于" + subjects[j] + "的" + DOC_TYPES[i];
                titles.add(o("id", (i + 1) * 100 + j, "dictName", title, "dictNameApp", title));
                keywords.add(o("id", (i + 1) * 100 + 50 + j, "dictName", subjects[j], "dictNameApp", subjects[j]));
            }
            list.add(o("id", String.valueOf(i + 1), "title", DOC_TYPES[i], "desc", "撰写" + DOC_TYPES[i],
                    "subTitles", titles, "subKeyWords", keywords));
        }
        return list;
    }

    static JsonArray pptModels() {
        return array(o("id", "1", "name", "DeepSeek", "code", "10002", "is_default", "1", "is_thinking", "0", "is_online_search", "0", "desc", ""),
                o("id", "2", "name", "豆包", "code", "10003", "is_default", "0", "is_thinking", "0", "is_online_search", "0", "desc", ""));
    }

    static JsonArray phraseCategories() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < SAMPLE_TYPES.length; i++) {
            list.add(o("id", String.valueOf(i + 1), "categoryid", String.valueOf(i + 1), "categoryname", SAMPLE_TYPES[i],
                    "appid", "andwsd", "sort", String.valueOf(i + 1), "valid", "1", "version", "1"));
        }
        return list;
    }

    /** Two golden sentences of the category. */
    static JsonArray phrases(String categoryId) {
        JsonArray list = new JsonArray();
        for (JsonObject category : iterate(phraseCategories())) {
            if (categoryId.isEmpty() || categoryId.equals(str(category, "categoryid"))) {
                String name = str(category, "categoryname");
                list.add(o("id", str(category, "id") + "1", "categoryid", str(category, "categoryid"), "sort", "1", "valid", "1",
                        "content", name + "要坚持目标导向，把准方向、突出重点。"));
                list.add(o("id", str(category, "id") + "2", "categoryid", str(category, "categoryid"), "sort", "2", "valid", "1",
                        "content", name + "要注重实效，以钉钉子精神抓好落实。"));
            }
        }
        return list;
    }

    static JsonArray agentCategories() {
        return array(o("id", "gw", "name", "公文写作", "categoryName", "公文写作", "categoryPath", "gw", "sortOrder", 1),
                o("id", "bg", "name", "办公助手", "categoryName", "办公助手", "categoryPath", "bg", "sortOrder", 2));
    }

    /** The agents of a category, or those whose name matches filtersMap.name ("%word%"). */
    static JsonArray agents(String categoryPath, JsonObject param) {
        JsonArray all = array(
                o("id", 1, "name", "公文助手", "category", "gw", "system", "你是公文写作助手", "firstContent", "请告诉我要写的公文",
                        "questionList", array("帮我写一份通知", "如何写请示")),
                o("id", 2, "name", "讲话稿助手", "category", "gw", "system", "你是讲话稿写作助手", "firstContent", "请告诉我讲话的场合"),
                o("id", 3, "name", "会议纪要助手", "category", "bg", "system", "你是会议纪要整理助手", "firstContent", "请发来会议内容"));
        String name = str(BackendServer.obj(param.get("filtersMap")), "name").replace("%", "");
        JsonArray list = new JsonArray();
        for (JsonObject agent : iterate(all)) {
            if ((categoryPath.isEmpty() || categoryPath.equals(str(agent, "category")))
                    && (name.isEmpty() || str(agent, "name").contains(name))) {
                list.add(agent);
            }
        }
        return list;
    }

    static JsonArray pptCategories() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < PPT_TYPES.length; i++) {
            list.add(o("code", i + 1, "name", PPT_TYPES[i]));
        }
        return list;
    }

    /** Two templates per PPT category. */
    static JsonArray pptTemplates(String base) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < PPT_TYPES.length; i++) {
            for (int j = 1; j <= 2; j++) {
                String id = String.valueOf((i + 1) * 100 + j);
                list.add(o("id", id, "classifyCode", i + 1, "fileName", PPT_TYPES[i] + "模板" + j + ".pptx",
                        "cover", base + "/files/ppt-cover-" + id + ".png", "coverLink", base + "/files/ppt-cover-" + id + ".png",
                        "fileLink", base + "/files/ppt-template-" + id + ".pptx"));
            }
        }
        return list;
    }

    private static Iterable<JsonObject> iterate(JsonArray array) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        array.forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
