// Stand-in for Snowplow Android tracker: the registry of trackers by namespace; tracking only, so nothing is sent.
package com.snowplowanalytics.snowplow;

import android.content.Context;

import com.snowplowanalytics.snowplow.controller.TrackerController;

import java.util.HashMap;
import java.util.Map;

public class Snowplow {

    private static final Map<String, TrackerController> trackers = new HashMap<>();

    /** For com.mingyang.common's CommonSdk.initTracker, which makes the "appTracker" the app reads. */
    public static synchronized TrackerController createTracker(Context context, String namespace, String endpoint) {
        // Context and endpoint go unused here; the real tracker sends its events to that endpoint.
        TrackerController tracker = new TrackerController();
        trackers.put(namespace, tracker);
        return tracker;
    }

    /** The tracker created under this namespace, or null if none was. */
    public static synchronized TrackerController getTracker(String namespace) {
        return trackers.get(namespace);
    }
}
