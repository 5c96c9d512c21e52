/*
 * Immutable after construction: there are no setters, and the only constructor overwrites the
 * field defaults, so a null argument stays null. Fee, trade number and product id are kept as
 * given.
 */
package com.mingyang.common.bean;

/**
 * The last order reported through ReportClient.reportOrder.
 */
public class PayInfo {

    private String fee = "";
    private String out_trade_no = "";
    private String product_id = "";

    public PayInfo(String fee, String outTradeNo, String productId) {
        this.fee = fee;
        this.out_trade_no = outTradeNo;
        this.product_id = productId;
    }

    public String getFee() {
        return fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }
}
