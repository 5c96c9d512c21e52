/*
 * Drives paged loading of category records. buildPageParams makes the request parameters for a
 * page. A CategoryPager is fed each reply in turn, tells which page to ask for next and when to
 * stop, and merges the pages with toJson. The caller owns the loop: request getPage(), pass the
 * reply to feedPage, and repeat while it returns false.
 */
package com.zenlenia.wenshu.network.requests;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

/**
 * Pages through the PPT template categories (listPptLabel) and joins the pages into one
 * {"data":{"record":[...]}} reply.
 */
public final class CategoryParser {

    private CategoryParser() {
    }

    public static HashMap<String, Object> buildPageParams(int pageNo, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Collects records page by page, at most capacity of them.
     */
    public static final class CategoryPager {
        private final int capacity;
        private final JsonArray records = new JsonArray();
        /**
         * Advances only after a reply parses, so a failed page is asked for again.
         */
        private int page = 1;
        /**
         * Size of the largest page seen so far, used to spot a short last page.
         */
        private int largestPage;

        public CategoryPager(int capacity) {
            this.capacity = capacity;
        }

        /**
         * The page to ask for next, from 1.
         */
        public int getPage() {
            return page;
        }

        /**
         * Adds one reply's records and returns whether the list is complete: the page was short,
         * the total is reached or capacity is full. A reply that is not code 200 with a record
         * list throws IllegalArgumentException with the message to show.
         */
        public boolean feedPage(String response) {
            JsonObject data;
            try {
                JsonObject root = JsonParser.parseString(response).getAsJsonObject();
                String code = ResponseParser2.normalizeCode(root.get("code") == null ? null : root.get("code").getAsString());
                if (!"200".equals(code)) {
                    JsonElement message = root.get("message");
                    throw new IllegalArgumentException(message != null && message.isJsonPrimitive()
                            && !message.getAsString().trim().isEmpty() ? message.getAsString() : "分类获取失败，请重试");
                }
                data = root.getAsJsonObject("data");
                if (data == null || data.getAsJsonArray("record") == null) {
                    throw new IllegalArgumentException("分类数据格式错误，请重试");
                }
            } catch (IllegalArgumentException e) {
                // Rethrown unchanged so the specific messages above are not replaced by the
                // generic one below.
                throw e;
            } catch (RuntimeException e) {
                // Malformed JSON and unexpected element types end up here.
                throw new IllegalArgumentException("分类数据格式错误，请重试");
            }
            JsonArray pageRecords = data.getAsJsonArray("record");
            for (JsonElement record : pageRecords) {
                // Records beyond capacity are dropped, though the page still counts. With capacity
                // 30 and pages of 20, the second page adds only 10 records, and reaching 30 ends
                // the list.
                if (records.size() < capacity) {
                    records.add(record);
                }
            }
            page++;
            // Compared before largestPage is updated, so the first page is never short. With pages
            // of 20, 20 and 7 records, the third page ends the list.
            boolean shortPage = pageRecords.size() < largestPage;
            largestPage = Math.max(largestPage, pageRecords.size());
            JsonElement total = data.get("total");
            // A total that is text but not a number makes getAsInt throw NumberFormatException,
            // which leaves this method as an IllegalArgumentException.
            boolean totalReached = total != null && total.isJsonPrimitive() && records.size() >= total.getAsInt();
            return pageRecords.size() == 0 || shortPage || totalReached || records.size() >= capacity;
        }

        /**
         * Can be called at any time. The code is written as the number 200, and the array is the
         * pager's own, not a copy.
         */
        public String toJson() {
            JsonObject data = new JsonObject();
            data.add("record", records);
            JsonObject root = new JsonObject();
            root.addProperty("code", 200);
            root.addProperty("message", "SUCCESS");
            root.add("data", data);
            return root.toString();
        }
    }
}
