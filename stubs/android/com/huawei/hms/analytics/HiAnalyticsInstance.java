// Stand-in for Huawei's analytics client (com.huawei.hms.analytics.HiAnalyticsInstance), a service
// that isn't reached here: each event is written to the log.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Log;

public class HiAnalyticsInstance {

    HiAnalyticsInstance() {
    }

    public void onEvent(String eventId, Bundle params) {
        Log.i("HiAnalytics", "event " + eventId + " " + params);
    }
}
