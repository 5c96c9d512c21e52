package com.zenlenia.wenshu.network.requests.bean;

import android.app.Activity;

/**
 * title stays null when the four-argument constructor is used.
 */
public class ToolsData {
    public int id;
    public String name;

    public String title;
    public int resId;
    public Class<? extends Activity> activityClass;

    public ToolsData(int id, String name, int resId, Class<? extends Activity> activityClass) {
        this.id = id;
        this.name = name;
        this.resId = resId;
        this.activityClass = activityClass;
    }
    public ToolsData(int id, String name,String title, int resId, Class<? extends Activity> activityClass) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.resId = resId;
        this.activityClass = activityClass;
    }
}
