// Stand-in for the Aliyun number-auth SDK's auth-page click callback (com.mobile.auth.gatewayauth.AuthUIControlClickListener).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonObj);
}
