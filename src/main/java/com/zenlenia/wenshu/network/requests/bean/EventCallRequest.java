/*
 * Gathers a command name, a base block and a parameter map into one object; base and param are
 * final and created once, so callers fill them through the getters instead of replacing them.
 */
package com.zenlenia.wenshu.network.requests.bean;

import java.util.HashMap;

/**
 * The body of an event call, {"cmd","base","param"}, before it is encrypted.
 */
public class EventCallRequest {
    private String cmd;
    private final BaseInfo base = new BaseInfo();
    /**
     * Values are Object so each command can carry any value type; putting a key twice keeps only
     * the later value.
     */
    private final HashMap<String, Object> param = new HashMap<>();

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public BaseInfo getBase() {
        return base;
    }

    public HashMap<String, Object> getParam() {
        return param;
    }

    /**
     * The same block as the top-level BaseInfo.
     */
    public static class BaseInfo extends com.zenlenia.wenshu.network.requests.bean.BaseInfo {
    }
}
