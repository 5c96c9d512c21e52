// Stand-in for the backend's text generation: builds the answer from the request's own fields.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The texts a generation command answers with. They are made only from what the request carries
 * (its conditions, content, title, question ...), so the same input always gives the same text.
 */
final class Text {

    /** Keys that carry settings, not text to write about. */
    private static final Set<String> SETTINGS = Set.of("promptId", "showmarkdown", "system", "appid", "apiversion",
            "model", "modelCode", "type", "isNewFormat", "role", "id", "conversationId", "msgId", "outlineId",
            "templateId", "taskId", "numSize", "size", "length", "style", "tone", "stream", "deepThinking",
            "onlineSearch", "language", "outputLanguage");

    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private Text() {
    }

    /** The keys that name what to write about, most telling first; other fields follow. */
    private static final String[] SUBJECT = {"question", "conditions", "title", "topic", "mainIdea", "content", "text", "messages"};

    /** The non-empty text values of the params, subject keys first, settings left out. */
    static List<String> values(JsonObject param) {
        List<String> values = new ArrayList<>();
        for (String key : SUBJECT) {
            JsonElement e = param.get(key);
            if ("messages".equals(key) && e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
                // a history: its last turn is the question
                JsonArray messages = e.getAsJsonArray();
                e = messages.get(messages.size() - 1);
            }
            collect(e, values);
        }
        collect(param, values);
        return values;
    }

    private static void collect(JsonElement e, List<String> out) {
        if (e == null || e.isJsonNull()) {
            return;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                collect(item, out);
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (!SETTINGS.contains(entry.getKey())) {
                    collect(entry.getValue(), out);
                }
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String value = e.getAsString().trim();
            if (!value.isEmpty() && !value.matches("[0-9.]+") && !out.contains(value)) {
                out.add(value);
            }
        }
    }

    private static String cut(String s, int max) {
        String line = s.replace('\n', ' ').trim();
        return line.length() > max ? line.substring(0, max) : line;
    }

    /** The answer of command c for these params. */
    static String compose(String c, JsonObject param) {
        List<String> values = values(param);
        String topic = values.isEmpty() ? "未命名主题" : cut(values.get(0), 40);
        List<String> others = new ArrayList<>(values);
        if (!values.isEmpty()) {
            others.remove(0);
        }
        if (param.has("question") || param.has("messages")) {
            c = "14038";
        }
        switch (c) {
            case "14031":
                return outlineLines(topic, others);
            case "14033":
                return topic + "：本文围绕“" + topic + "”" + (others.isEmpty() ? "" : "，结合“" + cut(String.join("”“", others), 60) + "”")
                        + "，概述其背景、主要内容与下一步打算。";
            case "14041":
                return "围绕“" + topic + "”" + (others.isEmpty() ? "" : "，紧扣“" + clause(others.get(0)) + "”")
                        + "，坚持问题导向，明确目标任务，细化工作措施，确保各项工作落到实处。";
            case "14038":
            case "14061":
                return "关于“" + topic + "”，可以从以下几点来看：\n" + points(topic, others);
            default:
                return article(topic, others);
        }
    }

    /** The outline items, one a line, unnumbered (the pages number them): on the first clause of the topic. */
    private static String outlineLines(String topic, List<String> others) {
        String head = clause(topic);
        others.remove(head);
        return String.join("\n", heads(head, others));
    }

    /** The text up to its first "：", "，" or "。". */
    private static String clause(String s) {
        return cut(s.split("[：:，,。]")[0], 40);
    }

    private static List<String> heads(String topic, List<String> others) {
        List<String> heads = new ArrayList<>();
        heads.add(topic + "的背景与意义");
        for (String other : others) {
            if (heads.size() < 4) {
                heads.add("关于“" + cut(other, 20) + "”");
            }
        }
        heads.add(topic + "的主要做法");
        heads.add(topic + "的下一步打算");
        return heads;
    }

    private static String points(String topic, List<String> others) {
        StringBuilder sb = new StringBuilder();
        List<String> heads = heads(topic, others);
        for (int i = 0; i < heads.size(); i++) {
            sb.append(i + 1).append(". ").append(heads.get(i)).append("：围绕“").append(topic).append("”展开说明。\n");
        }
        return sb.toString().trim();
    }

    private static String article(String topic, List<String> others) {
        StringBuilder sb = new StringBuilder(topic).append("\n\n");
        List<String> heads = heads(topic, others);
        for (int i = 0; i < heads.size(); i++) {
            sb.append(NUMBERS[i]).append("、").append(heads.get(i)).append('\n');
            sb.append("围绕“").append(topic).append("”");
            if (i > 0 && i <= others.size()) {
                sb.append("，就“").append(cut(others.get(i - 1), 30)).append("”");
            }
            sb.append("，坚持问题导向，明确目标任务，细化工作措施，确保各项工作落到实处。\n\n");
        }
        return sb.toString().trim();
    }

    /** A PPT outline tree: the topic, chapters from the heads, two points each. */
    static JsonObject outline(String id, String topic, JsonObject param) {
        List<String> others = values(param);
        others.remove(topic);
        JsonObject root = node(cut(topic, 40), 1);
        root.addProperty("outLineId", id);
        JsonArray chapters = new JsonArray();
        for (String head : heads(cut(topic, 40), others)) {
            JsonObject chapter = node(head, 2);
            JsonArray points = new JsonArray();
            points.add(node(head + "：现状", 3));
            points.add(node(head + "：举措", 3));
            chapter.add("children", points);
            chapters.add(chapter);
        }
        root.add("children", chapters);
        return root;
    }

    private static JsonObject node(String title, int level) {
        JsonObject node = new JsonObject();
        node.addProperty("title", title);
        node.addProperty("text", title);
        node.addProperty("level", level);
        node.add("children", new JsonArray());
        return node;
    }
}
