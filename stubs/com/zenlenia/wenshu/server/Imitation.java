// Stand-in for the backend's writing-from-a-sample prompts (golden sentences, article imitation, writing from a draft), streamed under 14038.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The prompts whose input travels in conditionsMap: 20007 (sample imitation and paragraph summary
 * of the golden sentences), 20008 (golden sentences on a topic), 11183 (article imitation:
 * copyTheme, copyObj) and 11472 (writing from a draft: parameter1 topic, parameter2 the draft,
 * parameter3 the mode, parameter4 style, parameter5 facts). Each answer is made from those fields.
 */
final class Imitation {

    private static final Set<String> PROMPTS = Set.of("20007", "20008", "11183", "11472");
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六"};
    private static final String[] ENDINGS = {"重在落实，贵在坚持", "久久为功，行稳致远", "守正创新，勇毅前行",
            "凝心聚力，共谋新篇", "立足当前，着眼长远"};

    private Imitation() {
    }

    static boolean handles(JsonObject param) {
        return PROMPTS.contains(BackendServer.str(param, "promptId"));
    }

    static String answer(JsonObject param) {
        JsonObject m = BackendServer.obj(param.get("conditionsMap"));
        String s = BackendServer.str(m, "topic");
        switch (BackendServer.str(param, "promptId")) {
            case "11183":
                return article(BackendServer.str(m, "copyTheme"), BackendServer.str(m, "copyObj"), "全文仿写", "", "");
            case "11472":
                return article(BackendServer.str(m, "parameter1"), BackendServer.str(m, "parameter2"),
                        BackendServer.str(m, "parameter3"), BackendServer.str(m, "parameter4"), BackendServer.str(m, "parameter5"));
            default:
                return sentences(s.isEmpty() ? BackendServer.str(m, "requirement") : s, BackendServer.str(m, "style"),
                        BackendServer.str(m, "passages"), BackendServer.str(m, "group").replaceAll("[^0-9]", ""));
        }
    }

    /** Groups of sentences on the topic, one per clause of the sample, each naming the clause it follows. */
    private static String sentences(String topic, String sample, String passage, String group) {
        int groups = group.isEmpty() ? 1 : Math.min(Integer.parseInt(group), NUMBERS.length);
        List<String> clauses = new ArrayList<>();
        for (String clause : sample.split("[，。；！？,.;!?\\s]+")) {
            if (!clause.isEmpty() && clauses.size() < 3) {
                clauses.add(clause);
            }
        }
        if (clauses.isEmpty()) {
            clauses.add(topic);
        }
        String subject = cut(topic.trim(), 20);
        StringBuilder sb = new StringBuilder();
        for (int g = 0; g < groups; g++) {
            sb.append("第").append(NUMBERS[g]).append("组：\n");
            for (int k = 0; k < clauses.size(); k++) {
                sb.append(k + 1).append(". ").append(subject).append("，").append(ENDINGS[(g + k) % ENDINGS.length]);
                if (!passage.trim().isEmpty()) {
                    sb.append("，").append(cut(passage.trim(), 16));
                }
                sb.append("。（仿“").append(cut(clauses.get(k), 12)).append("”句式）\n");
            }
        }
        return sb.toString().trim();
    }

    /** An article on the theme with one paragraph for each paragraph of the sample. */
    private static String article(String theme, String sample, String mode, String style, String facts) {
        StringBuilder sb = new StringBuilder(cut(theme.trim(), 40)).append("\n\n");
        int i = 0;
        for (String paragraph : sample.split("\\n+")) {
            String p = paragraph.trim();
            if (p.isEmpty() || i >= NUMBERS.length) {
                continue;
            }
            sb.append(NUMBERS[i++]).append("、").append("内容参考".equals(mode) ? "参考原文“" : "仿照原文“")
                    .append(cut(p, 15)).append("”").append("内容参考".equals(mode) ? "的观点" : "的写法")
                    .append("，围绕“").append(cut(theme.trim(), 20)).append("”");
            if (!facts.trim().isEmpty()) {
                sb.append("，结合“").append(cut(facts.trim(), 20)).append("”");
            }
            sb.append(style.trim().isEmpty() ? "展开论述" : "，以" + cut(style.trim(), 10) + "的风格展开")
                    .append("，").append(ENDINGS[(i - 1) % ENDINGS.length]).append("。\n\n");
        }
        return sb.toString().trim();
    }

    private static String cut(String s, int max) {
        String line = s.replace('\n', ' ');
        return line.length() > max ? line.substring(0, max) : line;
    }
}
