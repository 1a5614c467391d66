// Stand-in for Alipay's in-app payment (com.alipay.sdk.app.PayTask), which is billing: there is no
// payment here, so payV2 always answers unpaid (resultStatus 4000, the payment failed).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Answers {resultStatus=4000, result="", memo=...}: never a paid answer. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        return result;
    }
}
