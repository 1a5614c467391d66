// Stand-in for the Aliyun number-auth SDK's result callback (com.mobile.auth.gatewayauth.TokenResultListener):
// each call carries a TokenRet as JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
