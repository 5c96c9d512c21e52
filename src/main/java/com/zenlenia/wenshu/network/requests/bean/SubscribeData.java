package com.zenlenia.wenshu.network.requests.bean;

import java.util.List;

/**
 * status is a String here. data is null when its key is absent.
 */
public class SubscribeData {

    public String status;
    public String message;
    public List<SubscribeBean> data;
}
