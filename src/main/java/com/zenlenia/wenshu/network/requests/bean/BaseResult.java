/*
 * Both fields are public and uninitialized, so a reply missing them leaves them null.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;

/**
 * The status part of an old-style reply, which list replies extend.
 */
public class BaseResult implements Serializable {
    public String status;
    public String descinfo;
}
