package com.zenlenia.wenshu.network.requests;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InvoiceFormMapper {
    private static final String[][] FIELD_MAPPINGS = {
        {"tax_id", "taxId"},
        {"email", "email"},
        {"phone", "phone"},
        {"enterprise_phone", "enterprisePhone"},
        {"enterprise_address", "enterpriseAddress"},
        {"open_bank", "openBank"},
        {"bank_account", "bankAccount"},
        {"id_card", "idCard"},
        {"appname", "appname"}
    };

    private InvoiceFormMapper() {}

    private static BigDecimal parseAmount(String feeStr) {
        try {
            // Exponent forms parse, so "1e400" is accepted by BigDecimal but rejected here because
            // its double value is infinite.
            BigDecimal amount = new BigDecimal(requireNonBlank(feeStr, "订单金额异常，请刷新账单后重试").trim());
            if (Double.isInfinite(amount.doubleValue()) || Double.isNaN(amount.doubleValue())) {
                throw new IllegalArgumentException("订单金额异常，请刷新账单后重试");
            }
            return amount;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("订单金额异常，请刷新账单后重试");
        }
    }

    private static long parseOrderId(String billId) {
        try {
            long parsed = Long.parseLong(requireNonBlank(billId, "账单信息异常，请刷新账单后重试").trim());
            // Surrounding spaces are trimmed; zero and negative ids such as "0" or "-3" are
            // rejected.
            if (parsed <= 0) {
                throw new IllegalArgumentException("账单信息异常，请刷新账单后重试");
            }
            return parsed;
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("账单信息异常，请刷新账单后重试");
        }
    }

    /**
     * Returns the value untrimmed; callers trim only when parsing.
     */
    private static String requireNonBlank(String value, String message) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    private static int parseTypeCode(String value, String message) {
        try {
            int code = Integer.parseInt(requireNonBlank(value, message).trim());
            // Only codes 1 and 2 are valid, for both header and invoice types.
            if (code == 1 || code == 2) {
                return code;
            }
            throw new IllegalArgumentException(message);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Map<String, Object> toInvoiceParams(Map<String, String> formItems) {
        if (formItems == null) {
            throw new IllegalArgumentException("开票信息不能为空");
        }
        // Required fields are validated in this order, so the first bad one decides the message;
        // LinkedHashMap keeps that order in the result.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("headerType", parseTypeCode(formItems.get("header_type"), "请选择正确的抬头类型"));
        params.put("headerTitle", requireNonBlank(formItems.get("header_title"), "请填写发票抬头"));
        params.put("billId", parseOrderId(formItems.get("bill_id")));
        params.put("outTradeNo", requireNonBlank(formItems.get("out_trade_no"), "订单号缺失，请刷新账单后重试"));
        params.put("fee", parseAmount(formItems.get("fee")));
        params.put("invoiceType", parseTypeCode(formItems.get("invoice_type"), "请选择正确的发票类型"));

        // Optional fields are renamed to camelCase and copied only when present; empty strings are
        // kept.
        for (String[] mapping : FIELD_MAPPINGS) {
            String value = formItems.get(mapping[0]);
            if (value != null) {
                params.put(mapping[1], value);
            }
        }
        return params;
    }
}
