// Stand-in for Snowplow Android tracker: one tracker's settings.
package com.snowplowanalytics.snowplow.controller;

public class TrackerController {

    private String appId;

    public void setAppId(String appId) {
        // Stored only, never read.
        this.appId = appId;
    }
}
