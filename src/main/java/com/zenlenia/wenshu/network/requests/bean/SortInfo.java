package com.zenlenia.wenshu.network.requests.bean;

import com.zenlenia.wenshu.utils.StringUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SortInfo implements Serializable {

    public String type;
    public List<SortInfo> sorts;
    public String title;
    public String content;
    public String promptId;
    public String url;
    public String classpath;
    public List<CreaterInfo> creaters;
    public List<ExampleBean> example;

    /**
     * Only type, sorts, title and content take part; promptId, url, classpath, creaters and
     * example are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SortInfo sortInfo = (SortInfo) o;
        return Objects.equals(type, sortInfo.type) && Objects.equals(sorts, sortInfo.sorts) && Objects.equals(title, sortInfo.title) && Objects.equals(content, sortInfo.content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sorts, type, title, content);
    }

    /**
     * An empty argument matches anything. Otherwise this.type is a comma list compared token by
     * token without trimming: "1,3" matches "3" but not "13", and "1, 3" does not match "3".
     */
    public boolean isType(String type) {
        if (StringUtil.isEmpty(type)) {
            return true;
        }
        if (StringUtil.isEmpty(this.type)) {
            return false;
        }

        String[] types = this.type.split(",");
        for (String tp : types) {
            if (type.equals(tp)) {
                return true;
            }
        }
        return false;
    }
}
