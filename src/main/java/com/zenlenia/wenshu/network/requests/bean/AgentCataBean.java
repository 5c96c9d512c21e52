/*
 * Holds one agent category. The constructor sets only id and name, leaving the other fields null
 * and sortOrder at 0 until they are filled elsewhere.
 */
package com.zenlenia.wenshu.network.requests.bean;

/**
 * One agent category of the resource API.
 */
public class AgentCataBean {
    public String id;
    public String name;
    public String categoryName;
    public String elegantName;
    public String categoryPath;
    public String icon;
    public int sortOrder;

    public AgentCataBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
