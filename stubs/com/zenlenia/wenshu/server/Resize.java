// Stand-in for the backend's shorten (11270, 文章缩写) and expand (11269, 文章扩写) prompts, streamed under 14038.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonObject;

/**
 * Both prompts carry the text in conditionsMap.text. Line by line, shortening keeps the first clause
 * of each sentence; expanding follows each sentence with one on carrying out its first clause.
 */
final class Resize {

    private Resize() {
    }

    static boolean handles(JsonObject param) {
        String prompt = BackendServer.str(param, "promptId");
        return "11270".equals(prompt) || "11269".equals(prompt);
    }

    static String answer(JsonObject param) {
        String text = BackendServer.str(BackendServer.obj(param.get("conditionsMap")), "text").trim();
        boolean shorten = "11270".equals(BackendServer.str(param, "promptId"));
        StringBuilder sb = new StringBuilder();
        for (String line : text.split("\n")) {
            for (String sentence : line.trim().split("(?<=[。！？!?])")) {
                String first = sentence.split("[，,；;。！？!?]")[0];
                // a heading (no punctuation) stays as it is
                sb.append(first.isEmpty() || first.equals(sentence) ? sentence
                        : shorten ? first + "。" : sentence + more(first));
            }
            sb.append('\n');
        }
        String answer = sb.toString().trim();
        if (shorten) {
            return answer.length() < text.length() ? answer : text.substring(0, (text.length() + 1) / 2);
        }
        return answer.length() > text.length() ? answer : text + more(text.split("[，,；;。！？!?\\n]")[0]);
    }

    private static String more(String clause) {
        return "围绕“" + clause + "”，要明确目标任务，细化工作措施，确保落到实处。";
    }
}
