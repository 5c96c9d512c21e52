// Stand-in for GravityEngine tracking SDK: a page that names itself for screen tracking.
package cn.gravity.android;

import org.json.JSONObject;

public interface ScreenAutoTracker {

    String getScreenUrl();

    JSONObject getTrackProperties();
}
