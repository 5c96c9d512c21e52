package com.zenlenia.wenshu.network.requests.bean;

import java.io.Serializable;

/**
 * Serializable, so a non-null documentInfo or sortInfo must also be Serializable, or writing
 * throws NotSerializableException.
 */
public class WritingCollectBean implements Serializable {
    public static final String TYPE_SORT = "sort";
    public static final String TYPE_DOCUMENT = "document";
    public static final String TYPE_WORK_PLACE = "work_place";

    /**
     * 来源类型，取值见 TYPE_ 常量。
     */
    public String sourceType;

    public String uniqueKey;

    public String title;

    public DocumentInfoBean documentInfo;

    public SortInfo sortInfo;

    public String content;
}
