package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;

/**
 * Every field, including fee and quantity, is kept as the text sent, so numeric use needs parsing.
 */
public class  SubscribeBean implements Serializable {

    public String id;
    public String title;
    public String quantity;
    public String fee;
    public String deducttime;
    public String status;
    public String time;


}
