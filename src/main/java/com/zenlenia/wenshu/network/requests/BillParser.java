package com.zenlenia.wenshu.network.requests;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlenia.wenshu.network.requests.bean.Bills;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns a bill list response into Bills. Any malformed entry throws, so the whole list is rejected
 * and never returned partially.
 */
public final class BillParser {

    private static final Gson gson = new Gson();

    private BillParser() {
    }

    private static String getStringOrDefault(JsonObject jsonObject, String memberName, String defaultValue) {
        JsonElement jsonElement = jsonObject.get(memberName);
        return (jsonElement == null || jsonElement.isJsonNull()) ? defaultValue : jsonElement.getAsString();
    }

    public static Bills parse(String jsonData) {
        JsonObject rootJsonObject = gson.fromJson(jsonData, JsonObject.class);
        // Compared as text, so both 0 and "0" are accepted, but 0.0 is not.
        if (rootJsonObject == null || !"0".equals(getStringOrDefault(rootJsonObject, "code", ""))) {
            throw new IllegalArgumentException("账单数据格式错误");
        }

        JsonObject dataJsonObject = rootJsonObject.getAsJsonObject("data");
        JsonArray billsJsonArray = dataJsonObject != null ? dataJsonObject.getAsJsonArray("bill") : null;
        if (billsJsonArray == null) {
            throw new IllegalArgumentException("账单数据格式错误");
        }

        List<Bills.HistoryBean> history = new ArrayList<>();
        for (JsonElement element : billsJsonArray) {
            JsonObject jsonObject = element.getAsJsonObject();
            Bills.HistoryBean item = gson.fromJson(jsonObject, Bills.HistoryBean.class);

            // billtype, outtradeno, billid and ordertime are required. If one is missing, get
            // returns null and the parse throws.
            String type = jsonObject.get("billtype").getAsString();
            // Rejects a non-numeric bill type
            Integer.parseInt(type);
            item.setType(type);

            item.setTradeno(jsonObject.get("outtradeno").getAsString());
            item.setBill_id(jsonObject.get("billid").getAsString());
            // Missing invoice status defaults to "0".
            item.setState(getStringOrDefault(jsonObject, "invoicestatus", "0"));
            item.setName(getStringOrDefault(jsonObject, "productname", ""));

            JsonElement timeMillisElement = jsonObject.get("ordertime");
            String formattedTime = parseTime(timeMillisElement);
            item.setTime(formattedTime);
            history.add(item);
        }

        Bills bills = new Bills();
        bills.setStatus("0");
        bills.setDescinfo(getStringOrDefault(rootJsonObject, "msg", ""));
        bills.setHistory(history);
        return bills;
    }

    /**
     * Zero or negative times give an empty string. For example, 1700000000 is read as seconds and
     * scaled to 1700000000000 ms. Output uses the device's default locale and time zone.
     */
    private static String parseTime(JsonElement timeMillisElement) {
        long timeMillis = Long.parseLong(timeMillisElement.getAsString());
        if (timeMillis <= 0) {
            return "";
        }
        // Values below this are treated as seconds
        if (timeMillis < 100000000000L) {
            timeMillis = timeMillis * 1000L;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timeMillis));
    }
}
