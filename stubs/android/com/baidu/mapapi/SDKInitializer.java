// Stand-in for the Baidu map SDK's initializer (com.baidu.mapapi.SDKInitializer): records the
// privacy consent and the initialisation; there is nothing else to start here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreePrivacy;
    private static boolean initialized;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("the privacy agreement has not been accepted (SDKInitializer.setAgreePrivacy)");
        }
        initialized = true;
    }
}
