// Stand-in for Huawei Cloud's text moderation service (POST /v3/{project_id}/moderation/text), answered by the backend stand-in.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Checks the text of a moderation request against the words the stand-in treats as illegal and
 * answers in the moderation service's shape: result.suggestion "pass" or "block", and for a block
 * the details with the matched segments.
 */
final class Moderation {

    /** The words the stand-in refuses. */
    static final String[] ILLEGAL = {"赌博", "毒品", "枪支", "暴恐", "诈骗"};

    private Moderation() {
    }

    static JsonObject check(JsonObject body) {
        String text = BackendServer.str(BackendServer.obj(body.get("data")), "text");
        JsonArray segments = new JsonArray();
        for (String word : ILLEGAL) {
            if (text.contains(word)) {
                JsonObject segment = new JsonObject();
                segment.addProperty("segment", word);
                segment.addProperty("glossary_name", "stand-in");
                segments.add(segment);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("suggestion", segments.size() == 0 ? "pass" : "block");
        result.addProperty("label", segments.size() == 0 ? "normal" : "illegal");
        JsonArray details = new JsonArray();
        if (segments.size() > 0) {
            JsonObject detail = new JsonObject();
            detail.addProperty("suggestion", "block");
            detail.addProperty("label", "illegal");
            detail.addProperty("confidence", 1.0);
            detail.add("segments", segments);
            details.add(detail);
        }
        result.add("details", details);
        JsonObject reply = new JsonObject();
        reply.addProperty("request_id", BackendServer.sha256(text).substring(0, 32));
        reply.add("result", result);
        return reply;
    }
}
