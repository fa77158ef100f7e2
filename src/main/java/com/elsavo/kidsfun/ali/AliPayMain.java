/*
 * Runs an Alipay payment for an order string. The SDK call blocks, so it runs on its own thread;
 * the result map goes as JSON to MainActivity's listener with code 10001.
 */
package com.elsavo.kidsfun.ali;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.elsavo.kidsfun.MainActivity;
import com.elsavo.kidsfun.utils.AarUtils;

import java.util.Map;

public class AliPayMain {

    private final Activity activity;

    public AliPayMain(Activity activity) {
        this.activity = activity;
    }

    public void payV2(final String orderInfo) { // 支付宝支付
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                MainActivity.onResultListener.result(10001, AarUtils.mGson.toJson(result));
            }
        }).start();
    }
}
