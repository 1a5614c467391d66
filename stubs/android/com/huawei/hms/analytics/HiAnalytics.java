// Stand-in for Huawei's analytics entry point (com.huawei.hms.analytics.HiAnalytics): one in-memory
// HiAnalyticsInstance for the process.
package com.huawei.hms.analytics;

import android.content.Context;

public final class HiAnalytics {
    private static HiAnalyticsInstance instance;

    private HiAnalytics() {
    }

    public static synchronized HiAnalyticsInstance getInstance(Context context) {
        if (instance == null) {
            instance = new HiAnalyticsInstance();
        }
        return instance;
    }
}
