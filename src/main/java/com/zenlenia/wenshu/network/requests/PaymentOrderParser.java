/*
 * Pulls the order out of an order reply. orderData finds the data object; parseOrderData returns
 * it as text, and parseAlipayOrder reads the order string and order number from it. Missing parts
 * throw IllegalArgumentException. Text that is not JSON, or whose top level is not an object,
 * fails inside Gson with Gson's own exception.
 */
package com.zenlenia.wenshu.network.requests;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads an order reply {"code":"0","data":{"outtradeno",...,"paydata":{"prepayId","body"}}}.
 * A reply without an order throws IllegalArgumentException.
 */
public final class PaymentOrderParser {

    private PaymentOrderParser() {
    }

    /**
     * The order object as JSON text, for the WeChat order bean.
     */
    public static String parseOrderData(String response) {
        return orderData(response).toString();
    }

    public static AlipayOrder parseAlipayOrder(String response) {
        JsonObject data = orderData(response);
        // A missing or non-object paydata becomes an empty object, which leaves body empty, so the
        // check below throws.
        JsonObject paydata = data.has("paydata") && data.get("paydata").isJsonObject()
                ? data.getAsJsonObject("paydata") : new JsonObject();
        String body = text(paydata.get("body"));
        String orderNumber = text(data.get("outtradeno"));
        // Both values must be non-empty, so an order number without an order string is also
        // refused.
        if (body.isEmpty() || orderNumber.isEmpty()) {
            throw new IllegalArgumentException("Missing payment order");
        }
        return new AlipayOrder(body, orderNumber);
    }

    private static JsonObject orderData(String response) {
        JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
        if (data == null || !data.isJsonObject()) {
            throw new IllegalArgumentException("Missing payment order");
        }
        return data.getAsJsonObject();
    }

    private static String text(JsonElement element) {
        // Numbers and booleans come back as their text; arrays, objects, JSON null and absent keys
        // give an empty string.
        return element == null || !element.isJsonPrimitive() ? "" : element.getAsString();
    }

    public static final class AlipayOrder {
        /** The order string handed to the payment SDK. */
        public final String body;
        public final String orderNumber;

        AlipayOrder(String body, String orderNumber) {
            this.body = body;
            this.orderNumber = orderNumber;
        }
    }
}
