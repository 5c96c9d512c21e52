// Stand-in for the backend's rewrite and polish command (1008): rewrites the request's own text.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 1008 carries content, conditions (the polish targets), changeType ("1" polish, "2" rewrite)
 * and intensity (1..5). The answer keeps the text's sentences in order, links the first
 * "intensity" of the later ones with a connective, and names the targets it followed.
 */
final class Polish {

    private static final String[] LINKS = {"同时，", "此外，", "与此同时，", "总体来看，", "在此基础上，"};

    private Polish() {
    }

    static String rewrite(JsonObject param) {
        String content = BackendServer.str(param, "content").trim();
        int intensity = (int) BackendServer.num(param, "intensity");
        List<String> targets = new ArrayList<>();
        JsonElement conditions = param.get("conditions");
        if (conditions != null && conditions.isJsonArray()) {
            for (JsonElement e : conditions.getAsJsonArray()) {
                targets.add(e.getAsString());
            }
        }
        StringBuilder sb = new StringBuilder();
        String[] sentences = content.split("(?<=[。！？；])");
        for (int i = 0; i < sentences.length; i++) {
            String s = sentences[i].trim();
            if (s.isEmpty()) {
                continue;
            }
            if (i > 0 && i <= intensity) {
                sb.append(LINKS[(i - 1) % LINKS.length]);
            }
            sb.append(s);
        }
        if (!targets.isEmpty()) {
            sb.append("\n（").append("2".equals(BackendServer.str(param, "changeType")) ? "改写" : "润色")
                    .append("目标：").append(String.join("、", targets)).append("）");
        }
        return sb.toString();
    }
}
