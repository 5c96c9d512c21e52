// Stand-in for the text analysis service's keyword extraction: the most repeated phrases of the text.
package com.zenlenia.wenshu.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keywords of a text: every run of 2 to 6 characters between punctuation is counted, phrases
 * inside a longer phrase with the same count are dropped, and the most frequent (then longest)
 * come first, with score = count / most count.
 */
final class Keywords {

    private Keywords() {
    }

    /** body: {"text":["..."],"num":n}. */
    static JsonArray extract(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        StringBuilder text = new StringBuilder();
        for (JsonElement part : request.getAsJsonArray("text")) {
            text.append(part.getAsString()).append('\n');
        }
        int num = request.has("num") ? request.get("num").getAsInt() : 5;
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String run : text.toString().split("[\\p{Punct}\\p{IsPunctuation}\\s]+")) {
            for (int len = 2; len <= 6; len++) {
                for (int i = 0; i + len <= run.length(); i++) {
                    counts.merge(run.substring(i, i + len), 1, Integer::sum);
                }
            }
        }
        java.util.Set<String> covered = new java.util.HashSet<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            String key = entry.getKey();
            if (key.length() > 2) {
                for (String part : new String[]{key.substring(1), key.substring(0, key.length() - 1)}) {
                    if (entry.getValue().equals(counts.get(part))) {
                        covered.add(part);
                    }
                }
            }
        }
        List<Map.Entry<String, Integer>> phrases = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (!covered.contains(entry.getKey())) {
                phrases.add(entry);
            }
        }
        phrases.sort((x, y) -> x.getValue().equals(y.getValue())
                ? y.getKey().length() - x.getKey().length() : y.getValue() - x.getValue());
        JsonArray results = new JsonArray();
        int top = phrases.isEmpty() ? 1 : phrases.get(0).getValue();
        for (Map.Entry<String, Integer> phrase : phrases.subList(0, Math.min(num, phrases.size()))) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("word", phrase.getKey());
            keyword.addProperty("score", (float) phrase.getValue() / top);
            results.add(keyword);
        }
        return results;
    }
}
