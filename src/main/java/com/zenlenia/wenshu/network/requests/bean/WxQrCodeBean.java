package com.zenlenia.wenshu.network.requests.bean;

public class WxQrCodeBean {
    public WxQrCodeBean data;
    private String qr_code;
    public String qrcode;
    private int expire_in;
    public String expirein;
    private long expire_time;

    public WxQrCodeBean getData() {
        return data;
    }

    public int getExpire_in() {
        return expire_in;
    }

    public long getExpire_time() {
        return expire_time;
    }

    /**
     * Reads the public qrcode field, not the private qr_code. setQr_code writes that same qrcode
     * field.
     */
    public String getQr_code() {
        return qrcode;
    }

    public void initExpireTime() {
        // expirein counts seconds, so "300" sets expire_time to now plus 300000 ms. A null or
        // non-numeric expirein throws NumberFormatException.
        expire_time = System.currentTimeMillis() + Long.parseLong(expirein) * 1000;
    }

    public void setData(WxQrCodeBean data) {
        this.data = data;
    }

    public void setExpire_in(int expire_in) {
        this.expire_in = expire_in;
    }

    public void setExpire_time(long expire_time) {
        this.expire_time = expire_time;
    }

    public void setQr_code(String qr_code) {
        this.qrcode = qr_code;
    }
}
