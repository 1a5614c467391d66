// Stand-in for the MSA device-id SDK (com.bun.miitmdid.core.MdidSdkHelper), a device id here:
// InitSdk hands the listener an OAID at once and answers 1008610 ("result ok, sync"). The OAID is the
// system property "oaid", default a fixed made-up value.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20240110;

    /** InitSdk's answer when the ids were handed to the listener before it returned. */
    private static final int RESULT_OK_SYNC = 1008610;
    private static final String DEFAULT_OAID = "6f1c3e2ad9b84b0c9e5f7a2d41c8b3e0";

    private static long globalTimeout = 5000L;

    private MdidSdkHelper() {
    }

    /** Accepts any non-blank certificate text. */
    public static boolean InitCert(Context context, String certPem) {
        return certPem != null && !certPem.trim().isEmpty();
    }

    public static void setGlobalTimeout(long timeoutMillis) {
        globalTimeout = timeoutMillis;
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        String oaid = isGetOAID ? System.getProperty("oaid", DEFAULT_OAID) : "";
        IdSupplier supplier = () -> oaid;
        if (listener != null) {
            listener.onSupport(supplier);
        }
        return RESULT_OK_SYNC;
    }
}
