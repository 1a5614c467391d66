// Stand-in for the Aliyun number-auth SDK's one-key login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper),
// a carrier sign-in service that can't be reached here: checkEnvAvailable reports that the cellular
// network is off (code 600008), and getLoginToken never yields a token (same failure). Each failure goes
// to the current TokenResultListener's onTokenFailed, posted on the main looper, so the app falls back to
// its SMS login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class PhoneNumberAuthHelper {
    private static final String CODE_NO_MOBILE_NETWORK = "600008";
    private static final String MSG_NO_MOBILE_NETWORK = "移动网络未开启";

    private static PhoneNumberAuthHelper instance;

    private final Reporter reporter = new Reporter();
    private TokenResultListener authListener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String authSDKInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public Reporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        this.authSDKInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.authListener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    /** The carrier check: always fails here, as on a device with its cellular data off. */
    public void checkEnvAvailable(int type) {
        fail();
    }

    /** Never yields a token here. */
    public void getLoginToken(Context context, int timeoutMillis) {
        fail();
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    private void fail() {
        String json = new TokenRet(CODE_NO_MOBILE_NETWORK, MSG_NO_MOBILE_NETWORK, null).toJsonString();
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener listener = authListener;
            if (listener != null) {
                listener.onTokenFailed(json);
            }
        });
    }

    /** The SDK's logger switch. */
    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            this.loggerEnable = enable;
        }
    }
}
